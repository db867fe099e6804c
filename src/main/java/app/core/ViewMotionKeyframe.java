/*
 * A MotionCurve that writes its value at the given progress into values[0] and applies it to the
 * view, together with the stored constraint set, through BufferConfig.
 */
package app.core;

import android.view.View;

public final class ViewMotionKeyframe extends MotionCurve {
    public float[] values;
    public androidx.constraintlayout.widget.a_2 constraintSet;

    @Override
    public final void setConstraintSet(androidx.constraintlayout.widget.a_2 set) {
        constraintSet = set;
    }

    @Override
    public final void applyProgress(View view, float progress) {
        float position = valueAt(progress);
        // values must be non-null with at least one element before applyProgress runs; only index
        // 0 is overwritten.
        values[0] = position;
        BufferConfig.setInterpolatedValue(constraintSet, view, values);
    }
}
