/*
 * Mutable int holder in which Integer.MIN_VALUE marks an unset location. isValid tests for that
 * sentinel, and toString appends the value to the default identity string.
 */
package unnamed;

public final class LocationHolder {
    public int location;

    public LocationHolder(int location) {
        this.location = location;
    }

    public final boolean isValid() {
        // Zero and negative values above Integer.MIN_VALUE all count as valid.
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{ location = ");
        sb.append(this.location);
        sb.append(" }");
        return sb.toString();
    }
}
