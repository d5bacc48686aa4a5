package unnamed;

/** The shared placeholder value of LazySingletonFactory's mode 4. */
public final class Placeholders {
    public static final Placeholders INSTANCE = new Placeholders();
}
