/*
 * Maps an index to one float property of an Android View so that animation code can read and write
 * it through a single type. The mapping is 0 alpha, 1 scaleX, 2 scaleY, 3 rotation, 4 rotationX,
 * and any other value rotationY. setValue and getValue share this mapping, so a value read by one
 * can be written back by the other.
 */
package app.core;

import android.view.View;

public final class ViewFloatProperty extends DelayUtils {
    /**
     * Fixed at construction; the target passed to either method must be a View, or the cast throws
     * ClassCastException.
     */
    public final int propertyIndex;

    public ViewFloatProperty(int propertyIndex) {
        super();
        this.propertyIndex = propertyIndex;
    }

    @Override
    public final void setValue(AnimatedTarget animatedTarget, float f) {
        switch (propertyIndex) {
            case 0:
                ((View) animatedTarget).setAlpha(f);
                return;
            case 1:
                ((View) animatedTarget).setScaleX(f);
                return;
            case 2:
                ((View) animatedTarget).setScaleY(f);
                return;
            case 3:
                ((View) animatedTarget).setRotation(f);
                return;
            case 4:
                ((View) animatedTarget).setRotationX(f);
                return;
            // Negative indexes and any above 4 all land here, so such an index drives rotationY.
            default:
                ((View) animatedTarget).setRotationY(f);
                return;
        }
    }

    @Override
    public final float getValue(AnimatedTarget animatedTarget) {
        switch (propertyIndex) {
            case 0:
                return ((View) animatedTarget).getAlpha();
            case 1:
                return ((View) animatedTarget).getScaleX();
            case 2:
                return ((View) animatedTarget).getScaleY();
            case 3:
                return ((View) animatedTarget).getRotation();
            case 4:
                return ((View) animatedTarget).getRotationX();
            // Mirrors the setter's default, so an out-of-range index reads rotationY.
            default:
                return ((View) animatedTarget).getRotationY();
        }
    }
}
