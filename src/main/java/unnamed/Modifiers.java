package unnamed;

/** Modifier helpers of composition. */
public final class Modifiers {
    private Modifiers() {
        this(0);
    }

    /** As a link's interactions going on, as bits: focus 1, hover 2, press 4. */
    private final int flags;

    public Modifiers(int flags) {
        this.flags = flags;
    }

    public int bits() {
        return flags;
    }

    /**
     * The chain a node is given, its composed elements (made by a composable factory, Modifier.composed)
     * expanded in this composition.
     */
    public static ModifierChain materialize(Composer composer, Modifier modifier) {
        return ModifierChain.of(expandComposed(composer, modifier));
    }

    /** The chain with each composed element replaced by what its factory gives in this composition (the chain itself when it has none). */
    static Modifier expandComposed(Composer composer, Modifier modifier) {
        java.util.List<Modifier> elements = new java.util.ArrayList<>();
        modifier.addElementsTo(elements);
        boolean composed = false;
        for (Modifier element : elements) {
            composed |= element instanceof ComposedModifier;
        }
        if (!composed) {
            return modifier;
        }
        Modifier result = EmptyModifier.INSTANCE;
        for (Modifier element : elements) {
            if (element instanceof ComposedModifier) {
                composer.startReplaceGroup(1219399079);
                Modifier made = (Modifier) ((ComposedModifier) element).factory.invoke(EmptyModifier.INSTANCE, composer, 0);
                composer.endGroup(false);
                result = result.then(expandComposed(composer, made));
            } else {
                result = result.then(element);
            }
        }
        return result;
    }

    /** A Modifier.composed element: its factory makes the elements in the composition that materializes the chain. */
    public static final class ComposedModifier implements Modifier {
        public final kotlin.jvm.functions.Function3 factory;

        public ComposedModifier(kotlin.jvm.functions.Function3 factory) {
            this.factory = factory;
        }
    }

    /** Modifier.drawBehind: block draws (given the DrawScope) under what follows in the chain. */
    public static Modifier drawBehind(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return modifier.then(new DrawBehind(block));
    }

    static final class DrawBehind implements Modifier.Draw {
        final kotlin.jvm.functions.Function1 block;

        DrawBehind(kotlin.jvm.functions.Function1 block) {
            this.block = block;
        }

        @Override
        public void draw(DrawScope scope) {
            block.invoke(scope);
            scope.drawContent();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrawBehind && ((DrawBehind) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }

    /** materialize as a body under shrunk names calls it (the composer as cg1, the modifier as vd2). */
    public static ModifierChain materialize(cg1 composer, vd2 modifier) {
        return materialize((Composer) composer, (Modifier) modifier);
    }
}
