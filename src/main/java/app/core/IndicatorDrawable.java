/*
 * Draws an animated progress indicator as a track plus active indicator segments, rendered by a
 * ProgressRenderer. An IndicatorAnimatorDelegate holds the segments and their animator. When the
 * system animator duration scale is 0, visibility changes and drawing hand off to the optional
 * reducedMotionDrawable. The three public fields are not assigned here, so drawer and
 * animationState must be set before the drawable is measured, drawn or shown.
 */
package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.provider.Settings;

import java.util.ArrayList;

public final class IndicatorDrawable extends AnimatedVisibilityDrawable {
    public IndicatorAnimatorDelegate animationState;
    public ProgressRenderer drawer;
    public FallbackDrawable reducedMotionDrawable;

    public IndicatorDrawable(Context context, BaseProgressSpec baseSpec) {
        super(context, baseSpec);
    }

    @Override
    public final boolean setVisibleInternal(boolean visible, boolean restart, boolean animate) {
        boolean changed = super.setVisibleInternal(visible, restart, animate);
        // A global animator duration scale of 0 means animations are off; the fallback then takes
        // the visibility change, and the indicator animator below is left untouched.
        if (this.animatorDurationScaleProvider != null && Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f) {
            FallbackDrawable fallback = this.reducedMotionDrawable;
            if (fallback != null) {
                return fallback.setVisible(visible, restart);
            }
        }
        // When isRunning reports false, any pending indicator animation is cancelled; it is
        // restarted only for a visible, animated change.
        if (!isRunning()) {
            Animator animator = this.animationState.animator;
            if (animator != null) {
                animator.cancel();
            }
        }
        if (visible && animate) {
            this.animationState.startAnimator();
        }
        return changed;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        return this.drawer.getPreferredSize();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        return this.drawer.getPreferredSize();
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas outerCanvas) {
        Rect clipBounds = new Rect();
        // Nothing is drawn with empty bounds, while hidden, or when the canvas reports no clip
        // area.
        if (getBounds().isEmpty() || !isVisible() || !outerCanvas.getClipBounds(clipBounds)) {
            return;
        }
        boolean animationsDisabled = this.animatorDurationScaleProvider != null && Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f;
        ProgressSpec spec = this.spec;
        // With animations turned off, the static drawable is shown instead of the animated indicators
        if (animationsDisabled && this.reducedMotionDrawable != null) {
            this.reducedMotionDrawable.setBounds(getBounds());
            // The fallback is tinted with the first indicator color, so indicatorColors needs at
            // least one entry.
            this.reducedMotionDrawable.setTint(spec.indicatorColors[0]);
            this.reducedMotionDrawable.draw(outerCanvas);
            return;
        }
        outerCanvas.save();
        ValueAnimator showAnimator = this.showAnimator;
        ValueAnimator hideAnimator = this.hideAnimator;
        this.drawer.adjustCanvas(outerCanvas, getBounds(), getGrowFraction(), showAnimator != null && showAnimator.isRunning(), hideAnimator != null && hideAnimator.isRunning());
        int gapSize = spec.indicatorTrackGapSize;
        int trackAlpha = this.totalAlpha;
        Paint paint = this.paint;
        ArrayList indicators = (ArrayList) this.animationState.activeIndicators;
        // With no gap, the whole track from 0 to 1 is drawn once under the indicators at the
        // current alpha.
        if (gapSize == 0) {
            this.drawer.fillIndicator(outerCanvas, paint, 0.0f, 1.0f, Colors.withAlpha(spec.trackColor, trackAlpha), 0, 0);
        } else {
            // With a gap, the list must hold at least one indicator. The track wraps from the last
            // indicator's end past 1 to the first one's start; first start 0.1 and last end 0.7
            // give 0.7 to 1.1. trackAlpha becomes 0, so the loop's gap pieces use alpha 0 as well.
            ActiveIndicator first = (ActiveIndicator) indicators.get(0);
            ActiveIndicator last = (ActiveIndicator) indicators.get(indicators.size() - 1);
            this.drawer.fillIndicator(outerCanvas, paint, last.endFraction, first.startFraction + 1.0f, Colors.withAlpha(spec.trackColor, 0), gapSize, gapSize);
            trackAlpha = 0;
        }
        for (int i = 0; i < indicators.size(); i++) {
            ActiveIndicator indicator = (ActiveIndicator) indicators.get(i);
            int color = Colors.withAlpha(indicator.color, this.totalAlpha);
            this.drawer.fillIndicator(outerCanvas, paint, indicator.startFraction, indicator.endFraction, color, 0, 0);
            // Between consecutive indicators, the track piece from the previous end to this start
            // is filled, passing gapSize for both ends.
            if (i > 0 && gapSize > 0) {
                ActiveIndicator previous = (ActiveIndicator) indicators.get(i - 1);
                this.drawer.fillIndicator(outerCanvas, paint, previous.endFraction, indicator.startFraction, Colors.withAlpha(spec.trackColor, trackAlpha), gapSize, gapSize);
            }
        }
        outerCanvas.restore();
    }
}
