package unnamed;

/** A layout owner's focus (Compose's Owner.focusOwner); ComposeView is one. */
public interface OwnerResolver {
    Object getFocusOwner();
}
