/*
 * When run, records that a new engine failed to load: while holding the owner's lock it sets the
 * owner's state to 1 and marks the engine destroyable.
 */
package unnamed;

public final class EngineFailureTask implements EngineTask {

  public final EngineManager owner;
  public final EngineInstance engine;

  public EngineFailureTask(
      EngineManager owner,
      EngineInstance engine) {
    this.owner = owner;
    this.engine = engine;
  }

  @Override
  public void run() {
    synchronized (owner.lock) {
      owner.state = 1;
      DebugLog.log("Failed loading new engine. Marking new engine destroyable.");
      engine.markDestroyable();
    }
  }
}
