/*
 * Opens a version 1 database with the caller's name and no cursor factory, and stores the database
 * object in dbRef.value from each open callback, so the holder has it after whichever of them the
 * helper runs.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** An open helper that keeps the database it opened in its reference (dbRef.value). */
public final class DbHelper extends SQLiteOpenHelper {
    public final ValueHolder2 dbRef;
    public final ErrorHandler handler;

    public DbHelper(Context context, String name, ValueHolder2 dbRef, ErrorHandler handler) {
        // onUpgrade runs only when an existing file's stored version differs from 1.
        super(context, name, null, 1);
        this.dbRef = dbRef;
        this.handler = handler;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        dbRef.value = db;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dbRef.value = db;
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        dbRef.value = db;
    }
}
