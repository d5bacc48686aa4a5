package unnamed;

/** The capture screen's switch over the camera access: granted 1, rationale 2, denied 3. */
public final class CaptureWhenMappings {
    public static final int[] $SwitchMap$unnamed$CameraAccess = new int[Access.values().length];

    static {
        $SwitchMap$unnamed$CameraAccess[Access.GRANTED.ordinal()] = 1;
        $SwitchMap$unnamed$CameraAccess[Access.SHOW_RATIONALE.ordinal()] = 2;
        $SwitchMap$unnamed$CameraAccess[Access.DENIED.ordinal()] = 3;
    }

    private CaptureWhenMappings() {
    }
}
