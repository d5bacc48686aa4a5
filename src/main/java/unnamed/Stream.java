package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** A connection to the database file (Room's SQLiteConnection) over Android's SQLiteDatabase. */
public final class Stream {
    public final SQLiteDatabase db;

    public Stream(SQLiteDatabase db) {
        this.db = db;
    }

    public SqlStatement prepare(String sql) {
        return new SqlStatement(db, sql);
    }

    public boolean isInTransaction() {
        return db.inTransaction();
    }
}
