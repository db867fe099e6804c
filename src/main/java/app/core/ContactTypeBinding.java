package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.lorrabex.registr.R;
import com.lorrabex.registr.presentation.view.ContactTypeItemView;

/**
 * Holds the views of one contact-type layout. b() exposes the root ConstraintLayout, and the other
 * fields are stored exactly as passed.
 */
public final class ContactTypeBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final ImageView image;
    public final View divider;
    public final ContactTypeItemView firstTypeItem;
    public final ContactTypeItemView secondTypeItem;
    public final ContactTypeItemView thirdTypeItem;

    public ContactTypeBinding(ConstraintLayout constraintLayout, ImageView imageView, View view, ContactTypeItemView contactTypeItemView, ContactTypeItemView contactTypeItemView2, ContactTypeItemView contactTypeItemView3) {
        this.root = constraintLayout;
        this.image = imageView;
        this.divider = view;
        this.firstTypeItem = contactTypeItemView;
        this.secondTypeItem = contactTypeItemView2;
        this.thirdTypeItem = contactTypeItemView3;
    }

    @Override
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates dialog_choose_type_contact without a parent; the caller attaches the returned root.
     */
    public static ContactTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_choose_type_contact with parent's layout params, adding the root to parent
     * when attachToParent is set.
     */
    public static ContactTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_choose_type_contact, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the header image, the divider and the three contact rows (Telegram, WhatsApp,
     * phone) of an inflated dialog_choose_type_contact; throws naming the first id that is missing.
     */
    public static ContactTypeBinding bind(View view) {
        ImageView image = (ImageView) ViewBinder.requireChildViewById(view, R.id.image_info);
        View divider = ViewBinder.requireChildViewById(view, R.id.view_line);
        ContactTypeItemView first = (ContactTypeItemView) ViewBinder.requireChildViewById(view, R.id.line_telegram);
        ContactTypeItemView second = (ContactTypeItemView) ViewBinder.requireChildViewById(view, R.id.line_whatsapp);
        ContactTypeItemView third = (ContactTypeItemView) ViewBinder.requireChildViewById(view, R.id.line_num_phone);
        return new ContactTypeBinding((ConstraintLayout) view, image, divider, first, second, third);
    }
}
