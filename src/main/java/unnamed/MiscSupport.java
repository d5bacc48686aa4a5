package unnamed;

/** Where Outlined.Rotate90DegreesCw is kept once built (the editor's tool bar builds it on first use). */
public final class MiscSupport {
    public static VectorIcon rotateIcon;

    private MiscSupport() {
    }
}
