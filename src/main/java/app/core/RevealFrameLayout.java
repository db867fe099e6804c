/*
 * Frame layout that hands drawing, opacity and circular-reveal state to its OverlayState helper,
 * while the reveal callbacks give the helper the plain FrameLayout drawing and opacity. The
 * overlay drawable and scrim color setters update the helper and then invalidate the view so the
 * change is redrawn.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame layout that draws through an {@link OverlayState} so it can show a circular reveal.
 */
public class RevealFrameLayout extends BaseFrameView implements OverlayHost {

    /**
     * Assigned in a field initializer, so it is still null while the superclass constructor runs;
     * draw and isOpaque check for that.
     */
    public final OverlayState helper = new OverlayState(this);

    public RevealFrameLayout(Context context) {
        this(context, null);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void startReveal() {
        // Intentionally empty.
    }

    @Override
    public final void drawReveal(Canvas canvas) {
        // Calls FrameLayout's draw directly, skipping this class's draw override that goes through
        // the helper.
        super.draw(canvas);
    }

    @Override
    public final void finishReveal() {
        // Intentionally empty.
    }

    @Override
    public final boolean isRevealOpaque() {
        // Likewise reports the FrameLayout opacity without the reveal check in isOpaque below.
        return super.isOpaque();
    }

    @Override
    public final void draw(Canvas canvas) {
        // The helper is still null while the super constructor runs.
        if (helper != null) {
            helper.drawOverlay(canvas);
        } else {
            super.draw(canvas);
        }
    }

    public Drawable getCircularRevealOverlayDrawable() {
        return (Drawable) helper.overlayDrawable;
    }

    @Override
    public int getCircularRevealScrimColor() {
        return ((Paint) helper.scrimPaint).getColor();
    }

    @Override
    public ScaledPoint getRevealInfo() {
        OverlayState state = helper;
        // A new ScaledPoint is built from the stored one before the radius is filled in, so the
        // stored reveal info keeps its unset marker.
        ScaledPoint current = (ScaledPoint) state.revealInfo;
        ScaledPoint info;
        if (current == null) {
            info = null;
        } else {
            info = new ScaledPoint(current);
            // An unset radius is reported as the distance to the farthest corner of the view.
            if (info.radius == Float.MAX_VALUE) {
                float x = info.x;
                float y = info.y;
                View view = (View) state.view;
                info.radius = RevealMath.distanceToFurthestCorner(x, y, view.getWidth(), view.getHeight());
            }
        }
        return info;
    }

    @Override
    public final boolean isOpaque() {
        if (helper != null) {
            if (((OverlayHost) (FrameLayout) helper.host).isRevealOpaque()) {
                ScaledPoint info = (ScaledPoint) helper.revealInfo;
                // The view counts as opaque only when its plain opacity is true and the reveal
                // info is absent or its radius is still the unset Float.MAX_VALUE; a finite radius
                // makes it non-opaque.
                if (info == null || info.radius == Float.MAX_VALUE) {
                    return true;
                }
            }
            return false;
        } else {
            return super.isOpaque();
        }
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        OverlayState state = helper;
        state.overlayDrawable = drawable;
        ((View) state.view).invalidate();
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        OverlayState state = helper;
        ((Paint) state.scrimPaint).setColor(color);
        ((View) state.view).invalidate();
    }

    @Override
    public void setRevealInfo(ScaledPoint revealInfo) {
        helper.setPoint(revealInfo);
    }
}
