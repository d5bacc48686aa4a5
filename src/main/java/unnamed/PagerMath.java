package unnamed;

/** A pager's fling: whether it goes forward (toward later pages) and how far it is from its snapped place. */
public final class PagerMath {
    private PagerMath() {
    }

    public static boolean isForward(PagerModel pager, float velocity) {
        return velocity > 0f;
    }

    public static float pageOffset(PagerModel pager) {
        return pager.offset;
    }
}
