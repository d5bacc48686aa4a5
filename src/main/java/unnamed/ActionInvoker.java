package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A custom accessibility action that moves an item: tag 0 to the start, 1 to the end, 2 one
 * earlier, 3 one later. index gives the item's position when the action runs; move is given the
 * new position. An item already there is not moved (false).
 */
public final class ActionInvoker implements Function0<Object> {
    public final Binder move;
    public final Action index;
    public final ActionScope scope;
    public final byte tag;

    public ActionInvoker(Binder move, Action index, ActionScope scope, byte tag) {
        this.move = move;
        this.index = index;
        this.scope = scope;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        int current = (Integer) index.invoke();
        int last = scope.count() - 1;
        int target = tag == 0 ? 0 : tag == 1 ? last : tag == 2 ? current - 1 : current + 1;
        if (current < 0 || target < 0 || target > last || target == current) {
            return false;
        }
        move.invoke(target);
        return true;
    }
}
