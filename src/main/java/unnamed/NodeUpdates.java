package unnamed;

/** Node updates under the names some screens call them by (see Updater). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void updateKeyHash(int hash, Composer composer, NodeSetter setter, Composer applyTo) {
        Updater.setKeyHash(hash, composer, setter, applyTo);
    }
}
