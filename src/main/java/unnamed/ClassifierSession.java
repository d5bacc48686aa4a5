package unnamed;

/**
 * A text classifier at work for a text field: the view or context its actions run from, the task
 * classifying the current selection, and its latest result (a ClassificationResult, or null).
 */
public final class ClassifierSession extends ClassifierHolder {
    public final Object host;
    public final PendingTask pendingTask;
    public final MutableValue result = new MutableValue(null);

    public ClassifierSession(Object host, PendingTask pendingTask) {
        this.host = host;
        this.pendingTask = pendingTask;
    }
}
