package unnamed;

/** A composable block of five arguments, with the composer and the changed flags. */
public interface ComposableFunction7 {
    Object invoke(Object p1, Integer p2, Object p3, Boolean p4, Object p5, Object composer, Integer changed);
}
