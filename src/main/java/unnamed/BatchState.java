package unnamed;

import java.util.List;

/** An import batch: its title, its pictures (BatchItem) and the job importing them, while one runs. */
public final class BatchState {
    public final String title;
    public final List<BatchItem> items;
    public final WorkHandle job;

    public BatchState(String title, List<BatchItem> items, WorkHandle job) {
        this.title = title;
        this.items = items;
        this.job = job;
    }
}
