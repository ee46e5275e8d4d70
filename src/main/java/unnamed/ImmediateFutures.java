package unnamed;

/** Results that are there at once. */
public final class ImmediateFutures {

    public static <V> FutureResult<V> of(V value) {
        SettableFutureResult<V> result = new SettableFutureResult<>();
        result.set(value);
        return result;
    }
}
