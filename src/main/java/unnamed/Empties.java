package unnamed;

/** The shared empty value of LazySingletonFactory's mode 3. */
public final class Empties {
    public static final Empties INSTANCE = new Empties();
}
