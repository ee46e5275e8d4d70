package unnamed;

import android.util.Log;

/** Debug messages, under one tag. */
public final class DebugLog {
  public static final String TAG = "DiamondClock";

  public static void log(String message) {
    Log.d(TAG, message);
  }
}
