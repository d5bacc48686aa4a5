package unnamed;

import java.util.Objects;

/** Room's TableInfo.Column; createdFrom is 1 for the entity's schema, 2 for one read from the file. */
public record ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
    @Override
    public boolean equals(Object other) {
        // Defaults count only when both sides give one.
        return other instanceof ColumnInfo c && name.equals(c.name) && type.equalsIgnoreCase(c.type)
                && notNull == c.notNull && primaryKeyPosition == c.primaryKeyPosition
                && (defaultValue == null || c.defaultValue == null || defaultValue.equals(c.defaultValue));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type.toUpperCase(), notNull, primaryKeyPosition);
    }
}
