/*
 * A Consumer of the engine's JsTarget that fits EngineSession.whenReady. When accepted, it hands
 * the call, its session, the input and the pending result to JsBridgeCall.invokeJs.
 */
package unnamed;

import java.util.function.Consumer;

/** Makes a {@link JsBridgeCall} once the engine is ready. */
public final class JsBridgeInvoker implements Consumer<JsTarget> {

    public final JsBridgeCall call;
    public final EngineSession engine;
    public final Object input;
    public final SettableFutureResult result;

    public JsBridgeInvoker(JsBridgeCall call, EngineSession engine, Object input, SettableFutureResult result) {
        this.call = call;
        this.engine = engine;
        this.input = input;
        this.result = result;
    }

    @Override
    public void accept(JsTarget target) {
        call.invokeJs(engine, target, input, result);
    }
}
