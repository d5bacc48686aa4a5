package unnamed;

/** Modifier helpers of composition. */
public final class Modifiers {
    private Modifiers() {
    }

    /**
     * The chain a node is given. Composed elements (made by a composable factory) would be
     * expanded here; the modifiers here have none, so the chain is already complete.
     */
    public static ModifierChain materialize(Composer composer, Modifier modifier) {
        return ModifierChain.of(modifier);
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
}
