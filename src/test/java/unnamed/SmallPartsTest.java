/*
 * Robolectric tests of small parts. AdvertisingIdTask invokes a static method found by reflection
 * and keeps its value, and CachedFlags reads the flag properties and asks its supplier once.
 * ContextInitializer hands over its context, and RefreshReceiver calls its handler on a broadcast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {
  /**
   * Counts calls to advertisingId, so the test can tell a cached value from a second invocation.
   */
  static int idCalls;

  /**
   * Public, static and without parameters, which is what TaskEnvironment.getMethod finds through
   * Class.getMethod.
   */
  public static Long advertisingId() {
    idCalls++;
    return 42L;
  }

  @Test
  public void advertisingIdTaskInvokesTheMethodOnceAndKeepsItsValue() throws Exception {
    // The cached id is static and shared by every task, so it and the counter are reset first.
    // Otherwise a value left by an earlier run would mean no call is made at all.
    AdvertisingIdTask.cachedId = null;
    idCalls = 0;
    TaskEnvironment environment = new TaskEnvironment();
    String owner = SmallPartsTest.class.getName();
    SignalMessage.Builder first = new SignalMessage.Builder();
    SignalMessage.Builder second = new SignalMessage.Builder();
    SignalMessage.Builder missing = new SignalMessage.Builder();

    new AdvertisingIdTask(environment, owner, "advertisingId", first, 0, 0).call();
    new AdvertisingIdTask(environment, owner, "advertisingId", second, 0, 0).call();
    // The method is missing, so getMethod returns null. Even with 42 already cached, this
    // builder's value stays null.
    new AdvertisingIdTask(environment, owner, "noSuchMethod", missing, 0, 0).call();

    assertEquals(Long.valueOf(42L), first.longValue);
    assertEquals(Long.valueOf(42L), second.longValue);
    assertEquals(1, idCalls);
    assertNull(missing.longValue);
  }

  @Test
  public void cachedFlagsAnswerTheFlagsAndAskTheirSupplierOnce() {
    // The properties are set before the first read and cleared in finally, so later tests see them
    // unset. FlagOracleSupplier reads them with Boolean.getBoolean, which gives false when a
    // property is unset.
    System.setProperty("flags.available", "true");
    System.setProperty("flags.enabled_state", "false");
    try {
      assertTrue(CachedFlags.isAvailable());
      assertFalse(CachedFlags.isEnabledState());
    } finally {
      System.clearProperty("flags.available");
      System.clearProperty("flags.enabled_state");
    }

    AtomicInteger calls = new AtomicInteger();
    // A counting supplier shows that CachedFlags asks it once and returns the same oracle from
    // every get.
    CachedFlags flags = new CachedFlags(() -> {
      calls.incrementAndGet();
      return new FlagOracleSupplier().get();
    });
    assertSame(flags.get(), flags.get());
    assertEquals(1, calls.get());
  }

  @Test
  public void contextInitializerHandsItsContextToTheReceiver() {
    Context context = RuntimeEnvironment.getApplication();
    Context[] received = new Context[1];

    new ContextInitializer(context).initialize((ContextReceiver) c -> received[0] = c);

    assertSame(context, received[0]);
  }

  @Test
  public void refreshReceiverRefreshesItsOwnerOnTheBroadcast() {
    Context context = RuntimeEnvironment.getApplication();
    AtomicInteger refreshes = new AtomicInteger();
    RefreshReceiver receiver = new RefreshReceiver(new RefreshHandler() {
      @Override
      public void onRefresh() {
        refreshes.incrementAndGet();
      }
    });
    // RECEIVER_NOT_EXPORTED keeps the receiver to broadcasts from this app, which still includes
    // the test's own sendBroadcast.
    context.registerReceiver(receiver, new IntentFilter("unnamed.REFRESH"),
        Context.RECEIVER_NOT_EXPORTED);

    context.sendBroadcast(new Intent("unnamed.REFRESH"));
    // Robolectric delivers the broadcast on the main looper, so the looper must be idled before
    // the count is checked.
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    assertEquals(1, refreshes.get());
  }
}
