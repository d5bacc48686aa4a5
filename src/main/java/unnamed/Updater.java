package unnamed;

/** Applies node properties during composition, only when their value is new or changed. */
public final class Updater {
    private Updater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        if (composer.changed(value)) {
            setter.set(composer.getCurrentNode(), value);
        }
    }

    /** The node's initialisation step: nothing to run for the nodes here. */
    public static void init(Composer composer) {
    }

}
