package unnamed;

/**
 * Stand-in for the remote flag service, which this library has no access to: supplies a
 * {@link FlagOracle} that reads its flags from the Java system properties
 * {@code flags.available} and {@code flags.enabled_state} (false when unset).
 */
public final class FlagOracleSupplier implements ValueSupplier<FlagOracle> {
  @Override
  public FlagOracle get() {
    return new FlagOracle() {
      @Override
      public boolean isAvailable() {
        return Boolean.getBoolean("flags.available");
      }

      @Override
      public boolean isEnabledState() {
        return Boolean.getBoolean("flags.enabled_state");
      }
    };
  }
}
