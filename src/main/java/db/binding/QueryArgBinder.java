/*
 * Binds positional SQL arguments into a statement according to each argument's Java type, or, in a
 * second form, maps keys read from a flag object's SparseBooleanArray to events looked up in a
 * supplied array. The source field holds either the SQL string or that flag object, and values
 * holds either the argument array or the event map. For that reason getSql and bindArgs work only
 * on instances built from a string, and isSetAt works only on one built from the flag object.
 */
package db.binding;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.gms.internal.ads.uq2;

import java.util.Objects;

import app.raldetix.SQLiteBinder;

public final class QueryArgBinder implements SqlQuery {
   public final Object source;
   public final Cloneable values;

   // Collects one event per set flag, keyed by that flag.
   public QueryArgBinder(com.google.android.gms.internal.ads.a_2 flags, SparseArray events) {
      this.source = flags;
      SparseBooleanArray flagBits = flags.a;
      // The map is sized to the number of entries it will receive.
      SparseArray eventsByFlag = new SparseArray<>(flagBits.size());

      for(int index = 0; index < flagBits.size(); ++index) {
         int flag = flags.a(index);
         uq2 event = (uq2)events.get(flag);
         // A key with no matching event throws NullPointerException, so construction fails instead
         // of storing a null.
         Objects.requireNonNull(event);
         eventsByFlag.append(flag, event);
      }

      this.values = eventsByFlag;
   }

   public QueryArgBinder(String sql) {
      this.source = sql;
      // With no argument array, bindArgs binds nothing.
      this.values = null;
   }

   // The arguments bindArgs binds, in order, to the placeholders of sql.
   public QueryArgBinder(String sql, Object[] args) {
      this.source = sql;
      this.values = args;
   }

   public final boolean isSetAt(int flag) {
      // SparseBooleanArray.get returns false for an absent key. Casting source fails on an
      // instance built from a string.
      return ((com.google.android.gms.internal.ads.a_2)this.source).a.get(flag);
   }

   @Override
   public final void bindArgs(SQLiteBinder statement) {
      Object[] args = (Object[])this.values;
      // A null array binds nothing, and an empty array runs no iterations.
      if (args != null) {
         int count = args.length;

         for(int position = 0; position < count; ++position) {
            Object arg = args[position];
            // Bind indices start at 1.
            int index = position + 1;
            if (arg == null) {
               statement.bindNull(index);
            } else if (arg instanceof byte[]) {
               statement.bindBlob(index, (byte[])arg);
            } else {
               // Float and Double go through realValue to bindDouble. Integral types and Boolean
               // widen to a long for bindLong.
               double realValue;
               long longValue;
               if (arg instanceof Float) {
                  realValue = ((Float)arg).floatValue();
               } else if (arg instanceof Double) {
                  realValue = (Double)arg;
               } else {
                  if (arg instanceof Long) {
                     longValue = (Long)arg;
                  } else if (arg instanceof Integer) {
                     longValue = (Integer)arg;
                  } else if (arg instanceof Short) {
                     longValue = ((Short)arg).shortValue();
                  } else if (arg instanceof Byte) {
                     longValue = ((Byte)arg).byteValue();
                  } else if (arg instanceof String) {
                     // bindString takes the value before the index, unlike bindLong. The continue
                     // skips the bindLong call below.
                     statement.bindString((String)arg, index);
                     continue;
                  } else if (arg instanceof Boolean) {
                     // Booleans are stored as integers: true binds 1 and false binds 0.
                     if ((Boolean)arg) {
                        longValue = 1L;
                     } else {
                        longValue = 0L;
                     }
                  } else {
                     // Any other type, such as a Character, throws. If it is the third argument,
                     // the message says "at index 3".
                     StringBuilder message = new StringBuilder("Cannot bind ");
                     message.append(arg);
                     message.append(" at index ");
                     message.append(index);
                     message.append(" Supported types: null, byte[], float, double, long, int, short, byte, string");
                     throw new IllegalArgumentException(message.toString());
                  }

                  statement.bindLong(index, longValue);
                  continue;
               }

               // bindDouble also takes the value before the index.
               statement.bindDouble(realValue, index);
            }
         }

      }
   }

   @Override
   public final String getSql() {
      // This cast fails on an instance built from the flag object.
      return (String)this.source;
   }
}
