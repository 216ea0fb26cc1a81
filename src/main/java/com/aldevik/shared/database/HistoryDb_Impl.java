package com.aldevik.shared.database;

import collections.EmptyValues;

import db.InvalidationTracker;
import db.OpenDelegate;

import history.HistoryDao;
import history.HistoryDbMigration;
import history.LazyDaoProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import runtime.Reflection;

import util.LazyHolder;

public final class HistoryDb_Impl extends HistoryDb {
   /**
    * Every historyDao call reads through this one holder and only casts its value.
    */
   public final LazyHolder historyDaoHolder = new LazyHolder(new LazyDaoProvider(0, this));

   @Override
   public final List createAutoMigrations(LinkedHashMap map) {
      // Returns a new empty list, so no automatic migrations are registered.
      return new ArrayList();
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      LinkedHashMap map = new LinkedHashMap();
      LinkedHashMap map1 = new LinkedHashMap();
      // Both maps are empty; only the History and AppHistory names are passed.
      return new InvalidationTracker(this, map, map1, "History", "AppHistory");
   }

   @Override
   public final OpenDelegate createOpenDelegate() {
      // A new delegate is built on each call.
      return new HistoryDbMigration(this);
   }

   @Override
   public final Set requiredAutoMigrationSpecs() {
      return new LinkedHashSet();
   }

   @Override
   public final LinkedHashMap typeConverters() {
      LinkedHashMap map = new LinkedHashMap();
      // The DAO class maps to an empty list, so it has no converters.
      map.put(Reflection.kotlinClass(HistoryDao.class), EmptyValues.EMPTY_LIST);
      return map;
   }

   @Override
   public final HistoryDao historyDao() {
      return (HistoryDao) this.historyDaoHolder.getValue();
   }
}
