package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of dialog_period_picker: the month, custom period, today and week choices.
 */
public final class DialogPeriodPickerBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final TextView textMonth;
    public final TextView textPeriod;
    public final TextView textToday;
    public final TextView textWeek;

    public DialogPeriodPickerBinding(ConstraintLayout root, TextView textMonth, TextView textPeriod, TextView textToday, TextView textWeek) {
        this.root = root;
        this.textMonth = textMonth;
        this.textPeriod = textPeriod;
        this.textToday = textToday;
        this.textWeek = textWeek;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates dialog_period_picker unattached; throws if a required view is missing.
     */
    public static DialogPeriodPickerBinding inflate(LayoutInflater inflater) {
        return (DialogPeriodPickerBinding) DialogPeriodPickerInflater.INSTANCE.invoke(inflater);
    }
}
