/*
 * Factory that builds a new CallbackDispatcher on every get, from the set the callbacks provider
 * returns at that moment. create is a static shorthand for the constructor.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory implements Factory {
  public final Provider<Set<ListenerEntry<EventCallback>>> callbacksProvider;

  public SetProviderFactory(Provider<Set<ListenerEntry<EventCallback>>> callbacksProvider) {
    this.callbacksProvider = callbacksProvider;
  }

  public static SetProviderFactory create(Provider<Set<ListenerEntry<EventCallback>>> callbacksProvider) {
    return new SetProviderFactory(callbacksProvider);
  }

  @Override
  public Object get() {
    return new CallbackDispatcher(
        callbacksProvider.get());
  }
}
