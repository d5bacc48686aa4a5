package unnamed;

/** Where a snapped page rests in the viewport. */
public enum SnapSetting {
    START,
    CENTER,
    END
}
