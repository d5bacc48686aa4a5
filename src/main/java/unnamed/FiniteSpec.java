package unnamed;

/** An animation spec that ends (tween, spring, keyframes; compose's FiniteAnimationSpec). */
public interface FiniteSpec extends Binding2 {
}
