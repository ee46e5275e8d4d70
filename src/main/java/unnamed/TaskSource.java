package unnamed;

/** Gives its value as a {@link FutureResult}. */
public interface TaskSource<T> {

    FutureResult<T> asTask();
}
