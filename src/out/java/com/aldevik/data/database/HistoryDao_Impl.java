/*
 * Reads and writes two Room tables: history, holding query text and a timestamp, and apphistory,
 * holding a package name and a timestamp. The constructor builds one insertion adapter per table
 * and six reusable delete statements. Every write method then runs its adapter or statement inside
 * a Room transaction, handed to androidx.room.h_2.a with the caller's continuation. Each read
 * method acquires a RoomSQLiteQuery with its arguments already bound and wraps a cursor-mapping
 * Callable in androidx.room.f_2 together with the table name. Rows map straight to History or
 * AppHistory, so no type converters are needed.
 */
package com.aldevik.data.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import b6.p_2;

import g8.f_2;

import j5.v_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import m1.h_2;

import n5.e_2;

import q0.x_2;

public final class HistoryDao_Impl implements HistoryDao {
   /**
    * Owns every transaction here and is the database passed to each adapter and shared statement
    * the constructor creates.
    */
   private final RoomDatabase __db;
   private final EntityInsertionAdapter __insertionAdapterOfHistory;
   private final EntityInsertionAdapter __insertionAdapterOfAppHistory;
   /**
    * Each shared statement is compiled from its createQuery text and handed out by acquire; every
    * delete method gives it back with release in a finally block, so the next caller can acquire
    * it again.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteHistory;
   private final SharedSQLiteStatement __preparedStmtOfDeleteAppHistory;
   private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryFrom;
   private final SharedSQLiteStatement __preparedStmtOfDeleteAppHistoryFrom;
   private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryUntil;
   private final SharedSQLiteStatement __preparedStmtOfDeleteAppHistoryUntil;

   public HistoryDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfHistory = new EntityInsertionAdapter(__db) {
         @Override
         public String createQuery() {
            // OR REPLACE means an insert that clashes with an existing unique constraint
            // overwrites the old row instead of failing; placeholder 1 takes the query text and
            // placeholder 2 takes the timestamp.
            return "INSERT OR REPLACE INTO `History` (`history_query`,`history_timestamp`) VALUES (?,?)";
         }

         // The argument order differs between the two calls: O takes the value first and the index
         // second, while z takes the index first, matching placeholders 1 and 2 of createQuery.
         public void bind(h_2 statement, History entity) {
            statement.O(entity.getHistory(), 1);
            statement.z(2, entity.getTimestamp());
         }

         // Untyped entry point that casts to History, so passing any other type to this adapter
         // throws ClassCastException.
         @Override
         public void bind(h_2 statement, Object entity) {
            bind(statement, (History) entity);
         }
      };
      this.__insertionAdapterOfAppHistory = new EntityInsertionAdapter(__db) {
         @Override
         public String createQuery() {
            // Same replace-on-conflict rule as History, with the package name bound to placeholder
            // 1 and the timestamp to placeholder 2.
            return "INSERT OR REPLACE INTO `AppHistory` (`app_history_pkg_name`,`app_history_timestamp`) VALUES (?,?)";
         }

         public void bind(h_2 statement, AppHistory entity) {
            statement.O(entity.getAppPkgName(), 1);
            statement.z(2, entity.getTimestamp());
         }

         // Casts to AppHistory; any other type inserted through this adapter throws
         // ClassCastException.
         @Override
         public void bind(h_2 statement, Object entity) {
            bind(statement, (AppHistory) entity);
         }
      };
      this.__preparedStmtOfDeleteHistory = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Exact string equality, so every row whose query equals the bound text is removed; a
            // prefix or a different letter case does not match.
            return "DELETE FROM history WHERE history_query = ?";
         }
      };
      this.__preparedStmtOfDeleteAppHistory = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM apphistory WHERE app_history_pkg_name = ?";
         }
      };
      this.__preparedStmtOfDeleteHistoryFrom = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Strictly greater: with deleteFrom 1000, rows at 1001 and later are removed while the
            // row at exactly 1000 stays.
            return "DELETE FROM history WHERE history_timestamp > ?";
         }
      };
      this.__preparedStmtOfDeleteAppHistoryFrom = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM apphistory WHERE app_history_timestamp > ?";
         }
      };
      this.__preparedStmtOfDeleteHistoryUntil = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Strictly less: with deleteUntil 1000, rows at 999 and earlier are removed, so a From
            // delete and an Until delete given the same value both spare rows stamped exactly
            // 1000.
            return "DELETE FROM history WHERE history_timestamp < ?";
         }
      };
      this.__preparedStmtOfDeleteAppHistoryUntil = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM apphistory WHERE app_history_timestamp < ?";
         }
      };
   }

   /**
    * Empty because both entities map only a string column and a long column.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object insertAppHistory(final AppHistory appHistory, e_2 continuation) {
      return androidx.room.h_2.a(this.__db, new Callable() {
         @Override
         public v_2 call() {
            HistoryDao_Impl.this.__db.beginTransaction();

            v_2 result;
            try {
               HistoryDao_Impl.this.__insertionAdapterOfAppHistory.insert(appHistory);
               // Must come after the insert and before endTransaction; without it the transaction
               // ends unsuccessful and the row is discarded.
               HistoryDao_Impl.this.__db.setTransactionSuccessful();
               result = v_2.a;
            } finally {
               HistoryDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object insertHistory(final History history, e_2 continuation) {
      return androidx.room.h_2.a(this.__db, new Callable() {
         @Override
         public v_2 call() {
            HistoryDao_Impl.this.__db.beginTransaction();

            v_2 result;
            try {
               HistoryDao_Impl.this.__insertionAdapterOfHistory.insert(history);
               HistoryDao_Impl.this.__db.setTransactionSuccessful();
               result = v_2.a;
            } finally {
               HistoryDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public l6.e_2 getAllHistory() {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY history_timestamp DESC LIMIT 20", 0);
      Callable _callable = new Callable() {
         @Override
         public List call() {
            // The cursor is closed in finally, so it is released even when reading a column
            // throws.
            Cursor cursor = f_2.v0(HistoryDao_Impl.this.__db, _statement);

            try {
               int _cursorIndexOfHistory = p_2.j0(cursor, "history_query");
               int _cursorIndexOfTimestamp = p_2.j0(cursor, "history_timestamp");
               // Presized to the row count; an empty table gives an empty list, not null.
               ArrayList _result = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  String query = cursor.getString(_cursorIndexOfHistory);
                  long timestamp = cursor.getLong(_cursorIndexOfTimestamp);
                  History item = new History(query, timestamp);
                  _result.add(item);
               }

               return _result;
            } finally {
               cursor.close();
            }
         }

         @Override
         public void finalize() {
            // The same bound _statement serves every run of call and is released only when this
            // Callable is finalized.
            _statement.release();
         }
      };
      // The Callable is not run here; it goes to androidx.room.f_2 with false, the database and
      // the table name history, and the result is wrapped in x_2.
      return new x_2(new androidx.room.f_2(false, this.__db, new String[]{"history"}, _callable, null));
   }

   @Override
   public l6.e_2 getHistorySuggestions(String query, String escape) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM history WHERE history_query LIKE ? || '%' ESCAPE ? ORDER BY history_timestamp DESC", 2);
      // Both arguments are bound once, so the returned object always searches with these two
      // values.
      _statement.O(query, 1);
      _statement.O(escape, 2);
      Callable _callable = new Callable() {
         @Override
         public List call() {
            Cursor cursor = f_2.v0(HistoryDao_Impl.this.__db, _statement);

            try {
               int _cursorIndexOfHistory = p_2.j0(cursor, "history_query");
               int _cursorIndexOfTimestamp = p_2.j0(cursor, "history_timestamp");
               ArrayList _result = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  String historyQuery = cursor.getString(_cursorIndexOfHistory);
                  long timestamp = cursor.getLong(_cursorIndexOfTimestamp);
                  History item = new History(historyQuery, timestamp);
                  _result.add(item);
               }

               return _result;
            } finally {
               cursor.close();
            }
         }

         @Override
         public void finalize() {
            _statement.release();
         }
      };
      return new x_2(new androidx.room.f_2(false, this.__db, new String[]{"history"}, _callable, null));
   }

   @Override
   public l6.e_2 getAppHistory() {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM apphistory ORDER BY app_history_timestamp DESC LIMIT 2", 0);
      Callable _callable = new Callable() {
         @Override
         public List call() {
            Cursor cursor = f_2.v0(HistoryDao_Impl.this.__db, _statement);

            try {
               int _cursorIndexOfAppPkgName = p_2.j0(cursor, "app_history_pkg_name");
               int _cursorIndexOfTimestamp = p_2.j0(cursor, "app_history_timestamp");
               ArrayList _result = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  String pkgName = cursor.getString(_cursorIndexOfAppPkgName);
                  long timestamp = cursor.getLong(_cursorIndexOfTimestamp);
                  AppHistory item = new AppHistory(pkgName, timestamp);
                  _result.add(item);
               }

               return _result;
            } finally {
               cursor.close();
            }
         }

         @Override
         public void finalize() {
            _statement.release();
         }
      };
      return new x_2(new androidx.room.f_2(false, this.__db, new String[]{"apphistory"}, _callable, null));
   }

   @Override
   public Object deleteAppHistory(final String packageName, e_2 continuation) {
      return androidx.room.h_2.a(this.__db, new Callable() {
         @Override
         public v_2 call() {
            h_2 _stmt = HistoryDao_Impl.this.__preparedStmtOfDeleteAppHistory.acquire();
            _stmt.O(packageName, 1);

            v_2 result;
            try {
               HistoryDao_Impl.this.__db.beginTransaction();

               try {
                  _stmt.I();
                  HistoryDao_Impl.this.__db.setTransactionSuccessful();
                  result = v_2.a;
               } finally {
                  HistoryDao_Impl.this.__db.endTransaction();
               }
            } finally {
               HistoryDao_Impl.this.__preparedStmtOfDeleteAppHistory.release(_stmt);
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object deleteHistory(final String query, e_2 continuation) {
      return androidx.room.h_2.a(this.__db, new Callable() {
         @Override
         public v_2 call() {
            h_2 _stmt = HistoryDao_Impl.this.__preparedStmtOfDeleteHistory.acquire();
            _stmt.O(query, 1);

            v_2 result;
            try {
               HistoryDao_Impl.this.__db.beginTransaction();

               try {
                  _stmt.I();
                  HistoryDao_Impl.this.__db.setTransactionSuccessful();
                  result = v_2.a;
               } finally {
                  HistoryDao_Impl.this.__db.endTransaction();
               }
            } finally {
               HistoryDao_Impl.this.__preparedStmtOfDeleteHistory.release(_stmt);
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object deleteHistoryFrom(final long deleteFrom, e_2 continuation) {
      return androidx.room.h_2.a(this.__db, new Callable() {
         @Override
         public v_2 call() {
            h_2 _stmt = HistoryDao_Impl.this.__preparedStmtOfDeleteHistoryFrom.acquire();
            _stmt.z(1, deleteFrom);

            v_2 result;
            try {
               HistoryDao_Impl.this.__db.beginTransaction();

               try {
                  _stmt.I();
                  HistoryDao_Impl.this.__db.setTransactionSuccessful();
                  result = v_2.a;
               } finally {
                  HistoryDao_Impl.this.__db.endTransaction();
               }
            } finally {
               HistoryDao_Impl.this.__preparedStmtOfDeleteHistoryFrom.release(_stmt);
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object deleteAppHistoryFrom(final long deleteFrom, e_2 continuation) {
      return androidx.room.h_2.a(this.__db, new Callable() {
         @Override
         public v_2 call() {
            h_2 _stmt = HistoryDao_Impl.this.__preparedStmtOfDeleteAppHistoryFrom.acquire();
            _stmt.z(1, deleteFrom);

            v_2 result;
            try {
               HistoryDao_Impl.this.__db.beginTransaction();

               try {
                  _stmt.I();
                  HistoryDao_Impl.this.__db.setTransactionSuccessful();
                  result = v_2.a;
               } finally {
                  HistoryDao_Impl.this.__db.endTransaction();
               }
            } finally {
               HistoryDao_Impl.this.__preparedStmtOfDeleteAppHistoryFrom.release(_stmt);
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object deleteHistoryUntil(final long deleteUntil, e_2 continuation) {
      return androidx.room.h_2.a(this.__db, new Callable() {
         @Override
         public v_2 call() {
            h_2 _stmt = HistoryDao_Impl.this.__preparedStmtOfDeleteHistoryUntil.acquire();
            _stmt.z(1, deleteUntil);

            v_2 result;
            try {
               HistoryDao_Impl.this.__db.beginTransaction();

               try {
                  _stmt.I();
                  HistoryDao_Impl.this.__db.setTransactionSuccessful();
                  result = v_2.a;
               } finally {
                  HistoryDao_Impl.this.__db.endTransaction();
               }
            } finally {
               HistoryDao_Impl.this.__preparedStmtOfDeleteHistoryUntil.release(_stmt);
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object deleteAppHistoryUntil(final long deleteUntil, e_2 continuation) {
      return androidx.room.h_2.a(this.__db, new Callable() {
         @Override
         public v_2 call() {
            h_2 _stmt = HistoryDao_Impl.this.__preparedStmtOfDeleteAppHistoryUntil.acquire();
            _stmt.z(1, deleteUntil);

            v_2 result;
            try {
               HistoryDao_Impl.this.__db.beginTransaction();

               try {
                  _stmt.I();
                  HistoryDao_Impl.this.__db.setTransactionSuccessful();
                  result = v_2.a;
               } finally {
                  HistoryDao_Impl.this.__db.endTransaction();
               }
            } finally {
               HistoryDao_Impl.this.__preparedStmtOfDeleteAppHistoryUntil.release(_stmt);
            }

            return result;
         }
      }, continuation);
   }
}
