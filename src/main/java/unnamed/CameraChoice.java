package unnamed;

/**
 * Camera selector by lens facing (0 front, 1 back).
 */
public final class CameraChoice {
    public static final CameraChoice BACK = new CameraChoice(1);

    public final int lensFacing;

    public CameraChoice(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
