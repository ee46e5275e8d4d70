package unnamed;

/** A listener that is called back on events. */
public interface EventCallback {
}
