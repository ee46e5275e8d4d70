package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns the script's result into a call's output. */
public interface OutputConverter<O> {

    O fromJson(JSONObject json) throws JSONException;
}
