/*
 * Holds a spring animation's settings as a value, so that specs with the same damping ratio,
 * stiffness and visibility threshold count as equal.
 */
package unnamed;

/** A spring animation spec: damping ratio, stiffness, and the distance under which the value counts as arrived. */
public final class SpringSpec implements FiniteSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public boolean equals(Object other) {
        // Both floats compare with ==, so NaN settings never match.
        return other instanceof SpringSpec && ((SpringSpec) other).dampingRatio == dampingRatio
                && ((SpringSpec) other).stiffness == stiffness && Equality.areEqual(((SpringSpec) other).visibilityThreshold, visibilityThreshold);
    }

    @Override
    public int hashCode() {
        // Combines the three fields with factor 31, and a null threshold adds 0.
        return (Float.hashCode(dampingRatio) * 31 + Float.hashCode(stiffness)) * 31 + java.util.Objects.hashCode(visibilityThreshold);
    }
}
