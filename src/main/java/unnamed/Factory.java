package unnamed;

/** A {@link Provider} that makes its instances itself. */
public interface Factory<T> extends Provider<T> {
}
