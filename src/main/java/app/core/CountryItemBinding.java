/*
 * Holds the inflated holder_country root and its name text. inflate hands its work to
 * CountryItemBindingInflater.INSTANCE, which builds the binding, so this class only stores the
 * views.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Views of holder_country: the country's name. */
public final class CountryItemBinding implements ViewProvider {
    public final View root;
    public final TextView countryText;

    public CountryItemBinding(View root, TextView countryText) {
        this.root = root;
        this.countryText = countryText;
    }

    @Override
    public final View getView() {
        return this.root;
    }

    public static CountryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The shared function object returns Object, hence the cast. parent may be null only when
        // attachToParent is false, because attaching calls addView on it.
        return (CountryItemBinding) CountryItemBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
