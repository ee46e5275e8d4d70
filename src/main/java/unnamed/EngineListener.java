package unnamed;

/** Hears what the engine's page does. */
public interface EngineListener {

    void onLoaded();

    void onLoadFailed();

    void onMessage(String jsonData);
}
