/*
 * Writes the stored experiment ids into a JSON object under the "eid" key as one comma-joined
 * string, so ["a", "b"] becomes "a,b". A JSONException is logged, not thrown.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Appends experiment ids, if available. */
public final class ExperimentIdAppender implements JsonModifier {

    public List<String> experimentIds;

    public ExperimentIdAppender(List<String> experimentIds) {
        this.experimentIds = experimentIds;
    }

    @Override
    public void apply(Object json) {
        // The argument must be a JSONObject; any other type fails here with ClassCastException.
        JSONObject jsonObj = (JSONObject) json;
        try {
            jsonObj.put("eid", TextUtils.join(",", this.experimentIds));
        } catch (JSONException e) {
            DebugLog.log("Failed putting experiment ids.");
        }
    }
}
