package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorrabex.base.R;

/**
 * Views of calendar_day_layout: one day cell of the calendar.
 */
public final class CalendarDayBinding implements ViewProvider {
    public final TextView calendarDayText;
    public final FrameLayout root;

    public CalendarDayBinding(FrameLayout root, TextView calendarDayText) {
        this.root = root;
        this.calendarDayText = calendarDayText;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates calendar_day_layout without a parent; the caller attaches the returned root.
     */
    public static CalendarDayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates calendar_day_layout with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static CalendarDayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.calendar_day_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated calendar_day_layout; throws naming the first id
     * that is missing.
     */
    public static CalendarDayBinding bind(View view) {
        TextView calendarDayText = (TextView) ViewBinder.requireChildViewById(view, R.id.calendarDayText);
        return new CalendarDayBinding((FrameLayout) view, calendarDayText);
    }
}
