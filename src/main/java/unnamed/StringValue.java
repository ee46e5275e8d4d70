package unnamed;

/** A String, as a {@link StringSource} gives it. */
public final class StringValue {

    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}
