package unnamed;

import java.util.function.Consumer;

/** A hold on an engine: runs work once it is ready, and lets go of it. */
public final class EngineSession {

    public final EngineInstance engine;

    public EngineSession(EngineInstance engine) {
        this.engine = engine;
    }

    /** Runs {@code onReady} once the engine has loaded, or {@code onFailure} if it fails to. */
    public void whenReady(Consumer<JsTarget> onReady, Runnable onFailure) {
        engine.whenReady(onReady, onFailure);
    }

    public void release() {
        engine.release();
    }
}
