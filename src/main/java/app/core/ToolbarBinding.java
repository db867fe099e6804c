package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Views of the toolbar included in activity_main: the start icon and the title and subtitle texts.
 * toolbar is the root itself.
 */
public final class ToolbarBinding implements ViewProvider {
    public final ImageView icStart;
    public final Toolbar root;
    public final TextView textSubtitle;
    public final TextView textTitle;
    public final Toolbar toolbar;

    public ToolbarBinding(Toolbar root, Toolbar toolbar, ImageView icStart, TextView textSubtitle, TextView textTitle) {
        this.root = root;
        this.toolbar = toolbar;
        this.icStart = icStart;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }
}
