package unnamed;

/** Where Outlined.Crop is kept once built (the editor's tool bar builds it on first use). */
public final class CropIconHolder {
    public static VectorIcon cropIcon;

    private CropIconHolder() {
    }
}
