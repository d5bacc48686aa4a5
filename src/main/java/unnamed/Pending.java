package unnamed;

/** Hilt's EntryPoints.get: the component of a component owner, as the entry point asked for. */
public final class Pending {
    public static Object getEntryPoint(Object owner, Class<?> entryPoint) {
        return entryPoint.cast(((ComponentOwner) owner).generatedComponent());
    }

    /** The value of a composition local in a composition's locals. */
    public static Object get(CompositionLocalMap locals, CompositionLocal local) {
        return locals.read(local);
    }

    /** Whether a value is there (not null). */
    public static boolean isPresent(Object value) {
        return value != null;
    }

    /**
     * Material's IconButton: a 48 dp box, its content centred, that runs onClick on a tap while
     * enabled (bit 2 of defaults leaves enabled at true).
     */
    public static void iconButton(FrameSource2 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        Modifier box = Maps.size(modifier != null ? modifier : EmptyModifier.INSTANCE, 48f);
        Surfaces.node(composer, new BoxMeasurePolicy(Alignments.CENTER, false),
                ReceiverBase.clickable(box, (defaults & 4) != 0 || enabled, null, null, onClick, 0),
                () -> content.invoke(composer, 0));
    }

    /** A new, empty queue of pending items. */
    public static PendingQueue create() {
        return new PendingQueue();
    }

    /** IconButton under the name some screens call it by. */
    public static void button(FrameSource2 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
