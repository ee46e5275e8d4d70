package unnamed;

import android.content.Context;

/** Receives a {@link Context}. */
public interface ContextReceiver {
  /**
   * ContextInitializer.initialize passes its own context here, the same instance.
   */
  void onContext(Context context);
}
