/*
 * Looks up a public no-argument method by class and method name through the TaskEnvironment and
 * stores it in method. It then hands off to the subclass's execute. When the lookup yields null,
 * call returns without executing.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/** Resolves a method through the {@link TaskEnvironment} and, when there is one, executes. */
public abstract class ReflectionTask implements Callable<Void> {
  public final TaskEnvironment environment;
  public final String className;
  public final String methodName;
  public final SignalMessage.Builder builder;
  public final int retryCount;
  public final int taskTimeoutSeconds;
  /**
   * call sets this before execute runs, so subclasses can rely on it only from inside execute.
   */
  public Method method;

  public ReflectionTask(
      TaskEnvironment environment,
      String className,
      String methodName,
      SignalMessage.Builder builder,
      int retryCount,
      int taskTimeoutSeconds) {
    this.environment = environment;
    this.className = className;
    this.methodName = methodName;
    this.builder = builder;
    this.retryCount = retryCount;
    this.taskTimeoutSeconds = taskTimeoutSeconds;
  }

  @Override
  public Void call() throws Exception {
    method = environment.getMethod(className, methodName);
    // A missing class or method becomes a quiet no-op: call returns null instead of throwing.
    if (method == null) {
      return null;
    }
    execute();
    return null;
  }

  public abstract void execute() throws IllegalAccessException, InvocationTargetException;
}
