/*
 * Builds the version-1 schema: the widget table, its defaults table, and lookup tables for
 * colours, date formats and refresh rates. The lookup tables are seeded in a fixed order, so their
 * AUTOINCREMENT ids start at 1. onCreate then calls the subclass's onUpgrade from 1 to the
 * requested version. onConfigure turns on foreign keys for each connection.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates the version-1 widget schema with its seed rows, then runs every upgrade step of the
 * subclass, so that a new database and an upgraded one end up alike.
 */
public abstract class WidgetOpenHelper extends SQLiteOpenHelper {
    /**
     * Stored because onCreate receives no version and needs it as the target of the onUpgrade
     * call.
     */
    public final int version;

    public WidgetOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.version = version;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // deleteWidget relies on ON DELETE CASCADE for the custom colour rows.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // APP_WD_ID is UNIQUE, so a second row for the same app widget id fails to insert.
        // FORMAT_ID, COLOR_ID and REFRESH_RATE_ID hold ids of the seeded lookup rows, without
        // declared foreign keys.
        db.execSQL("CREATE TABLE WIDGET (_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, APP_WD_ID INT UNIQUE NOT NULL, TYPE TEXT, BG_ALPHA INT, CLOCK CHAR(3), LOCATION CHAR(3), LABEL TEXT, DATE CHAR(3), FORMAT_ID INT, BG TEXT, ALPHA INT, AUTO_COLOR CHAR(3), COLOR_ID INT, WEATHER CHAR(3), REFRESH_RATE_ID INT)");
        db.execSQL("CREATE TABLE WIDGET_DEFAULT (_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, BG_ALPHA INT, CLOCK CHAR(3), LOCATION CHAR(3), LABEL TEXT, DATE CHAR(3), FORMAT_ID INT, BG TEXT, ALPHA INT, AUTO_COLOR CHAR(3), COLOR_ID INT, WEATHER CHAR(3), REFRESH_RATE_ID INT)");
        db.execSQL("CREATE TABLE COLORS (_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, COLOR_NAME TEXT, HUE INT, SAT INT, VAL INT)");
        db.execSQL("CREATE TABLE DATE_FORMAT (_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FORMAT TEXT)");
        db.execSQL("CREATE TABLE REFRESH (_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, REFRESH_RATE INT)");

        // Insert order fixes the ids: this first colour gets _ID 1, which the default row
        // references.
        db.execSQL("insert into COLORS (COLOR_NAME, HUE, SAT, VAL) values('Sunrise color', 30, 200, 255)");
        db.execSQL("insert into COLORS (COLOR_NAME, HUE, SAT, VAL) values('Daylight color', 55, 120, 255)");
        db.execSQL("insert into COLORS (COLOR_NAME, HUE, SAT, VAL) values('Sunset color', 10, 230, 220)");
        db.execSQL("insert into COLORS (COLOR_NAME, HUE, SAT, VAL) values('Night color', 230, 180, 120)");

        String[] formats = {"EEEE, MMMM dd", "MMM, dd EEE", "EEE, dd MMM", "EEEE, dd MMM",
                "EEEE, dd MMM yyyy", "EEEE, MMM dd", "EEE dd MMM", "MMMM, dd yyyy", "dd MMMM yyyy",
                "dd/MM/yyyy", "dd-MM-yyyy", "dd MMM yyyy", "yyyy-MM-dd", "yyyy/MM/dd EEE",
                "yyyy MMM dd", "MMM dd yyyy"};
        for (String format : formats) {
            // Each pattern is bound as an argument and inserted in array order, so the 16 formats
            // get ids 1 to 16, with "EEEE, MMMM dd" as 1.
            db.execSQL("insert into DATE_FORMAT (FORMAT) values(?)", new String[]{format});
        }

        // Refresh rates, in minutes.
        db.execSQL("insert into REFRESH (REFRESH_RATE) values(30)");
        db.execSQL("insert into REFRESH (REFRESH_RATE) values(60)");
        db.execSQL("insert into REFRESH (REFRESH_RATE) values(180)");

        // Points at id 1 of each lookup table, which is Sunrise color, "EEEE, MMMM dd" and 30
        // minutes; every other column stays NULL.
        db.execSQL("insert into WIDGET_DEFAULT (FORMAT_ID, COLOR_ID, REFRESH_RATE_ID) values(1, 1, 1)");

        // When version is 1, onUpgrade is still called, with both old and new versions equal to 1.
        onUpgrade(db, 1, version);
    }
}
