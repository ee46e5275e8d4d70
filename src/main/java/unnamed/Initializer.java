package unnamed;

/** Initializes the receivers it is applied to. */
public interface Initializer {
  void initialize(Object receiver);
}
