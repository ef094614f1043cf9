/*
 * Implements a Room database for one table, user_table, at schema version 1. createOpenHelper
 * wraps a delegate in RoomOpenHelper: the delegate creates the table, drops it on destructive
 * migration, forwards lifecycle events to registered callbacks and checks the stored schema
 * against the expected one. The helper is then built by the factory from the configuration, under
 * the configured name. The same table name is the only one the invalidation tracker watches and
 * the only one clearAllTables empties. getUserDao builds a single UserDaoImpl on first use and
 * returns that one afterwards.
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

import localdb.dao.UserDao;
import localdb.dao.UserDaoImpl;

/**
 * Room's implementation of UserDatabase, written in the form of AppDatabase_Impl: schema
 * version 1 with the single table user_table of DbUser.
 */
@SuppressWarnings("deprecation")
public final class UserDatabase_Impl extends UserDatabase {
  /**
   * volatile pairs with the lock in getUserDao, so a thread reading the field without the lock
   * never sees a partly built DAO.
   */
  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version, and it must rise together with any change to the table. The
    // hash passed at the end must equal the one inserted into room_master_table, because
    // RoomOpenHelper compares them each time an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each column's type and NOT NULL must mirror its TableInfo.Column in onValidateSchema.
        // For example, uid is TEXT NOT NULL here and true there, while birthDate has neither, so
        // it is false there. Changing one side alone makes validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `csId` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `email` TEXT NOT NULL, `created` TEXT NOT NULL, `deviceRegisterLimit` INTEGER NOT NULL, `deviceRemoveLimitPerMonth` INTEGER NOT NULL, `joinMethod` TEXT, `language` TEXT, `loginMethod` TEXT, `providerId` TEXT, `loginMethodInfos` TEXT, `phoneChangeAllowed` INTEGER NOT NULL, `redeemCode` TEXT, `region` TEXT, `sessions` TEXT, `termVersion` INTEGER NOT NULL, `userNick` TEXT NOT NULL, `userProfileUrl` TEXT, `userStatus` TEXT NOT NULL, `birthDate` TEXT, `isAdult` INTEGER NOT NULL, `isChild` INTEGER NOT NULL, `identityVerified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on id 42 leaves exactly one hash row even if the create step runs
        // twice.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '467cd89ed42f9a0967b19f3dac89e090')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_table`");
        // The table is dropped first, and then every registered callback hears of the destructive
        // migration; a null list skips notification.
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
            // Runs after the tables exist, so callbacks can seed or read user_table in their
            // onCreate.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the invalidation tracker is set up and before callbacks run, since both
        // may use the open database straight away.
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
        // Clears any full-text search sync triggers before migration begins.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 25 equals the number of columns put below, so the map holds them all
        // without resizing.
        final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(25);
        // The arguments are name, type, not-null, primary-key position and default. id is key
        // position 1, and the 0 on every other column keeps it out of the key.
        _columnsUserTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("csId", new TableInfo.Column("csId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("deviceRegisterLimit", new TableInfo.Column("deviceRegisterLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("deviceRemoveLimitPerMonth", new TableInfo.Column("deviceRemoveLimitPerMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("joinMethod", new TableInfo.Column("joinMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("loginMethod", new TableInfo.Column("loginMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("providerId", new TableInfo.Column("providerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("loginMethodInfos", new TableInfo.Column("loginMethodInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("phoneChangeAllowed", new TableInfo.Column("phoneChangeAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("redeemCode", new TableInfo.Column("redeemCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("sessions", new TableInfo.Column("sessions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("termVersion", new TableInfo.Column("termVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userNick", new TableInfo.Column("userNick", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userProfileUrl", new TableInfo.Column("userProfileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userStatus", new TableInfo.Column("userStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Flag columns such as isAdult, isChild and identityVerified are INTEGER NOT NULL, in the
        // same shape as the CREATE statement.
        _columnsUserTable.put("isAdult", new TableInfo.Column("isAdult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("isChild", new TableInfo.Column("isChild", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("identityVerified", new TableInfo.Column("identityVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTable = new TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final TableInfo _existingUserTable = TableInfo.read(_db, "user_table");
        // equals is false if the table is missing or any column differs in name, type, nullability
        // or key position. The message lists the expected and found shapes so they can be
        // compared.
        if (!_infoUserTable.equals(_existingUserTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_table(com.jalvania.kakaowebtoon.localdb.entity.DbUser).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "467cd89ed42f9a0967b19f3dac89e090");
    // The name comes from the database configuration. In SupportSQLiteOpenHelper, a null name
    // opens an in-memory database instead of a file.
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
    // user_table is the only observed table. No shadow tables or views exist, so both maps are
    // empty; a new table must be listed here before observers can hear of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Removes every row but keeps the table and its schema.
      _db.execSQL("DELETE FROM `user_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it runs whether or not the delete succeeded. The full WAL checkpoint
      // moves logged pages into the main file, and the cursor is closed at once because only the
      // side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped while an enclosing transaction
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    // The fast path reads without locking. Under the lock a second check makes sure only one
    // UserDaoImpl is ever built for this database.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }
}
