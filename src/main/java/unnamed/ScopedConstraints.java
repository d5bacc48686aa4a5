package unnamed;

/** A subcompose scope with the constraints of the pass that composes a slot (BoxWithConstraints' scope). */
public final class ScopedConstraints {
    public final SubcomposeScope scope;
    public final long constraints;

    public ScopedConstraints(SubcomposeScope scope, long constraints) {
        this.scope = scope;
        this.constraints = constraints;
    }
}
