package unnamed;

/** A layout node as parent data and holders refer to it. */
public interface LayoutNodeRef {
}
