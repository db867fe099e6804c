/*
 * Keeps a month calendar's header in step with its scrolling list: on each scroll it works out the
 * visible month, stores it in the fragment as currentMonth and writes its localized name and year
 * on the toggle button, and when scrolling stops it announces that text for accessibility.
 */
package app.core;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class MonthScrollListener extends ScrollCallback {
    public final MonthCalendarFragment materialCalendar;
    public final com.google.android.material.datepicker.c constraints;
    public final MaterialButton toggleButton;

    public MonthScrollListener(MonthCalendarFragment calendar, com.google.android.material.datepicker.c adapter,
                               MaterialButton button) {
        this.materialCalendar = calendar;
        this.constraints = adapter;
        this.toggleButton = button;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 0 is RecyclerView's idle state, so the announcement happens once per scroll, after
        // movement ends.
        if (newState == 0) {
            recyclerView.announceForAccessibility(this.toggleButton.getText());
        }
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        int actualVisibleItem;
        // The position comes from O0() when dx is negative and from P0() otherwise.
        if (dx < 0) {
            actualVisibleItem = ((LinearLayoutManager) this.materialCalendar.recyclerView.getLayoutManager()).O0();
        } else {
            actualVisibleItem = ((LinearLayoutManager) this.materialCalendar.recyclerView.getLayoutManager()).P0();
        }

        CalendarState state = this.constraints.d;
        Calendar calendar = CalendarUtils.copy(state.start.calendar);
        // Field 2 is Calendar.MONTH, so position 3 from a start in November gives February of the
        // next year.
        calendar.add(2, actualVisibleItem);
        materialCalendar.currentMonth = new CalendarMonthState(calendar);

        Calendar calendar2 = CalendarUtils.copy(state.start.calendar);
        calendar2.add(2, actualVisibleItem);
        // Field 5 is DAY_OF_MONTH; the label is taken from the first day of that month.
        calendar2.set(5, 1);
        Calendar calendar3 = CalendarUtils.copy(calendar2);
        calendar3.get(2);
        calendar3.get(1);
        calendar3.getMaximum(7);
        calendar3.getActualMaximum(5);
        calendar3.getTimeInMillis();
        long tm2 = calendar3.getTimeInMillis();
        Locale locale = Locale.getDefault();
        AtomicReference timeSource = CalendarUtils.timeSource;
        // Skeleton yMMMM gives the full month name with the year, formatted in UTC and capitalized
        // as a standalone label.
        DateFormat format = DateFormat.getInstanceForSkeleton("yMMMM", locale);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
        String result = format.format(new Date(tm2));

        toggleButton.setText(result);
    }
}
