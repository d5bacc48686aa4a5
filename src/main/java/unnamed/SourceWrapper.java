/*
 * Wraps a SourceValue that getClass rejects when null, and reports that value's key as its own.
 */
package unnamed;

public final class SourceWrapper implements SourceHolder {
    public final SourceValue source;

    public SourceWrapper(SourceValue source) {
        source.getClass();
        this.source = source;
    }

    @Override
    public SourceKey getKey() {
        return source.getKey();
    }
}
