package unnamed;

/** The animations a navigation runs with (resource ids; 0 for none). */
public final class OptionsBuilder {
    public int enterAnimation = -1;
    public int exitAnimation = -1;
}
