/*
 * Names five surface format kinds: PRIV, YUV, JPEG, JPEG_R and RAW, in that ordinal order.
 */
package unnamed;

public enum SurfaceConfigType {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW;

}
