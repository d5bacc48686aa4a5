package unnamed;

/** An animation spec: how an animated value moves from its start to its target (tween, spring, keyframes). */
public interface MotionSpec {
}
