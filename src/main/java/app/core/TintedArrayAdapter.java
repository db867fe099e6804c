/*
 * Array adapter for a dropdown text field that highlights the row whose text equals the field's
 * current text. updateColors builds a pressed-state ripple list and a tint list from the owner's
 * ripple and selected colors. getView uses them to give the matching row a selected-color
 * background, wrapped in a ripple when a ripple list exists.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class TintedArrayAdapter extends ArrayAdapter {
    public final DropdownTextField owner;
    public ColorStateList rippleColors;
    public ColorStateList textColors;

    public TintedArrayAdapter(DropdownTextField owner, Context context, int i, String[] items) {
        super(context, i, items);
        this.owner = owner;
        // Owner colors are read only here and in later updateColors calls, so changes to the
        // owner's colors appear only after calling it again.
        updateColors();
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view_ = super.getView(i, view, viewGroup);
        if (view_ instanceof TextView) {
            TextView textView_ = (TextView) view_;
            Drawable drawable_ = null;
            // A selectedColor of 0 turns the highlight off, even for a matching row.
            if (this.owner.getText().toString().contentEquals(textView_.getText()) && this.owner.selectedColor != 0) {
                drawable_ = new ColorDrawable(this.owner.selectedColor);
                if (this.rippleColors != null) {
                    drawable_.setTintList(this.textColors);
                    drawable_ = new RippleDrawable(this.rippleColors, drawable_, null);
                }
            }
            WeakHashMap viewRegistry = ViewSupport.viewRegistry;
            // Rows that do not match get a null background, which also clears a highlight left on
            // a recycled view.
            textView_.setBackground(drawable_);
        }
        return view_;
    }

    public final void updateColors() {
        ColorStateList colorStateList_ = this.owner.rippleColor;
        ColorStateList colorStateList2_ = null;
        // The pressed state takes the owner's pressed ripple color and every other state gets 0;
        // with no owner ripple color the list is null and rows get no ripple.
        ColorStateList colorStateList = (colorStateList_ == null ? null : 1) != null ? new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{colorStateList_.getColorForState(new int[]{android.R.attr.state_pressed}, 0), 0}) : null;
        this.rippleColors = colorStateList;
        if (colorStateList != null && this.owner.selectedColor != 0 && this.owner.rippleColor != null) {
            // Selected-not-pressed and hovered-not-pressed states get the owner's ripple color for
            // that state blended over selectedColor; all other states get selectedColor itself.
            colorStateList2_ = new ColorStateList(new int[][]{new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed}, new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed}, new int[0]}, new int[]{ColorBlending.composite(this.owner.rippleColor.getColorForState(new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed}, 0), this.owner.selectedColor), ColorBlending.composite(this.owner.rippleColor.getColorForState(new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed}, 0), this.owner.selectedColor), this.owner.selectedColor});
        }
        this.textColors = colorStateList2_;
    }
}
