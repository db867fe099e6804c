package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.kizitonwose.calendar.view.CalendarView;
import com.lorrabex.base.R;

/**
 * Views of dialog_calendar: the month pager with its previous / next buttons and week header, the
 * calendar, the chosen dates and the apply button.
 */
public final class DialogCalendarBinding implements ViewProvider {
    public final CalendarView calendarView;
    public final MaterialButton confirmButton;
    public final TextView currentMonthText;
    public final ImageView nextMonthButton;
    public final ImageView previousMonthButton;
    public final ConstraintLayout root;
    public final TextView selectedDateText;
    public final WeekHeaderBinding weekHeader;

    public DialogCalendarBinding(ConstraintLayout root, ImageView previousMonthButton, TextView currentMonthText, ImageView nextMonthButton, WeekHeaderBinding weekHeader, CalendarView calendarView, TextView selectedDateText, MaterialButton confirmButton) {
        this.root = root;
        this.previousMonthButton = previousMonthButton;
        this.currentMonthText = currentMonthText;
        this.nextMonthButton = nextMonthButton;
        this.weekHeader = weekHeader;
        this.calendarView = calendarView;
        this.selectedDateText = selectedDateText;
        this.confirmButton = confirmButton;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates dialog_calendar without a parent; the caller attaches the returned root.
     */
    public static DialogCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_calendar with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static DialogCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_calendar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated dialog_calendar; throws naming the first id
     * that is missing.
     */
    public static DialogCalendarBinding bind(View view) {
        ImageView previousMonthButton = (ImageView) ViewBinder.requireChildViewById(view, R.id.btn_mont_pervious);
        TextView currentMonthText = (TextView) ViewBinder.requireChildViewById(view, R.id.text_current_month);
        ImageView nextMonthButton = (ImageView) ViewBinder.requireChildViewById(view, R.id.btn_mont_next);
        WeekHeaderBinding weekHeader = WeekHeaderBinding.bind(ViewBinder.requireChildViewById(view, R.id.container_day_week));
        CalendarView calendarView = (CalendarView) ViewBinder.requireChildViewById(view, R.id.calendar_view);
        TextView selectedDateText = (TextView) ViewBinder.requireChildViewById(view, R.id.text_selected_date);
        MaterialButton confirmButton = (MaterialButton) ViewBinder.requireChildViewById(view, R.id.btn_confirm);
        return new DialogCalendarBinding((ConstraintLayout) view, previousMonthButton, currentMonthText, nextMonthButton, weekHeader, calendarView, selectedDateText, confirmButton);
    }
}
