package app.core;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * Builds the component of a view inflated by a fragment. No such view of the app asks Hilt for
 * members, so the built component serves no bindings; it only has to exist for Hilt's view
 * component manager.
 */
public final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {

    public View view;

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewWithFragmentC();
    }

    /** Component of one view inflated by a fragment. */
    public static final class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    }
}
