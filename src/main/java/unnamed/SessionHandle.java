package unnamed;

/** A shown text context menu (Compose's TextContextMenuSession): its items close it when done. */
public interface SessionHandle {
    void close();
}
