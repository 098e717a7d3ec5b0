package app.raldetix;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

public class SQLiteBinder implements Closeable {
    public final SQLiteProgram program;

    public SQLiteBinder(SQLiteProgram program) {
        this.program = program;
    }

    /**
     * Argument order is value then index, unlike bindLong and bindBlob, so callers must match each
     * method's own order.
     */
    public final void bindString(String value, int i) {
        program.bindString(i, value);
    }

    /**
     * Indexes are 1-based, as SQLiteProgram binding requires.
     */
    public final void bindLong(int i, long value) {
        program.bindLong(i, value);
    }

    public final void bindDouble(double value, int i) {
        program.bindDouble(i, value);
    }

    public final void bindBlob(int i, byte[] value) {
        program.bindBlob(i, value);
    }

    public final void bindNull(int i) {
        program.bindNull(i);
    }

    @Override
    public final void close() {
        program.close();
    }
}
