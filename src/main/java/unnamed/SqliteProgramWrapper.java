package unnamed;

import android.database.sqlite.SQLiteProgram;

/** androidx.sqlite's framework program: a compiled SQLiteProgram, closed with it. */
public class SqliteProgramWrapper implements AutoCloseable {
    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void close() {
        program.close();
    }
}
