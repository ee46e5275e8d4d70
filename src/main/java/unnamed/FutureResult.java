package unnamed;

import java.util.concurrent.Future;

/** A result that comes later. */
public interface FutureResult<V> extends Future<V> {
}
