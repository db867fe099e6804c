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
    public final TextView textSubtitle;
    public final TextView textTitle;
    public final Toolbar toolbar;

    public ToolbarBinding(Toolbar root, Toolbar toolbar, ImageView actionIcon, TextView textSubtitle, TextView textTitle) {
        this.root = root;
        this.toolbar = toolbar;
        this.actionIcon = actionIcon;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }
}
