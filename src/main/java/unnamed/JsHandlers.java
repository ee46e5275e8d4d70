/*
 * Routes each message from the script to the handler registered under its id. It uses one shared
 * registry, responseHandlers, which EngineInstance.onMessage feeds. Ids go in with register and
 * come out with the first matching message.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/** Hands each answer of the script to the handler registered under its id. */
public final class JsHandlers {

    public static final JsHandlers responseHandlers = new JsHandlers();

    public final Map<String, JsBridgeResponseHandler> handlers = new ConcurrentHashMap<>();

    public void register(String id, JsBridgeResponseHandler handler) {
        handlers.put(id, handler);
    }

    /** Reads {@code {"id": ..., "result": {...}}} or {@code {"id": ..., "error": "..."}}. */
    public void handle(String jsonData) {
        try {
            JSONObject json = new JSONObject(jsonData);
            // Removing rather than getting means each handler answers only once. A repeated or
            // unknown id finds null and is only logged. A message that is not JSON, or that has no
            // id, throws JSONException and is logged below.
            JsBridgeResponseHandler handler = handlers.remove(json.getString("id"));
            if (handler == null) {
                DebugLog.log("No handler for " + jsonData);
            } else if (json.has("error")) {
                handler.onError(json.getString("error"));
            } else {
                handler.onResult(json.optJSONObject("result"));
            }
        } catch (JSONException e) {
            ErrorLog.error("Unreadable engine message: " + jsonData, e);
        }
    }
}
