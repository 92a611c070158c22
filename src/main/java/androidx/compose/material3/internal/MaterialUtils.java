/*
 * Static helpers for three platform calls: a locale's short date pattern for a calendar system, a
 * zone whose ID is "UTC", and marking a view for autofill.
 */
package androidx.compose.material3.internal;

import android.view.View;

import java.time.ZoneId;
import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Locale;

public abstract class MaterialUtils {
    public static String localizedShortDatePattern(Chronology chronology, Locale locale) {
        // The time style is passed as null, so the pattern covers the date alone; chronology and
        // locale must not be null.
        return DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.SHORT, null, chronology, locale);
    }

    public static ZoneId utcZoneId() {
        return ZoneId.of("UTC");
    }

    public static void markImportantForAutofill(View view) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES; this setter exists only from API level 26.
        view.setImportantForAutofill(1);
    }
}
