/*
 * Draws a rounded corner whose arc box scales with interpolation: radius 10 at interpolation 0.5
 * gives a 10 by 10 box sweeping 90 degrees from 180.
 */
package app.core;

public final class CornerArcTreatment extends LifecycleScopes {
    @Override
    public final void getCornerPath(CornerPath shapePath, float interpolation, float radius) {
        shapePath.resetAt(interpolation * radius, 180.0f, 90.0f);
        float interpolatedSize = radius * 2.0f * interpolation;
        shapePath.addArc(0.0f, 0.0f, interpolatedSize, interpolatedSize, 180.0f, 90.0f);
    }
}
