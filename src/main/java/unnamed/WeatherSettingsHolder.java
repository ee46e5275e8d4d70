/*
 * Holds a single refresh-rate row id; it is serializable, and copying from null leaves the id at
 * zero.
 */
package unnamed;

import java.io.Serializable;

/** The widget's refresh rate (a REFRESH row). */
public class WeatherSettingsHolder
implements Serializable {
    public int id;

    public WeatherSettingsHolder() {
    }

    public WeatherSettingsHolder(WeatherSettingsHolder orig) {
        if (orig == null) {
            return;
        }
        this.id = orig.id;
    }

    public int getId() {
        return this.id;
    }
}
