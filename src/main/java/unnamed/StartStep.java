package unnamed;

/** The step before the smallest preset. */
public final class StartStep implements Setting {
    public static final StartStep instance = new StartStep();
}
