/*
 * Adds executeUpdateDelete, which runs the bound statement and returns how many rows it changed.
 */
package app.raldetix;

import android.database.sqlite.SQLiteStatement;

public final class SQLiteUpdater extends SQLiteBinder {
    public final SQLiteStatement statement;

    public SQLiteUpdater(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
