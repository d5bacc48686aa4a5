package unnamed;

import java.util.Objects;

/** Small helpers of the compiled code: equality, lateinit checks, changed-flag bits, composable lambdas. */
public final class Objects2 {
    private Objects2() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean same(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Thrown where a lateinit property is read before it was set. */
    public static void checkNotNull(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** The changed flags bits of one parameter slot: three bits a slot, after the force bit. */
    public static int bitsForSlot(int bits, int slot) {
        return bits << (slot % 10 * 3 + 1);
    }

    /**
     * The remembered composable lambda for key: made once, its block replaced when the caller gives
     * a new one, which reruns the scopes that ran it.
     */
    public static ComposableLambdaImpl composableLambdaInstance(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.marker) {
            ComposableLambdaImpl lambda = new ComposableLambdaImpl(key, true, block);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        ComposableLambdaImpl lambda = (ComposableLambdaImpl) value;
        if (lambda.block != block) {
            lambda.block = block;
            if (lambda.scope != null) {
                lambda.scope.invalidate();
            }
            if (lambda.invalidScopes != null) {
                for (Object scope : lambda.invalidScopes) {
                    ((RecomposeScopeImpl) scope).invalidate();
                }
            }
        }
        return lambda;
    }

    /** Asks for a node's layout node to be drawn again (invalidateDraw). */
    public static void invalidate(BaseController node) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode != null && layoutNode.owner != null) {
            layoutNode.owner.invalidate();
        }
    }
}
