/*
 * Callback that takes an integer code and a payload, and may throw CallbackException.
 */
package unnamed;

public interface ReflectionCallback {
    void invoke(int code, Object payload) throws CallbackException;
}
