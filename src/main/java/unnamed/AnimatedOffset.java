package unnamed;

/** The state of an animated offset: its value is the current PackedOffset. */
public interface AnimatedOffset extends Deferred3 {
}
