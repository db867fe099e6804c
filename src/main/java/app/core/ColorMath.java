package app.core;

import androidx.core.graphics.ColorUtils;

/**
 * The color-appearance constants and conversions that androidx.core keeps package-private (CAM16
 * with a D65 white point), for the viewing conditions and the color state list inflater.
 */
public final class ColorMath {
    /** D65 white point in XYZ, Y normalized to 100. */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    /** XYZ to CAM16 cone responses. */
    public static final float[][] matrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /** Linear sRGB (0..100) to XYZ; row 1 gives Y. */
    public static final float[][] srgbToXyz = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};

    private ColorMath() {
    }

    /** Y of the mid-grey background (L* 50) the default viewing conditions assume. */
    public static float referenceLuminance() {
        return yFromLStar(50.0f);
    }

    /** Relative luminance Y (0..100) of a lightness L*. */
    public static float yFromLStar(float lStar) {
        if (lStar > 8.0f) {
            return (float) Math.pow((lStar + 16.0d) / 116.0d, 3.0d) * 100.0f;
        }
        return lStar / (24389.0f / 27.0f) * 100.0f;
    }

    /** An 8-bit sRGB channel as a linear value from 0 to 100. */
    public static float linearized(int rgbComponent) {
        float normalized = rgbComponent / 255.0f;
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4d) * 100.0f;
    }

    /** The grey (a* = b* = 0) of lightness L* as an ARGB int; below 1 is black, above 99 white. */
    public static int intFromLStar(float lStar) {
        if (lStar < 1.0f) {
            return 0xff000000;
        }
        if (lStar > 99.0f) {
            return 0xffffffff;
        }
        float fy = (lStar + 16.0f) / 116.0f;
        float kappa = 24389.0f / 27.0f;
        float epsilon = 216.0f / 24389.0f;
        float cube = fy * fy * fy;
        float yT = lStar > 8.0f ? cube : lStar / kappa;
        float xzT = cube > epsilon ? cube : (116.0f * fy - 16.0f) / kappa;
        return ColorUtils.XYZToColor(xzT * whitePoint[0], yT * whitePoint[1], xzT * whitePoint[2]);
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
