package unnamed;

/**
 * A {@link TaskSource} that exposes
 * a String. Wraps the string in a {@link StringValue}.
 */
public final class StringSource implements TaskSource<StringValue> {

    public String value;

    public StringSource(String stringValue) {
        this.value = stringValue;
    }

    @Override
    public FutureResult<StringValue> asTask() {
        // The future is already complete. The value is read at call time, so a later assignment to
        // value changes later results.
        return ImmediateFutures.of(new StringValue(value));
    }
}
