package unnamed;

/** The link from a parent job to a child: the child's failures go up through it. */
public interface ChildLink {
    boolean childCancelled(Throwable cause);

    ParentJob getParent();
}
