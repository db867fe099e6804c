/*
 * Describes a shape's four corners and four edges: a treatment and a size for each corner and a
 * ComponentFactory for each edge. The no-argument constructor fills every slot with a
 * CornerArcTreatment, a zero FixedCornerSize or ComponentFactory(0). The int constructor leaves
 * them all null. toBuilder passes the same objects to a new ShapeBuilder without copying them, so
 * the model and the builder share any mutable state those objects have.
 */
package app.core;

public final class ShapeModel {

    // Corner treatments
    public LifecycleScopes topLeftCorner;
    public LifecycleScopes topRightCorner;
    public LifecycleScopes bottomRightCorner;
    public LifecycleScopes bottomLeftCorner;

    // Corner sizes
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;

    // Edge treatments
    public ComponentFactory topEdge;
    public ComponentFactory rightEdge;
    public ComponentFactory bottomEdge;
    public ComponentFactory leftEdge;

    public ShapeModel() {
        // Each slot gets its own new instance, so no two corners or edges share an object after
        // this constructor.
        topLeftCorner = new CornerArcTreatment();
        topRightCorner = new CornerArcTreatment();
        bottomRightCorner = new CornerArcTreatment();
        bottomLeftCorner = new CornerArcTreatment();

        // By default, our corner sizes are 0.
        topLeftCornerSize = new FixedCornerSize(0F);
        topRightCornerSize = new FixedCornerSize(0F);
        bottomRightCornerSize = new FixedCornerSize(0F);
        bottomLeftCornerSize = new FixedCornerSize(0F);

        topEdge = new ComponentFactory(0);
        rightEdge = new ComponentFactory(0);
        bottomEdge = new ComponentFactory(0);
        leftEdge = new ComponentFactory(0);
    }

    /**
     * Only CornerArcTreatment and CutCornerTreatment are recognized. Any other type, and null,
     * fall through with no action.
     */
    public static void checkCornerTreatment(LifecycleScopes corner) {
        if (corner instanceof CornerArcTreatment) {
            ((CornerArcTreatment) corner).getClass();
            return;
        }
        if (corner instanceof CutCornerTreatment) {
            ((CutCornerTreatment) corner).getClass();
        }
    }

    /** Copies the corners and edges into a new ShapeBuilder. */
    public final ShapeBuilder toBuilder() {
        // Null slots from the int constructor are carried over as null.
        ShapeBuilder builder = new ShapeBuilder(0);
        builder.topLeftCorner = topLeftCorner;
        builder.topRightCorner = topRightCorner;
        builder.bottomRightCorner = bottomRightCorner;
        builder.bottomLeftCorner = bottomLeftCorner;
        builder.topLeftCornerSize = topLeftCornerSize;
        builder.topRightCornerSize = topRightCornerSize;
        builder.bottomRightCornerSize = bottomRightCornerSize;
        builder.bottomLeftCornerSize = bottomLeftCornerSize;
        builder.topEdge = topEdge;
        builder.rightEdge = rightEdge;
        builder.bottomEdge = bottomEdge;
        builder.leftEdge = leftEdge;
        return builder;
    }

    // Leaves all corners and edges unset.
    public ShapeModel(int unused) {}
}
