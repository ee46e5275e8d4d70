/*
 * Holds one widget's display settings as a serializable bean. Many String fields act as switches:
 * they are set to the literal "ON" or "OFF" and read case-insensitively. The copy constructor
 * duplicates another instance and builds new nested clock, weather and theme objects. The percent
 * setters map a 0–100 value onto a size range and store it minus a base that depends on gridSize.
 * The matching getters add that base back and clamp the sum. gridSize must therefore be set before
 * both steps and stay the same between them. scale and clamp supply the shared arithmetic.
 */
package unnamed;

import android.app.Activity;

import com.smartwidgetapps.diamondclockwidget.R;

import java.io.Serializable;

public class WidgetSettings
implements Serializable {
    public int widgetId;
    /**
     * Read as an ON/OFF switch by isLocationOn.
     */
    public String widgetFont;
    public String clockState;
    public String widgetIcon;
    public String widgetStyle;
    /**
     * ON/OFF switch read by isOverlayOn. setWidgetFooterOn and turnOffDate also write it.
     */
    public String widgetFooter;
    /**
     * Read by getWidgetScale divided by 100, so 75 becomes 0.75f.
     */
    public int widgetOpacity;
    /**
     * Read by getWidgetShadow divided by 100.
     */
    public int widgetRadius;
    public String calendarState;
    public ClockSettings clockSettings;
    public String primaryLabel;
    public String secondaryLabel;
    /**
     * ON/OFF switch read by isAlarmOn.
     */
    public String widgetAnchor;
    public WeatherSettingsHolder weatherSettings;
    public ThemeSettings primaryTheme;
    public ThemeSettings tertiaryTheme;
    public ThemeSettings secondaryTheme;
    public String dateState;
    public String batteryState;
    /**
     * ON/OFF switch read by isTimeOn.
     */
    public String widgetPosition;
    public String weatherState;
    public String soundState;
    public int clockSize;
    public int clockPadding;
    public int layoutPadding;
    public int widgetPadding;
    public int widgetOffset;
    /**
     * Grid label such as "2x2". It selects the bases in gridColumns, gridMargin and gridPadding
     * and the count in getGridRows. A null or unrecognised label falls back to the "4x4" values.
     */
    public String gridSize;
    /**
     * ON/OFF switch read by isCompactOn.
     */
    public String widgetFontSize;
    public int widgetFontWeight;
    public String widgetSubtitle;
    public String widgetDescription;
    /**
     * Stored as an offset from gridPadding; getWidgetMargin adds the base back.
     */
    public int lineSpacing;
    /**
     * Stored as an offset from gridMargin, and may be negative; getClockMargin adds the base back.
     */
    public int clockOffset;
    public boolean flagged;
    public int positionIndex;
    /**
     * Shared by setBackgroundName, setAmPmOn and turnOffClock, so each overwrites the others.
     * isAmPmOn reads it as an ON/OFF switch.
     */
    public String backgroundName;
    /**
     * Written by both setWidgetTitle and setSecondsOn; isSecondsOn reads it as an ON/OFF switch.
     */
    public String widgetTitle;
    /**
     * Returned by getFontName.
     */
    public String gridSizeForLandscape;
    /**
     * Stored as an offset from gridColumns; getIconSize adds the base back.
     */
    public int textSize;
    public int borderWidth;
    public int shadowWidth;
    /**
     * getGridScale reads it as a percentage, so 150 gives 1.5f.
     */
    public int gridWidth;
    public int gridHeight;
    /**
     * Kept in the range 3–60 when set through setWidgetHeightPercent; getWidgetBlur maps it back
     * onto 0–100.
     */
    public int widgetHeight;
    public String widgetHint;
    public int clockStyle;
    public int widgetColor;
    public String widgetLabel;
    public String saveDefault;
    public String dateLanguageId;
    public String dateLanguage;
    public String dateFont;
    public String dateCaps;
    public String background;
    public String autoColor;
    public String defaultColor;
    public String customColor;
    public String customColorizeColor;
    public int dateColor;
    public int dateAlpha;
    public int alpha;
    public int backupColor;
    public int chosenDial;
    public int digitalColor;
    public int digitalAlpha;

    /**
     * Leaves every field at its Java default: null Strings and nested objects, zero ints and a
     * false flag. All ON/OFF checks therefore read as off, and refreshPrimary and refreshSecondary
     * throw NullPointerException until the themes are set.
     */
    public WidgetSettings() {
    }

    /**
     * With a null orig, every field keeps its default, as with the no-argument constructor.
     */
    public WidgetSettings(WidgetSettings orig) {
        if (orig == null) {
            return;
        }
        this.widgetId = orig.widgetId;
        this.widgetFont = orig.widgetFont;
        this.clockState = orig.clockState;
        this.widgetIcon = orig.widgetIcon;
        this.widgetStyle = orig.widgetStyle;
        this.widgetFooter = orig.widgetFooter;
        this.widgetOpacity = orig.widgetOpacity;
        this.widgetRadius = orig.widgetRadius;
        this.calendarState = orig.calendarState;
        // The nested settings objects are built fresh from the original's objects, so the copy
        // holds new instances rather than sharing orig's.
        this.clockSettings = new ClockSettings(orig.clockSettings);
        this.primaryLabel = orig.primaryLabel;
        this.secondaryLabel = orig.secondaryLabel;
        this.widgetAnchor = orig.widgetAnchor;
        this.weatherSettings = new WeatherSettingsHolder(orig.weatherSettings);
        this.primaryTheme = new ThemeSettings(orig.primaryTheme);
        this.tertiaryTheme = new ThemeSettings(orig.tertiaryTheme);
        this.secondaryTheme = new ThemeSettings(orig.secondaryTheme);
        this.dateState = orig.dateState;
        this.batteryState = orig.batteryState;
        this.widgetPosition = orig.widgetPosition;
        this.weatherState = orig.weatherState;
        this.soundState = orig.soundState;
        this.clockSize = orig.clockSize;
        this.clockPadding = orig.clockPadding;
        this.layoutPadding = orig.layoutPadding;
        this.widgetPadding = orig.widgetPadding;
        this.widgetOffset = orig.widgetOffset;
        this.gridSize = orig.gridSize;
        this.widgetFontSize = orig.widgetFontSize;
        this.widgetFontWeight = orig.widgetFontWeight;
        this.widgetSubtitle = orig.widgetSubtitle;
        this.widgetDescription = orig.widgetDescription;
        this.lineSpacing = orig.lineSpacing;
        this.clockOffset = orig.clockOffset;
        this.flagged = orig.flagged;
        this.positionIndex = orig.positionIndex;
        this.backgroundName = orig.backgroundName;
        this.widgetTitle = orig.widgetTitle;
        this.gridSizeForLandscape = orig.gridSizeForLandscape;
        this.textSize = orig.textSize;
        this.borderWidth = orig.borderWidth;
        this.shadowWidth = orig.shadowWidth;
        this.gridWidth = orig.gridWidth;
        this.gridHeight = orig.gridHeight;
        this.widgetHeight = orig.widgetHeight;
        this.saveDefault = orig.saveDefault;
        this.dateLanguageId = orig.dateLanguageId;
        this.dateLanguage = orig.dateLanguage;
        this.dateFont = orig.dateFont;
        this.dateCaps = orig.dateCaps;
        this.background = orig.background;
        this.autoColor = orig.autoColor;
        this.defaultColor = orig.defaultColor;
        this.customColor = orig.customColor;
        this.customColorizeColor = orig.customColorizeColor;
        this.dateColor = orig.dateColor;
        this.dateAlpha = orig.dateAlpha;
        this.alpha = orig.alpha;
        this.backupColor = orig.backupColor;
        this.chosenDial = orig.chosenDial;
        this.digitalColor = orig.digitalColor;
        this.digitalAlpha = orig.digitalAlpha;
        this.widgetHint = orig.widgetHint;
        this.clockStyle = orig.clockStyle;
        this.widgetColor = orig.widgetColor;
        this.widgetLabel = orig.widgetLabel;
    }

    public int getWidgetId() {
        return this.widgetId;
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    public void setClockState(String state) {
        this.clockState = state;
    }

    public String getClockState() {
        return this.clockState;
    }

    public void setWidgetFont(String widgetFont) {
        this.widgetFont = widgetFont;
    }

    public void setWidgetIcon(String widgetIcon) {
        this.widgetIcon = widgetIcon;
    }

    public void setWidgetStyle(String widgetStyle) {
        this.widgetStyle = widgetStyle;
    }

    public void setWidgetFooter(String widgetFooter) {
        this.widgetFooter = widgetFooter;
    }

    /**
     * Stores the literal "ON" or "OFF", which isOverlayOn compares against.
     */
    public void setWidgetFooterOn(boolean on) {
        this.widgetFooter = on ? "ON" : "OFF";
    }

    public void setClockPadding(int padding) {
        this.clockPadding = padding;
    }

    public int getClockPadding() {
        return this.clockPadding;
    }

    public void setWidgetHint(String hint) {
        this.widgetHint = hint;
    }

    public void setWidgetDescription(String description) {
        this.widgetDescription = description;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public String getSecondaryLabel() {
        return this.secondaryLabel;
    }

    public void setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
    }

    public String getPrimaryLabel() {
        return this.primaryLabel;
    }

    public void setBatteryState(String batteryState) {
        this.batteryState = batteryState;
    }

    public String getBatteryState() {
        return this.batteryState;
    }

    public void setClockOffset(int clockOffset) {
        this.clockOffset = clockOffset;
    }

    public int getClockOffset() {
        return this.clockOffset;
    }

    public void setGridSizeForLandscape(String gridSizeForLandscape) {
        this.gridSizeForLandscape = gridSizeForLandscape;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    /**
     * With a zero offset, getWidgetMargin returns just the gridPadding base, for example 18 for
     * "2x2".
     */
    public void resetLineSpacing() {
        this.lineSpacing = 0;
    }

    public void setWidgetColor(int widgetColor) {
        this.widgetColor = widgetColor;
    }

    public void setWidgetLabel(String widgetLabel) {
        this.widgetLabel = widgetLabel;
    }

    public void setWidgetSubtitle(String widgetSubtitle) {
        this.widgetSubtitle = widgetSubtitle;
    }

    public void setWidgetRadius(int widgetRadius) {
        this.widgetRadius = widgetRadius;
    }

    public void setWidgetOpacity(int widgetOpacity) {
        this.widgetOpacity = widgetOpacity;
    }

    public int getWidgetOpacity() {
        return this.widgetOpacity;
    }

    public String getCalendarState() {
        return this.calendarState;
    }

    public void setCalendarState(String calendarState) {
        this.calendarState = calendarState;
    }

    public void setWidgetFontWeight(int widgetFontWeight) {
        this.widgetFontWeight = widgetFontWeight;
    }

    public void setSecondaryTheme(ThemeSettings theme) {
        this.secondaryTheme = theme;
    }

    public void setWidgetPosition(String widgetPosition) {
        this.widgetPosition = widgetPosition;
    }

    public void setWeatherState(String weatherState) {
        this.weatherState = weatherState;
    }

    public String getWeatherState() {
        return this.weatherState;
    }

    public int getPositionIndex() {
        return this.positionIndex;
    }

    public void setClockStyle(int clockStyle) {
        this.clockStyle = clockStyle;
    }

    public void setShadowWidth(int shadowWidth) {
        this.shadowWidth = shadowWidth;
    }

    public int getShadowWidth() {
        return this.shadowWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public int getBorderWidth() {
        return this.borderWidth;
    }

    public void setGridWidth(int gridWidth) {
        this.gridWidth = gridWidth;
    }

    public void setGridHeight(int gridHeight) {
        this.gridHeight = gridHeight;
    }

    public void setBackgroundName(String name) {
        this.backgroundName = name;
    }

    /**
     * Writes backgroundName, the same field setBackgroundName writes, so the last of the two calls
     * wins.
     */
    public void setAmPmOn(boolean on) {
        this.backgroundName = on ? "ON" : "OFF";
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextSize() {
        return this.textSize;
    }

    public void setWidgetTitle(String widgetTitle) {
        this.widgetTitle = widgetTitle;
    }

    public String getWidgetStyle() {
        return this.widgetStyle;
    }

    public String getWidgetHint() {
        return this.widgetHint;
    }

    public String getWidgetDescription() {
        return this.widgetDescription;
    }

    public int getWidgetPadding() {
        return this.widgetPadding;
    }

    public void setWidgetPadding(int widgetPadding) {
        this.widgetPadding = widgetPadding;
    }

    public int getClockStyle() {
        return this.clockStyle;
    }

    public String getWidgetFooter() {
        return this.widgetFooter;
    }

    public void setPositionIndex(int index) {
        this.positionIndex = index;
    }

    /**
     * Float division keeps the fraction; integer division would turn 75 into 0.
     */
    public float getWidgetScale() {
        return this.widgetOpacity / 100.0f;
    }

    public float getWidgetShadow() {
        return this.widgetRadius / 100.0f;
    }

    public float getGridScale() {
        return this.gridWidth / 100.0f;
    }

    public float getGridScaleY() {
        return this.gridHeight / 100.0f;
    }

    public String getWidgetSubtitle() {
        return this.widgetSubtitle;
    }

    public int getWidgetRadius() {
        return this.widgetRadius;
    }

    public String getWidgetFont() {
        return this.widgetFont;
    }

    public String getWidgetLabel() {
        return this.widgetLabel;
    }

    public void setClockSize(int size) {
        this.clockSize = size;
    }

    public String getGridSize() {
        return this.gridSize;
    }

    public void setGridSize(String gridSize) {
        this.gridSize = gridSize;
    }

    public String getWidgetFontSize() {
        return this.widgetFontSize;
    }

    public void setWidgetFontSize(String widgetFontSize) {
        this.widgetFontSize = widgetFontSize;
    }

    public int getWidgetColor() {
        return this.widgetColor;
    }

    public int getWidgetFontWeight() {
        return this.widgetFontWeight;
    }

    public int getGridWidth() {
        return this.gridWidth;
    }

    public int getGridHeight() {
        return this.gridHeight;
    }

    /**
     * True only while positionIndex is 0, the value resetPosition writes.
     */
    public boolean isDefaultPosition() {
        return this.positionIndex == 0;
    }

    /**
     * Example with "3x3" and percent 50: scale gives 5 + 0.5 × 75 = 42.5, truncated to 42; minus
     * gridColumns 21 stores 21. getIconSize then returns clamp(21 + 21) = 42.
     */
    public void setTextSizePercent(int percent) {
        this.setTextSize(this.scale(percent, 0, 100, 5, 80) - this.gridColumns());
    }

    /**
     * Example with "2x2" and percent 100: scale gives 80; minus gridPadding 18 stores 62.
     * getWidgetMargin returns clamp(18 + 62) = 80.
     */
    public void setLineSpacingPercent(int percent) {
        this.setLineSpacing(this.scale(percent, 0, 100, 5, 80) - this.gridPadding());
    }

    /**
     * Example with "1x1" and percent 0: scale gives 5; minus gridMargin 15 stores -10.
     * getClockMargin returns clamp(15 - 10) = 5.
     */
    public void setClockOffsetPercent(int percent) {
        this.setClockOffset(this.scale(percent, 0, 100, 5, 80) - this.gridMargin());
    }

    /**
     * Stores the scaled value directly, with no grid base. Percent 40 gives 3 + 0.4 × 57 = 25.8,
     * truncated to 25.
     */
    public void setWidgetHeightPercent(int percent) {
        this.widgetHeight = this.scale(percent, 0, 100, 3, 60);
    }

    /**
     * The base comes from the current gridSize. If textSize 21 was stored under "3x3" and gridSize
     * later becomes "2x2", the result is 16 + 21 = 37 instead of 42.
     */
    public int getIconSize() {
        return this.clamp(this.gridColumns() + this.textSize, 5, 80);
    }

    public int getClockMargin() {
        return this.clamp(this.gridMargin() + this.clockOffset, 5, 80);
    }

    public int getWidgetMargin() {
        return this.clamp(this.gridPadding() + this.lineSpacing, 5, 80);
    }

    /**
     * Maps the margin range 5–80 onto 5–60. A margin of 80 gives 60, and 42 gives 5 + (37 / 75) ×
     * 55 ≈ 32.13, truncated to 32.
     */
    public int getWidgetMarginScaled() {
        return this.scale(this.getWidgetMargin(), 5, 80, 5, 60);
    }

    public int getWidgetOffset() {
        return this.widgetOffset;
    }

    /**
     * Reverses setWidgetHeightPercent, but the truncation in both directions can lose a point or
     * two. Percent 40 stores 25, which maps back to (22 / 57) × 100 ≈ 38.6, giving 38.
     */
    public int getWidgetBlur() {
        return this.scale(this.widgetHeight, 3, 60, 0, 100);
    }

    /**
     * Maps the margin 5–80 back onto 0–100. After setLineSpacingPercent(50) under "3x3", the
     * margin is 42, which gives (37 / 75) × 100 ≈ 49.3, so 49 rather than 50.
     */
    public int getWidgetGlow() {
        return this.scale(this.getWidgetMargin(), 5, 80, 0, 100);
    }

    /**
     * Same 0–100 mapping as getWidgetGlow, applied to getClockMargin.
     */
    public int getWidgetAlpha() {
        return this.scale(this.getClockMargin(), 5, 80, 0, 100);
    }

    /**
     * Same 0–100 mapping as getWidgetGlow, applied to getIconSize.
     */
    public int getWidgetTint() {
        return this.scale(this.getIconSize(), 5, 80, 0, 100);
    }

    public WeatherSettingsHolder getWeatherSettings() {
        return this.weatherSettings;
    }

    public void setLayoutPadding(int padding) {
        this.layoutPadding = padding;
    }

    /**
     * Acts on tertiaryTheme, not primaryTheme, and throws NullPointerException while tertiaryTheme
     * is null.
     */
    public void refreshPrimary() {
        this.tertiaryTheme.refresh();
    }

    /**
     * Clears clockOffset, so getClockMargin falls back to the gridMargin base alone.
     */
    public void resetPadding() {
        this.clockOffset = 0;
    }

    /**
     * Calls update on secondaryTheme, which must not be null.
     */
    public void refreshSecondary() {
        this.secondaryTheme.update();
    }

    public ThemeSettings getPrimaryTheme() {
        return this.primaryTheme;
    }

    public ThemeSettings getTertiaryTheme() {
        return this.tertiaryTheme;
    }

    public void resetPosition() {
        this.positionIndex = 0;
    }

    public void setSoundState(String soundState) {
        this.soundState = soundState;
    }

    public String getWidgetAnchor() {
        return this.widgetAnchor;
    }

    public String getWidgetPosition() {
        return this.widgetPosition;
    }

    public String getDateState() {
        return this.dateState;
    }

    public void setDateState(String dateState) {
        this.dateState = dateState;
    }

    public ThemeSettings getSecondaryTheme() {
        return this.secondaryTheme;
    }

    /**
     * Writes "OFF" to weatherState, so isWeatherOn returns false.
     */
    public void turnOffWeather() {
        this.weatherState = "OFF";
    }

    public String getSoundState() {
        return this.soundState;
    }

    public int getGridRows() {
        // The check comes before the switch because a switch on a null String throws
        // NullPointerException.
        if (this.gridSize == null) {
            return 1;
        }
        // Matching is exact and case-sensitive, so "3X3" falls through to the default of 1, the
        // same as "2x2".
        switch (this.gridSize) {
            case "1x1": {
                return 0;
            }
            case "5x4":
            case "4x4": {
                return 3;
            }
            case "3x3": {
                return 2;
            }
            case "2x2": {
                return 1;
            }
        }
        return 1;
    }

    /**
     * Writes widgetFooter, so isOverlayOn returns false afterwards.
     */
    public void turnOffDate() {
        this.widgetFooter = "OFF";
    }

    public int getLayoutPadding() {
        return this.layoutPadding;
    }

    public void setWidgetOffset(int widgetOffset) {
        this.widgetOffset = widgetOffset;
    }

    public int getClockSize() {
        return this.clockSize;
    }

    public int getLineSpacing() {
        return this.lineSpacing;
    }

    /**
     * Writes backgroundName, so isAmPmOn returns false afterwards.
     */
    public void turnOffClock() {
        this.backgroundName = "OFF";
    }

    public void setClockSettings(ClockSettings clockSettings) {
        this.clockSettings = clockSettings;
    }

    public void setWeatherSettings(WeatherSettingsHolder weatherSettings) {
        this.weatherSettings = weatherSettings;
    }

    public void setPrimaryTheme(ThemeSettings primaryTheme) {
        this.primaryTheme = primaryTheme;
    }

    public ClockSettings getClockSettings() {
        return this.clockSettings;
    }

    public void setWidgetHeight(int widgetHeight) {
        this.widgetHeight = widgetHeight;
    }

    public int getWidgetHeight() {
        return this.widgetHeight;
    }

    public String getWidgetIcon() {
        return this.widgetIcon;
    }

    /**
     * Maps an action code to a string resource: codes 1–4 each have their own label, while 0 and
     * any other code give the settings label.
     */
    public String getActionLabel(Activity activity, int action) {
        switch (action) {
            case 1: {
                return activity.getResources()
                        .getString(R.string.action_wallpapers);
            }
            case 2: {
                return activity.getResources()
                        .getString(R.string.action_none);
            }
            case 3: {
                return activity.getResources()
                        .getString(R.string.action_alarms);
            }
            case 4: {
                return activity.getResources()
                        .getString(R.string.action_purenone);
            }
            case 0:
            default: {
                return activity.getResources()
                        .getString(R.string.action_settings);
            }
        }
    }

    public void setWidgetAnchor(String anchor) {
        this.widgetAnchor = anchor;
    }

    /**
     * Percent 0 sets widgetHeight to the minimum of 3, so getWidgetBlur returns 0.
     */
    public void clearBackground() {
        this.setWidgetHeightPercent(0);
    }

    public String getBackgroundName() {
        return this.backgroundName;
    }

    public boolean isSoundOn() {
        // The literal is the receiver, so a null soundState gives false instead of throwing.
        // Matching ignores case, so "on" also counts.
        return "ON".equalsIgnoreCase(this.soundState);
    }

    public String getWidgetTitle() {
        return this.widgetTitle;
    }

    public void setTertiaryTheme(ThemeSettings tertiaryTheme) {
        this.tertiaryTheme = tertiaryTheme;
    }

    /**
     * Exactly one of isClockFullyOn and isClockPartlyOn is true while the clock is enabled; both
     * are false when it is not.
     */
    public boolean isClockFullyOn() {
        return this.isClockEnabled() && this.isOverlayOn();
    }

    /**
     * Writes widgetTitle, replacing any title set through setWidgetTitle.
     */
    public void setSecondsOn(boolean secondsOn) {
        this.widgetTitle = secondsOn ? "ON" : "OFF";
    }

    public boolean isCalendarOn() {
        return "ON".equalsIgnoreCase(this.calendarState);
    }

    public boolean isDateOn() {
        return "ON".equalsIgnoreCase(this.dateState);
    }

    public boolean isClockPartlyOn() {
        return this.isClockEnabled() && !this.isOverlayOn();
    }

    public boolean isLocationOn() {
        return "ON".equalsIgnoreCase(this.widgetFont);
    }

    public boolean isCompactOn() {
        return "ON".equalsIgnoreCase(this.widgetFontSize);
    }

    public boolean isClockEnabled() {
        return "ON".equalsIgnoreCase(this.clockState);
    }

    public boolean isSecondsOn() {
        return "ON".equalsIgnoreCase(this.widgetTitle);
    }

    public boolean isWeatherOn() {
        return "ON".equalsIgnoreCase(this.weatherState);
    }

    public boolean isTimeOn() {
        return "ON".equalsIgnoreCase(this.widgetPosition);
    }

    /**
     * Returns gridSizeForLandscape, the value setGridSizeForLandscape stores.
     */
    public String getFontName() {
        return this.gridSizeForLandscape;
    }

    public boolean isBatteryOn() {
        return "ON".equalsIgnoreCase(this.batteryState);
    }

    public boolean isAmPmOn() {
        return "ON".equalsIgnoreCase(this.backgroundName);
    }

    public boolean isAlarmOn() {
        return "ON".equalsIgnoreCase(this.widgetAnchor);
    }

    public boolean isOverlayOn() {
        return "ON".equalsIgnoreCase(this.widgetFooter);
    }

    // Clamps value to [minInput, maxInput] and maps it linearly onto [minOutput, maxOutput].
    public final int scale(int value, int minInput, int maxInput, int minOutput, int maxOutput) {
        // Clamping first keeps the ratio between 0 and 1, so inputs outside the range map to the
        // end points.
        int clamped = this.clamp(value, minInput, maxInput);
        // Casting to float before the division keeps the fraction; integer division would make the
        // ratio 0 for every value below maxInput. The callers here always pass a maxInput above
        // minInput.
        float ratio = (float)(clamped - minInput) / (maxInput - minInput);
        // The int cast truncates toward zero, so with these non-negative ranges results round
        // down, for example 42.5 becomes 42.
        return (int)(minOutput + ratio * (maxOutput - minOutput));
    }

    /**
     * Assumes minValue <= maxValue; if the bounds were reversed, it would always return minValue.
     */
    public final int clamp(int value, int minValue, int maxValue) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    /**
     * Base added to textSize: 11 for "1x1", 16 for "2x2", 21 for "3x3", and 26 for "4x4", "5x4",
     * null or any other label.
     */
    public final int gridColumns() {
        if (this.gridSize == null) {
            return 26;
        }
        switch (this.gridSize) {
            case "1x1": {
                return 11;
            }
            case "4x4": 
            case "5x4": {
                return 26;
            }
            case "3x3": {
                return 21;
            }
            case "2x2": {
                return 16;
            }
        }
        return 26;
    }

    /**
     * Base added to clockOffset: 15 for "1x1", 20 for "2x2", 25 for "3x3", and 30 otherwise,
     * including null.
     */
    public final int gridMargin() {
        if (this.gridSize == null) {
            return 30;
        }
        switch (this.gridSize) {
            case "1x1": {
                return 15;
            }
            case "4x4": 
            case "5x4": {
                return 30;
            }
            case "3x3": {
                return 25;
            }
            case "2x2": {
                return 20;
            }
        }
        return 30;
    }

    /**
     * Base added to lineSpacing: 14 for "1x1", 18 for "2x2", 21 for "3x3", and 28 otherwise,
     * including null.
     */
    public final int gridPadding() {
        if (this.gridSize == null) {
            return 28;
        }
        switch (this.gridSize) {
            case "1x1": {
                return 14;
            }
            case "4x4": 
            case "5x4": {
                return 28;
            }
            case "3x3": {
                return 21;
            }
            case "2x2": {
                return 18;
            }
        }
        return 28;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    /**
     * From here on the fields have only getters. Being public, they can be written directly, and
     * the copy constructor carries them over.
     */
    public String getSaveDefault() {
        return this.saveDefault;
    }

    public String getDateLanguageId() {
        return this.dateLanguageId;
    }

    public String getDateLanguage() {
        return this.dateLanguage;
    }

    public String getDateFont() {
        return this.dateFont;
    }

    public String getDateCaps() {
        return this.dateCaps;
    }

    public String getBackground() {
        return this.background;
    }

    public String getAutoColor() {
        return this.autoColor;
    }

    public String getDefaultColor() {
        return this.defaultColor;
    }

    public String getCustomColor() {
        return this.customColor;
    }

    public String getCustomColorizeColor() {
        return this.customColorizeColor;
    }

    public int getDateColor() {
        return this.dateColor;
    }

    public int getDateAlpha() {
        return this.dateAlpha;
    }

    public int getAlpha() {
        return this.alpha;
    }

    public int getBackupColor() {
        return this.backupColor;
    }

    public int getChosenDial() {
        return this.chosenDial;
    }

    public int getDigitalColor() {
        return this.digitalColor;
    }

    public int getDigitalAlpha() {
        return this.digitalAlpha;
    }
}
