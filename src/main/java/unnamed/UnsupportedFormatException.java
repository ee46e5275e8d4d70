package unnamed;

/**
 * Thrown when an audio format is not supported.
 */
public final class UnsupportedFormatException extends Exception {
  public UnsupportedFormatException(int sampleRateHz, int channelCount, int pcmEncoding) {
    // Example: "Unhandled format: 44100 Hz, 2 channels in encoding 2".
    super("Unhandled format: " + sampleRateHz + " Hz, " + channelCount + " channels in encoding "
        + pcmEncoding);
  }
}
