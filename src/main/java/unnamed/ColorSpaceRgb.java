package unnamed;

/** An RGB colour space with its transfer function; SRGB is the one packed colours are in. */
public final class ColorSpaceRgb extends ColorSpaceInfo {
    public static final ColorSpaceRgb SRGB = new ColorSpaceRgb("sRGB IEC61966-2.1",
            v -> v <= 0.04045 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4));

    public final TransferFunction transfer;

    public ColorSpaceRgb(String name, TransferFunction transfer) {
        super(name, 3L << 32);
        this.transfer = transfer;
    }
}
