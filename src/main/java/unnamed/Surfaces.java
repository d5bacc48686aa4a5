package unnamed;

import kotlin.jvm.functions.Function2;

/** Material's Surface: a box filled with its colour in its shape, its content in its content colour. */
public final class Surfaces {
    private Surfaces() {
    }

    /**
     * shape null is the rectangle; contentColor 0 or unspecified is the scheme's "on" colour for
     * color. The elevations are not drawn.
     */
    public static void surface(Modifier modifier, OutlineShape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, Composer composer, int changed, int defaults) {
        long onColor = TextStyling.isSpecified(contentColor) ? contentColor : ColorLocals.contentColorFor(color, composer);
        if (!TextStyling.isSpecified(onColor)) {
            onColor = (Long) composer.consume(StyledContent.localContentColor);
        }
        Modifier chain = Checks.background(modifier != null ? modifier : EmptyModifier.INSTANCE, color, shape);
        composer.startProvider(StyledContent.localContentColor, onColor);
        node(composer, new BoxMeasurePolicy(UiConstants.DEFAULT_ALIGNMENT, true), chain, () -> {
            if (content instanceof Function2) {
                ((Function2) content).invoke(composer, 0);
            }
        });
        composer.endProvider();
    }

    /** Emits one layout node with a measure policy and a modifier; content composes its children. */
    static void node(Composer composer, MeasurePolicy policy, Modifier modifier, Runnable content) {
        composer.startReplaceGroup(-1323940314);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.constructor);
        } else {
            composer.useNode();
        }
        Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
        Updater.set(NodeSetters.setCompositionLocalMap, composer, composer.currentCompositionLocalMap());
        Updater.set(NodeSetters.setModifier, composer, modifier);
        content.run();
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /**
     * As a camera's surfaces (the same name, another thing): the scope their setup runs in, the
     * setup under way (job, set once), the stop that ended them, and a setup waiting to start, all
     * under lock.
     */
    public final Object lock = new Object();
    public CameraScope scope;
    public DeferredJob job;
    public Object stopped;
    public Object pending;
}
