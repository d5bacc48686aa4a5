package unnamed;

/** Export progress: done of total pages in a phase. */
public final class ProgressEvent extends SessionEvent implements CacheEntry {
    public final ExportPhase stage;
    public final int done;
    public final int total;

    public ProgressEvent(ExportPhase stage, int done, int total) {
        super(null);
        this.stage = stage;
        this.done = done;
        this.total = total;
    }
}
