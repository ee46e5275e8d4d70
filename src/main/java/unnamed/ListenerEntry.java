package unnamed;

/** Holds one registered listener. */
public final class ListenerEntry<T> {
  public final T listener;

  public ListenerEntry(T listener) {
    this.listener = listener;
  }
}
