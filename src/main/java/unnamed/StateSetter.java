/*
 * Adapts one MutableState into callbacks. Depending on the kind byte, accept either writes its
 * value into the state, derives what to write from it, or reads the state and passes the value to
 * the function stored there. set and invoke both forward to accept, so one object can serve as a
 * single-value handler and as a two-argument suspend function.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class StateSetter implements Binder, SuspendFunction2 {
    public final byte kind;
    public final MutableState state;

    public StateSetter(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object accept(Object value) {
        byte k = kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (k) {
            case 0:
                state.setValue((Selection) value);
                return unit;
            case 1:
                state.setValue((Selection) value);
                return unit;
            case 2:
                {
                    Toggle toggle = (Toggle) value;
                    // A selected toggle stores its onValue and an unselected one stores its
                    // offValue.
                    state.setValue(toggle.selected ? toggle.onValue : toggle.offValue);
                    return unit;
                }
            case 3:
                {
                    List list = (List) value;
                    // Only kind 3 tolerates a null state: the list is dropped instead of written.
                    if (state != null) {
                        state.setValue(list);
                    }
                    return unit;
                }
            case 4:
                {
                    StoredEntry entry = (StoredEntry) value;
                    entry.getClass();
                    state.setValue(entry);
                    return unit;
                }
            case 5:
                {
                    String text = (String) value;
                    text.getClass();
                    // getClass throws on null text; otherwise the text is cut by Strings.truncate
                    // with a limit of 100 before it is stored.
                    state.setValue(Strings.truncate(text, 100));
                    return unit;
                }
            case 6:
                state.setValue((String) value);
                return unit;
            case 7:
                {
                    ((Marker) value).getClass();
                    // Kind 7 writes nothing: it reads the current Mapping and returns it wrapped
                    // with tag 7.
                    Mapping current = (Mapping) state.getValue();
                    return new Wrapper(current, (byte) 7);
                }
            case 8:
                state.setValue((Selection) value);
                return unit;
            case 9:
                {
                    Float f = (Float) value;
                    f.getClass();
                    // The state holds a Binder: the float is passed to it and the result is
                    // narrowed to a float.
                    return ((Number) ((Binder) state.getValue()).accept(f)).floatValue();
                }
            case 10:
                state.setValue((License) value);
                return unit;
            case 11:
                state.setValue((License) value);
                return unit;
            case 12:
                {
                    PackedFloats packed = (PackedFloats) value;
                    ((Binder) state.getValue()).accept(packed);
                    return unit;
                }
            default:
                // The default branch covers kinds above 12 and stores the value as a Selection.
                state.setValue((Selection) value);
                return unit;
        }
    }

    /** As a tap's handler: the value (the tap's position) written as accept writes it. */
    public final Object set(Object value) {
        return accept(value);
    }

    /** As a suspend function of one value in compiled form (value, continuation): written at once. */
    @Override
    public final Object invoke(Object value, Object continuation) {
        return accept(value);
    }
}
