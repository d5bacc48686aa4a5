package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function (Kotlin's Function1); accept is the same call under the name some callers use. */
public interface Binder extends Function1<Object, Object> {
    default Object accept(Object value) {
        return invoke(value);
    }
}
