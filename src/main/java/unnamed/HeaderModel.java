package unnamed;

/** What a header shows: its title. */
public final class HeaderModel {
    public final String title;

    public HeaderModel(String title) {
        this.title = title;
    }
}
