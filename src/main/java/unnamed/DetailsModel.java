package unnamed;

/** What a details pane shows: its text. */
public final class DetailsModel {
    public final String text;

    public DetailsModel(String text) {
        this.text = text;
    }
}
