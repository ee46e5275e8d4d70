package unnamed;

/** A package's entry, as {@link PackageCallback} gives it. */
public class RemotePackageEntry {
}
