package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function under its shrunk member name: j is its invoke. */
public interface je1 extends Function1<Object, Object> {
    Object j(Object value);

    @Override
    default Object invoke(Object value) {
        return j(value);
    }
}
