package unnamed;

/** A handler a job keeps in its list of completion handlers; job is the job it was added to. */
public abstract class CompletionNode {
    public ParentJob job;

    public ParentJob getJob() {
        return job;
    }

    /** Whether the job leaves a child's exception to this handler. */
    public abstract boolean handlesChildException();

    /** Runs when the job is asked to cancel. */
    public abstract void onCancellationRequested(Throwable cause);
}
