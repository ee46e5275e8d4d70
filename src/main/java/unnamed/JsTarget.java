package unnamed;

import org.json.JSONObject;

/** Calls a function of the script. */
public interface JsTarget {

    void invokeFunction(String name, JSONObject args);
}
