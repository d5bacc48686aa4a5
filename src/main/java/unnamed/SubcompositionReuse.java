package unnamed;

/** The compositions of a subcompose layout (its SubcomposeLayoutState): told when its node is reused. */
public interface SubcompositionReuse {
    void onReuse(boolean deactivated);
}
