package unnamed;

/** Selects the backported-fixes set of LazySingletonFactory. */
public final class FixFlags {
}
