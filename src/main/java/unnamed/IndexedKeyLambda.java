package unnamed;

import java.util.List;

/** items(list, key = ...): the key of the item at an index is keyOf(items[index]). */
public final class IndexedKeyLambda implements Binder {
    public final Binder keyOf;
    public final List items;
    public final byte kind;

    public IndexedKeyLambda(Binder keyOf, List items, byte kind) {
        this.keyOf = keyOf;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return keyOf.invoke(items.get((Integer) index));
    }
}
