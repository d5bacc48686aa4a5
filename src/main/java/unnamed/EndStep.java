package unnamed;

/** The step after the largest preset. */
public final class EndStep implements Setting {
    public static final EndStep instance = new EndStep();
}
