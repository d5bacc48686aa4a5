/*
 * Finds a result column's index by its name, scanning a statement's columns from first to last.
 */
package unnamed;

/** Room's column lookup for a statement's result. */
public final class SnapshotKt {
    private SnapshotKt() {
    }

    public static int columnIndexOf(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        // Matching is exact and case-sensitive, and a name with no match throws.
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }
}
