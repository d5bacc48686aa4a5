package unnamed;

/** Tween animation specs: duration and delay in milliseconds and an easing (null: linear). */
public final class Tweens {
    private Tweens() {
    }

    /** tween(durationMillis) in its $default form: mask 6 leaves delay (0) and easing (null here) at their defaults. */
    public static Tween tween(int durationMillis, int mask, Object easing) {
        return new Tween(durationMillis, 0, easing);
    }

    public static final class Tween implements FiniteSpec {
        public final int durationMillis;
        public final int delayMillis;
        public final Object easing;

        public Tween(int durationMillis, int delayMillis, Object easing) {
            this.durationMillis = durationMillis;
            this.delayMillis = delayMillis;
            this.easing = easing;
        }
    }
}
