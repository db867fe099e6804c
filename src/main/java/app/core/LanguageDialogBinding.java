package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrabex.settings.R;

/**
 * Views of dialog_language: the list of languages and the close button.
 */
public final class LanguageDialogBinding implements ViewProvider {
    public final ImageView close;
    public final RecyclerView languagesRecycler;
    public final ConstraintLayout root;

    public LanguageDialogBinding(ConstraintLayout root, ImageView close, RecyclerView languagesRecycler) {
        this.root = root;
        this.close = close;
        this.languagesRecycler = languagesRecycler;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates dialog_language without a parent; the caller attaches the returned root.
     */
    public static LanguageDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_language with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static LanguageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_language, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated dialog_language; throws naming the first id
     * that is missing.
     */
    public static LanguageDialogBinding bind(View view) {
        ImageView close = (ImageView) ViewBinder.requireChildViewById(view, R.id.btn_close);
        RecyclerView languagesRecycler = (RecyclerView) ViewBinder.requireChildViewById(view, R.id.recycler_view);
        return new LanguageDialogBinding((ConstraintLayout) view, close, languagesRecycler);
    }
}
