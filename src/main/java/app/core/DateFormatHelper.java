/*
 * Formats LocalDate values as text. Two static helpers give today's date and an ISO date with a
 * fixed time of day appended. The instance methods format month-day and dotted day-month-year
 * strings in the locale that the injected LanguageHelper reports, which is looked up again on
 * every call.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.lorrabex.base.domain.language.LanguageHelper;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class DateFormatHelper {

    public static final LocalDate today() {
        LocalDate now = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        return now;
    }

    /**
     * Appends "T00:00:01" when startOfDay is set and "T23:59:59" otherwise to the ISO_LOCAL_DATE
     * form, so a yyyy-MM-dd string becomes yyyy-MM-ddT23:59:59 for an end bound. Any formatting
     * exception returns the fixed error text instead of being thrown.
     */
    public static final String formatIsoBound(LocalDate date, boolean startOfDay) {
        Intrinsics.checkNotNullParameter(date, "date");
        try {
            String format = date.format(DateTimeFormatter.ISO_LOCAL_DATE);
            String str = startOfDay ? "00:00:01" : "23:59:59";
            return format + "T" + str;
        } catch (Exception e) {
            return "Date format exception";
        }
    }

    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("dd.MM.yyyy / HH:mm:ss", Locale.getDefault());
    public final CashierPrefs pref;
    public final LanguageHelper languageHelper;

    public DateFormatHelper(CashierPrefs pref, Object listener, LanguageHelper languageHelper) {
        Intrinsics.checkNotNullParameter(pref, "pref");
        Intrinsics.checkNotNullParameter(languageHelper, "languageHelper");
        this.pref = pref;
        this.languageHelper = languageHelper;
    }

    public final String formatMonthDay(LocalDate startDate) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        // LLL is the standalone abbreviated month name in that locale, followed here by the
        // two-digit day.
        DateTimeFormatter pattern = DateTimeFormatter.ofPattern("LLL dd", languageHelper.getLanguage().getLocale());
        String format = startDate.format(pattern);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public final String formatDotted(LocalDate startDate) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        DateTimeFormatter pattern = DateTimeFormatter.ofPattern("dd.MM.yyyy", languageHelper.getLanguage().getLocale());
        String format = startDate.format(pattern);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
