/*
 * The three answers a tree visitor can give: go on, skip the current node's subtree, or stop the
 * whole traversal.
 */
package unnamed;

public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal;
}
