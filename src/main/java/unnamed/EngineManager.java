package unnamed;

import android.content.Context;

/** Keeps one script engine, and makes a new one when there is none or the last one failed. */
public final class EngineManager {
  // States: 0 loading, 1 failed, 2 ready.
  public final Object lock = new Object();
  public int state;
  public EngineInstance engine;

  public final Context context;
  public final String script;

  public EngineManager(Context context, String script) {
    this.context = context;
    this.script = script;
  }

  public EngineSession acquireEngine(EngineOptions options) {
    synchronized (lock) {
      // A failed engine is replaced. A loading or ready engine is shared, so each caller gets a
      // session on the same instance.
      if (engine == null || state == 1) {
        state = 0;
        WebViewEngineHost host = new WebViewEngineHost(new EngineView(context));
        engine = new EngineInstance(this, host);
        // The listener is set before the script loads, so the instance hears the load result.
        host.setListener(engine);
        host.loadScript(script);
      }
      return engine.newSession();
    }
  }
}
