package unnamed;

/**
 * Exposes a memoized {@link FlagOracle} and static accessors for its flags.
 */
public final class CachedFlags implements ValueSupplier {

  public static CachedFlags INSTANCE;

  public final ValueSupplier<FlagOracle> provider;

  public CachedFlags(ValueSupplier<FlagOracle> flagProvider) {
    this.provider = SupplierUtil.memoize(flagProvider);
  }

  public static boolean isAvailable() {
    return ((FlagOracle) CachedFlags.INSTANCE.get()).isAvailable();
  }

  public static boolean isEnabledState() {
    return ((FlagOracle) CachedFlags.INSTANCE.get()).isEnabledState();
  }

  @Override
  public Object get() {
    return this.provider.get();
  }

  public CachedFlags() {
    this(SupplierUtil.memoize(new FlagOracleSupplier()));
  }

  static {
    INSTANCE = new CachedFlags();
  }
}
