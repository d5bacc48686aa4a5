/*
 * A weight wrapper whose equality and hash come from the weight alone, so separate instances of
 * 700 match as equal map keys.
 */
package unnamed;

/** A font weight, 1 to 1000 (400 normal, 700 bold). */
public final class FontSpec {
    public static final FontSpec NORMAL = new FontSpec(400);
    public static final FontSpec BOLD = new FontSpec(700);

    public final int weight;

    public FontSpec(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSpec && ((FontSpec) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
