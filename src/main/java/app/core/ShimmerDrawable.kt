/*
 * Draws a rounded rectangle with a base-highlight-base gradient that a repeating linear animator
 * slides horizontally, giving a shimmer. Each animator frame invalidates the drawable, and draw
 * reads the current animated value to translate the gradient. Visibility changes start or cancel
 * the animator, and new bounds reset its range to the new width.
 */
package app.core

import android.animation.ValueAnimator
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

class ShimmerDrawable constructor(baseColor: Int, private val cornerRadius: Float, highlightColor: Int) : Drawable() {
    private val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val clipPath = Path()
    /**
     * The gradient spans only 100px in its own space; CLAMP extends the base colour beyond that,
     * so the highlight stays a narrow band.
     */
    private val gradient = LinearGradient(
        0f, 0f, 100f, 0f,
        intArrayOf(baseColor, highlightColor, baseColor),
        floatArrayOf(0.2f, 0.5f, 0.8f),
        Shader.TileMode.CLAMP
    )
    /**
     * Bounds are still empty here, so the range starts as -100 to 100 until onBoundsChange widens
     * it to cover the real width.
     */
    private val animator = ValueAnimator.ofFloat(-1f * 100, bounds.width() + 100f).apply {
        duration = 2500
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            invalidateSelf()
        }
        // Starts in the constructor and repeats while visible, redrawing on each frame.
        start()
    }

    override fun draw(canvas: android.graphics.Canvas) {
        clipPath.reset()
        clipPath.addRoundRect(RectF(bounds), cornerRadius, cornerRadius, Path.Direction.CW)
        val saveCount = canvas.save()
        canvas.clipPath(clipPath)

        // Shift the gradient horizontally by the animated value
        val matrix = android.graphics.Matrix()
        // For a 300px-wide shape the offset runs -100 to 400, so the highlight, at 50px in
        // gradient space, sweeps from -50 to 450.
        matrix.setTranslate(animator.animatedValue as Float, 0f) // Horizontal move like a wave
        gradient.setLocalMatrix(matrix)

        paint.setShader(gradient)
        canvas.drawRoundRect(RectF(bounds), cornerRadius, cornerRadius, paint)
        canvas.restoreToCount(saveCount)
    }

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        val changed = super.setVisible(visible, restart)
        if (visible) {
            // Checking isStarted avoids restarting a sweep that is already running.
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
        }
        return changed
    }

    override fun setAlpha(alpha: Int) {
        paint.setAlpha(alpha)
    }

    override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) {
        paint.setColorFilter(colorFilter)
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        animator.setFloatValues(-1f * 100, bounds.width() + 100f)
    }
}
