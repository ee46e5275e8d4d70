/*
 * Robolectric tests of WidgetDatabase, with a new instance per test. They cover the seed rows left
 * by the upgrade steps, inserting and then updating a widget through saveWidget, and deleting a
 * widget together with its custom colours. They also cover writing the default widget and its
 * language, and resetting tap actions. One helper builds settings with fixed values, and another
 * reads one column from each row of a cursor and closes it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetDatabaseTest {
    // Columns of queryWidgets that share their name with another.
    private static final int CUSTOM_HUE = 40;
    /**
     * These columns are read by index because a lookup by the shared name cannot pick between
     * them. Index 40 carries the tertiary hue (120) and index 43 the secondary hue (240, changed
     * to 300 below).
     */
    private static final int CUSTOM_COLORIZE_HUE = 43;

    private final WidgetDatabase database = new WidgetDatabase(RuntimeEnvironment.getApplication());

    @After
    public void close() {
        database.close();
    }

    /**
     * Fixed values that the assertions trace into stored rows: dial 4, font weight 3, clock
     * settings id 2, weather id 3 and primary theme id 2. The tertiary hue is 120 and the
     * secondary hue is 240.
     */
    private static WidgetSettings widget(int widgetId) {
        WidgetSettings settings = new WidgetSettings();
        settings.setWidgetId(widgetId);
        settings.setClockState("ON");
        settings.saveDefault = "ON";
        settings.dateLanguage = "Deutsch";
        settings.chosenDial = 4;
        settings.setWidgetFontWeight(3);
        settings.clockSettings = new ClockSettings();
        settings.clockSettings.id = 2;
        settings.weatherSettings = new WeatherSettingsHolder();
        settings.weatherSettings.id = 3;
        settings.primaryTheme = new ThemeSettings();
        settings.primaryTheme.id = 2;
        settings.tertiaryTheme = new ThemeSettings();
        settings.tertiaryTheme.hue = 120;
        settings.secondaryTheme = new ThemeSettings();
        settings.secondaryTheme.hue = 240;
        return settings;
    }

    /**
     * Reads the named column as a string from each remaining row, then closes the cursor. Callers
     * must therefore pass a fresh cursor and not use it afterwards.
     */
    private static List<String> column(Cursor cursor, String name) {
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) {
            values.add(cursor.getString(cursor.getColumnIndexOrThrow(name)));
        }
        cursor.close();
        return values;
    }

    @Test
    public void newDatabaseRunsEveryUpgradeStep() {
        // Version 20 and the seed rows together show every upgrade step ran on a new database. The
        // date formats include EEEE, MMMM d but not its dd form.
        assertEquals(20, database.getReadableDatabase().getVersion());
        assertEquals(List.of("sunrise_color", "daylight_color", "sunset_color", "night_color",
                "custom_color", "custom_colorize_color"), column(database.queryColors(), "COLOR_NAME"));
        List<String> formats = column(database.queryDateFormats(), "FORMAT");
        assertTrue(formats.contains("EEEE, MMMM d"));
        assertFalse(formats.contains("EEEE, MMMM dd"));
        assertTrue(formats.containsAll(List.of("EEE, MMM d", "d.MM.yyyy", "d MMMM", "d MMMM, EEEE")));
        assertEquals(List.of("30", "60", "180"), column(database.queryRefreshRates(), "REFRESH_RATE"));
    }

    @Test
    public void saveWidgetInsertsThenUpdates() {
        WidgetSettings settings = widget(7);
        // saveWidget returns true when it inserts a new row and false when it updates one. Widgets
        // 7 and 8 are new, and the second save of 7 is an update.
        assertTrue(database.saveWidget(settings));
        assertTrue(database.saveWidget(widget(8)));
        settings.dateLanguage = "Français";
        settings.secondaryTheme.hue = 300;
        assertFalse(database.saveWidget(settings));

        Cursor cursor = database.queryWidgets(7);
        assertTrue(cursor.moveToFirst());
        // Type 4x4, format MMM, d EEE, colour daylight_color and refresh rate 180 are the values
        // queryWidgets gives back for these settings. The DATE_LANG of Français shows the update
        // took effect.
        assertEquals("4x4", cursor.getString(cursor.getColumnIndexOrThrow("TYPE")));
        assertEquals("ON", cursor.getString(cursor.getColumnIndexOrThrow("SAVE_DEFAULT")));
        assertEquals("Français", cursor.getString(cursor.getColumnIndexOrThrow("DATE_LANG")));
        assertEquals("MMM, d EEE", cursor.getString(cursor.getColumnIndexOrThrow("FORMAT")));
        assertEquals("daylight_color", cursor.getString(cursor.getColumnIndexOrThrow("COLOR_NAME")));
        assertEquals(4, cursor.getInt(cursor.getColumnIndexOrThrow("CHOSEN_DIAL")));
        assertEquals(180, cursor.getInt(cursor.getColumnIndexOrThrow("REFRESH_RATE")));
        // The tertiary hue stays at 120, while the secondary hue follows the update from 240 to
        // 300.
        assertEquals(120, cursor.getInt(CUSTOM_HUE));
        assertEquals(300, cursor.getInt(CUSTOM_COLORIZE_HUE));
        cursor.close();
        // queryWidgets(null) lists every widget, here 7 and then 8.
        assertEquals(List.of("7", "8"), column(database.queryWidgets(null), "APP_WD_ID"));
    }

    @Test
    public void deleteWidgetCascadesToItsCustomColours() {
        database.saveWidget(widget(7));
        database.saveWidget(widget(8));

        // Deleting widget 7 also removes its rows in CUSTOM_COLORS and CUSTOM_COLORIZE_COLORS.
        // That leaves one row in each table, both for widget 8.
        database.deleteWidget(7);

        assertEquals(List.of("8"), column(database.queryWidgets(null), "APP_WD_ID"));
        assertEquals(List.of("8", "8"), column(database.getReadableDatabase().rawQuery(
                "select APP_WD_ID from CUSTOM_COLORS union all select APP_WD_ID from CUSTOM_COLORIZE_COLORS", null),
                "APP_WD_ID"));
    }

    @Test
    public void defaultWidgetIsWrittenAndReadBack() {
        database.updateDefaultWidget(widget(0));

        Cursor cursor = database.queryWidgetDefaults();
        assertTrue(cursor.moveToFirst());
        assertEquals("ON", cursor.getString(cursor.getColumnIndexOrThrow("CLOCK")));
        assertEquals("Deutsch", cursor.getString(cursor.getColumnIndexOrThrow("DATE_LANG")));
        assertEquals("MMM, d EEE", cursor.getString(cursor.getColumnIndexOrThrow("FORMAT")));
        assertEquals("daylight_color", cursor.getString(cursor.getColumnIndexOrThrow("COLOR_NAME")));
        assertEquals(180, cursor.getInt(cursor.getColumnIndexOrThrow("REFRESH_RATE")));
        cursor.close();
        // The default widget's hues land in COLORS, read in _ID order: custom_color takes the
        // tertiary 120 and custom_colorize_color takes the secondary 240.
        Cursor colors = database.getReadableDatabase().rawQuery(
                "select HUE from COLORS where COLOR_NAME in ('custom_color', 'custom_colorize_color') order by _ID", null);
        assertEquals(List.of("120", "240"), column(colors, "HUE"));

        // Replaces the stored Deutsch with the default locale's display language and locale id, as
        // LocaleUtil gives them.
        database.updateDefaultDateLanguage();
        assertEquals(List.of(LocaleUtil.getLanguage()), column(database.queryWidgetDefaults(), "DATE_LANG"));
        assertEquals(List.of(LocaleUtil.getLanguageId()), column(database.queryWidgetDefaults(), "DATE_LANG_ID"));
    }

    @Test
    public void resetTapActionsClearsEveryWidget() {
        database.saveWidget(widget(7));
        database.saveWidget(widget(8));
        // Each saved widget reads back with tap action 3. resetTapActions returns true and sets
        // the value to 0 in every row.
        assertEquals(List.of("3", "3"), column(database.queryWidgets(null), "TAP_ACTION"));

        assertTrue(database.resetTapActions());

        assertEquals(List.of("0", "0"), column(database.queryWidgets(null), "TAP_ACTION"));
    }
}
