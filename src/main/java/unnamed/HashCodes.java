package unnamed;

/** A hash-combining step of generated hashCode methods. */
public final class HashCodes {
    private HashCodes() {
    }

    /** (acc + value's hash) * mult. */
    public static int combine(float value, int acc, int mult) {
        return (acc + Float.hashCode(value)) * mult;
    }
}
