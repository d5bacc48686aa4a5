package unnamed;

/** Shared keys and empty values of several library pieces (merged statics). */
public final class CaptureKeys {
    /** No child serializers. */
    public static final SerializerType[] EMPTY = new SerializerType[0];

    private CaptureKeys() {
    }

    /** The AE mode to ask the camera for: mode if it lists it, else plain on, else off. */
    public static Integer aeMode(CameraSpec spec, int mode) {
        java.util.List<Integer> modes = kotlin.collections.ArraysKt.toList(
                spec.modes(android.hardware.camera2.CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES));
        if (modes.contains(mode)) {
            return mode;
        }
        return modes.contains(android.hardware.camera2.CameraMetadata.CONTROL_AE_MODE_ON)
                ? android.hardware.camera2.CameraMetadata.CONTROL_AE_MODE_ON
                : android.hardware.camera2.CameraMetadata.CONTROL_AE_MODE_OFF;
    }

    /** The autofocus modes the camera lists. */
    public static java.util.List<Integer> afModes(CameraSpec spec) {
        return kotlin.collections.ArraysKt.toList(
                spec.modes(android.hardware.camera2.CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES));
    }

    /** The white balance modes the camera lists. */
    public static java.util.List<Integer> awbModes(CameraSpec spec) {
        return kotlin.collections.ArraysKt.toList(
                spec.modes(android.hardware.camera2.CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES));
    }

    /** The saver of an IntBox: its value (IconPreviewLambda kind 21). */
    public static final BiBinder INT_BOX_KEY = new IconPreviewLambda((byte) 21);
    /** The saver of an IndexBox: its index (IconPreviewLambda kind 24). */
    public static final BiBinder INDEX_BOX_KEY = new IconPreviewLambda((byte) 24);

    /** A future done with value. */
    public static Snapshot immediateFuture(Object value) {
        return new ImmediateFuture(value, (byte) 0);
    }
}
