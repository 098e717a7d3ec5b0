package db.binding;

import app.raldetix.SQLiteBinder;

/**
 * A query's SQL text together with the arguments it binds to a compiled statement.
 */
public interface SqlQuery {

    String getSql();

    /**
     * Binds this query's arguments to the statement, starting at index 1.
     */
    void bindArgs(SQLiteBinder statement);
}
