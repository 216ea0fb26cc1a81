/*
 * Room database implementation for two tables, History and AppHistory. The DAO is built lazily on
 * the first historyDao call and then reused. Schema creation and open handling go to
 * HistoryDbOpenDelegate, which calls back into initInvalidationTracker on each connection.
 */
package com.aldevik.shared.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import history.HistoryDao;
import history.HistoryDbOpenDelegate;
import history.LazyDaoProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class HistoryDb_Impl extends HistoryDb {
   /**
    * Built once, on first access, by LazyDaoProvider with this database.
    */
   public final Lazy historyDaoHolder = LazyKt.lazy(new LazyDaoProvider(0, this));

   @Override
   public final List createAutoMigrations(Map map) {
      // No auto migrations, which matches the empty spec class set below.
      return new ArrayList();
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      LinkedHashMap map = new LinkedHashMap();
      LinkedHashMap map1 = new LinkedHashMap();
      // No shadow tables and no views, so only the two named tables are tracked for change
      // notifications.
      return new InvalidationTracker(this, map, map1, "History", "AppHistory");
   }

   @Override
   public final RoomOpenDelegate createOpenDelegate() {
      return new HistoryDbOpenDelegate(this);
   }

   @Override
   public final Set getRequiredAutoMigrationSpecClasses() {
      return new LinkedHashSet();
   }

   @Override
   public final Map getRequiredTypeConverterClasses() {
      LinkedHashMap map = new LinkedHashMap();
      // HistoryDao needs no type converters, so its list is empty.
      map.put(Reflection.getOrCreateKotlinClass(HistoryDao.class), CollectionsKt.emptyList());
      return map;
   }

   @Override
   public final void clearAllTables() {
      // The false argument means no foreign key handling is needed while both tables are emptied.
      performClear(false, "History", "AppHistory");
   }

   // HistoryDbOpenDelegate.onOpen starts invalidation tracking on each new connection through this.
   public final void initInvalidationTracker(SQLiteConnection connection) {
      internalInitInvalidationTracker(connection);
   }

   @Override
   public final HistoryDao historyDao() {
      return (HistoryDao) this.historyDaoHolder.getValue();
   }
}
