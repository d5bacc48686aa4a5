package unnamed;

/** The int and object arguments that one operation was recorded with. */
public final class OperationArguments extends up2 {
    public final int[] ints;
    public final Object[] objects;

    public OperationArguments(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public Object getObject(int index) {
        return objects[index];
    }

    @Override
    public Object b(int index) {
        return getObject(index);
    }
}
