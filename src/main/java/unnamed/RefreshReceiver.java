/*
 * Broadcast receiver that forwards each broadcast it receives to the owner's onRefresh, ignoring
 * the context and the intent contents.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class RefreshReceiver extends BroadcastReceiver {

    public final RefreshHandler owner;

    public RefreshReceiver(RefreshHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.owner.onRefresh();
    }
}
