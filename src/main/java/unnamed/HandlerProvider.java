package unnamed;

import kotlin.jvm.internal.FunctionBase;

/** What wraps a function and compares by it (a handler adapter): the function it wraps. */
public interface HandlerProvider {
    FunctionBase handler();
}
