package unnamed;

/** A photo picker request (PickVisualMediaRequest): which media, how many at most, the tab it opens on. */
public final class PickerOptions {
    public MediaTypeChoice mediaType = MediaTypeChoice.instance;
    public int maxItems = Integer.MAX_VALUE;
    public PickerTab defaultTab = PickerTab.DEFAULT;

    public PickerTab launchTab() {
        return defaultTab;
    }
}
