/*
 * Holds the state of a rectangle shape drawable: the shape builder plus its bounds. Each drawable
 * it creates points back to this state.
 */
package app.core;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectShapeState extends ShapeDrawableState {
    public final RectF bounds;

    public RectShapeState(ShapeBuilder shapeBuilder, RectF bounds) {
        super(shapeBuilder);
        this.bounds = bounds;
    }

    // New drawables share this state, including the rectangle bounds
    @Override
    public final Drawable newDrawable() {
        RectShapeDrawable drawable = new RectShapeDrawable(this);
        drawable.rectState = this;
        // Invalidating asks the new drawable to redraw from the shared state.
        drawable.invalidateSelf();
        return drawable;
    }

    public RectShapeState(RectShapeState state) {
        super(state);
        // The copy keeps a reference to the same RectF object.
        this.bounds = state.bounds;
    }
}
