package unnamed;

/** A message of collected signals. */
public final class SignalMessage {

  /** Collects the values of a {@link SignalMessage}. */
  public static final class Builder {
    public Long longValue;

    public void setLongValue(Long longValue) {
      this.longValue = longValue;
    }
  }
}
