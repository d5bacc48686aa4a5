package unnamed;

/** A navigation back-stack entry as a navigator's state tracks it (by identity). */
public final class ph2 {
}
