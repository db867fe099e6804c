/*
 * Dimension whose value is fixed at zero whatever its context.
 */
package app.core;

public final class ZeroLengthDimension extends DimensionBase {
    public ZeroLengthDimension(DimensionContext context) {
        super(context);
    }

    @Override
    public final float getValue() {
        return 0.0f;
    }
}
