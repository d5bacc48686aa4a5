package unnamed;

/** The scope a layout gives its content lambda (FlowRow's FlowRowScope): INSTANCE is it. */
public class ScopeState {
    public static final ScopeState INSTANCE = new ScopeState();

    /** Whether the scope's job is still active (kotlinx's CoroutineScope.isActive). */
    public static boolean isActive(kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }

    /** As a scope that takes requests: submits request, which runs in the caller's coroutine (compiled form). */
    public Object submit(ScopeRequest request, Object completion) {
        return request.run((kotlin.coroutines.Continuation) completion);
    }
}
