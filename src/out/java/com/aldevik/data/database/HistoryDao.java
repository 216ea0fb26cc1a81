/*
 * Declares the writes and reads on query history and app-package history that HistoryDao_Impl
 * carries out. Writes take a continuation and return Object, and reads return l6.e_2. There, From
 * deletes drop strictly later timestamps and Until deletes drop strictly earlier ones.
 */
package com.aldevik.data.database;

import n5.e_2;

public interface HistoryDao {
   Object insertAppHistory(AppHistory appHistory, e_2 continuation);

   Object insertHistory(History history, e_2 continuation);

   l6.e_2 getAllHistory();

   l6.e_2 getHistorySuggestions(String query, String escape);

   l6.e_2 getAppHistory();

   Object deleteAppHistory(String packageName, e_2 continuation);

   Object deleteHistory(String query, e_2 continuation);

   Object deleteHistoryFrom(long deleteFrom, e_2 continuation);

   Object deleteAppHistoryFrom(long deleteFrom, e_2 continuation);

   Object deleteHistoryUntil(long deleteUntil, e_2 continuation);

   Object deleteAppHistoryUntil(long deleteUntil, e_2 continuation);
}
