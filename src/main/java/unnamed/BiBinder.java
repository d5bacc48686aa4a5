package unnamed;

/** A two-argument function whose invoke is named apply. */
public interface BiBinder extends SuspendFunction2 {
    Object apply(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }
}
