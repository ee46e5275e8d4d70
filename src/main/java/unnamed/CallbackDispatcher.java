package unnamed;

import java.util.Set;

/** Dispatches to the registered {@link EventCallback} entries. */
public final class CallbackDispatcher {
  public final Set<ListenerEntry<EventCallback>> callbacks;

  public CallbackDispatcher(Set<ListenerEntry<EventCallback>> callbacks) {
    this.callbacks = callbacks;
  }
}
