package unnamed;

/** A finite animation spec for a float value (an item's fade, a scroll by an amount). */
public interface Binding2 extends MotionSpec {
}
