package unnamed;

import java.util.Locale;

/** The default locale, as the date settings store it. */
public final class LocaleUtil {
    public static String getLanguageId() {
        return Locale.getDefault().toString();
    }

    public static String getLanguage() {
        return Locale.getDefault().getDisplayLanguage();
    }
}
