/*
 * Factory whose get asks the listener module for its event observer set on every call.
 * Preconditions.checkNotNull rejects a null set and reports the fixed message.
 */
package unnamed;

import java.util.Set;

/**
 * Provides the {@link EventObserver} entries declared in {@link ListenerModule}.
 */
public final class SetFactory implements Factory {
  public final ListenerModule module;

  public SetFactory(ListenerModule module) {
    this.module = module;
  }

  public static SetFactory create(ListenerModule module) {
    return new SetFactory(module);
  }

  @Override
  public Object get() {
    Set<ListenerEntry<EventObserver>> set = module.provideEventObservers();
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
