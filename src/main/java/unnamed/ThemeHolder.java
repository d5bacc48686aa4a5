package unnamed;

/** The theme values a piece of content is drawn with. */
public final class ThemeHolder {
    public final Object theme;

    public ThemeHolder(Object theme) {
        this.theme = theme;
    }
}
