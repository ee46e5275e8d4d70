package unnamed;

import java.lang.reflect.Method;

/** Looks up the methods that a {@link ReflectionTask} invokes. */
public class TaskEnvironment {
  /** The public static method {@code methodName} of {@code className}, or null when missing. */
  public Method getMethod(String className, String methodName) {
    try {
      return Class.forName(className).getMethod(methodName);
    } catch (ClassNotFoundException | NoSuchMethodException e) {
      DebugLog.log("No method " + className + "." + methodName);
      return null;
    }
  }
}
