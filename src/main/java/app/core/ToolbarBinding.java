package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Views of navigation_toolbar, included in activity_main: the action icon at the start and the
 * title and subtitle texts. toolbar is the root itself.
 */
public final class ToolbarBinding implements ViewProvider {
    public final ImageView actionIcon;
    public final Toolbar root;
    public final TextView subtitleText;
    public final TextView titleText;
    public final Toolbar toolbar;

    public ToolbarBinding(Toolbar root, Toolbar toolbar, ImageView actionIcon, TextView subtitleText, TextView titleText) {
        this.root = root;
        this.toolbar = toolbar;
        this.actionIcon = actionIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }
}
