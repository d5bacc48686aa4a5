package unnamed;

/** A destination's id and name (its route or label; null until it is set). */
public final class DestinationInfo {
    public int id;
    public String name;
}
