package unnamed;

/** What {@link PackageCallback} tells of a package. */
public class RemotePackageInfo {
}
