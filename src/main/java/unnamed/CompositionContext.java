package unnamed;

/** A parent a composition can be set under; its locals and recompose loop would carry over. */
public class CompositionContext {
    public final RecomposeLoop loop;
    /** The locals of the composition it was made in (that children composed under it read). */
    public CompositionLocalMap locals;

    public CompositionContext(RecomposeLoop loop) {
        this.loop = loop;
    }
}
