package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns a call's input into the script's arguments. */
public interface InputConverter<I> {

    JSONObject toJson(I input) throws JSONException;
}
