package unnamed;

import kotlin.jvm.functions.Function0;

/** The composer under its shrunk name (Composer is the one): what a composable's body calls on it. */
public abstract class cg1 {
    /** Whether the composition is inserting new groups and nodes (not reusing those of the last pass). */
    public boolean inserting;

    public abstract boolean shouldExecute(int force, boolean parametersChanged);

    public abstract Object consume(CompositionLocal local);

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract CompositionLocalMap currentCompositionLocalMap();

    public abstract void startNode();

    public abstract void createNode(Function0 factory);

    public abstract void useNode();

    public abstract void skipToGroupEnd();
}
