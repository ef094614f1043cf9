/*
 * Implements a Room database for one table, b_data_table, at schema version 1. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops, validates and opens that table, then
 * passes it with the configured name to the configured SQLite helper factory. The same table name
 * feeds the invalidation tracker and the row wipe in clearAllTables. getBillingDao lazily builds
 * one BillingDaoImpl per database instance and reuses it.
 */
package com.jalvania.kakaowebtoon.localdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import localdb.dao.BillingDaoImpl;
import localdb.dao.BillingDataDao;

/**
 * Room's implementation of BillingDatabase, written in the form of AppDatabase_Impl: schema
 * version 1 with the single table b_data_table of DbBillingRequest.
 */
@SuppressWarnings("deprecation")
public final class BillingDatabase_Impl extends BillingDatabase {
  /**
   * volatile, so that a DAO built under the lock in getBillingDao is seen fully built by threads
   * that read the field without the lock.
   */
  private volatile BillingDataDao _billingDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 must change whenever the schema does. The identity hash passed at the end must
    // equal the one written to room_master_table, because RoomOpenHelper compares the two when it
    // opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL here must match the TableInfo columns in onValidateSchema one
        // for one, or the schema check fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `b_data_table` (`id` INTEGER NOT NULL, `skuId` TEXT, `price` REAL NOT NULL, `quantity` INTEGER NOT NULL, `siteCode` TEXT, `userId` TEXT, `paymentId` TEXT, `purchaseToken` TEXT, `orderId` TEXT, `amount` INTEGER NOT NULL, `billingState` TEXT NOT NULL, `isDelete` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on id 42 keeps a single hash row even if creation runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c4567995a3844314cf15c17b70f01b75')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `b_data_table`");
        // Runs after the drop so that callbacks registered on the database learn of the
        // destructive migration; a null list means none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker and callbacks so that they, and any query they start, already
        // work on this open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBDataTable = new HashMap<String, TableInfo.Column>(12);
        // The arguments are name, type, not-null, primary-key position and default. id is the only
        // key, at position 1, and every other column uses 0 to mark it as outside the key.
        _columnsBDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDataTable.put("skuId", new TableInfo.Column("skuId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDataTable.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDataTable.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDataTable.put("siteCode", new TableInfo.Column("siteCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDataTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDataTable.put("paymentId", new TableInfo.Column("paymentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDataTable.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDataTable.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDataTable.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDataTable.put("billingState", new TableInfo.Column("billingState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDataTable.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBDataTable = new TableInfo("b_data_table", _columnsBDataTable, _foreignKeysBDataTable, _indicesBDataTable);
        final TableInfo _existingBDataTable = TableInfo.read(_db, "b_data_table");
        // A missing table, or any column differing in type, nullability or key position, makes
        // equals false. The failure text then prints both shapes side by side.
        if (!_infoBDataTable.equals(_existingBDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "b_data_table(com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest).\n"
                  + " Expected:\n" + _infoBDataTable + "\n"
                  + " Found:\n" + _existingBDataTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "c4567995a3844314cf15c17b70f01b75");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only b_data_table is tracked, and with no shadow tables or views both maps stay empty. A new
    // table must be added here for observers to hear of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "b_data_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `b_data_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes logged pages into the main file.
      // The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open, and the freed pages stay in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BillingDataDao getBillingDao() {
    // This is double-checked: the unlocked read is the fast path, and the second check under the
    // lock stops two threads from each building a DAO.
    if (_billingDao != null) {
      return _billingDao;
    } else {
      synchronized(this) {
        if(_billingDao == null) {
          _billingDao = new BillingDaoImpl(this);
        }
        return _billingDao;
      }
    }
  }
}
