package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Invokes the reflected method once, caches its Long result and hands it to the builder.
 */
public final class AdvertisingIdTask extends ReflectionTask {
  public final static Object LOCK = new Object();
  public volatile static Long cachedId = null;

  // The last argument is ignored; this task always passes 33.
  public AdvertisingIdTask(
      TaskEnvironment environment,
      String className,
      String methodName,
      SignalMessage.Builder builder,
      int retryCount,
      int taskTimeoutSeconds
  ) {
    super(
        environment,
        className,
        methodName,
        builder,
        retryCount,
        33);
  }

  @Override
  public void execute() throws IllegalAccessException, InvocationTargetException {
    // Double-checked locking: once the volatile field is set, later calls skip the lock. A null
    // result leaves the field null, so the method is invoked again on the next call.
    if (cachedId == null) {
      synchronized (LOCK) {
        if (cachedId == null) {
          cachedId = (Long) method.invoke(null);
        }
      }
    }

    // Writes to the builder are serialized by locking on the builder instance itself.
    synchronized (builder) {
      builder.setLongValue(cachedId);
    }
  }
}
