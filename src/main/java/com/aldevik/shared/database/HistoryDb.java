package com.aldevik.shared.database;

import db.BaseDatabase;

import history.HistoryDao;

/**
 * Database base type; subclasses must supply the history DAO.
 */
public abstract class HistoryDb extends BaseDatabase {
   public abstract HistoryDao historyDao();
}
