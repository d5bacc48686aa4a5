package unnamed;

/** Vector icons built once on first use. */
public final class IconCache {
    public static VectorIcon noPhotography;
    /** Outlined.SdStorage, built once by IconPreviewLambda kind 4. */
    public static VectorIcon cachedIcon;

    private IconCache() {
    }
}
