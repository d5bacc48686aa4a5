package unnamed;

/** What walks a tree of focus nodes (LambdaDispatcher kind 21 clears each attached node's pending and current focus). */
public interface Visitor {
}
