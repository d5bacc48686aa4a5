package unnamed;

/**
 * A camera as its use cases see it (CameraX's CameraInternal with its state-change callback): its
 * state, a new state for a listener, and the items (use cases) that become active, inactive,
 * updated or reset.
 */
public interface SessionComponent extends StateProvider {
    SessionState getState();

    ConfigView createState();

    void addItem(Item item);

    void removeItem(Item item);

    void updateItem(Item item);

    void deleteItem(Item item);

    /** The state a listener is given: the current one. */
    @Override
    default Object provide(Listener listener) {
        return getState();
    }
}
