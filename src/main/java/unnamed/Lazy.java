package unnamed;

/** A handle to a value that is computed on the first call to {@link #get()}. */
public interface Lazy<T> {
  T get();
}
