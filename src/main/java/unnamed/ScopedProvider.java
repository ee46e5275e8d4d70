package unnamed;

/**
 * A {@link Provider} that caches the first instance returned by its delegate, using
 * double-checked locking, and returns that same instance on every later call.
 */
public final class ScopedProvider<T> implements Lazy<T>, Provider<T> {
  /**
   * This sentinel is distinct from any delegate result, so a null returned by the delegate is
   * cached like any other value.
   */
  public static final Object UNINITIALIZED = new Object();
  public volatile Object instance = UNINITIALIZED;

  public volatile Provider<T> delegate;

  public ScopedProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }

  public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
    Preconditions.checkNotNull(delegate);
    if (delegate instanceof ScopedProvider) {
      // A delegate that is already scoped is returned as is, so it is not wrapped a second time.
      return delegate;
    }

    return new ScopedProvider<T>(delegate);
  }

  public static <P extends Provider<T>, T> Lazy<T> lazy(P provider) {
    // An existing Lazy is reused. A null provider fails this instanceof test and is rejected by
    // checkNotNull below.
    if (provider instanceof Lazy) {
      @SuppressWarnings("unchecked") // safe covariant cast
      Lazy<T> lazy = (Lazy<T>) provider;
      return lazy;
    }

    Preconditions.checkNotNull(provider);
    return new ScopedProvider<T>(provider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    // The volatile field is read once into a local, so the fast path costs a single volatile read.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // A recursive call to get() may already have stored an instance.
          Object reentrantResult = instance;
          boolean ownReentrantResult = (reentrantResult != UNINITIALIZED);
          // A recursive call that stored the same instance is accepted; only a different instance
          // is an error.
          if (ownReentrantResult && reentrantResult != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + reentrantResult
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }
          instance = result;
          // The delegate is not needed once the instance is cached.
          delegate = null;
        }
      }
    }
    return (T) result;
  }
}
