/*
 * Thin wrapper over an SQLiteProgram that binds values to its parameters and closes it.
 * SQLiteUpdater builds on it.
 */
package app.raldetix;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

public class SQLiteBinder implements Closeable {
    public final SQLiteProgram program;

    public SQLiteBinder(SQLiteProgram program) {
        this.program = program;
    }

    /**
     * Argument order differs between methods: bindString and bindDouble take the value first, and
     * the others take the index first. Indexes are 1-based, as in SQLiteProgram.
     */
    public final void bindString(String value, int index) {
        program.bindString(index, value);
    }

    public final void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public final void bindDouble(double value, int index) {
        program.bindDouble(index, value);
    }

    public final void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    public final void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public final void close() {
        program.close();
    }
}
