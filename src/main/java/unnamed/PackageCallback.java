/*
 * Binder interface that, for a package name, reports whether the package is allowed and returns
 * its info and entry.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface PackageCallback extends IInterface {

    boolean isPackageAllowed(String packageName) throws RemoteException;

    RemotePackageInfo getPackageInfo(String packageName) throws RemoteException;

    RemotePackageEntry getPackageName(String packageName) throws RemoteException;
}
