package unnamed;

/** A layout node's last steps under their shrunk holder: its key hash set, its content composed and the node closed. */
public final class q4 {
    private q4() {
    }

    /** Remembers key and sets value on the current node (Updater.updateKey). */
    public static void q(int key, cg1 composer, Object value, rb0 setter) {
        Updater.updateKey(key, (Composer) composer, value, (NodeSetter) setter);
    }

    /** Composes content in the node, then closes the node when endNode. */
    public static void p(int changed, ComposableLambda content, cg1 composer, boolean endNode) {
        content.invoke(composer, changed);
        if (endNode) {
            ((Composer) composer).endGroup(true);
        }
    }
}
