package unnamed;

/** WEIGHT: the key of an item's order weight (a float; items without one weigh 0). */
public final class WeightKeys {
    public static final Key WEIGHT = new Key("weight");

    private WeightKeys() {
    }
}
