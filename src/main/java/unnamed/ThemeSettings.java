/*
 * Serializable colour record; refresh packs the stored hue, saturation and value into an ARGB int
 * through Android's HSV conversion. The copy constructor copies all five fields, and null leaves
 * every field at zero.
 */
package unnamed;

import android.graphics.Color;

import java.io.Serializable;

/** A colour: a COLORS row or a custom colour, as hue (degrees), saturation and value (0-255). */
public class ThemeSettings
implements Serializable {
    public int id;
    public int hue;
    public int saturation;
    public int value;
    /**
     * Stays stale after the HSV fields change until refresh or update runs.
     */
    public int color;

    public ThemeSettings() {
    }

    public ThemeSettings(ThemeSettings orig) {
        if (orig == null) {
            return;
        }
        this.id = orig.id;
        this.hue = orig.hue;
        this.saturation = orig.saturation;
        this.value = orig.value;
        this.color = orig.color;
    }

    public int getId() {
        return this.id;
    }

    public int getHue() {
        return this.hue;
    }

    public int getSaturation() {
        return this.saturation;
    }

    public int getValue() {
        return this.value;
    }

    public void refresh() {
        // Saturation and value are scaled from 0-255 to 0-1, so hue 30, saturation 200, value 255
        // become {30, 0.784, 1.0}, and the alpha is opaque.
        this.color = Color.HSVToColor(new float[]{this.hue, this.saturation / 255.0f, this.value / 255.0f});
    }

    public void update() {
        this.refresh();
    }
}
