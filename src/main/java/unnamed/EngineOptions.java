package unnamed;

/** Options for {@link EngineManager#acquireEngine}; none are defined yet. */
public final class EngineOptions {
}
