package unnamed;

/** Work done on an engine. */
public interface EngineTask extends Runnable {
}
