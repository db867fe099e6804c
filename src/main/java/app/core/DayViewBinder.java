/*
 * Binds one day cell of the calendar dialog. bind stores the day and builds a DayViewContainer
 * with a click handler on first use. It tags the view with the date's hash, then styles the text
 * from the dialog's current selection and its allowed date bounds. dayView must be assigned before
 * bind runs; otherwise bind throws the uninitialized-property exception.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.lorrabex.base.R;
import com.lorrabex.base.presentation.calendar.CalendarDialog;

import java.time.LocalDate;

public final class DayViewBinder {

    public View dayView;

    public DayViewContainer viewContainer;

    public Object data;

    public final DayBinderConfig config;

    public DayViewBinder(DayBinderConfig config) {
        this.config = config;
    }

    public final void bind(Object data) {
        this.data = data;
        DayViewContainer vc = this.viewContainer;
        DayBinder binder = this.config.binder;
        // The container is created once per binder and reused by later binds; its click handler
        // gets the dialog held by the config's binder.
        if (vc == null) {
            View v = this.dayView;
            if (v == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dayView");
                throw null;
            }
            CacheWrapper cacheWrapper = (CacheWrapper) binder;
            cacheWrapper.getClass();
            this.viewContainer = new DayViewContainer(v, new DayClickHandler((CalendarDialog) cacheWrapper.dialog, 1));
        }
        View view = this.dayView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dayView");
            throw null;
        }
        LocalDate localDate;
        // Only CalendarDay or WeekDay data is accepted; anything else throws
        // IllegalArgumentException before the view is touched.
        if (data instanceof CalendarDay) {
            localDate = ((CalendarDay) data).date;
        } else {
            if (!(data instanceof WeekDay)) {
                throw new IllegalArgumentException("Invalid day type: " + data);
            }
            localDate = ((WeekDay) data).date;
        }
        // The tag is the date's hashCode, so cells with equal dates get equal tags.
        view.setTag(Integer.valueOf(localDate.hashCode()));
        DayViewContainer container = this.viewContainer;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewContainer");
            throw null;
        }
        CacheWrapper cacheWrapper2 = (CacheWrapper) binder;
        CalendarDay day = (CalendarDay) data;
        cacheWrapper2.getClass();
        Intrinsics.checkNotNullParameter(day, "data");
        // The selection start and end may be null, while minDate and maxDate must be non-null.
        LocalDate startDate = ((CalendarDialog) cacheWrapper2.dialog).getSelection().startDate;
        LocalDate endDate = ((CalendarDialog) cacheWrapper2.dialog).getSelection().endDate;
        LocalDate minDate = ((CalendarDialog) cacheWrapper2.dialog).getSelection().minDate;
        Intrinsics.checkNotNullExpressionValue(minDate, "minDate");
        LocalDate maxDate = ((CalendarDialog) cacheWrapper2.dialog).getSelection().maxDate;
        Intrinsics.checkNotNullExpressionValue(maxDate, "maxDate");
        container.day = day;
        String valueOf = String.valueOf(container.getDay().date.getDayOfMonth());
        TextView textView = container.textView;
        textView.setText(valueOf);
        if (container.getDay().position == DayPosition.MonthDate) {
            textView.setVisibility(0);
            LocalDate localDate2 = container.getDay().date;
            boolean inRange = false;
            // A date is enabled when it lies within minDate..maxDate, with both ends inclusive.
            boolean enabled = localDate2.compareTo(minDate) >= 0 && localDate2.compareTo(maxDate) <= 0;
            textView.setEnabled(enabled);
            if (enabled) {
                // Range membership is strict: with a start on the 5th and an end on the 9th, only
                // the 6th to 8th get range colors, while the 5th and 9th take the selected
                // background.
                if (startDate != null && endDate != null && localDate2.compareTo(startDate) > 0 && localDate2.compareTo(endDate) < 0) {
                    inRange = true;
                }
                if (inRange) {
                    textView.setTextColor(container.defaultColor);
                    textView.setBackgroundColor(container.rangeColor);
                } else if (localDate2.equals(startDate) || localDate2.equals(endDate)) {
                    textView.setBackgroundResource(R.drawable.bg_range_date);
                    textView.setTextColor(container.selectedColor);
                } else {
                    textView.setTextColor(container.defaultColor);
                    textView.setBackgroundColor(0);
                }
            } else {
                textView.setTextColor(container.disabledColor);
                textView.setBackgroundColor(0);
            }
        } else {
            // Dates outside the displayed month are made invisible rather than gone, so they still
            // take up their grid slot.
            textView.setVisibility(4);
        }
    }
}
