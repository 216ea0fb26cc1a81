/*
 * Room database declaration whose only accessor hands out the history DAO.
 */
package com.aldevik.shared.database;

import androidx.room.RoomDatabase;

import history.HistoryDao;

public abstract class HistoryDb extends RoomDatabase {
   public abstract HistoryDao historyDao();
}
