package unnamed;

import android.util.Log;

/** Error messages, under the tag of {@link DebugLog}. */
public final class ErrorLog {

    public static void error(String message, Throwable throwable) {
        Log.e(DebugLog.TAG, message, throwable);
    }
}
