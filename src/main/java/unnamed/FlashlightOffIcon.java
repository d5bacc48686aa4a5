package unnamed;

/** The Outlined.FlashlightOff icon, built once and kept. */
public final class FlashlightOffIcon {
    public static VectorIcon cached;

    private FlashlightOffIcon() {
    }
}
