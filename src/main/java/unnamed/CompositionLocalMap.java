package unnamed;

import java.util.HashMap;

/** The composition locals in force at a place: each local with the state holding its value. */
public final class CompositionLocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new HashMap<>());

    private final HashMap<CompositionLocal, MutableValue> values;

    private CompositionLocalMap(HashMap<CompositionLocal, MutableValue> values) {
        this.values = values;
    }

    public CompositionLocalMap plus(CompositionLocal local, MutableValue holder) {
        HashMap<CompositionLocal, MutableValue> copy = new HashMap<>(values);
        copy.put(local, holder);
        return new CompositionLocalMap(copy);
    }

    /** The provided value (a read the current scope observes) or the local's default. */
    public Object read(CompositionLocal local) {
        MutableValue holder = values.get(local);
        return holder == null ? local.getDefaultValue() : holder.getValue();
    }
}
