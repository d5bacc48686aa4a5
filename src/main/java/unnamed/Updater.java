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

    /** Sets the composite key hash of the current node when it is new or differs from the last one. */
    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer applyTo) {
        set(setter, composer, hash);
    }

    /**
     * After the caller found key new or changed (reading its slot): remembers key and sets value on
     * the current node.
     */
    public static void updateKey(Object key, Composer composer, Object value, NodeSetter setter) {
        composer.updateRememberedValue(key);
        setter.set(composer.getCurrentNode(), value);
    }

    /** The node's initialisation step: nothing to run for the nodes here. */
    public static void init(Composer composer) {
    }


    /** Takes no room beyond what its constraints fix: its size is the fixed width and height, else 0. */
    static final MeasurePolicy spacerPolicy = (scope, measurables, constraints) -> scope.layout(
            MeasureScope.minWidth(constraints) == MeasureScope.maxWidth(constraints) ? MeasureScope.maxWidth(constraints) : MeasureScope.minWidth(constraints),
            MeasureScope.minHeight(constraints) == MeasureScope.maxHeight(constraints) ? MeasureScope.maxHeight(constraints) : MeasureScope.minHeight(constraints),
            () -> kotlin.Unit.INSTANCE);

    /** Spacer: an empty layout node sized by its modifier. */
    public static void spacer(Composer composer, Modifier modifier) {
        composer.startReplaceGroup(-72882467);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.constructor);
        } else {
            composer.useNode();
        }
        set(NodeSetters.setMeasurePolicy, composer, spacerPolicy);
        set(NodeSetters.setCompositionLocalMap, composer, composer.currentCompositionLocalMap());
        set(NodeSetters.setModifier, composer, modifier);
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
