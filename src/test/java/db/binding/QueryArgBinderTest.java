/*
 * Tests of QueryArgBinder binding Java values to SQL placeholders, against an in-memory SQLite
 * database. run compiles the binder's SQL, binds its arguments through SQLiteUpdater and returns
 * the number of rows changed. The tests check how each kind of value is stored, the error for an
 * unsupported type, and the row count of an update.
 */
package db.binding;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.raldetix.SQLiteUpdater;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QueryArgBinderTest {
    final SQLiteDatabase db = SQLiteDatabase.create(null);

    @After
    public void close() {
        db.close();
    }

    int run(String sql, Object... args) {
        QueryArgBinder query = new QueryArgBinder(sql, args);
        // try-with-resources closes the statement even when binding throws.
        try (SQLiteUpdater statement = new SQLiteUpdater(db.compileStatement(query.getSql()))) {
            query.bindArgs(statement);
            return statement.executeUpdateDelete();
        }
    }

    @Test
    public void bindsEachKindInOrder() {
        // The columns have no declared type, so SQLite keeps each bound value's storage class and
        // getType can report it.
        db.execSQL("CREATE TABLE t (a, b, c, d, e, f, g, h, i, j, k)");
        byte[] blob = {1, 2, 3};
        // The eleven values, in order: null, a blob, a float, a double, 1L << 40 = 1099511627776
        // (beyond int range), an int, a short, a byte, a string, true and false.
        run("INSERT INTO t VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                null, blob, 1.5f, 2.25d, 1L << 40, 7, (short) -3, (byte) 9, "text", true, false);

        try (Cursor row = db.rawQuery("SELECT * FROM t", null)) {
            assertTrue(row.moveToFirst());
            assertTrue(row.isNull(0));
            assertArrayEquals(blob, row.getBlob(1));
            // The float is stored as REAL. 1.5 and 2.25 are exact in binary, so a delta of 0
            // holds.
            assertEquals(Cursor.FIELD_TYPE_FLOAT, row.getType(2));
            assertEquals(1.5, row.getDouble(2), 0);
            assertEquals(2.25, row.getDouble(3), 0);
            assertEquals(1L << 40, row.getLong(4));
            assertEquals(7, row.getLong(5));
            assertEquals(-3, row.getLong(6));
            assertEquals(9, row.getLong(7));
            assertEquals(Cursor.FIELD_TYPE_STRING, row.getType(8));
            assertEquals("text", row.getString(8));
            // Booleans are stored as INTEGER 1 and 0, not as text.
            assertEquals(Cursor.FIELD_TYPE_INTEGER, row.getType(9));
            assertEquals(1, row.getLong(9));
            assertEquals(0, row.getLong(10));
        }
    }

    @Test
    public void unsupportedTypeThrowsNamingItsIndex() {
        db.execSQL("CREATE TABLE t (a, b)");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> run("INSERT INTO t VALUES (?, ?)", "a", 'c'));
        assertTrue(e.getMessage(), e.getMessage().contains("at index 2"));
    }

    @Test
    public void updateReportsChangedRows() {
        db.execSQL("CREATE TABLE t (k INTEGER, v TEXT)");
        db.execSQL("INSERT INTO t VALUES (1, 'a'), (2, 'b'), (1, 'c')");

        // Two rows have k = 1, so the update reports 2, which the count query below confirms.
        assertEquals(2, run("UPDATE t SET v = ? WHERE k = ?", "z", 1));
        try (Cursor count = db.rawQuery("SELECT COUNT(*) FROM t WHERE v = 'z'", null)) {
            assertTrue(count.moveToFirst());
            assertEquals(2, count.getInt(0));
        }
    }
}
