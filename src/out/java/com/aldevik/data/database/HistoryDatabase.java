/*
 * Room database type whose one declared member supplies the HistoryDao.
 */
package com.aldevik.data.database;

import androidx.room.RoomDatabase;

public abstract class HistoryDatabase extends RoomDatabase {
   public abstract HistoryDao getHistoryDao();
}
