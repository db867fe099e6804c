/*
 * View that records a tab's text, icon and custom layout id from the TabItem attributes when it is
 * constructed, and exposes them as final fields.
 */
package app.core;

import androidx.appcompat.widget.TintTypedArray;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.R;

public class TabItemView extends View {
    public final CharSequence text;
    public final Drawable icon;
    public final int layoutResource;

    public TabItemView(Context context) {
        this(context, null);
    }

    public TabItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TintTypedArray p = TintTypedArray.obtainStyledAttributes(context, attributeSet,
                R.styleable.TabItem);
        this.text = p.getText(
                R.styleable.TabItem_android_text);
        this.icon = p.getDrawable(R.styleable.TabItem_android_icon);
        // A missing layout attribute yields 0, and the typed array is recycled only after all
        // three reads.
        this.layoutResource = p.getResourceId(
                R.styleable.TabItem_android_layout, 0);
        p.recycle();
    }
}
