package unnamed;

import android.content.Context;

/** Passes the stored {@link Context} to each receiver it is applied to. */
public final class ContextInitializer implements Initializer {
  public ContextInitializer(Context context) {
    this.context = context;
  }

  public final Context context;

  /**
   * The receiver must implement ContextReceiver, or the cast throws ClassCastException.
   */
  @Override
  public void initialize(Object receiver) {
    ((ContextReceiver) receiver).onContext(context);
  }
}
