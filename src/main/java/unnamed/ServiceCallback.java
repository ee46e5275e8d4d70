/*
 * Binder callback interface that reports a status code and a start event.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface {

    public void onStatus(int code) throws RemoteException;
    public void onStart() throws RemoteException;
}
