package unnamed;

/** A list node that others are linked after (kotlinx's node type: a segment); its prev is one of its own kind. */
public abstract class ListHead extends LockFreeListNode {
    protected ListHead(ListHead prev) {
        super(prev);
    }
}
