/*
 * Exercises WidgetSettings under Robolectric, which supplies the Android context, resources and
 * Color constants on the JVM. The tests check action labels read from string resources, sizes
 * derived from the grid size and percentages, the copy constructor, and colours computed from HSV
 * fields on the theme objects.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetSettingsTest {

    @Test
    public void actionLabelsComeFromTheAppsStrings() {
        // A fully set-up activity supplies the Context through which getActionLabel resolves the
        // app's strings.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WidgetSettings settings = new WidgetSettings();

        assertEquals("Open settings", settings.getActionLabel(activity, 0));
        assertEquals("Open wallpapers", settings.getActionLabel(activity, 1));
        assertEquals("Do nothing", settings.getActionLabel(activity, 2));
        assertEquals("Open alarms", settings.getActionLabel(activity, 3));
        assertEquals("Nothing at all", settings.getActionLabel(activity, 4));
        // Index 9 has no label of its own, and the test expects the same label as index 0.
        assertEquals("Open settings", settings.getActionLabel(activity, 9));
    }

    @Test
    public void sizesFollowTheGridSize() {
        WidgetSettings settings = new WidgetSettings();
        // The text and offset percentages set next stay on this one instance, so later assertions
        // see them while only the grid size changes.
        settings.setGridSize("1x1");
        settings.setTextSizePercent(50);
        settings.setClockOffsetPercent(100);
        assertEquals(31, settings.getTextSize());
        assertEquals(42, settings.getIconSize());
        assertEquals(65, settings.getClockOffset());
        assertEquals(80, settings.getClockMargin());
        assertEquals(0, settings.getGridRows());

        // Moving from 1x1 to 3x3 grows the icon size from 42 to 52 but leaves the clock margin at
        // 80.
        settings.setGridSize("3x3");
        assertEquals(52, settings.getIconSize());
        assertEquals(80, settings.getClockMargin());
        assertEquals(2, settings.getGridRows());

        settings.setGridSize("5x4");
        // An offset percent of 0 with a 5x4 grid yields a negative offset, -25.
        settings.setClockOffsetPercent(0);
        assertEquals(-25, settings.getClockOffset());
        assertEquals(5, settings.getClockMargin());
        assertEquals(3, settings.getGridRows());

        // A null grid size gives 1 row, while "1x1" gave 0.
        settings.setGridSize(null);
        assertEquals(1, settings.getGridRows());
    }

    @Test
    public void copyKeepsHintStyleColourAndLabel() {
        WidgetSettings settings = new WidgetSettings();
        settings.setWidgetHint("hint");
        settings.setClockStyle(2);
        settings.setWidgetColor(Color.RED);
        settings.setWidgetLabel("label");

        // The copy must carry over the hint, clock style, colour and label.
        WidgetSettings copy = new WidgetSettings(settings);

        assertEquals("hint", copy.getWidgetHint());
        assertEquals(2, copy.getClockStyle());
        assertEquals(Color.RED, copy.getWidgetColor());
        assertEquals("label", copy.getWidgetLabel());
    }

    @Test
    public void refreshSetsTheCustomAndColorizeColours() {
        WidgetSettings settings = new WidgetSettings();
        settings.setTertiaryTheme(new ThemeSettings());
        // In HSV, hue 120 at full saturation and value is pure green, and hue 240 is pure blue.
        settings.getTertiaryTheme().hue = 120;
        settings.getTertiaryTheme().saturation = 255;
        settings.getTertiaryTheme().value = 255;
        settings.setSecondaryTheme(new ThemeSettings());
        settings.getSecondaryTheme().hue = 240;
        settings.getSecondaryTheme().saturation = 255;
        settings.getSecondaryTheme().value = 255;

        settings.refreshPrimary();
        settings.refreshSecondary();

        assertEquals(Color.GREEN, settings.getTertiaryTheme().color);
        assertEquals(Color.BLUE, settings.getSecondaryTheme().color);
    }
}
