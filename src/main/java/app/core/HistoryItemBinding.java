package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of holder_history_item as the shared list rows name them: the type icon, the title (the
 * operation id), the subtitle (its time), the label (the player), the two values (amount and
 * currency) and the badge (the cancel mark).
 */
public final class HistoryItemBinding implements ViewProvider {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView firstValueText;
    public final TextView secondValueText;
    public final ImageView badge;

    public HistoryItemBinding(ConstraintLayout rootView, ImageView icon, TextView titleText, TextView subtitleText,
            TextView labelText, TextView firstValueText, TextView secondValueText, ImageView badge) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
        this.badge = badge;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    public static HistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (HistoryItemBinding) HistoryItemBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
