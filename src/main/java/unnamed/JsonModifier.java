package unnamed;

/** Changes a JSON value in place. */
public interface JsonModifier {

    void apply(Object json);
}
