package unnamed;

/** Where Outlined.MailOutline is kept once built (IconRowContent builds it on first use). */
public final class MailIcons {
    public static VectorIcon mailIcon;

    private MailIcons() {
    }
}
