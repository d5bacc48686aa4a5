package unnamed;

/** Copies out of a source (a buffered reader over it). */
public final class StreamCopier {
    public final Source source;

    public StreamCopier(Source source) {
        this.source = source;
    }
}
