/*
 * Sets up the canvas transform for one progress frame and computes the arc values that the drawing
 * step reads afterwards. The draw method prepares the params, moves the origin to the centre of
 * the bounds, and then rotates, scales, optionally mirrors and clips the canvas. It then writes
 * isCompact, arcLength, maxArc, offset and alpha onto the renderer, with all of them scaled by the
 * animation fraction t.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class CanvasRenderer {
    public RenderParams params;

    public final void draw(Canvas canvas, Rect bounds, float t, boolean animatingIn, boolean animatingOut) {
        this.params.prepare();

        // The cast requires every subclass that calls draw to be a ProgressRenderer; any other
        // subclass throws ClassCastException here.
        ProgressRenderer progressRenderer = (ProgressRenderer) this;

        // These are pixels per unit of scale: a 200-pixel-wide bounds with scale 100 gives f1 = 2.
        float f1 = (float) bounds.width() / progressRenderer.getScale();
        float f2 = (float) bounds.height() / progressRenderer.getScale();
        float f3 = progressRenderer.params.size / 2.0f + progressRenderer.params.inset;
        // The centre is first measured in units and then turned into pixels by f1 and f2, because
        // the translate happens before the scale.
        canvas.translate(bounds.left + f1 * f3, bounds.top + f2 * f3);
        canvas.rotate(-90);

        canvas.scale(f1, f2);

        if (progressRenderer.params.isMirrored != 0) {
            canvas.scale(1.0f, -1.0f);
        }
        canvas.clipRect(-f3, -f3, f3, f3);
        progressRenderer.isCompact = progressRenderer.params.strokeWidth / 2 <= progressRenderer.params.radius;
        progressRenderer.arcLength = ((float) progressRenderer.params.strokeWidth) * t;
        // For example, strokeWidth 10, radius 3 and t 0.5 give isCompact false (5 > 3), arcLength
        // 5 and maxArc min(5, 3) * 0.5 = 1.5.
        progressRenderer.maxArc = ((float) Math.min(progressRenderer.params.strokeWidth / 2, progressRenderer.params.radius)) * t;
        progressRenderer.offset = (progressRenderer.params.size - progressRenderer.params.strokeWidth) / 2.0f;
        // While a cap animates, the offset moves by the not yet shown half of the stroke
        if (animatingIn || animatingOut) {
            if (animatingIn && progressRenderer.params.startCap == 2 || animatingOut && progressRenderer.params.endCap == 1) {
                progressRenderer.offset += (((float) progressRenderer.params.strokeWidth) * (1.0f - t)) / 2.0f;
            } else if (animatingIn && progressRenderer.params.startCap == 1 || animatingOut && progressRenderer.params.endCap == 2) {
                progressRenderer.offset -= (((float) progressRenderer.params.strokeWidth) * (1.0f - t)) / 2.0f;
            }
        }
        // Alpha fades with t only while animating out with endCap 3; every other case draws fully
        // opaque.
        if (!animatingOut || progressRenderer.params.endCap != 3) {
            progressRenderer.alpha = 1.0f;
        } else {
            progressRenderer.alpha = t;
        }
    }
}
