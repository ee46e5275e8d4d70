/*
 * Holds a single date-format row id; it is serializable, and copying from null leaves the id at
 * zero.
 */
package unnamed;

import java.io.Serializable;

/** The widget's date format (a DATE_FORMAT row). */
public class ClockSettings
implements Serializable {
    public int id;

    public ClockSettings() {
    }

    public ClockSettings(ClockSettings orig) {
        if (orig == null) {
            return;
        }
        this.id = orig.id;
    }

    public int getId() {
        return this.id;
    }
}
