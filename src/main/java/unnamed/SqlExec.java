package unnamed;

/** Runs SQL that returns no rows on a connection: SQLite.execSQL under the name the pool's code uses. */
public final class SqlExec {
    private SqlExec() {
    }

    public static void execute(Stream connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
