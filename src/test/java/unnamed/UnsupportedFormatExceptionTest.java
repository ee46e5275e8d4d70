/*
 * Checks that the message states the sample rate, channel count and encoding, in that order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnsupportedFormatExceptionTest {
  @Test
  public void messageNamesTheFormat() {
    assertEquals("Unhandled format: 44100 Hz, 2 channels in encoding 3",
        new UnsupportedFormatException(44100, 2, 3).getMessage());
  }
}
