package unnamed;

/** How many slots of its line a grid item takes (Compose's GridItemSpan): the low 32 bits of packedValue. */
public final class ItemSpan {
    public final long packedValue;

    public ItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }
}
