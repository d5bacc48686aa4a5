package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** A connection to the database file (Room's SQLiteConnection) over Android's SQLiteDatabase. */
public final class Stream {
    public final SQLiteDatabase db;

    public Stream(SQLiteDatabase db) {
        this.db = db;
        this.itemCount = 0;
    }

    /** As a run of measured items (no database): how many there are. */
    public final int itemCount;

    public Stream(int itemCount) {
        this.db = null;
        this.itemCount = itemCount;
    }

    public int count() {
        return itemCount;
    }

    public SqlStatement prepare(String sql) {
        return new SqlStatement(db, sql);
    }

    public boolean isInTransaction() {
        return db.inTransaction();
    }
}
