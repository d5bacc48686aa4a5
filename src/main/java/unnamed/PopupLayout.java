package unnamed;

/** A popup's placement (Compose's PopupLayout): whether its position can be worked out yet. */
public interface PopupLayout {
    boolean getCanCalculatePosition();

    /** Takes the measured size of the popup's content (packed) and places the popup again. */
    void setPopupContentSize(long size);
}
