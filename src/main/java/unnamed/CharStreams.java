package unnamed;

/** The characters an emitter writes to. */
public final class CharStreams {
    public final StringBuilder text = new StringBuilder();
}
