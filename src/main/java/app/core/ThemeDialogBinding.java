package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrabex.settings.R;

/**
 * Views of dialog_theme: the light and dark theme choices.
 */
public final class ThemeDialogBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final RadioButton themeDark;
    public final RadioButton themeLight;

    public ThemeDialogBinding(ConstraintLayout root, RadioButton themeLight, RadioButton themeDark) {
        this.root = root;
        this.themeLight = themeLight;
        this.themeDark = themeDark;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates dialog_theme without a parent; the caller attaches the returned root.
     */
    public static ThemeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_theme with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static ThemeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_theme, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated dialog_theme; throws naming the first id
     * that is missing.
     */
    public static ThemeDialogBinding bind(View view) {
        RadioButton themeLight = (RadioButton) ViewBinder.requireChildViewById(view, R.id.radio_day);
        RadioButton themeDark = (RadioButton) ViewBinder.requireChildViewById(view, R.id.radio_night);
        return new ThemeDialogBinding((ConstraintLayout) view, themeLight, themeDark);
    }
}
