/*
 * Passes a FlagOracle supplier through SupplierUtil.memoize and serves every flag query from that
 * wrapper. The static accessors always go through the shared INSTANCE, which the no-argument
 * constructor builds from a FlagOracleSupplier.
 */
package unnamed;

/**
 * Exposes a memoized {@link FlagOracle} and static accessors for its flags.
 */
public final class CachedFlags implements ValueSupplier<FlagOracle> {

  public static CachedFlags INSTANCE = new CachedFlags();

  public final ValueSupplier<FlagOracle> provider;

  public CachedFlags(ValueSupplier<FlagOracle> flagProvider) {
    this.provider = SupplierUtil.memoize(flagProvider);
  }

  public static boolean isAvailable() {
    return CachedFlags.INSTANCE.get().isAvailable();
  }

  public static boolean isEnabledState() {
    return CachedFlags.INSTANCE.get().isEnabledState();
  }

  @Override
  public FlagOracle get() {
    return this.provider.get();
  }

  public CachedFlags() {
    this(SupplierUtil.memoize(new FlagOracleSupplier()));
  }
}
