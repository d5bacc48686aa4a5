package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A node told of its lifecycle in the composition (Compose's ComposeNodeLifecycleCallback); made
 * with a node and a kind, a function of that node: kind 16 gives a nested-scroll node's coroutine
 * scope (its dispatcher's scope provider).
 */
public class NodeCallback implements Function0<Object> {
    public final Object owner;
    public final byte kind;

    public NodeCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((NestedScrollNode) owner).findCoroutineScope();
    }
}
