package unnamed;

/** Where a handle or a layout result sits against its anchor. */
public enum Placement {
    Middle
}
