package unnamed;

public final class StatementSupplier implements Supplier {

    public final byte tag;

    public final Binder database;
    public final String sql;

    /**
     * Tag 0 prepares the statement and sets it to query_only, so writes through it are refused;
     * any other tag returns a plain prepared statement.
     */
    @Override
    public final Object create() {

        switch (this.tag) {
            case 0: {
                String query = sql;

                Binder orm = database;
                Stream connection = orm.prepare(query);

                String insert = "PRAGMA query_only = 1";
                SqlExec.execute(connection, insert);

                return connection;
            }

            default:
                return database.prepare(sql);
        }
    }

    public StatementSupplier(Binder db, String query, byte kind) {

        database = db;

        sql = query;

        tag = kind;
    }
}
