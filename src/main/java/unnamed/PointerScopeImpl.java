package unnamed;

/** A pointer-input scope (InputNode is one): runPointer runs a block in its await scope. */
public interface PointerScopeImpl {
    default Object runPointer(Object block, kotlin.coroutines.Continuation completion) {
        return PointerScopes.run(this, (kotlin.jvm.functions.Function2) block, completion);
    }
}
