/*
 * Republishes the motion specs of AnimationSpecTokens as public constants: eight typed MotionSpec
 * and one typed SpringMotionSpec. Each field takes the token's reference when this class
 * initializes, so both classes expose the same objects, and AnimationSpecTokens is initialized
 * first.
 */
package unnamed;

public abstract class AnimationDefaults {
    public static final MotionSpec linearSpec = AnimationSpecTokens.linearSpec;
    public static final MotionSpec fastSpec = AnimationSpecTokens.fastSpec;
    public static final MotionSpec slowSpec = AnimationSpecTokens.slowSpec;
    public static final MotionSpec standardSpec = AnimationSpecTokens.standardSpec;
    public static final MotionSpec emphasizedSpec = AnimationSpecTokens.emphasizedSpec;
    public static final MotionSpec decelerateSpec = AnimationSpecTokens.decelerateSpec;
    public static final MotionSpec accelerateSpec = AnimationSpecTokens.accelerateSpec;
    public static final MotionSpec snapSpec = AnimationSpecTokens.snapSpec;
    /**
     * Only the spring entry keeps the narrower SpringMotionSpec type.
     */
    public static final SpringMotionSpec springSpec = AnimationSpecTokens.springSpec;

    static {
        if(100.0f < 0.0f || 100.0f > 100.0f) {
            Preconditions.requireArgument("The percent should be in the range of [0, 100]");
        }
    }
}
