/*
 * Tests of the provider helpers. ScopedProvider caches its delegate's first instance, does not
 * wrap a scoped provider twice, refuses null, and rejects a recursive get that yields a different
 * instance. SetFactory hands out a module's observer set and refuses a null one.
 * SetProviderFactory builds a CallbackDispatcher over the supplied callbacks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class ProvidersTest {
  @Test
  public void scopedProviderAsksItsDelegateOnce() {
    AtomicInteger calls = new AtomicInteger();
    Provider<Object> scoped = ScopedProvider.of(() -> {
      calls.incrementAndGet();
      return new Object();
    });

    assertSame(scoped.get(), scoped.get());
    assertEquals(1, calls.get());
    // Wrapping a provider that is already scoped, through of or lazy, returns the same object
    // rather than adding another layer.
    assertSame(scoped, ScopedProvider.of(scoped));
    assertSame(scoped, ScopedProvider.lazy(scoped));
    assertThrows(NullPointerException.class, () -> ScopedProvider.of(null));
  }

  @Test
  public void scopedProviderRefusesARecursiveDifferentResult() {
    AtomicInteger depth = new AtomicInteger();
    @SuppressWarnings("unchecked")
    ScopedProvider<Object>[] holder = new ScopedProvider[1];
    // The first call recurses into get(), which caches another instance first.
    holder[0] = new ScopedProvider<>(() -> {
      if (depth.getAndIncrement() == 0) {
        holder[0].get();
      }
      return new Object();
    });

    assertThrows(IllegalStateException.class, () -> holder[0].get());
  }

  @Test
  public void setFactoryProvidesTheModulesObservers() {
    Set<ListenerEntry<EventObserver>> observers =
        Collections.singleton(new ListenerEntry<EventObserver>(new EventObserver() {}));

    assertSame(observers, SetFactory.create(new ListenerModule(observers)).get());
    NullPointerException e = assertThrows(NullPointerException.class,
        () -> SetFactory.create(new ListenerModule(null)).get());
    // A module whose set is null makes get throw, and the message states that a non-@Nullable
    // @Provides method may not return null.
    assertEquals("Cannot return null from a non-@Nullable @Provides method", e.getMessage());
  }

  @Test
  public void setProviderFactoryBuildsADispatcherOverTheCallbacks() {
    Set<ListenerEntry<EventCallback>> callbacks =
        Collections.singleton(new ListenerEntry<EventCallback>(new EventCallback() {}));

    CallbackDispatcher dispatcher = (CallbackDispatcher) SetProviderFactory.create(() -> callbacks).get();

    assertSame(callbacks, dispatcher.callbacks);
  }
}
