package unnamed;

/** A function whose result comes later. */
public interface AsyncBridgeFunction<I, O> {

    FutureResult<O> callAsync(I input);

    FutureResult<O> apply(I input) throws Exception;
}
