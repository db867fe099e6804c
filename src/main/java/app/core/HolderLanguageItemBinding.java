package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of holder_language_item: the language name and its second line. itemLayout is the root
 * itself.
 */
public final class HolderLanguageItemBinding implements ViewProvider {
    public final TextView firstText;
    public final ConstraintLayout itemLayout;
    public final ConstraintLayout root;
    public final TextView secondText;

    public HolderLanguageItemBinding(ConstraintLayout root, ConstraintLayout itemLayout, TextView secondText, TextView firstText) {
        this.root = root;
        this.itemLayout = itemLayout;
        this.secondText = secondText;
        this.firstText = firstText;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates holder_language_item for parent, adding it when attachToParent is set; throws if a
     * required view is missing.
     */
    public static HolderLanguageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (HolderLanguageItemBinding) LanguageItemBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
