/*
 * Keeps the four period choices of dialog_period_picker together with their root. Unlike the other
 * bindings it declares no bind method: inflate delegates to DialogPeriodPickerInflater.INSTANCE
 * and casts what it returns.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of dialog_period_picker: the month, custom period, today and week choices.
 */
public final class DialogPeriodPickerBinding implements ViewProvider {
    public final TextView customPeriodButton;
    public final TextView monthButton;
    public final ConstraintLayout root;
    public final TextView todayButton;
    public final TextView weekButton;

    /**
     * Callers must keep the month, custom, today, week order, since all four are TextViews and a
     * swap would still compile.
     */
    public DialogPeriodPickerBinding(ConstraintLayout root, TextView monthButton, TextView customPeriodButton, TextView todayButton, TextView weekButton) {
        this.root = root;
        this.monthButton = monthButton;
        this.customPeriodButton = customPeriodButton;
        this.todayButton = todayButton;
        this.weekButton = weekButton;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates dialog_period_picker unattached; throws if a required view is missing.
     */
    public static DialogPeriodPickerBinding inflate(LayoutInflater inflater) {
        // The cast requires the invoked function to yield a DialogPeriodPickerBinding; any other
        // result ends in a ClassCastException here.
        return (DialogPeriodPickerBinding) DialogPeriodPickerInflater.INSTANCE.invoke(inflater);
    }
}
