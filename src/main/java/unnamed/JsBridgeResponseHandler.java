/*
 * Completes one bridge call from the script's answer, and in every outcome releases the engine
 * session the call held.
 */
package unnamed;

import org.json.JSONObject;

/** Completes a {@link JsBridgeCall} with the script's answer. */
public final class JsBridgeResponseHandler {

    public final JsBridgeCall call;
    public final EngineSession engine;
    public final SettableFutureResult result;

    public JsBridgeResponseHandler(JsBridgeCall call, EngineSession engine, SettableFutureResult result) {
        this.call = call;
        this.engine = engine;
        this.result = result;
    }

    /**
     * Any exception from the call's output converter fails the result instead of escaping. For
     * example, a converter that reads a field of a null json throws here. The finally releases the
     * session whichever way the result ends.
     */
    public void onResult(JSONObject json) {
        try {
            result.set(call.outputConverter.fromJson(json));
        } catch (Exception e) {
            result.setException(e);
        } finally {
            engine.release();
        }
    }

    public void onError(String error) {
        try {
            result.setException(new Exception(error));
        } finally {
            engine.release();
        }
    }
}
