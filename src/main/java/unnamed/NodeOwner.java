package unnamed;

/** Something in a modifier chain that nodes are reached from (Compose's DelegatableNode); every ModifierNode is one. */
public interface NodeOwner {
}
