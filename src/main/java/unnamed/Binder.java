package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function (Kotlin's Function1). Implementations write invoke or accept; the other
 * hands on to it.
 */
public interface Binder extends Function1<Object, Object>, AnyFunction, JvmLambda {
    @Override
    default Object invoke(Object value) {
        return accept(value);
    }

    default Object accept(Object value) {
        return invoke(value);
    }

    /** As a value change's confirmation (an anchored drag's confirmValueChange): its answer for value. */
    default Object bind(Object value) {
        return invoke(value);
    }

    /** As a database driver: opens a connection to the database file named fileName (the Binder gives it for the name). */
    default Stream prepare(String fileName) {
        return (Stream) invoke(fileName);
    }

    /** A suspend call with no argument in compiled form: invoke(continuation). */
    default Object fetch(Object cont) {
        return invoke(cont);
    }
}
