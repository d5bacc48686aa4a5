package unnamed;

/** A spring animation spec: damping ratio (1 = no bounce) and stiffness. */
public final class SpringMotionSpec implements MotionSpec {
    public final float dampingRatio;
    public final float stiffness;

    public SpringMotionSpec(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
