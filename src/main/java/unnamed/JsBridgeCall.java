package unnamed;

import com.google.android.gms.ads.internal.zzq;

import org.json.JSONObject;

/**
 * Bridges a Java call to a named JavaScript function, using an engine session acquired from the
 * manager.
 */
public final class JsBridgeCall<I, O> implements AsyncBridgeFunction<I, O> {

    public JsBridgeCall(
            EngineManager host,
            String methodName,
            InputConverter<I> inputConverter,
            OutputConverter<O> outputConverter) {
        this.host = host;
        this.methodName = methodName;
        this.inputConverter = inputConverter;
        this.outputConverter = outputConverter;
    }

    @Override
    public FutureResult<O> callAsync(I input) {
        final SettableFutureResult<O> result = new SettableFutureResult<>();

        // If the call cannot be made, invokeJs releases the session acquired here.
        final EngineSession engine = host.acquireEngine(null);

        // Start the js bridge as soon as the engine is ready.
        engine.whenReady(new JsBridgeInvoker(this, engine, input, result),
                new JsBridgeFailureHandler(this, result, engine));

        // Returns at once, before the engine is ready; the future completes asynchronously.
        return result;
    }

    @Override
    public FutureResult<O> apply(I input) throws Exception {
        return callAsync(input);
    }

    /**
     * Associates a new callback with a unique identifier and invokes the target method using JS.
     *
     * @param engine The engine session, released if the call cannot be made.
     * @param target The target that receives the javascript call.
     * @param input The input to this method, that will be converted to json.
     * @param result The future that receives the outcome of the call.
     *
     */
    public void invokeJs(EngineSession engine, JsTarget target, I input, SettableFutureResult<O> result) {
        try {
            // This runs inside the try, so a throw here still fails the future and releases the
            // engine.
            zzq.zzkw();

            // The handler is registered under the id before the function is invoked, so a response
            // that arrives immediately still finds it.
            final String callId = UniqueIds.next();
            JsHandlers.responseHandlers.register(callId,
                    new JsBridgeResponseHandler(this, engine, result));
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", callId);
            // The payload sent is {"id": callId, "args": converted input}; the id ties the
            // response to this call.
            jsonObject.put("args", this.inputConverter.toJson(input));
            target.invokeFunction(methodName, jsonObject);
        } catch (Exception e) {
            // The finally releases the engine even if setting the exception or logging throws.
            try {
                result.setException(e);
                ErrorLog.error("Unable to invokeJavascript", e);
            } finally {
                engine.release();
            }
        }
    }

    public final EngineManager host;
    public final String methodName;
    public final InputConverter<I> inputConverter;
    public final OutputConverter<O> outputConverter;
}
