package unnamed;

/** A listener that observes events. */
public interface EventObserver {
}
