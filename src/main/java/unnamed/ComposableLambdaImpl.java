/*
 * Wraps a stored function object so it can be called with a Composer, a changed-bit mask and zero,
 * one, two, three, five or six value arguments, each call running inside a restart group keyed by
 * `key`. Every typed invoke starts the group and records the current recompose scope. It then ORs
 * into the mask a bit pattern chosen by whether the composer reports this wrapper as changed,
 * casts `block` to the arity for its argument count and calls it. If ending the group returns a
 * scope, that scope's block becomes a restart object that calls this wrapper again with the same
 * arguments and the caller's original mask. The Object-typed overrides only unbox the Composer and
 * mask and forward to the typed overloads.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ComposableLambdaImpl implements ComposableLambda, Function2, Function3, Function4, Function5, ComposableFunction7, ComposableFunction8 {
    /**
     * Group key handed to startRestartGroup on every invoke.
     */
    public final int key;
    /**
     * When false, recordScope returns at once, so neither `scope` nor `invalidScopes` is ever
     * filled.
     */
    public final boolean tracked;
    /**
     * Read again on each invoke, so assigning a new function changes what the next call runs. Its
     * arity must match the overload used: 2 for no value arguments, up to 8 for six, as checked
     * before each cast.
     */
    public Object block;
    /**
     * The scope kept by recordScope; it is replaced only when it is invalid, the same scope, or
     * shares the current scope's anchor.
     */
    public RecomposeScopeImpl scope;
    /**
     * Created on first use; holds further scopes met while a different, still-valid scope is held
     * in `scope`.
     */
    public ArrayList invalidScopes;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /**
     * Block arity 2: it receives only the composer and the combined mask.
     */
    public final Object invoke(int changed, Composer composer) {
        composer.startRestartGroup(key);
        recordScope(composer);
        // The second bitsForSlot argument is the mask slot just after the value arguments: 0 here,
        // 1 in the one-argument form, and so on up to 6.
        int dirty = changed |
                (composer.changed(this) ? Objects2.bitsForSlot(2, 0) : Objects2.bitsForSlot(1, 0));
        Object result;
        Object block = this.block;
        // getClass fails with a NullPointerException if `block` is null, before any cast is tried.
        block.getClass();
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
        result = ((Function2) block).invoke(composer, dirty);
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // A reference back to invoke(Composer, int), so recomposition re-enters this wrapper
            // and supplies its own composer and mask.
            restartScope.block = new ComposableFunctionReference(2, this, ComposableLambdaImpl.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8);
        }
        return result;
    }

    public final Object invoke(Object p1, Composer composer, int changed) {
        composer.startRestartGroup(key);
        recordScope(composer);
        int dirty = changed | (
                        composer.changed(this) ? Objects2.bitsForSlot(2, 1) : Objects2.bitsForSlot(1, 1));
        Object result;
        Object block = this.block;
        block.getClass();
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 3);
        result = ((Function3) block).invoke(p1, composer, dirty);
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart keeps `changed`, not `dirty`, so a re-run computes the self-change bits
            // afresh.
            restartScope.block = new OneArgRestartLambda((byte) 0, changed, this, p1);
        }
        return result;
    }

    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer composer, int changed) {
        composer.startRestartGroup(key);
        recordScope(composer);
        int dirty = changed
                | (
                composer.changed(this) ? Objects2.bitsForSlot(2, 6) : Objects2.bitsForSlot(1, 6));
        Object block = this.block;
        block.getClass();
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 8);
        Object result = ((ComposableFunction8) block).invoke(p1, p2, p3, p4, p5, p6,
                composer, dirty);
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SixArgRestartLambda(this, p1, p2, p3, p4, p5, p6, changed, ((byte) 0));
        }

        return result;
    }

    public final Object invoke(Object p1, Integer p2, Object p3, Boolean p4, Object p5, Composer composer, int changed) {
        composer.startRestartGroup(key);
        recordScope(composer);
        int dirty = changed | (
                        composer.changed(this) ? Objects2.bitsForSlot(2, 5) : Objects2.bitsForSlot(1, 5));
        Object result;
        Object block = this.block;
        block.getClass();
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 7);
        result = ((ComposableFunction7) block).invoke(p1, p2, p3, p4, p5, composer, dirty);
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FiveArgRestartLambda(this, p1, p2, p3, p4, p5, changed);
        }

        return result;
    }

    public final Object invoke(Object p1, Object p2, Composer composer, int changed) {
        composer.startRestartGroup(key);
        recordScope(composer);
        int dirty = changed | (
                        composer.changed(this) ? Objects2.bitsForSlot(2, 2) : Objects2.bitsForSlot(1, 2));
        Object result;
        Object block = this.block;
        block.getClass();
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 4);
        result = ((Function4) block).invoke(p1, p2, composer, dirty);
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TwoArgRestartLambda(this, p1, p2, changed, ((byte) 0));
        }

        return result;
    }

    public final Object invoke(Object p1, Object p2, Object p3, Composer composer, int changed) {
        composer.startRestartGroup(key);
        recordScope(composer);
        int dirty = changed | (
                        composer.changed(this) ? Objects2.bitsForSlot(2, 3) : Objects2.bitsForSlot(1, 3));
        Object result;
        Object block = this.block;
        block.getClass();
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 5);
        result = ((Function5) block).invoke(p1, p2, p3, composer, dirty);
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ThreeArgRestartLambda(this, p1, p2, p3, changed);
        }

        return result;
    }

    @Override
    public final Object invoke(Object p1, Object c, Object changed) {
        return invoke(p1, ((Composer) c), ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object p1, Integer p2, Object p3, Boolean p4, Object p5, Object c, Integer changed) {
        return invoke(p1, p2, p3, p4, p5, ((Composer) c), changed.intValue());
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        return invoke(((Number) changed).intValue(), ((Composer) c));
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object c, Integer changed) {
        return invoke(p1, p2, p3, p4, p5, p6, ((Composer) c), changed.intValue());
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object c, Object changed) {
        return invoke(p1, p2, p3, ((Composer) c), ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object c, Object changed) {
        return invoke(p1, p2, ((Composer) c), ((Number) changed).intValue());
    }

    /**
     * Called right after startRestartGroup, so getRecomposeScope returns the scope of the group
     * just opened.
     */
    public final void recordScope(Composer composer) {
        if (this.tracked) {
            RecomposeScopeImpl current = composer.getRecomposeScope();
            if (current != null) {
                // Sets bit 0 on the current scope before any bookkeeping, whether or not the scope
                // is stored.
                current.flags |= 1;
                RecomposeScopeImpl previous = this.scope;
                // A valid held scope that differs from the current one by identity and by anchor
                // is kept, and the current scope goes to `invalidScopes` instead.
                if (previous != null && previous.getValid() && previous != current && !Objects2.areEqual(previous.anchor, current.anchor)) {
                    ArrayList invalidScopes = this.invalidScopes;
                    if (invalidScopes == null) {
                        invalidScopes = new ArrayList();
                        this.invalidScopes = invalidScopes;
                        invalidScopes.add(current);
                        return;
                    }
                    int size = invalidScopes.size();
                    // Reuses the first slot that is null, invalid, or matches the current scope,
                    // otherwise appends. Example: with [A valid, B invalid] and current C, slot 1
                    // becomes C and the list stays at two entries.
                    for (int i = 0; i < size; ++i) {
                        previous = (RecomposeScopeImpl) invalidScopes.get(i);
                        if (previous == null || !previous.getValid() || previous == current || Objects2.areEqual(previous.anchor, current.anchor)) {
                            invalidScopes.set(i, current);
                            return;
                        }
                    }
                    invalidScopes.add(current);
                    return;
                }
                // Reached when there is no held scope, or it is invalid, or it matches the current
                // one; the current scope then replaces it.
                this.scope = current;
            }
        }
    }

}
