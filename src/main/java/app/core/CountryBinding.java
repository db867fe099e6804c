package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrabex.registr.R;

/**
 * Views of dialog_country: the search field with its clear button and the list of countries.
 */
public final class CountryBinding implements ViewProvider {
    public final ImageView btnClear;
    public final EditText editText;
    public final RecyclerView list;
    public final ConstraintLayout root;

    public CountryBinding(ConstraintLayout root, EditText editText, ImageView btnClear, RecyclerView list) {
        this.root = root;
        this.editText = editText;
        this.btnClear = btnClear;
        this.list = list;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates dialog_country without a parent; the caller attaches the returned root.
     */
    public static CountryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_country with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static CountryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_country, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated dialog_country; throws naming the first id
     * that is missing.
     */
    public static CountryBinding bind(View view) {
        EditText editText = (EditText) ViewBinder.requireChildViewById(view, R.id.et_search);
        ImageView btnClear = (ImageView) ViewBinder.requireChildViewById(view, R.id.btn_close);
        RecyclerView list = (RecyclerView) ViewBinder.requireChildViewById(view, R.id.recycler_view);
        return new CountryBinding((ConstraintLayout) view, editText, btnClear, list);
    }
}
