package unnamed;

/** The fade of an enter or exit transition: the alpha it starts from (or ends at) and its spec. */
public final class FadeSpec {
    public final float alpha;
    public final FiniteSpec animationSpec;

    public FadeSpec(float alpha, FiniteSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }
}
