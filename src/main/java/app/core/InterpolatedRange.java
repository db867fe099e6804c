/*
 * Holds a fixed duration, start and end values, mutable bounds and a current position; the
 * starting position comes from the bounds at construction.
 */
package app.core;

import androidx.media3.common.util.Util;

public final class InterpolatedRange {

    public final long duration;
    public final long startValue;
    public final long endValue;
    public long elapsed;
    public long minPosition;
    public long maxPosition;
    public long startOffset;
    public long currentPosition;

    public InterpolatedRange(long duration, long startPosition, long startOffset, long minPosition, long maxPosition, long endPosition) {
        this.duration = duration;
        this.startValue = startPosition;
        this.endValue = endPosition;
        this.elapsed = 0L;
        this.startOffset = startOffset;
        this.minPosition = minPosition;
        this.maxPosition = maxPosition;
        this.currentPosition = interpolate(startPosition, 0L, startOffset, minPosition, maxPosition, endPosition);
    }

    /**
     * Maps f from f2..f3 onto f4..f5, subtracts f6 and a twentieth of the mapped offset, then
     * clamps to f4..f5-1. If either span is 1 or less, the result is f4. Example: f=50, f2=0,
     * f3=100, f4=0, f5=1000, f6=0 maps to 500, minus 25, giving 475.
     */
    public static long interpolate(long f, long f2, long f3, long f4, long f5, long f6) {
        long j2 = 1L;
        if (f4 + j2 < f5 && f2 + j2 < f3) {
            long j3 = (long) (((float) (f5 - f4)) / ((float) (f3 - f2)) * ((float) (f - f2)));
            return Util.constrainValue((j3 + f4) - f6 - j3 / 20L, f4, f5 - j2);
        }
        return f4;
    }
}
