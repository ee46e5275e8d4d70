package unnamed;

/** The owner of a {@link RefreshReceiver}: refreshes when the receiver gets a broadcast. */
public abstract class RefreshHandler {

    public abstract void onRefresh();
}
