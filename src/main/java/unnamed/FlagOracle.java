package unnamed;

/** Answers the feature flags. */
public interface FlagOracle {
  boolean isAvailable();

  boolean isEnabledState();
}
