package unnamed;

/**
 * A method reference bound to its receiver (receiver::name) taking one argument: invoke calls the
 * owner's public method of that name on the receiver.
 */
public final class BoundMethodReference implements Binder {
    public final Object receiver;
    public final Class owner;
    public final String name;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public Object invoke(Object value) {
        try {
            for (java.lang.reflect.Method method : owner.getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == 1) {
                    method.invoke(receiver, value);
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
        }
        throw new IllegalStateException("No method " + name + " in " + owner);
    }
}
