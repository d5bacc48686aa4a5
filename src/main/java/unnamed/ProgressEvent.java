package unnamed;

/** Export progress: done of total pages in a phase. */
public final class ProgressEvent implements CacheEntry {
    public final ExportPhase phase;
    public final int done;
    public final int total;

    public ProgressEvent(ExportPhase phase, int done, int total) {
        this.phase = phase;
        this.done = done;
        this.total = total;
    }
}
