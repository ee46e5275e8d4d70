/*
 * Tracks the lifecycle of one script engine. EngineManager builds it with a host and makes it the
 * host's listener. Each EngineSession raises the session count, and whenReady either queues a pair
 * of callbacks or runs one at once. A successful load runs the queued ready callbacks with the
 * host, while markDestroyable runs the queued failure callbacks. A failed load is handed to
 * EngineFailureTask with the owner. The host is destroyed at most once, and only after the engine
 * is destroyable and no session remains.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * One loaded script engine: counts its sessions and keeps the callbacks that wait for the load.
 * Once marked destroyable, it destroys its host when no session holds it.
 */
public final class EngineInstance implements EngineListener {
  public final EngineManager owner;
  public final EngineHost host;
  public final List<Consumer<JsTarget>> readyCallbacks = new ArrayList<>();
  public final List<Runnable> failureCallbacks = new ArrayList<>();
  public int sessions;
  public boolean loaded;
  public boolean destroyable;
  public boolean destroyed;

  public EngineInstance(EngineManager owner, EngineHost host) {
    this.owner = owner;
    this.host = host;
  }

  public synchronized EngineSession newSession() {
    sessions++;
    return new EngineSession(this);
  }

  /**
   * Callbacks are queued only while the engine is neither loaded nor destroyable. Otherwise the
   * flag is read again outside the lock and the matching callback runs at once on the caller's
   * thread.
   */
  public void whenReady(Consumer<JsTarget> onReady, Runnable onFailure) {
    synchronized (this) {
      if (!loaded && !destroyable) {
        readyCallbacks.add(onReady);
        failureCallbacks.add(onFailure);
        return;
      }
    }
    if (loaded) {
      onReady.accept(host);
    } else {
      onFailure.run();
    }
  }

  @Override
  public void onLoaded() {
    // Sets the manager to ready (2) under the manager's own lock before any callback runs, so
    // acquireEngine keeps reusing this engine.
    synchronized (owner.lock) {
      owner.state = 2;
    }
    List<Consumer<JsTarget>> callbacks;
    // The callbacks are copied and cleared under the engine's lock but run outside it, so a
    // callback that calls back into this engine does not hold the lock. The failure list is
    // dropped because the load succeeded.
    synchronized (this) {
      loaded = true;
      callbacks = new ArrayList<>(readyCallbacks);
      readyCallbacks.clear();
      failureCallbacks.clear();
    }
    for (Consumer<JsTarget> callback : callbacks) {
      callback.accept(host);
    }
  }

  @Override
  public void onLoadFailed() {
    new EngineFailureTask(owner, this).run();
  }

  @Override
  public void onMessage(String jsonData) {
    JsHandlers.responseHandlers.handle(jsonData);
  }

  public void markDestroyable() {
    List<Runnable> callbacks;
    synchronized (this) {
      destroyable = true;
      callbacks = new ArrayList<>(failureCallbacks);
      readyCallbacks.clear();
      failureCallbacks.clear();
    }
    for (Runnable callback : callbacks) {
      callback.run();
    }
    destroyIfUnused();
  }

  public void release() {
    synchronized (this) {
      sessions--;
    }
    destroyIfUnused();
  }

  public void destroyIfUnused() {
    synchronized (this) {
      // For example, with two sessions open, markDestroyable does nothing here. The first release
      // leaves one session, and the second release (sessions 0) destroys the host. The destroyed
      // flag stops any later call from destroying it again.
      if (!destroyable || sessions > 0 || destroyed) {
        return;
      }
      destroyed = true;
    }
    host.destroy();
  }
}
