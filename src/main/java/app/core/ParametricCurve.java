/*
 * Provides both linear interpolation and quarter-ellipse arc positions for one timed segment.
 * setPoint turns a time into progress, optionally through a lookup table, and stores the sine and
 * cosine of the matching quarter-turn angle. getX, getY and the derivative getters read those
 * stored values, so setPoint must run first for each time. The linear getters work from the time
 * argument directly and ignore the arc fields.
 */
package app.core;

public final class ParametricCurve {

    public static final double[] SHARED_TABLE = new double[91];

    public double[] table;

    public double extent;

    public double startTime;

    public double endTime;

    public double startX;

    public double endX;

    public double startY;

    public double endY;

    public double inverseDuration;

    public double radiusX;

    public double radiusY;

    public double centerX;

    public double centerY;

    public double speedScale;

    public double sin;

    public double cos;

    public boolean reversed;

    public boolean straight;

    /**
     * The tangent (radiusX·cos, −radiusY·sin) is scaled to length speedScale and flipped when
     * reversed. For example, radiusX 2, radiusY 1 and angle 0 give tangent (2, 0), so the result
     * is speedScale.
     */
    public final double getDerivativeX() {
        double d = radiusX * cos;
        double d1 = -radiusY * sin;
        double d2 = speedScale / Math.hypot(d, d1);
        return (reversed ? -d : d) * d2;
    }

    public final double getDerivativeY() {
        double d = radiusX * cos;
        double d1 = -radiusY * sin;
        double d2 = speedScale / Math.hypot(d, d1);
        return reversed ? -d1 * d2 : d1 * d2;
    }

    /**
     * Progress (d − startTime)·inverseDuration is not clamped, so times outside the segment
     * extrapolate beyond the end points. For example, startX 0, endX 10 and progress 0.25 give
     * 2.5.
     */
    public final double getLinearX(double d) {
        double d1 = (d - startTime) * inverseDuration;
        double endX = this.endX;
        double startX = this.startX;
        return (endX - startX) * d1 + startX;
    }

    public final double getLinearY(double d) {
        double d1 = (d - startTime) * inverseDuration;
        double endY = this.endY;
        double startY = this.startY;
        return (endY - startY) * d1 + startY;
    }

    /**
     * Uses the angle stored by setPoint. At progress 0, sin is 0 and cos is 1, so the point is
     * (centerX, centerY + radiusY).
     */
    public final double getX() {
        return radiusX * sin + centerX;
    }

    public final double getY() {
        return radiusY * cos + centerY;
    }

    public final void setPoint(double d) {
        // When reversed, progress is measured back from endTime, so the end of the time range maps
        // to progress 0.
        double d1 = (reversed ? this.endTime - d : d - startTime) * this.inverseDuration;
        double d2 = 0.0;
        // Progress at or below 0 gives 0, and progress at or above 1 gives 1. Only values strictly
        // between read the table, which must hold at least two entries.
        if (!(d1 <= 0.0)) {
            d2 = 1.0;
            if (!(d1 >= 1.0)) {
                // Interpolate between neighbouring table entries.
                double[] values = table;
                // For example, with a 91-entry table and progress 0.505, d3 is 45.45, so entries
                // 45 and 46 are blended with weight 0.45 on entry 46.
                double d3 = d1 * (values.length - 1);
                int i = (int) d3;
                double d4 = values[i];
                d2 = (values[i + 1] - d4) * (d3 - i) + d4;
            }
        }
        // Map the normalized progress onto a quarter turn.
        double d3 = d2 * 1.5707963267948966;
        sin = Math.sin(d3);
        cos = Math.cos(d3);
    }
}
