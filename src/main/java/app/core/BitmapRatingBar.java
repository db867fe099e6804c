/*
 * A RatingBar that can take its width from a tile bitmap held by its RatingBarHelper. The
 * three-argument constructor runs a theme check, builds the helper and has it read the XML
 * attributes, and onMeasure then sizes the bar from the bitmap.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.R;

public class BitmapRatingBar extends RatingBar {
    public final RatingBarHelper helper;

    public BitmapRatingBar(Context context) {
        this(context, null);
    }

    @Override // android.view.View
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = (Bitmap) this.helper.tileBitmap;
        if (bitmap != null) {
            // The width asked for is one tile per star, e.g. a 24-pixel tile with 5 stars asks for
            // 120, resolved against the parent's spec; the height stays as the superclass measured
            // it.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }

    public BitmapRatingBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.ratingBarStyle);
    }

    public BitmapRatingBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ThemeChecks.check(this, getContext());
        // The helper must exist before loadFromAttributes reads the style, which the shorter
        // constructors set to ratingBarStyle.
        RatingBarHelper barHelper = new RatingBarHelper(this);
        this.helper = barHelper;
        barHelper.loadFromAttributes(attributeSet, i);
    }
}
