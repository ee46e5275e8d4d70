package unnamed;

/** Thrown by a {@link ReflectionCallback} that fails. */
public class CallbackException extends Exception {
}
