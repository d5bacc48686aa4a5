package unnamed;

/** A job that children report their failures to. */
public interface ParentJob {
    /** Whether the job takes the child's failure as its own cancellation. */
    boolean cancelFromChild(Throwable cause);
}
