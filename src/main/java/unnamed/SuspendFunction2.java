/*
 * Two-argument function interface for suspend lambdas, whose default getArity reports 2 to match
 * invoke's two parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;

public interface SuspendFunction2 extends SuspendFunction, Function2<Object, Object, Object>, FunctionBase<Object> {
    Object invoke(Object obj, Object obj2);

    @Override
    default int getArity() {
        return 2;
    }
}
