package unnamed;

import java.util.concurrent.CompletableFuture;

/** A {@link FutureResult} that its producer completes. */
public class SettableFutureResult<V> extends CompletableFuture<V> implements FutureResult<V> {

    public void set(V value) {
        complete(value);
    }

    public void setException(Throwable throwable) {
        completeExceptionally(throwable);
    }
}
