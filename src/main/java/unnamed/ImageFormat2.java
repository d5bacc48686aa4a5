package unnamed;

/**
 * Image formats; constant order fixes each ordinal.
 */
public enum ImageFormat2 {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW;

}
