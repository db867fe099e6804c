package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrabex.base.R;

/**
 * Views of holder_user_item: the player's icon and id, shown at the top of the operation dialogs.
 */
public final class HolderUserItemBinding implements ViewProvider {
    public final ImageView imageUser;
    public final ConstraintLayout root;
    public final TextView tvId;

    public HolderUserItemBinding(ConstraintLayout root, ImageView imageUser, TextView tvId) {
        this.root = root;
        this.imageUser = imageUser;
        this.tvId = tvId;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates holder_user_item without a parent; the caller attaches the returned root.
     */
    public static HolderUserItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates holder_user_item with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static HolderUserItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.holder_user_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated holder_user_item; throws naming the first id
     * that is missing.
     */
    public static HolderUserItemBinding bind(View view) {
        ImageView imageUser = (ImageView) ViewBinder.requireChildViewById(view, R.id.image_user);
        TextView tvId = (TextView) ViewBinder.requireChildViewById(view, R.id.text_id);
        return new HolderUserItemBinding((ConstraintLayout) view, imageUser, tvId);
    }
}
