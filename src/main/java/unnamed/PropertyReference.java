package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A bound property reference (Kotlin's PropertyReference0Impl): get() reads the property of the
 * receiver through the getter named in its signature ("getValue()Ljava/lang/Object;").
 */
public final class PropertyReference implements Function0<Object> {
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;

    public PropertyReference(Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public Object get() {
        try {
            return owner.getMethod(signature.substring(0, signature.indexOf('('))).invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + name, e);
        }
    }

    @Override
    public Object invoke() {
        return get();
    }
}
