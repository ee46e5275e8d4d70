package unnamed;

import java.util.Set;

/** Declares the {@link EventObserver} entries that {@link SetFactory} provides. */
public final class ListenerModule {
  public final Set<ListenerEntry<EventObserver>> eventObservers;

  public ListenerModule(Set<ListenerEntry<EventObserver>> eventObservers) {
    this.eventObservers = eventObservers;
  }

  public Set<ListenerEntry<EventObserver>> provideEventObservers() {
    return eventObservers;
  }
}
