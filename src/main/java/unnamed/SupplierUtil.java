package unnamed;

/** Helpers for {@link ValueSupplier}. */
public final class SupplierUtil {
  /** A supplier that asks {@code delegate} once, thread-safely, and keeps its answer. */
  public static <T> ValueSupplier<T> memoize(final ValueSupplier<T> delegate) {
    return new ValueSupplier<T>() {
      private volatile boolean initialized;
      private T value;

      @Override
      public T get() {
        if (!initialized) {
          synchronized (this) {
            if (!initialized) {
              value = delegate.get();
              initialized = true;
            }
          }
        }
        return value;
      }
    };
  }
}
