package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function (Kotlin's Function1). Implementations write invoke or accept; the other
 * hands on to it.
 */
public interface Binder extends Function1<Object, Object>, AnyFunction, JvmLambda {
    @Override
    default Object invoke(Object value) {
        if (value instanceof kotlin.coroutines.Continuation) {
            return invoke((kotlin.coroutines.Continuation) value);
        }
        return accept(value);
    }

    /**
     * A suspend call with no argument (Kotlin's suspend fun invoke(), which Kotlin binders write);
     * a binder that writes invoke(Object) or accept gets the continuation as its value.
     */
    default Object invoke(kotlin.coroutines.Continuation continuation) {
        return accept(continuation);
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

    /** A load (a suspend call with no argument in compiled form): invoke(continuation). */
    default Object load(Object cont) {
        return invoke(cont);
    }

    /** A suspend call with no argument in compiled form: invoke(continuation). */
    default Object fetch(Object cont) {
        return invoke(cont);
    }
}
