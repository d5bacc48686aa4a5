/*
 * Runs a single SQL statement: prepares it, steps it once, then closes it.
 */
package unnamed;

/** androidx.sqlite's SQLite helpers. */
public final class SQLite {
    private SQLite() {
    }

    public static void execSQL(Stream connection, String sql) {
        try (SqlStatement statement = connection.prepare(sql)) {
            statement.step();
        }
    }
}
