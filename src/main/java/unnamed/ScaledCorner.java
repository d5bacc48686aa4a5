package unnamed;

/** A corner size scaled by a fraction 0..1 (the licence sheet's top corners shrink as it nears full height). */
public final class ScaledCorner extends CornerSize {
    public final CornerSize base;
    public final float fraction;

    public ScaledCorner(CornerSize base, float fraction) {
        super(base.dp * fraction);
        this.base = base;
        this.fraction = fraction;
    }

    @Override
    public float toPx(float shapeSize, Density density) {
        return base.toPx(shapeSize, density) * fraction;
    }
}
