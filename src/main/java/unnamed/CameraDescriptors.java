package unnamed;

/** Reads camera ids as the camera service lists them. */
public final class CameraDescriptors {
    private CameraDescriptors() {
    }

    /** A camera id is a non-negative number; anything else is refused (IllegalArgumentException). */
    public static CameraDescriptor parse(String id, String logicalId, Integer facing) {
        try {
            if (Integer.parseInt(id) < 0) {
                throw new IllegalArgumentException("Invalid camera id " + id);
            }
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid camera id " + id, e);
        }
        return new CameraDescriptor(id, logicalId, facing);
    }
}
