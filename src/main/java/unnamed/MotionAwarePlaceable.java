package unnamed;

/** A placeable that is told whether the scope placing it animates its placement. */
public interface MotionAwarePlaceable {
    void setPlacedUnderMotion(boolean placedUnderMotion);
}
