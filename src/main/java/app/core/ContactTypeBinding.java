package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.lorrabex.registr.presentation.view.ContactTypeItemView;

/**
 * Holds the views of one contact-type layout. b() exposes the root ConstraintLayout, and the other
 * fields are stored exactly as passed.
 */
public final class ContactTypeBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final ImageView image;
    public final View divider;
    public final ContactTypeItemView firstItem;
    public final ContactTypeItemView secondItem;
    public final ContactTypeItemView thirdItem;

    public ContactTypeBinding(ConstraintLayout constraintLayout, ImageView imageView, View view, ContactTypeItemView contactTypeItemView, ContactTypeItemView contactTypeItemView2, ContactTypeItemView contactTypeItemView3) {
        this.root = constraintLayout;
        this.image = imageView;
        this.divider = view;
        this.firstItem = contactTypeItemView;
        this.secondItem = contactTypeItemView2;
        this.thirdItem = contactTypeItemView3;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
