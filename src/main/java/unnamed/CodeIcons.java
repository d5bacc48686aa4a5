package unnamed;

/** Where Outlined.Code is kept once built (IconRowContent builds it on first use). */
public final class CodeIcons {
    public static VectorIcon codeIcon;

    private CodeIcons() {
    }
}
