/*
 * Holds colour-appearance viewing parameters and builds one shared DEFAULT set when the class
 * loads. The static block reads ColorMath's white point and matrix and derives per-channel white
 * responses, a clamped adaptation degree, luminance adaptation and a background ratio. It then
 * passes them to the constructor in its fixed argument order. The fields are final, but rgbFactors
 * is stored as the given array, so its contents stay mutable.
 */
package app.core;

public final class ColorViewingConditions {

    public static final ColorViewingConditions DEFAULT;

    public final float backgroundRatio;

    public final float achromaticWhite;

    public final float backgroundFactor;

    public final float chromaFactor;

    public final float surroundFactor;

    public final float induction;

    public final float[] rgbFactors;

    public final float luminanceAdaptation;

    public final float luminanceAdaptationRoot;

    public final float exponentBase;

    static {
        float[] fArr = ColorMath.whitePoint;
        float referenceLuminance = (float) (ColorMath.referenceLuminance() * 63.66197723675813d / 100.0d);
        float[][] matrix = ColorMath.matrix;
        // Each channel's white response is the dot product of one matrix row with the white point;
        // for example, redWhite is row0[0]·x + row0[1]·y + row0[2]·z.
        float f = fArr[0];
        float[] row0 = matrix[0];
        float f2 = row0[0] * f;
        float f3 = fArr[1];
        float f4 = row0[1] * f3 + f2;
        float f5 = fArr[2];
        float redWhite = row0[2] * f5 + f4;
        float[] row1 = matrix[1];
        float f6 = row1[0] * f;
        float f7 = row1[1] * f3 + f6;
        float greenWhite = row1[2] * f5 + f7;
        float[] row2 = matrix[2];
        float f8 = f * row2[0];
        float f9 = f3 * row2[1] + f8;
        float blueWhite = f5 * row2[2] + f9;
        // The literal 1.0f is always at least 0.9, so surround is always 0.69 here.
        float surround = 1.0f >= 0.9d ? 0.69f : 0.655f;
        float degree = (1.0f - (float) Math.exp((-referenceLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        double d2 = degree;
        // The degree of adaptation is clamped to the range [0, 1] before it weights the channel
        // factors.
        if (d2 > 1.0d) {
            degree = 1.0f;
        } else if (d2 < 0.0d) {
            degree = 0.0f;
        }
        // Each factor blends full adaptation (100 / channel white) with none (1) by degree. Degree
        // 1 gives exactly 100 / redWhite; degree 0 gives 1.
        float redFactor = 100.0f / redWhite * degree + 1.0f - degree;
        float greenFactor = 100.0f / greenWhite * degree + 1.0f - degree;
        float blueFactor = 100.0f / blueWhite * degree + 1.0f - degree;
        float[] fArr2 = {redFactor, greenFactor, blueFactor};
        // k shrinks as referenceLuminance grows. The adaptation formula mixes a cube-root term
        // weighted by (1 − k⁴)² with a linear term weighted by k⁴.
        float k = 1.0f / (5.0f * referenceLuminance + 1.0f);
        float k4 = k * k * k * k;
        float f10 = 1.0f - k4;
        float adaptation = 0.1f * f10 * f10 * (float) Math.cbrt(referenceLuminance * 5.0d) + k4 * referenceLuminance;
        // The ratio divides reference luminance by the white point's Y. sqrt(ratio) + 1.48 becomes
        // exponentBase, and 0.725 / ratio^0.2 serves as both backgroundFactor and chromaFactor.
        float ratio = ColorMath.referenceLuminance() / fArr[1];
        double d3 = ratio;
        float sqrt = (float) Math.sqrt(d3) + 1.48f;
        float pow2 = 0.725f / (float) Math.pow(d3, 0.2d);
        // Adapted channel responses are compressed by a 0.42 power and then by the curve 400·x /
        // (x + 27.13); for example, x = 27.13 maps to 200.
        float[] fArr3 = {(float) Math.pow(fArr2[0] * adaptation * redWhite / 100.0d, 0.42d),
                (float) Math.pow(fArr2[1] * adaptation * greenWhite / 100.0d, 0.42d),
                (float) Math.pow(fArr2[2] * adaptation * blueWhite / 100.0d, 0.42d)};
        float f11 = fArr3[0];
        float f12 = fArr3[1];
        float f13 = fArr3[2];
        float[] fArr4 = {f11 * 400.0f / (f11 + 27.13f), f12 * 400.0f / (f12 + 27.13f), 400.0f * f13 / (f13 + 27.13f)};
        float f14 = fArr4[0] * 2.0f + fArr4[1];
        // achromaticWhite weights the compressed red, green and blue responses 2 : 1 : 0.05 and
        // then scales the sum by the same 0.725 / ratio^0.2 factor.
        float white = (fArr4[2] * 0.05f + f14) * pow2;
        DEFAULT = new ColorViewingConditions(ratio, white, pow2, pow2, surround, 1.0f, fArr2, adaptation, (float) Math.pow(adaptation, 0.25d), sqrt);
    }

    /**
     * Stores the arguments in parameter order without checks, so callers must pass values in
     * exactly this order.
     */
    public ColorViewingConditions(float f, float f2, float f3, float f4, float f5, float f6, float[] fArr, float f7, float f8, float f9) {
        this.backgroundRatio = f;
        this.achromaticWhite = f2;
        this.backgroundFactor = f3;
        this.chromaFactor = f4;
        this.surroundFactor = f5;
        this.induction = f6;
        this.rgbFactors = fArr;
        this.luminanceAdaptation = f7;
        this.luminanceAdaptationRoot = f8;
        this.exponentBase = f9;
    }
}
