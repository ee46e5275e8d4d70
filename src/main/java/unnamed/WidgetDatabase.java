/*
 * Stores per-widget appearance settings, plus a shared default row, in SQLite tables, and moves
 * that schema forward one step at a time. saveWidget inserts or updates one widget. Each widget is
 * written as a WIDGET row plus one row each in CUSTOM_COLORS and CUSTOM_COLORIZE_COLORS, all keyed
 * by the same APP_WD_ID. queryWidgets joins those rows back together with COLORS, DATE_FORMAT and
 * REFRESH. WIDGET_DEFAULT holds defaults that updateDefaultWidget overwrites and
 * queryWidgetDefaults reads; the default custom hues live in two named COLORS rows. onUpgrade runs
 * the migration methods in version order, and each later query relies on the columns, tables and
 * reference rows those methods add, rename or rewrite.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Every query and save method gets its handle from the inherited getReadableDatabase, while the
 * migration methods work on the handle passed to onUpgrade.
 */
public class WidgetDatabase extends WidgetOpenHelper {
    /**
     * Target schema version. onUpgrade's highest case (19) brings a database to 20, so a new
     * migration needs both a case 20 placed before default and this constant raised to 21.
     */
    private static final int DB_VERSION = 20;

    /**
     * Opens the widgetDB.db file at DB_VERSION with no cursor factory, handing the context
     * straight to WidgetOpenHelper.
     */
    public WidgetDatabase(Context context) {
        super(context, "widgetDB.db", null, DB_VERSION);
    }

    /**
     * Returns an open cursor that the caller must close. A null widgetId returns every widget;
     * otherwise it returns only rows whose APP_WD_ID equals it, and the number is appended
     * directly, so 42 yields "AND W.APP_WD_ID = 42". All joins are inner, so a widget with no
     * matching DATE_FORMAT, REFRESH, COLORS, CUSTOM_COLORS or CUSTOM_COLORIZE_COLORS row is
     * dropped from the result.
     */
    public Cursor queryWidgets(Integer widgetId) {
        SQLiteDatabase db = getReadableDatabase();
        // Several names repeat in this select list: _id comes from W, d, c and r, and hue, sat and
        // val each come from c, cc and ccc. Callers must therefore read columns by index, not by
        // name. SQLite aliases are case-insensitive, so W and w name the same row. Inserting a
        // column here shifts the index of every column after it.
        String query = "SELECT W._id,w.APP_WD_ID,w.type,w.TAP_ACTION,w.SAVE_DEFAULT,w.BG_ALPHA,w.CLOCK,w.location," +
                "w.LABEL,w.LABEL_INSIDE_ENABLED,w.LABEL_POS_X,w.LABEL_POS_Y,w.LABEL_COLOR,w.LABEL_FONT,w.LABEL_FONT_SIZE_ADJ," +
                "w.LABEL_ALPHA,w.LABEL_CAPS,w.SECOND_HAND,w.DATE," +
                "d._id,d.FORMAT,w.DATE_LANG_ID, w.DATE_LANG,w.DATE_COLOR,w.DATE_FONT,w.DATE_FONT_SIZE_ADJ,w.DATE_ALPHA,w.DATE_CAPS," +
                "w.BG, w.ALPHA,w.BKP_COLOR,w.AUTO_COLOR,w.DEFAULT_COLOR,w.CUSTOM_COLOR,w.CUSTOM_COLORIZE_COLOR," +
                "c._id, c.COLOR_NAME,c.hue,c.sat,c.val,cc.hue,cc.sat,cc.val,ccc.hue,ccc.sat,ccc.val," +
                "w.CHOSEN_DIAL,w.DIGITAL_ENABLED,w.DIGITAL_TIME_24,w.DIGITAL_FONT,w.DIGITAL_FONT_SIZE_ADJ,w.DIGITAL_COLOR,w.DIGITAL_ALPHA,w.DIGITAL_POS_X," +
                "w.DIGITAL_POS_Y,w.PADDING,w.WEATHER, r._id,r.REFRESH_RATE "
                + "FROM colors c, custom_colors cc, custom_colorize_colors ccc, WIDGET W, DATE_FORMAT D, REFRESH R "
                + "WHERE W.FORMAT_ID = D._ID AND W.REFRESH_RATE_ID = R._ID and c._id = w.COLOR_ID"
                + (widgetId != null ? " AND W.APP_WD_ID = " + widgetId : "")
                + " AND W.APP_WD_ID = cc.APP_WD_ID AND W.APP_WD_ID = ccc.APP_WD_ID";

        // The selection-argument array is empty because the query text has no ? placeholders.
        return db.rawQuery(query, new String[]{});
    }

    /**
     * Overwrites the defaults. The UPDATE has no WHERE clause, so every WIDGET_DEFAULT row gets
     * the same values; afterwards the two named COLORS rows take the theme hues. SAVE_DEFAULT and
     * TAP_ACTION are not in this write and keep their stored values.
     */
    public void updateDefaultWidget(WidgetSettings settings) {
        SQLiteDatabase db = getReadableDatabase();

        // There are 42 placeholders here. The array below binds to them strictly by position, so
        // adding or moving a column needs the same change at the same index in the array;
        // otherwise every later column receives its neighbour's value.
        String args = "BG_ALPHA                   = ?," +
                "CLOCK                      = ?," +
                "LOCATION                   = ?," +
                "LABEL                      = ?," +
                "LABEL_INSIDE_ENABLED       = ?," +
                "LABEL_POS_X                = ?," +
                "LABEL_POS_Y                = ?," +
                "LABEL_COLOR                = ?," +
                "LABEL_FONT                 = ?," +
                "LABEL_FONT_SIZE_ADJ        = ?," +
                "LABEL_ALPHA                = ?," +
                "LABEL_CAPS                 = ?," +
                "SECOND_HAND                = ?," +
                "DATE                       = ?," +
                "FORMAT_ID                  = ?," +
                "DATE_LANG_ID               = ?," +
                "DATE_LANG                  = ?," +
                "DATE_COLOR                 = ?," +
                "DATE_FONT                  = ?," +
                "DATE_FONT_SIZE_ADJ         = ?," +
                "DATE_ALPHA                 = ?," +
                "DATE_CAPS                  = ?," +
                "BG                         = ?," +
                "ALPHA                      = ?," +
                "BKP_COLOR                  = ?," +
                "AUTO_COLOR                 = ?," +
                "DEFAULT_COLOR              = ?," +
                "CUSTOM_COLOR               = ?," +
                "CUSTOM_COLORIZE_COLOR      = ?," +
                "COLOR_ID                   = ?," +
                "CHOSEN_DIAL                = ?," +
                "DIGITAL_ENABLED            = ?," +
                "DIGITAL_TIME_24            = ?," +
                "DIGITAL_FONT               = ?," +
                "DIGITAL_FONT_SIZE_ADJ      = ?," +
                "DIGITAL_COLOR              = ?," +
                "DIGITAL_ALPHA              = ?," +
                "DIGITAL_POS_X              = ?," +
                "DIGITAL_POS_Y              = ?," +
                "PADDING                    = ?," +
                "WEATHER                    = ?," +
                "REFRESH_RATE_ID            = ?";
        // String.valueOf turns the numeric getters into text. SQLite then converts each value by
        // the column's declared affinity, so "5" bound to an INT column is stored as the integer
        // 5.
        db.execSQL("update WIDGET_DEFAULT set " + args, new String[]{
                String.valueOf(settings.gridColumns()),
                settings.getClockState(),
                settings.getWidgetIcon(),
                settings.getWidgetStyle(),
                settings.getWidgetFooter(),
                String.valueOf(settings.getWidgetOpacity()),
                String.valueOf(settings.getWidgetRadius()),
                String.valueOf(settings.getWidgetPadding()),
                settings.getWidgetSubtitle(),
                String.valueOf(settings.getLineSpacing()),
                String.valueOf(settings.getWidgetColor()),
                settings.getWidgetLabel(),
                settings.getWidgetFontSize(),
                settings.getDateState(),
                String.valueOf(settings.getClockSettings().getId()),
                settings.getDateLanguageId(),
                settings.getDateLanguage(),
                String.valueOf(settings.getDateColor()),
                settings.getDateFont(),
                String.valueOf(settings.getClockOffset()),
                String.valueOf(settings.getDateAlpha()),
                settings.getDateCaps(),
                settings.getBackground(),
                String.valueOf(settings.getAlpha()),
                String.valueOf(settings.getBackupColor()),
                settings.getAutoColor(),
                settings.getDefaultColor(),
                settings.getCustomColor(),
                settings.getCustomColorizeColor(),
                String.valueOf(settings.getPrimaryTheme().getId()),
                String.valueOf(settings.getChosenDial()),
                settings.getBackgroundName(),
                settings.getWidgetTitle(),
                settings.getFontName(),
                String.valueOf(settings.getTextSize()),
                String.valueOf(settings.getDigitalColor()),
                String.valueOf(settings.getDigitalAlpha()),
                String.valueOf(settings.getGridWidth()),
                String.valueOf(settings.getGridHeight()),
                String.valueOf(settings.getWidgetHeight()),
                settings.getWidgetAnchor(),
                String.valueOf(settings.getWeatherSettings().getId())
        });

        // Writes the tertiary theme's hue, saturation and value into the COLORS row named
        // custom_color. In LIKE, an underscore matches any single character and ASCII letters
        // match regardless of case, so this pattern would also match "Custom-color". It cannot
        // match "custom_colorize_color", whose length differs.
        db.execSQL("update COLORS set HUE = ?, SAT = ?, VAL = ? " +
                " where COLOR_NAME like ?", new String[] {
                String.valueOf(settings.getTertiaryTheme().getHue()),
                String.valueOf(settings.getTertiaryTheme().getSaturation()),
                String.valueOf(settings.getTertiaryTheme().getValue()),
                "custom_color"
        });

        // Does the same for the secondary theme and the custom_colorize_color row, which
        // addDefaultColorColumns inserts. If no row has that name, the UPDATE changes nothing and
        // raises no error.
        db.execSQL("update COLORS set HUE = ?, SAT = ?, VAL = ? " +
                " where COLOR_NAME like ?", new String[] {
                String.valueOf(settings.getSecondaryTheme().getHue()),
                String.valueOf(settings.getSecondaryTheme().getSaturation()),
                String.valueOf(settings.getSecondaryTheme().getValue()),
                "custom_colorize_color"
        });
    }

    /**
     * Migration to v13. Adds label and date size adjustments to both WIDGET and WIDGET_DEFAULT;
     * existing rows read the default 0.
     */
    public final void addFontSizeAdjColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN LABEL_FONT_SIZE_ADJ INT DEFAULT 0");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN LABEL_FONT_SIZE_ADJ INT DEFAULT 0");
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN DATE_FONT_SIZE_ADJ INT DEFAULT 0");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN DATE_FONT_SIZE_ADJ INT DEFAULT 0");
    }

    /**
     * Migration to v14. The two COLORS rows inserted first are the ones updateDefaultWidget later
     * updates by name. They start with hue, sat and val of 0,0,0 and 255,255,255.
     */
    public final void addDefaultColorColumns(SQLiteDatabase db) {
        db.execSQL("insert into COLORS (COLOR_NAME, HUE, SAT, VAL) values('" + "custom_color" + "', 0, 0, 0)");
        db.execSQL("insert into COLORS (COLOR_NAME, HUE, SAT, VAL) values('" + "custom_colorize_color" + "', 255, 255, 255)");

        // In every existing row of both tables, DEFAULT_COLOR starts as 'ON', and the two custom
        // flags below start as 'OFF'.
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN DEFAULT_COLOR CHAR(3) DEFAULT 'ON'");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN DEFAULT_COLOR CHAR(3) DEFAULT 'ON'");

        db.execSQL("ALTER TABLE WIDGET ADD COLUMN CUSTOM_COLOR CHAR(3) DEFAULT 'OFF'");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN CUSTOM_COLOR CHAR(3) DEFAULT 'OFF'");

        db.execSQL("ALTER TABLE WIDGET ADD COLUMN CUSTOM_COLORIZE_COLOR CHAR(3) DEFAULT 'OFF'");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN CUSTOM_COLORIZE_COLOR CHAR(3) DEFAULT 'OFF'");

        // Rows already using AUTO_COLOR have DEFAULT_COLOR set back to 'OFF', so this step never
        // leaves a row with both flags 'ON'. Because LIKE ignores ASCII case, a stored 'on' also
        // matches.
        db.execSQL("update WIDGET set DEFAULT_COLOR = 'OFF' where AUTO_COLOR like 'ON'");
        db.execSQL("update WIDGET_DEFAULT  set DEFAULT_COLOR = 'OFF' where AUTO_COLOR like 'ON'");
    }

    /**
     * Migration to v15. Creates one table per custom color kind. Each holds at most one row per
     * widget, since APP_WD_ID is UNIQUE, and declares ON DELETE CASCADE to WIDGET's APP_WD_ID.
     * createCustomColorRows must run after this; otherwise its inserts fail and the errors are
     * swallowed.
     */
    public final void createCustomColorTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE CUSTOM_COLORS (_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, APP_WD_ID INT UNIQUE NOT NULL, HUE INT NOT NULL DEFAULT 0, SAT INT NOT NULL DEFAULT 0, VAL INT NOT NULL DEFAULT 0, FOREIGN KEY (APP_WD_ID) references WIDGET(APP_WD_ID) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE CUSTOM_COLORIZE_COLORS (_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, APP_WD_ID INT UNIQUE NOT NULL, HUE INT NOT NULL DEFAULT 0, SAT INT NOT NULL DEFAULT 0, VAL INT NOT NULL DEFAULT 0, FOREIGN KEY (APP_WD_ID) references WIDGET(APP_WD_ID) ON DELETE CASCADE)");
    }

    /**
     * Migration to v16. Backfills a CUSTOM_COLORS row (0,0,0) and a CUSTOM_COLORIZE_COLORS row
     * (255,255,255) for each existing widget. queryWidgets needs both, because it inner-joins both
     * tables.
     */
    public final void createCustomColorRows(SQLiteDatabase db) {
        ArrayList<Integer> widgets = new ArrayList<Integer>();
        // All ids are collected and the cursor is closed before any insert, so no query cursor is
        // open while the tables are being written.
        Cursor cursor = db.rawQuery("select APP_WD_ID from WIDGET", null);
        // On an empty WIDGET table, moveToFirst returns false, the list stays empty and the loop
        // below does nothing.
        if (cursor.moveToFirst()) {
            do {
                widgets.add(cursor.getInt(0));
            } while (cursor.moveToNext());
        }
        cursor.close();

        for (Integer widget : widgets) {
            // Each insert is wrapped on its own. A failure, such as a UNIQUE violation for a
            // widget that already has a row, skips only that row; it does not stop the other
            // table's insert or the rest of the upgrade.
            try {
                db.execSQL("INSERT INTO CUSTOM_COLORS (APP_WD_ID, HUE, SAT, VAL) " +
                        "VALUES (?, 0, 0, 0)", new String[]{String.valueOf(widget)});
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("INSERT INTO CUSTOM_COLORIZE_COLORS (APP_WD_ID, HUE, SAT, VAL) " +
                        "VALUES (?, 255, 255, 255)", new String[]{String.valueOf(widget)});
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Migration to v17. Appends three long date patterns. No _ID is given, so the database assigns
     * one to each new row.
     */
    public final void addDefaultDateFormats(SQLiteDatabase db) {
        db.execSQL("insert into date_format (FORMAT) values('" + "EEEE, d MMMM yyyy" + "')");
        db.execSQL("insert into date_format (FORMAT) values('" + "EEEE, MMMM d yyyy" + "')");
        db.execSQL("insert into date_format (FORMAT) values('" + "d MMMM, EEEE" + "')");
    }

    /**
     * Migration to v18. The dial choice starts at 0 for every existing row in both tables.
     */
    public final void addChosenDialColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN CHOSEN_DIAL INT DEFAULT 0");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN CHOSEN_DIAL INT DEFAULT 0");
    }


    /**
     * Returns every COLORS row, including custom_color and custom_colorize_color, as an open
     * cursor that the caller closes. There is no ORDER BY, so SQL does not fix the row order.
     */
    public Cursor queryColors() {
        SQLiteDatabase db = getReadableDatabase();
        return db.rawQuery("select * from COLORS", null);
    }

    /**
     * Migration to v20. Adds label placement and padding to the defaults first, then identical
     * columns to WIDGET. Existing rows get X 50, Y 65, padding 3 and the inside flag 'OFF'.
     */
    public final void addLabelPositionColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN LABEL_INSIDE_ENABLED CHAR(3) DEFAULT 'OFF'");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN LABEL_POS_X INT DEFAULT 50");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN LABEL_POS_Y INT DEFAULT 65");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN PADDING INT DEFAULT 3");


        db.execSQL("ALTER TABLE WIDGET ADD COLUMN LABEL_INSIDE_ENABLED CHAR(3) DEFAULT 'OFF'");
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN LABEL_POS_X INT DEFAULT 50");
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN LABEL_POS_Y INT DEFAULT 65");
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN PADDING INT DEFAULT 3");


    }

    /**
     * Migration to v2. Adds three color columns to both tables. Each defaults to 4294967295, which
     * is 2^32 − 1 and above Java's Integer.MAX_VALUE of 2147483647; SQLite stores it as a 64-bit
     * integer.
     */
    public final void addBkpColorColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN BKP_COLOR INTEGER DEFAULT 4294967295");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN BKP_COLOR INTEGER DEFAULT 4294967295");

        db.execSQL("ALTER TABLE WIDGET ADD COLUMN LABEL_COLOR INTEGER DEFAULT 4294967295");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN LABEL_COLOR INTEGER DEFAULT 4294967295");

        db.execSQL("ALTER TABLE WIDGET ADD COLUMN DATE_COLOR INTEGER DEFAULT 4294967295");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN DATE_COLOR INTEGER DEFAULT 4294967295");
    }

    /**
     * Migration to v3. Adds the SAVE_DEFAULT flag, 'OFF' for existing rows in both tables.
     */
    public final void addSaveDefaultColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN SAVE_DEFAULT CHAR(3) DEFAULT 'OFF'");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN SAVE_DEFAULT CHAR(3) DEFAULT 'OFF'");
    }

    /**
     * Migration to v4. Adds the SECOND_HAND flag, 'OFF' for existing rows in both tables.
     */
    public final void addSecondHandColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN SECOND_HAND CHAR(3) DEFAULT 'OFF'");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN SECOND_HAND CHAR(3) DEFAULT 'OFF'");
    }

    /**
     * Returns the _ID and FORMAT of every DATE_FORMAT row, unordered. The caller owns the cursor
     * and must close it.
     */
    public Cursor queryDateFormats() {
        SQLiteDatabase db = getReadableDatabase();
        return db.query("DATE_FORMAT", new String[]{"_ID", "FORMAT"}, null, null, null, null, null);
    }

    /**
     * Migration to v6. Renames four COLORS rows whose exact, case-sensitive name matches. SQLite
     * reads a double-quoted token as an identifier first and falls back to a string literal only
     * when no column has that name. These statements therefore depend on COLORS having no column
     * with any of these names.
     */
    public final void renameColorNames(SQLiteDatabase db) {
        db.execSQL("UPDATE COLORS set COLOR_NAME=\"sunrise_color\" where COLOR_NAME = \"Sunrise color\"");
        db.execSQL("UPDATE COLORS set COLOR_NAME=\"daylight_color\" where COLOR_NAME = \"Daylight color\"");
        db.execSQL("UPDATE COLORS set COLOR_NAME=\"sunset_color\" where COLOR_NAME = \"Sunset color\"");
        db.execSQL("UPDATE COLORS set COLOR_NAME=\"night_color\" where COLOR_NAME = \"Night color\"");
    }

    /**
     * Migrations run by falling through: entering at oldVersion runs that case and every case
     * after it. For example, oldVersion 17 runs addChosenDialColumn, addDigitalClockColumns and
     * addLabelPositionColumns, ending at version 20. newVersion is never read. Each step must run
     * exactly once, because ALTER TABLE ADD COLUMN fails on a column that already exists.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No case ends with break. Adding one would stop every later migration and leave the
        // schema behind DB_VERSION.
        switch (oldVersion) {
            case 1: // Upgrade to v2
                addBkpColorColumns(db);
            case 2: // Upgrade to v3
                addSaveDefaultColumn(db);
            case 3: // Upgrade to v4
                addSecondHandColumn(db);
            case 4: // Upgrade to v5
                addTapActionColumn(db);
            case 5: // Upgrade to v6
                renameColorNames(db);
            case 6: // Upgrade to v7
                addFontColumns(db);
            case 7: // Upgrade to v8
                addCapsColumns(db);
            case 8: // Upgrade to v9
                addMoreDateFormats(db);
            case 9: // Upgrade to v10
                addAlphaColumns(db);
            case 10: // Upgrade to v11
                addLanguageColumns(db);
            case 11: // Upgrade to v12
                addBasicDateFormats(db);
            case 12: // Upgrade to v13
                addFontSizeAdjColumns(db);
            case 13: // Upgrade to v14
                addDefaultColorColumns(db);
            case 14: // Upgrade to v15
                createCustomColorTables(db);
            // createCustomColorRows inserts into the tables made in the case just above, so these
            // two steps must keep this order.
            case 15: // Upgrade to v16
                createCustomColorRows(db);
            case 16: // Upgrade to v17
                addDefaultDateFormats(db);
            case 17: // Upgrade to v18
                addChosenDialColumn(db);
            case 18: // Upgrade to v19
                addDigitalClockColumns(db);
            case 19: // Upgrade to v20
                addLabelPositionColumns(db);
            // Reached directly when oldVersion is 20, or any value outside 1 to 19, in which case
            // nothing changes.
            default:

        }
    }

    /**
     * Migration to v7. Adds empty-string font names to both tables, appends two formats, then
     * rewrites stored patterns from dd to d. In date patterns, dd pads the day to two digits and d
     * does not. For the 5th of a month, 'dd/MM/yyyy' prints 05 first while the new 'd/MM/yyyy'
     * prints 5.
     */
    public final void addFontColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN LABEL_FONT TEXT DEFAULT ''");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN LABEL_FONT TEXT DEFAULT ''");
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN DATE_FONT TEXT DEFAULT ''");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN DATE_FONT TEXT DEFAULT ''");

        // Add new date formats
        db.execSQL("insert into date_format (FORMAT) values('EEE, MMM d')");
        db.execSQL("insert into date_format (FORMAT) values('EEEE')");
        // Each update matches exactly one old pattern: with no % or _ in it, LIKE compares the
        // whole string, ignoring ASCII case. The row keeps its _ID, so widgets pointing at it
        // through FORMAT_ID switch to the single-d form. For example, a row holding 'yyyy-MM-dd'
        // becomes 'yyyy-MM-d' and keeps its id.
        db.execSQL("update date_format set FORMAT='EEEE, MMMM d' where FORMAT like 'EEEE, MMMM dd'");
        db.execSQL("update date_format set FORMAT='MMM, d EEE' where FORMAT like 'MMM, dd EEE'");
        db.execSQL("update date_format set FORMAT='EEE, d MMM' where FORMAT like 'EEE, dd MMM'");
        db.execSQL("update date_format set FORMAT='EEEE, d MMM' where FORMAT like 'EEEE, dd MMM'");
        db.execSQL("update date_format set FORMAT='EEEE, d MMM yyyy' where FORMAT like 'EEEE, dd MMM yyyy'");
        db.execSQL("update date_format set FORMAT='EEEE, MMM d' where FORMAT like 'EEEE, MMM dd'");
        db.execSQL("update date_format set FORMAT='EEE d MMM' where FORMAT like 'EEE dd MMM'");
        db.execSQL("update date_format set FORMAT='MMMM, d yyyy' where FORMAT like 'MMMM, dd yyyy'");
        db.execSQL("update date_format set FORMAT='d MMMM yyyy' where FORMAT like 'dd MMMM yyyy'");
        db.execSQL("update date_format set FORMAT='d/MM/yyyy' where FORMAT like 'dd/MM/yyyy'");
        db.execSQL("update date_format set FORMAT='d-MM-yyyy' where FORMAT like 'dd-MM-yyyy'");
        db.execSQL("update date_format set FORMAT='d MMM yyyy' where FORMAT like 'dd MMM yyyy'");
        db.execSQL("update date_format set FORMAT='yyyy-MM-d' where FORMAT like 'yyyy-MM-dd'");
        db.execSQL("update date_format set FORMAT='yyyy/MM/d EEE' where FORMAT like 'yyyy/MM/dd EEE'");
        db.execSQL("update date_format set FORMAT='yyyy MMM d' where FORMAT like 'yyyy MMM dd'");
        db.execSQL("update date_format set FORMAT='MMM d yyyy' where FORMAT like 'MMM dd yyyy'");


    }


    /**
     * Returns the defaults joined with their COLORS, DATE_FORMAT and REFRESH rows. Unlike
     * queryWidgets, it has no _id, APP_WD_ID or type at the front and no custom color joins, so
     * column indexes differ between the two cursors. An inner join drops any default row whose
     * FORMAT_ID, REFRESH_RATE_ID or COLOR_ID has no match.
     */
    public Cursor queryWidgetDefaults() {
        SQLiteDatabase db = getReadableDatabase();
        String query = "select w.TAP_ACTION,w.SAVE_DEFAULT,w.BG_ALPHA,w.CLOCK,w.location,w.LABEL," +
                "w.LABEL_INSIDE_ENABLED,w.LABEL_POS_X,w.LABEL_POS_Y,w.LABEL_COLOR,w.LABEL_FONT,w.LABEL_FONT_SIZE_ADJ,w.LABEL_ALPHA,w.LABEL_CAPS," +
                "w.SECOND_HAND,w.DATE,d._id,d.FORMAT,w.DATE_LANG_ID,"
                + " w.DATE_LANG,w.DATE_COLOR,w.DATE_FONT,w.DATE_FONT_SIZE_ADJ," +
                "w.DATE_ALPHA,w.DATE_CAPS,w.BG,w.ALPHA,w.BKP_COLOR,w.AUTO_COLOR,w.DEFAULT_COLOR,w.CUSTOM_COLOR," +
                "w.CUSTOM_COLORIZE_COLOR,c._id,c.COLOR_NAME,c.hue,c.sat,c.val," +
                "w.CHOSEN_DIAL,w.DIGITAL_ENABLED,w.DIGITAL_TIME_24,w.DIGITAL_FONT,w.DIGITAL_FONT_SIZE_ADJ,w.DIGITAL_COLOR" +
                ",w.DIGITAL_ALPHA,w.DIGITAL_POS_X,w.DIGITAL_POS_Y,w.PADDING,w.WEATHER," +
                "r._id,r.REFRESH_RATE FROM colors c,"
                + "WIDGET_DEFAULT W,DATE_FORMAT D," +
                "REFRESH R WHERE W.FORMAT_ID = D._ID "
                + "AND W.REFRESH_RATE_ID = R._ID and c._id = w.COLOR_ID";
        // Selection arguments are null because the query has no placeholders. The caller closes
        // the returned cursor.
        return db.rawQuery(query, null);
    }

    /**
     * Migration to v9. Appends two dotted numeric day-month-year patterns.
     */
    public final void addMoreDateFormats(SQLiteDatabase db) {
        db.execSQL("insert into date_format (FORMAT) values('" + "d.MM.yyyy" + "')");
        db.execSQL("insert into date_format (FORMAT) values('" + "MM.d.yyyy" + "')");
    }


    /**
     * Returns every REFRESH row, in no fixed order, as an open cursor for the caller to close.
     */
    public Cursor queryRefreshRates() {
        SQLiteDatabase db = getReadableDatabase();
        return db.rawQuery("select * from REFRESH", null);
    }


    /**
     * Sets every WIDGET_DEFAULT row to the current locale reported by LocaleUtil. WIDGET rows keep
     * the language stored with them.
     */
    public void updateDefaultDateLanguage() {
        SQLiteDatabase db = getReadableDatabase();
        db.execSQL(
                "update WIDGET_DEFAULT set " +
                        "DATE_LANG_ID = ?, " +
                        "DATE_LANG = ?",
                new String[]{
                        LocaleUtil.getLanguageId(),
                        LocaleUtil.getLanguage()
                });
    }

    /**
     * Sets TAP_ACTION to 0 on every widget row, since there is no WHERE clause. Returns true when
     * the statement completes, including on an empty WIDGET table. Returns false if execSQL
     * throws; the exception itself is discarded.
     */
    public boolean resetTapActions() {
        SQLiteDatabase db = getReadableDatabase();
        String args = "TAP_ACTION = ?";

        try {
            db.execSQL("update WIDGET set " + args, new String[]{
                    String.valueOf(0)
            });
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Migration to v19. The defaults receive their digital columns first, then DIGITAL_COLOR is
     * copied from DATE_COLOR. WIDGET rows do not get a copy: their DIGITAL_COLOR starts at
     * 4294967295 instead.
     */
    public final void addDigitalClockColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN DIGITAL_ENABLED CHAR(3) DEFAULT 'OFF'");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN DIGITAL_TIME_24 CHAR(3) DEFAULT 'OFF'");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN DIGITAL_FONT TEXT DEFAULT ''");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN DIGITAL_FONT_SIZE_ADJ INT DEFAULT 0");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN DIGITAL_COLOR INT DEFAULT 0");
        // Reads DATE_COLOR from the first returned row only, and writes that single value into
        // every WIDGET_DEFAULT row. If there are several default rows, all of them take the first
        // row's date color.
        Cursor c = db.rawQuery("select DATE_COLOR from WIDGET_DEFAULT", null);
        c.moveToFirst();
        db.execSQL("update WIDGET_DEFAULT set DIGITAL_COLOR = ?", new String[]{
                String.valueOf(c.getInt(0))
        });
        c.close();
        // Columns added after the copy get only their declared defaults: alpha 90, X 50 and Y 65.
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN DIGITAL_ALPHA INT DEFAULT 90");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN DIGITAL_POS_X INT DEFAULT 50");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN DIGITAL_POS_Y INT DEFAULT 65");

        db.execSQL("ALTER TABLE WIDGET ADD COLUMN DIGITAL_ENABLED CHAR(3) DEFAULT 'OFF'");
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN DIGITAL_TIME_24 CHAR(3) DEFAULT 'OFF'");
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN DIGITAL_FONT TEXT DEFAULT ''");
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN DIGITAL_FONT_SIZE_ADJ INT DEFAULT 0");
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN DIGITAL_COLOR INT DEFAULT 4294967295");
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN DIGITAL_ALPHA INT DEFAULT 90");
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN DIGITAL_POS_X INT DEFAULT 50");
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN DIGITAL_POS_Y INT DEFAULT 65");

    }

    /**
     * Migration to v5. Adds TAP_ACTION at 0 to both tables; resetTapActions later sets WIDGET rows
     * back to this same value.
     */
    public final void addTapActionColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN TAP_ACTION INT DEFAULT 0");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN TAP_ACTION INT DEFAULT 0");
    }

    /**
     * Migration to v8. Adds capitalisation modes as text, 'NONE' for existing rows in both tables.
     */
    public final void addCapsColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN LABEL_CAPS TEXT DEFAULT 'NONE'");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN LABEL_CAPS TEXT DEFAULT 'NONE'");

        db.execSQL("ALTER TABLE WIDGET ADD COLUMN DATE_CAPS TEXT DEFAULT 'NONE'");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN DATE_CAPS TEXT DEFAULT 'NONE'");
    }

    /**
     * Migration to v10. Label and date alpha start at 100 in both tables.
     */
    public final void addAlphaColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN LABEL_ALPHA INT DEFAULT 100");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN LABEL_ALPHA INT DEFAULT 100");

        db.execSQL("ALTER TABLE WIDGET ADD COLUMN DATE_ALPHA INT DEFAULT 100");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN DATE_ALPHA INT DEFAULT 100");
    }

    /**
     * Inserts or updates one widget by APP_WD_ID. Returns false if widgetExists found a row and
     * true if it did not, however the write itself ends. A SQLiteConstraintException is printed
     * and swallowed; any other exception propagates to the caller.
     */
    public boolean saveWidget(WidgetSettings settings) {
        SQLiteDatabase db = getReadableDatabase();
        // widgetExists is true only for a count of exactly one. Any other count, including more
        // than one, routes the save to the insert branch.
        if (widgetExists(settings.getWidgetId())) {
            try {
                updateWidget(db, settings);
            } catch (SQLiteConstraintException e) {
                e.printStackTrace();
            }
            return false;
        } else {
            // Only the insert path fills in a missing grid size. getGridSize feeds the TYPE
            // column, which updateWidget never writes, so TYPE keeps whatever value it had at
            // insert.
            if (settings.getGridSize() == null) {
                settings.setGridSize("4x4");
            }
            try {
                // If the WIDGET insert throws, the two custom color inserts that follow it inside
                // insertWidget do not run. queryWidgets would then have no row to join for this
                // widget.
                insertWidget(db, settings);
            } catch (SQLiteConstraintException e) {
                e.printStackTrace();
            }
            return true;
        }

    }

    /**
     * Deletes this id's WIDGET row; an unknown id deletes nothing and raises no error. The
     * CUSTOM_COLORS and CUSTOM_COLORIZE_COLORS rows go only through their declared ON DELETE
     * CASCADE, which SQLite applies only while foreign key enforcement is on.
     */
    public void deleteWidget(int widgetId) {
        SQLiteDatabase db = getReadableDatabase();
        db.execSQL("delete from WIDGET where APP_WD_ID = ?", new String[]{
                String.valueOf(widgetId)
        });
    }

    /**
     * Migration to v11. Adds language columns defaulting to 'NONE', then overwrites them in both
     * tables with the locale from LocaleUtil, so no existing row keeps 'NONE'. insertWidget always
     * supplies both columns, so the default is never used on its inserts.
     */
    public final void addLanguageColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE WIDGET ADD COLUMN DATE_LANG_ID TEXT DEFAULT 'NONE'");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN DATE_LANG_ID TEXT DEFAULT 'NONE'");

        db.execSQL("ALTER TABLE WIDGET ADD COLUMN DATE_LANG TEXT DEFAULT 'NONE'");
        db.execSQL("ALTER TABLE WIDGET_DEFAULT ADD COLUMN DATE_LANG TEXT DEFAULT 'NONE'");

        db.execSQL(
                "update WIDGET_DEFAULT set " +
                        "DATE_LANG_ID = ?, " +
                        "DATE_LANG = ?",
                new String[]{
                        LocaleUtil.getLanguageId(),
                        LocaleUtil.getLanguage()
                });
        db.execSQL(
                "update WIDGET set " +
                        "DATE_LANG_ID = ?, " +
                        "DATE_LANG = ?",
                new String[]{
                        LocaleUtil.getLanguageId(),
                        LocaleUtil.getLanguage()
                });
    }

    /**
     * Writes one new widget as three rows, all keyed by getWidgetId: WIDGET, then CUSTOM_COLORS
     * from the tertiary theme, then CUSTOM_COLORIZE_COLORS from the secondary theme. These are
     * separate statements, so a failure in a later one leaves the earlier rows in place. A second
     * insert for the same id breaks the custom tables' UNIQUE constraint.
     */
    public final void insertWidget(SQLiteDatabase db, WidgetSettings settings) {
        // Lists 46 columns, matched by the 46 placeholders in params and the 46 array entries.
        // Values bind in exactly this order.
        String args = "APP_WD_ID," +
                "TYPE," +
                "SAVE_DEFAULT," +
                "BG_ALPHA," +
                "CLOCK," +
                "LOCATION," +
                "LABEL," +
                "LABEL_INSIDE_ENABLED," +
                "LABEL_POS_X," +
                "LABEL_POS_Y," +
                "LABEL_COLOR," +
                "LABEL_FONT," +
                "LABEL_FONT_SIZE_ADJ," +
                "LABEL_ALPHA," +
                "LABEL_CAPS," +
                "SECOND_HAND," +
                "DATE," +
                "FORMAT_ID," +
                "DATE_LANG_ID," +
                "DATE_LANG," +
                "DATE_COLOR," +
                "DATE_FONT," +
                "DATE_FONT_SIZE_ADJ," +
                "DATE_ALPHA," +
                "DATE_CAPS," +
                "BG," +
                "ALPHA," +
                "BKP_COLOR," +
                "AUTO_COLOR," +
                "DEFAULT_COLOR," +
                "CUSTOM_COLOR," +
                "CUSTOM_COLORIZE_COLOR," +
                "COLOR_ID," +
                "TAP_ACTION," +
                "CHOSEN_DIAL," +
                "DIGITAL_ENABLED," +
                "DIGITAL_TIME_24," +
                "DIGITAL_FONT," +
                "DIGITAL_FONT_SIZE_ADJ," +
                "DIGITAL_COLOR," +
                "DIGITAL_ALPHA," +
                "DIGITAL_POS_X," +
                "DIGITAL_POS_Y," +
                "PADDING," +
                "WEATHER," +
                "REFRESH_RATE_ID";
        // Four groups of ten plus six make 46 question marks. This count must change together with
        // args and the array.
        String params = "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?";

        // String.valueOf turns the numeric getters into text, which SQLite converts to numbers for
        // INT or INTEGER columns. The second entry, getGridSize, fills the TYPE column.
        db.execSQL(
                "insert into WIDGET (" + args + ") values(" + params + ")",
                new String[]{
                        String.valueOf(settings.getWidgetId()),
                        settings.getGridSize(),
                        settings.getSaveDefault(),
                        String.valueOf(settings.gridColumns()),
                        settings.getClockState(),
                        settings.getWidgetIcon(),
                        settings.getWidgetStyle(),
                        settings.getWidgetFooter(),
                        String.valueOf(settings.getWidgetOpacity()),
                        String.valueOf(settings.getWidgetRadius()),
                        String.valueOf(settings.getWidgetPadding()),
                        settings.getWidgetSubtitle(),
                        String.valueOf(settings.getLineSpacing()),
                        String.valueOf(settings.getWidgetColor()),
                        settings.getWidgetLabel(),
                        settings.getWidgetFontSize(),
                        settings.getDateState(),
                        String.valueOf(settings.getClockSettings().getId()),
                        settings.getDateLanguageId(),
                        settings.getDateLanguage(),
                        String.valueOf(settings.getDateColor()),
                        settings.getDateFont(),
                        String.valueOf(settings.getClockOffset()),
                        String.valueOf(settings.getDateAlpha()),
                        settings.getDateCaps(),
                        settings.getBackground(),
                        String.valueOf(settings.getAlpha()),
                        String.valueOf(settings.getBackupColor()),
                        settings.getAutoColor(),
                        settings.getDefaultColor(),
                        settings.getCustomColor(),
                        settings.getCustomColorizeColor(),
                        String.valueOf(settings.getPrimaryTheme().getId()),
                        String.valueOf(settings.getWidgetFontWeight()),
                        String.valueOf(settings.getChosenDial()),
                        settings.getBackgroundName(),
                        settings.getWidgetTitle(),
                        settings.getFontName(),
                        String.valueOf(settings.getTextSize()),
                        String.valueOf(settings.getDigitalColor()),
                        String.valueOf(settings.getDigitalAlpha()),
                        String.valueOf(settings.getGridWidth()),
                        String.valueOf(settings.getGridHeight()),
                        String.valueOf(settings.getWidgetHeight()),
                        settings.getWidgetAnchor(),
                        String.valueOf(settings.getWeatherSettings().getId())
                });


        // The trailing comma in the array initialiser is legal Java and adds no element, so four
        // values bind to the four placeholders.
        db.execSQL(
                "insert into CUSTOM_COLORS (APP_WD_ID, HUE, SAT, VAL) " +
                        "values(?, ?, ?, ?)", new String[]{
                        String.valueOf(settings.getWidgetId()),
                        String.valueOf(settings.getTertiaryTheme().getHue()),
                        String.valueOf(settings.getTertiaryTheme().getSaturation()),
                        String.valueOf(settings.getTertiaryTheme().getValue()),
                });

        // Keyed by the same widget id, but with the secondary theme here where CUSTOM_COLORS above
        // takes the tertiary one. updateWidget and updateDefaultWidget pair the themes the same
        // way.
        db.execSQL(
                "insert into CUSTOM_COLORIZE_COLORS (APP_WD_ID, HUE, SAT, VAL) " +
                        "values(?, ?, ?, ?)", new String[]{
                        String.valueOf(settings.getWidgetId()),
                        String.valueOf(settings.getSecondaryTheme().getHue()),
                        String.valueOf(settings.getSecondaryTheme().getSaturation()),
                        String.valueOf(settings.getSecondaryTheme().getValue()),
                });
    }

    /**
     * Returns true only when exactly one WIDGET row has this APP_WD_ID. Zero rows, or more than
     * one, returns false; the cursor is closed on both paths.
     */
    public final boolean widgetExists(int widgetId) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select count(*) from WIDGET where APP_WD_ID = ?",
                new String[]{String.valueOf(widgetId)});
        // count(*) always yields exactly one row, so moveToFirst succeeds even when nothing
        // matches, and getInt then reads 0.
        cursor.moveToFirst();
        if (cursor.getInt(0) == 1) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }

    /**
     * Migration to v12. Appends two day-and-month patterns without a year.
     */
    public final void addBasicDateFormats(SQLiteDatabase db) {
        db.execSQL("insert into date_format (FORMAT) values('" + "EEEE, d MMMM" + "')");
        db.execSQL("insert into date_format (FORMAT) values('" + "d MMMM" + "')");
    }

    /**
     * Rewrites every stored setting of an existing widget except APP_WD_ID and TYPE, then its two
     * custom color rows. An id with no WIDGET row updates nothing and raises no error. A missing
     * custom color row stays missing, because UPDATE never inserts.
     */
    public final void updateWidget(SQLiteDatabase db, WidgetSettings settings) {
        // Forty-four assignments, plus the APP_WD_ID placeholder appended below, make 45 question
        // marks, bound by position to the 45 array entries.
        String args = "SAVE_DEFAULT = ?," +
                "BG_ALPHA = ?," +
                "CLOCK = ?," +
                "LOCATION = ?," +
                "LABEL = ?," +
                "LABEL_INSIDE_ENABLED = ?," +
                "LABEL_POS_X = ?," +
                "LABEL_POS_Y = ?," +
                "LABEL_COLOR = ?," +
                "LABEL_FONT = ?," +
                "LABEL_FONT_SIZE_ADJ = ?," +
                "LABEL_ALPHA = ?," +
                "LABEL_CAPS = ?," +
                "SECOND_HAND = ?," +
                "DATE = ?," +
                "FORMAT_ID = ?," +
                "DATE_LANG_ID = ?," +
                "DATE_LANG = ?," +
                "DATE_COLOR = ?," +
                "DATE_FONT = ?," +
                "DATE_FONT_SIZE_ADJ = ?," +
                "DATE_ALPHA = ?," +
                "DATE_CAPS = ?," +
                "BG = ?," +
                "ALPHA = ?," +
                "BKP_COLOR = ?," +
                "AUTO_COLOR = ?," +
                "DEFAULT_COLOR = ?," +
                "CUSTOM_COLOR = ?," +
                "CUSTOM_COLORIZE_COLOR = ?," +
                "COLOR_ID = ?," +
                "TAP_ACTION = ?," +
                "CHOSEN_DIAL = ?," +
                "DIGITAL_ENABLED = ?," +
                "DIGITAL_TIME_24 = ?," +
                "DIGITAL_FONT = ?," +
                "DIGITAL_FONT_SIZE_ADJ = ?," +
                "DIGITAL_COLOR = ?," +
                "DIGITAL_ALPHA = ?," +
                "DIGITAL_POS_X = ?," +
                "DIGITAL_POS_Y = ?," +
                "PADDING = ?," +
                "WEATHER = ?," +
                "REFRESH_RATE_ID = ?";

        // The WHERE clause must stay last, because its id is the last array entry. Without it,
        // every widget row would receive these settings.
        args += " where APP_WD_ID = ?";
        // Entries follow the order of args, and the final getWidgetId binds the APP_WD_ID in the
        // WHERE clause.
        db.execSQL("update WIDGET set " + args,
                new String[]{
                        settings.getSaveDefault(),
                        String.valueOf(settings.gridColumns()),
                        settings.getClockState(),
                        settings.getWidgetIcon(),
                        settings.getWidgetStyle(),
                        settings.getWidgetFooter(),
                        String.valueOf(settings.getWidgetOpacity()),
                        String.valueOf(settings.getWidgetRadius()),
                        String.valueOf(settings.getWidgetPadding()),
                        settings.getWidgetSubtitle(),
                        String.valueOf(settings.getLineSpacing()),
                        String.valueOf(settings.getWidgetColor()),
                        settings.getWidgetLabel(),
                        settings.getWidgetFontSize(),
                        settings.getDateState(),
                        String.valueOf(settings.getClockSettings().getId()),
                        settings.getDateLanguageId(),
                        settings.getDateLanguage(),
                        String.valueOf(settings.getDateColor()),
                        settings.getDateFont(),
                        String.valueOf(settings.getClockOffset()),
                        String.valueOf(settings.getDateAlpha()),
                        settings.getDateCaps(),
                        settings.getBackground(),
                        String.valueOf(settings.getAlpha()),
                        String.valueOf(settings.getBackupColor()),
                        settings.getAutoColor(),
                        settings.getDefaultColor(),
                        settings.getCustomColor(),
                        settings.getCustomColorizeColor(),
                        String.valueOf(settings.getPrimaryTheme().getId()),
                        String.valueOf(settings.getWidgetFontWeight()),
                        String.valueOf(settings.getChosenDial()),
                        settings.getBackgroundName(),
                        settings.getWidgetTitle(),
                        settings.getFontName(),
                        String.valueOf(settings.getTextSize()),
                        String.valueOf(settings.getDigitalColor()),
                        String.valueOf(settings.getDigitalAlpha()),
                        String.valueOf(settings.getGridWidth()),
                        String.valueOf(settings.getGridHeight()),
                        String.valueOf(settings.getWidgetHeight()),
                        settings.getWidgetAnchor(),
                        String.valueOf(settings.getWeatherSettings().getId()),
                        String.valueOf(settings.getWidgetId())
                });

        // Writes the tertiary theme to CUSTOM_COLORS, the same pairing insertWidget uses.
        db.execSQL(
                "update CUSTOM_COLORS set " +
                        " HUE = ?," +
                        " SAT = ?," +
                        " VAL = ?" +
                        " where APP_WD_ID = ?", new String[]{
                        String.valueOf(settings.getTertiaryTheme().getHue()),
                        String.valueOf(settings.getTertiaryTheme().getSaturation()),
                        String.valueOf(settings.getTertiaryTheme().getValue()),
                        String.valueOf(settings.getWidgetId())
                });

        // Writes the secondary theme to CUSTOM_COLORIZE_COLORS for the same widget id.
        db.execSQL(
                "update CUSTOM_COLORIZE_COLORS set " +
                        " HUE = ?," +
                        " SAT = ?," +
                        " VAL = ?" +
                        " where APP_WD_ID = ?", new String[]{
                        String.valueOf(settings.getSecondaryTheme().getHue()),
                        String.valueOf(settings.getSecondaryTheme().getSaturation()),
                        String.valueOf(settings.getSecondaryTheme().getValue()),
                        String.valueOf(settings.getWidgetId())
                });
    }

}
