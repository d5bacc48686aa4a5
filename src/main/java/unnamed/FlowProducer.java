package unnamed;

/** A pair of values (Kotlin's Pair) under a kind: the parsed libraries and licences (12), a
 * capture's output file (0). */
public final class FlowProducer {
    public final Object first;
    public final Object second;
    public final byte kind;

    public FlowProducer(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** A still capture's output options (ImageCapture.OutputFileOptions): the file first (kind 0). */
    public FlowProducer(java.io.File file) {
        this(file, null, (byte) 0);
    }
}
