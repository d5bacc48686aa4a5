package unnamed;

/** A parent a composition can be set under; its locals and recompose loop would carry over. */
public class CompositionContext {
    public final RecomposeLoop loop;

    public CompositionContext(RecomposeLoop loop) {
        this.loop = loop;
    }
}
