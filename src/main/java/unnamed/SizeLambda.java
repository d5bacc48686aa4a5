package unnamed;

/**
 * The size an expanding content starts from or a shrinking one ends at, from its full size (a
 * packed width and height): variants 5 and 7 keep only the height, 6 and 8 only the width.
 */
public final class SizeLambda implements Binder {
    public final byte variant;

    public SizeLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        long size = (Long) value;
        return variant == 5 || variant == 7 ? size & 0xFFFFFFFFL : size & 0xFFFFFFFF00000000L;
    }
}
