package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrabex.base.R;

/**
 * Views of calendar_day_titles_container: the row of the seven week day titles above the
 * calendar; the dialog fills its children.
 */
public final class WeekHeaderBinding implements ViewProvider {
    public final LinearLayout root;

    public WeekHeaderBinding(LinearLayout root) {
        this.root = root;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates calendar_day_titles_container without a parent; the caller attaches the returned root.
     */
    public static WeekHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates calendar_day_titles_container with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static WeekHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.calendar_day_titles_container, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated calendar_day_titles_container; throws naming the first id
     * that is missing.
     */
    public static WeekHeaderBinding bind(View view) {
        return new WeekHeaderBinding((LinearLayout) view);
    }
}
