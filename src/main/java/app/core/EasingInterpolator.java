/*
 * Interpolator that forwards getInterpolation and a() to the engine in current, which both the
 * constructor and configure point at the single cj0 held in primary.
 */
package app.core;

public final class EasingInterpolator extends AX {
    public aj0 current;
    public ui0 easing;
    public final cj0 primary;

    public EasingInterpolator() {
        cj0 engine = new cj0();
        this.primary = engine;
        engine.k = false;
        this.current = engine;
    }

    @Override
    public final float getInterpolation(float f) {
        return this.current.getInterpolation(f);
    }

    @Override
    public final float a() {
        return this.current.b();
    }

    public final void configure(float x, float x1, float v, float v1, float v2, float v3) {
        this.current = this.primary;
        this.primary.l = x;
        boolean k = false;
        // k is set only when the target lies below the start, e.g. x=10, x1=4 sets it and d gets
        // -v with distance 6, while x=4, x1=10 passes v with the same distance.
        if (x > x1) {
            k = true;
        }
        this.primary.k = k;
        // Moving backwards mirrors the velocity and distance.
        if (this.primary.k) {
            this.primary.d(-v, x - x1, v2, v3, v1);
            return;
        }
        this.primary.d(v, x1 - x, v2, v3, v1);
    }
}
