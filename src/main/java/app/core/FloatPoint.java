/*
 * Mutable pair of float coordinates; both constructors leave x and y at 0.
 */
package app.core;

public final class FloatPoint {

    public float x;

    public float y;

    public FloatPoint() {}

    public FloatPoint(int i) {}
}
