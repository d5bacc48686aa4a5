package unnamed;

/** A composable block of six arguments, with the composer and the changed flags. */
public interface ComposableFunction8 {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object composer, Integer changed);
}
