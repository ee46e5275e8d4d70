/*
 * Completes a pending bridge result with an IllegalStateException that names the call's method,
 * then releases the engine session it was given.
 */
package unnamed;

/** Fails a {@link JsBridgeCall} whose engine did not load. */
public final class JsBridgeFailureHandler implements Runnable {

    public final JsBridgeCall call;
    public final SettableFutureResult result;
    public final EngineSession engine;

    public JsBridgeFailureHandler(JsBridgeCall call, SettableFutureResult result, EngineSession engine) {
        this.call = call;
        this.result = result;
        this.engine = engine;
    }

    @Override
    public void run() {
        try {
            result.setException(new IllegalStateException("Unable to load the engine for " + call.methodName));
        } finally {
            // This sits in finally, so the session is released even when completing the result
            // throws.
            engine.release();
        }
    }
}
