package unnamed;

/** Supplies a value of {@code T}. */
public interface ValueSupplier<T> {
  T get();
}
