package app.core;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * Builds the component of a view that Hilt injects. No view of the app asks Hilt for members, so
 * the built component serves no bindings; it only has to exist for Hilt's view component manager.
 */
public final class ViewCBuilder implements ViewComponentBuilder {

    public View view;

    @Override
    public ViewComponentBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewComponent build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewC();
    }

    /** Component of one view. */
    public static final class ViewC implements ViewComponent, GeneratedComponent {
    }
}
