package unnamed;

import java.util.Set;

public final class SetProviderFactory implements Factory {
  public final Provider<Set<ListenerEntry<EventCallback>>> providerOfLazyProvider;

  public SetProviderFactory(Provider<Set<ListenerEntry<EventCallback>>> providerOfLazyProvider) {
    this.providerOfLazyProvider = providerOfLazyProvider;
  }

  public static SetProviderFactory create(Provider<Set<ListenerEntry<EventCallback>>> providerOfLazyProvider) {
    return new SetProviderFactory(providerOfLazyProvider);
  }

  @Override
  public Object get() {
    return new CallbackDispatcher(
        providerOfLazyProvider.get());
  }
}
