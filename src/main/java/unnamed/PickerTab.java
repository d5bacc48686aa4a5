package unnamed;

/** The tab the photo picker opens on: photos (DEFAULT) or albums. */
public enum PickerTab {
    DEFAULT,
    ALBUMS
}
