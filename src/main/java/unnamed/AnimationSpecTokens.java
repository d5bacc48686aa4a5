package unnamed;

/** Material motion: tweens of a duration along a cubic Bezier easing, a snap and a spring. */
public final class AnimationSpecTokens {
    public static final MotionSpec linearSpec = new Tween(300, 0f, 0f, 1f, 1f);
    public static final MotionSpec fastSpec = new Tween(150, 0.2f, 0f, 0f, 1f);
    public static final MotionSpec slowSpec = new Tween(500, 0.2f, 0f, 0f, 1f);
    public static final MotionSpec standardSpec = new Tween(300, 0.2f, 0f, 0f, 1f);
    public static final MotionSpec emphasizedSpec = new Tween(500, 0.2f, 0f, 0f, 1f);
    public static final MotionSpec decelerateSpec = new Tween(400, 0.05f, 0.7f, 0.1f, 1f);
    public static final MotionSpec accelerateSpec = new Tween(200, 0.3f, 0f, 0.8f, 0.15f);
    public static final MotionSpec snapSpec = new Tween(0, 0f, 0f, 1f, 1f);
    public static final SpringMotionSpec springSpec = new SpringMotionSpec(1f, 400f);

    private AnimationSpecTokens() {
    }

    /** A tween: durationMillis along the easing curve through (x1, y1) and (x2, y2). */
    public static final class Tween implements MotionSpec {
        public final int durationMillis;
        public final float x1;
        public final float y1;
        public final float x2;
        public final float y2;

        Tween(int durationMillis, float x1, float y1, float x2, float y2) {
            this.durationMillis = durationMillis;
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }
    }
}
