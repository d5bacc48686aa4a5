package unnamed;

/** Gives the items of a text context menu when it opens. */
public interface ContextMenuProvider {
    ContextMenuData data();
}
