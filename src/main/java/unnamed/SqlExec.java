package unnamed;

/** Runs SQL that returns no rows on a connection (Room's SQLite.execSQL). */
public final class SqlExec {
    private SqlExec() {
    }

    public static void execute(Stream connection, String sql) {
        try (SqlStatement statement = connection.prepare(sql)) {
            statement.step();
        }
    }
}
