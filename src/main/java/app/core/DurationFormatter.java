/*
 * Appends a millisecond duration to a StringBuilder as day, hour, minute, second and millisecond
 * counts, each followed by a fixed literal, and skips any unit that is zero. A zero duration
 * appends a single literal instead. A negative duration gets a leading minus and is then formatted
 * by its magnitude.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DurationFormatter {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("", Locale.ROOT);
    public static final StringBuilder sharedBuilder;

    static {
        new SimpleDateFormat("", Locale.ROOT);
        sharedBuilder = new StringBuilder(33);
    }

    public static void appendDuration(StringBuilder builder, long duration) {
        if (duration == 0) {
            builder.append("");
            return;
        }
        builder.ensureCapacity(27 + builder.length());
        boolean wasMinValue = false;
        if (duration < 0) {
            builder.append("-");
            if (duration != Long.MIN_VALUE) {
                duration = -duration;
            } else {
                duration = Long.MAX_VALUE;
                wasMinValue = true;
            }
        }
        // For Long.MIN_VALUE the day count comes from Long.MAX_VALUE, which holds the same number
        // of whole days as 2^63.
        if (duration >= 86400000) {
            builder.append(duration / 86400000);
            builder.append("");
            duration %= 86400000;
        }
        // Long.MIN_VALUE cannot be negated; use the remainder of 2^63 modulo one day
        if (wasMinValue) {
            // The remainder of 25975808 ms continues as 7 h, 12 min, 55 s and 808 ms.
            duration = 25975808;
        }
        if (duration >= 3600000) {
            builder.append(duration / 3600000);
            builder.append("");
            duration %= 3600000;
        }
        if (duration >= 60000) {
            builder.append(duration / 60000);
            builder.append("");
            duration %= 60000;
        }
        if (duration >= 1000) {
            builder.append(duration / 1000);
            builder.append("");
            duration %= 1000;
        }
        if (duration > 0) {
            builder.append(duration);
            builder.append("");
        }
    }
}
