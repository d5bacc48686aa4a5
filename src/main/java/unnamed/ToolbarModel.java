package unnamed;

/** What a tool bar shows: its title and the label of its switch button. */
public final class ToolbarModel {
    public final String title;
    public final String switchLabel;

    public ToolbarModel(String title, String switchLabel) {
        this.title = title;
        this.switchLabel = switchLabel;
    }
}
