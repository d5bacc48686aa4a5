package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The reference ComposableLambdaImpl::invoke(Composer, Int) that a restart scope keeps: invoked
 * with the composer and the changed flags, it reruns the lambda.
 */
public final class ComposableFunctionReference implements Function2 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public ComposableFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((ComposableLambdaImpl) receiver).invoke(((Number) changed).intValue(), (Composer) composer);
    }
}
