/*
 * Defines the on-disk SQLite schema for eight tables and connects it to Room's lifecycle for
 * opening, migrating and validating the database. createOpenHelper gives RoomOpenHelper a delegate
 * that creates, drops and checks every table. When the database opens, the delegate records the
 * connection and starts the invalidation tracker, which createInvalidationTracker sets up to watch
 * the same eight table names. clearAllTables empties all tables in one transaction and then
 * compacts the file. Each DAO getter builds its implementation on first use, passing this database
 * object, and caches it in a volatile field guarded by the instance lock.
 */
package com.jalvania.kakaowebtoon.localdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import localdb.dao.CollectDao;
import localdb.dao.CollectDao2;
import localdb.dao.EpisodeDao;
import localdb.dao.ContentEpisodeDaoImpl;
import localdb.dao.DownloadedMediaDao;
import localdb.dao.EpisodeMediaDao;
import localdb.dao.DownloadedEpisodeDao;
import localdb.dao.DownloadedEpisodeDaoImpl;
import localdb.dao.RecentSearchDao;
import localdb.dao.SearchRecentDao;
import localdb.dao.WebViewDao;
import localdb.dao.WebViewDataDao_Impl;

/**
 * Concrete database class whose abstract parent declares the DAO getters overridden below; the
 * annotation silences deprecation warnings raised by the Room APIs called here.
 */
@SuppressWarnings("deprecation")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each cached DAO field is volatile so that a thread reading a non-null reference outside the
   * lock also sees a fully built object, which the double-checked getters below rely on.
   */
  private volatile EpisodeDao _contentDao;

  /**
   * Backing field for getSearchRecentDao; stays null until that getter first runs.
   */
  private volatile RecentSearchDao _searchRecentDao;

  /**
   * Backing field for getDownloadEpisodeDao; filled once and then reused for the life of this
   * database instance.
   */
  private volatile DownloadedEpisodeDao _downloadEpisodeDao;

  /**
   * Backing field for getDownloadMediaFileDao; filled once under the instance lock.
   */
  private volatile DownloadedMediaDao _downloadMediaFileDao;

  /**
   * Backing field for getCollectDao; null until first requested.
   */
  private volatile CollectDao _collectDao;

  /**
   * Backing field for getWebViewDao; null until first requested.
   */
  private volatile WebViewDao _webViewDao;

  /**
   * Room calls this while building the database; the helper it returns opens the file only when a
   * connection is first requested, and the callback's create, migrate and validate steps run at
   * that point.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 passed to the delegate is the schema version; when the stored version differs,
    // RoomOpenHelper runs migrations or, where destructive fallback is allowed, dropAllTables
    // followed by createAllTables. The two trailing strings are the identity hash and the legacy
    // hash that RoomOpenHelper checks against room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs on a fresh database or after a destructive reset; because every statement uses IF NOT
      // EXISTS, a table or index that is already present is left untouched rather than raising an
      // error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Rows are keyed by the pair (contentId, region), so the same contentId can be stored once
        // for each region; columns without NOT NULL, such as lastReadDate, hold NULL when the
        // entity field is unset.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `content_table` (`contentId` INTEGER NOT NULL, `region` TEXT NOT NULL, `title` TEXT NOT NULL, `contentImageUrl` TEXT, `titleImageUrl` TEXT, `bgImageUrl` TEXT, `bgColor` INTEGER NOT NULL, `badgeList` TEXT, `language` TEXT, `lastEpisodeId` INTEGER NOT NULL, `lastReadDate` INTEGER, `adult` INTEGER NOT NULL, `ageLimit` INTEGER NOT NULL, `seoId` TEXT, `updateDate` INTEGER NOT NULL, `adultCheckDateTime` INTEGER NOT NULL, PRIMARY KEY(`contentId`, `region`))");
        // Non-unique index on lastReadDate, so queries that sort or filter content rows by that
        // column avoid a full table scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_table_lastReadDate` ON `content_table` (`lastReadDate`)");
        // Also keyed by (episodeId, region); date columns such as readDate, downloadDate and
        // expireDate are nullable INTEGERs, so an unset date is stored as NULL rather than as
        // zero.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `episode_table` (`episodeId` INTEGER NOT NULL, `region` TEXT NOT NULL, `contentId` INTEGER NOT NULL, `episodeTitle` TEXT, `contentImageUrl` TEXT, `aid` TEXT, `zid` TEXT, `fileCount` INTEGER NOT NULL, `position` INTEGER NOT NULL, `episodeSize` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `isAlive` INTEGER NOT NULL, `language` TEXT, `readDate` INTEGER, `downloadDate` INTEGER, `expireDate` INTEGER, `purchasedDateTime` INTEGER, `serialStartDateTime` INTEGER, `isViewedEpisode` INTEGER NOT NULL, `readable` INTEGER NOT NULL, `seasonEpisodeNo` INTEGER NOT NULL, `seasonNo` INTEGER NOT NULL, `seoId` TEXT, `status` TEXT, `useType` TEXT, `useTypeImageKey` TEXT, `bgm` TEXT, `externalVideoKey` TEXT, `externalVideoFrom` TEXT, `externalVideoLocation` TEXT, `defaultView` TEXT, `adult` INTEGER NOT NULL, `ageLimit` INTEGER NOT NULL, `hasMargin` INTEGER NOT NULL, `scrollView` INTEGER NOT NULL, `turningPageDirection` INTEGER NOT NULL, `turningPageView` INTEGER NOT NULL, `historySync` INTEGER NOT NULL, `loginHistory` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, PRIMARY KEY(`episodeId`, `region`))");
        // The composite index leads with contentId, so it serves lookups on contentId alone,
        // contentId plus readDate, or all three columns, but not lookups on readDate or
        // downloadDate alone.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_episode_table_contentId_readDate_downloadDate` ON `episode_table` (`contentId`, `readDate`, `downloadDate`)");
        // With AUTOINCREMENT, SQLite never reuses an id, even after the row with the largest id is
        // deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_recent_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL, `createDate` INTEGER NOT NULL)");
        // The unique index allows at most one row per keyword; inserting an existing keyword
        // violates it unless the insert statement resolves the conflict.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_search_recent_table_keyword` ON `search_recent_table` (`keyword`)");
        // Shares the (episodeId, region) key shape with episode_table, but no foreign key links
        // the two tables, so rows in each table are added and removed independently; userId is NOT
        // NULL, so every row must carry one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloaded_episode_table` (`episodeId` INTEGER NOT NULL, `region` TEXT NOT NULL, `contentId` INTEGER NOT NULL, `title` TEXT NOT NULL, `episodeTitle` TEXT, `contentImageUrl` TEXT, `contentEpisodeImageUrl` TEXT, `downloadPath` TEXT, `titleImageUrl` TEXT, `bgImageUrl` TEXT, `defaultView` TEXT, `scrollView` INTEGER NOT NULL, `turningPageView` INTEGER NOT NULL, `turningPageDirection` INTEGER NOT NULL, `hasMargin` INTEGER NOT NULL, `bgColor` INTEGER NOT NULL, `badgeMap` TEXT, `episodeNumber` INTEGER NOT NULL, `isAlive` INTEGER NOT NULL, `language` TEXT, `bgm` TEXT, `downloadDate` INTEGER, `expireDate` INTEGER, `purchasedDateTime` INTEGER, `serialStartDateTime` INTEGER, `readable` INTEGER NOT NULL, `read` INTEGER NOT NULL, `seoId` TEXT, `status` TEXT, `useType` TEXT, `useTypeImageKey` TEXT, `adult` INTEGER NOT NULL, `ageLimit` INTEGER NOT NULL, `externalVideoFrom` TEXT, `externalVideoKey` TEXT, `externalVideoLocation` TEXT, `downloadStatus` INTEGER, `updateDate` INTEGER NOT NULL, `fileCount` INTEGER NOT NULL, `aid` TEXT, `zid` TEXT, `reserveDelete` INTEGER NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`episodeId`, `region`))");
        // Index ordered contentId, region, episodeId, which serves lookups by contentId alone or
        // by contentId and region together.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_downloaded_episode_table_contentId_region_episodeId` ON `downloaded_episode_table` (`contentId`, `region`, `episodeId`)");
        // Media rows are keyed by (region, filePath), so a given file path is stored once per
        // region; episodeId and contentId are plain columns and are not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloaded_episode_media_table` (`contentId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `region` TEXT NOT NULL, `imageHeight` INTEGER NOT NULL, `imageWidth` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `folderPath` TEXT NOT NULL, PRIMARY KEY(`region`, `filePath`))");
        // Index on (region, episodeId), so all files for one episode in a region can be found
        // without scanning the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_downloaded_episode_media_table_region_episodeId` ON `downloaded_episode_media_table` (`region`, `episodeId`)");
        // Keyed on contentId alone, which is declared TEXT here although it is INTEGER in the
        // other tables; two rows with the same contentId cannot coexist even when their userId
        // values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbCollect` (`contentId` TEXT NOT NULL, `userId` TEXT NOT NULL, `readTime` INTEGER NOT NULL, PRIMARY KEY(`contentId`))");
        // Keyed by pKey, and all five columns are NOT NULL, so an entity field holding null cannot
        // be inserted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `db_web_view` (`refer` TEXT NOT NULL, `web_key` TEXT NOT NULL, `value` TEXT NOT NULL, `pKey` TEXT NOT NULL, `ext` TEXT NOT NULL, PRIMARY KEY(`pKey`))");
        // The primary key is contentId alone, so this table holds at most one row per contentId
        // whatever its episodeId or imageId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `episode_image` (`contentId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `imageId` TEXT NOT NULL, `imageWidth` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `aid` TEXT NOT NULL, `zid` TEXT NOT NULL, `url` TEXT NOT NULL, `remoteUrl` TEXT NOT NULL, PRIMARY KEY(`contentId`))");
        // room_master_table stores the identity hash that RoomOpenHelper reads on later opens to
        // confirm that the schema on disk matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE under a fixed id keeps exactly one row, overwriting any earlier hash
        // instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c09d8a5d3a8a2de0f918e000766cd4c1')");
      }

      // Used during destructive migration: it removes all eight tables and then notifies each
      // registered callback so it can react to the lost data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `content_table`");
        _db.execSQL("DROP TABLE IF EXISTS `episode_table`");
        _db.execSQL("DROP TABLE IF EXISTS `search_recent_table`");
        _db.execSQL("DROP TABLE IF EXISTS `downloaded_episode_table`");
        _db.execSQL("DROP TABLE IF EXISTS `downloaded_episode_media_table`");
        _db.execSQL("DROP TABLE IF EXISTS `DbCollect`");
        _db.execSQL("DROP TABLE IF EXISTS `db_web_view`");
        _db.execSQL("DROP TABLE IF EXISTS `episode_image`");
        // mCallbacks is null when the builder registered no callbacks, in which case notification
        // is skipped.
        if (mCallbacks != null) {
          // The size is read once before the loop and the list is walked by index in registration
          // order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, right after createAllTables on a brand-new database, and only forwards the
      // event to registered callbacks in order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after creation, migration and validation have succeeded.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection first, so Room operations started from the callbacks below
        // already have a database to use.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before any user callback runs, so
        // the tracker is ready by the time a callback touches the data.
        internalInitInvalidationTracker(_db);
        // Callbacks are notified last, after the connection and the tracker are in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before any migration step runs.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers Room keeps for FTS tables, so migrations that alter tables are not
        // affected by them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // For each table in turn, this builds the expected TableInfo, reads the live definition with
      // TableInfo.read and compares the two; the first mismatch returns a failure whose message
      // shows both definitions, and success is returned only after all eight tables match. The
      // order of checks follows the order of creation.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the column count (16 here). Each Column takes the name,
        // declared type, a not-null flag, the position in the primary key (0 means not part of the
        // key), a default value (none here) and where the definition came from.
        final HashMap<String, TableInfo.Column> _columnsContentTable = new HashMap<String, TableInfo.Column>(16);
        // contentId has key position 1 and region has position 2, matching PRIMARY KEY(contentId,
        // region); swapping these numbers would make validation fail against the created table.
        _columnsContentTable.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTable.put("region", new TableInfo.Column("region", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // true marks NOT NULL, matching the title column in the CREATE statement.
        _columnsContentTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false marks a nullable column, matching the absence of NOT NULL on contentImageUrl in
        // the CREATE statement.
        _columnsContentTable.put("contentImageUrl", new TableInfo.Column("contentImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTable.put("titleImageUrl", new TableInfo.Column("titleImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTable.put("bgImageUrl", new TableInfo.Column("bgImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTable.put("bgColor", new TableInfo.Column("bgColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTable.put("badgeList", new TableInfo.Column("badgeList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTable.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTable.put("lastEpisodeId", new TableInfo.Column("lastEpisodeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // lastReadDate is nullable here and in the CREATE statement; the two must agree or the
        // comparison fails.
        _columnsContentTable.put("lastReadDate", new TableInfo.Column("lastReadDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTable.put("adult", new TableInfo.Column("adult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTable.put("ageLimit", new TableInfo.Column("ageLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTable.put("seoId", new TableInfo.Column("seoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTable.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTable.put("adultCheckDateTime", new TableInfo.Column("adultCheckDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty foreign-key set: the table declares none, so any foreign key found on disk
        // would cause a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentTable = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 1 for the single index declared on content_table.
        final HashSet<TableInfo.Index> _indicesContentTable = new HashSet<TableInfo.Index>(1);
        // false means a non-unique index; the index name and its column list must match the CREATE
        // INDEX statement exactly, or validation fails.
        _indicesContentTable.add(new TableInfo.Index("index_content_table_lastReadDate", false, Arrays.asList("lastReadDate")));
        final TableInfo _infoContentTable = new TableInfo("content_table", _columnsContentTable, _foreignKeysContentTable, _indicesContentTable);
        // Reads the live table's columns, foreign keys and indices from the open database for the
        // comparison below.
        final TableInfo _existingContentTable = TableInfo.read(_db, "content_table");
        // TableInfo equality covers the table name, columns, foreign keys and indices, so a
        // difference in any one of them, such as a changed type or nullability, fails the check.
        if (!_infoContentTable.equals(_existingContentTable)) {
          // The message names the table and its entity class and prints the expected and found
          // definitions, so the differing column or index can be spotted directly.
          return new RoomOpenHelper.ValidationResult(false, "content_table(com.jalvania.kakaowebtoon.localdb.entity.DbContent).\n"
                  + " Expected:\n" + _infoContentTable + "\n"
                  + " Found:\n" + _existingContentTable);
        }
        // episode_table has 40 columns, which sets the map's initial capacity.
        final HashMap<String, TableInfo.Column> _columnsEpisodeTable = new HashMap<String, TableInfo.Column>(40);
        // episodeId is key position 1 and region position 2, matching PRIMARY KEY(episodeId,
        // region).
        _columnsEpisodeTable.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("region", new TableInfo.Column("region", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("episodeTitle", new TableInfo.Column("episodeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("contentImageUrl", new TableInfo.Column("contentImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("aid", new TableInfo.Column("aid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("zid", new TableInfo.Column("zid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("fileCount", new TableInfo.Column("fileCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("episodeSize", new TableInfo.Column("episodeSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("episodeNumber", new TableInfo.Column("episodeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("isAlive", new TableInfo.Column("isAlive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // readDate, downloadDate and the other date columns are nullable here to match the CREATE
        // statement.
        _columnsEpisodeTable.put("readDate", new TableInfo.Column("readDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("downloadDate", new TableInfo.Column("downloadDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("expireDate", new TableInfo.Column("expireDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("purchasedDateTime", new TableInfo.Column("purchasedDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("serialStartDateTime", new TableInfo.Column("serialStartDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("isViewedEpisode", new TableInfo.Column("isViewedEpisode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("readable", new TableInfo.Column("readable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("seasonEpisodeNo", new TableInfo.Column("seasonEpisodeNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("seasonNo", new TableInfo.Column("seasonNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("seoId", new TableInfo.Column("seoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("useType", new TableInfo.Column("useType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("useTypeImageKey", new TableInfo.Column("useTypeImageKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("bgm", new TableInfo.Column("bgm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("externalVideoKey", new TableInfo.Column("externalVideoKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("externalVideoFrom", new TableInfo.Column("externalVideoFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("externalVideoLocation", new TableInfo.Column("externalVideoLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("defaultView", new TableInfo.Column("defaultView", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("adult", new TableInfo.Column("adult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("ageLimit", new TableInfo.Column("ageLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("hasMargin", new TableInfo.Column("hasMargin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("scrollView", new TableInfo.Column("scrollView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("turningPageDirection", new TableInfo.Column("turningPageDirection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("turningPageView", new TableInfo.Column("turningPageView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("historySync", new TableInfo.Column("historySync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("loginHistory", new TableInfo.Column("loginHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeTable.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpisodeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEpisodeTable = new HashSet<TableInfo.Index>(1);
        // The column order in this list must be contentId, readDate, downloadDate to match the
        // composite index definition.
        _indicesEpisodeTable.add(new TableInfo.Index("index_episode_table_contentId_readDate_downloadDate", false, Arrays.asList("contentId", "readDate", "downloadDate")));
        final TableInfo _infoEpisodeTable = new TableInfo("episode_table", _columnsEpisodeTable, _foreignKeysEpisodeTable, _indicesEpisodeTable);
        final TableInfo _existingEpisodeTable = TableInfo.read(_db, "episode_table");
        if (!_infoEpisodeTable.equals(_existingEpisodeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "episode_table(com.jalvania.kakaowebtoon.localdb.entity.DbEpisode).\n"
                  + " Expected:\n" + _infoEpisodeTable + "\n"
                  + " Found:\n" + _existingEpisodeTable);
        }
        // search_recent_table has three columns.
        final HashMap<String, TableInfo.Column> _columnsSearchRecentTable = new HashMap<String, TableInfo.Column>(3);
        // id is the only key column, so its position is 1.
        _columnsSearchRecentTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRecentTable.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRecentTable.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchRecentTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchRecentTable = new HashSet<TableInfo.Index>(1);
        // true marks this index as unique, matching CREATE UNIQUE INDEX; a plain index with the
        // same name on disk would fail validation.
        _indicesSearchRecentTable.add(new TableInfo.Index("index_search_recent_table_keyword", true, Arrays.asList("keyword")));
        final TableInfo _infoSearchRecentTable = new TableInfo("search_recent_table", _columnsSearchRecentTable, _foreignKeysSearchRecentTable, _indicesSearchRecentTable);
        final TableInfo _existingSearchRecentTable = TableInfo.read(_db, "search_recent_table");
        if (!_infoSearchRecentTable.equals(_existingSearchRecentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "search_recent_table(com.jalvania.kakaowebtoon.localdb.entity.DbSearchRecent).\n"
                  + " Expected:\n" + _infoSearchRecentTable + "\n"
                  + " Found:\n" + _existingSearchRecentTable);
        }
        // downloaded_episode_table has 43 columns.
        final HashMap<String, TableInfo.Column> _columnsDownloadedEpisodeTable = new HashMap<String, TableInfo.Column>(43);
        _columnsDownloadedEpisodeTable.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("region", new TableInfo.Column("region", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("episodeTitle", new TableInfo.Column("episodeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("contentImageUrl", new TableInfo.Column("contentImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("contentEpisodeImageUrl", new TableInfo.Column("contentEpisodeImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("downloadPath", new TableInfo.Column("downloadPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("titleImageUrl", new TableInfo.Column("titleImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("bgImageUrl", new TableInfo.Column("bgImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("defaultView", new TableInfo.Column("defaultView", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("scrollView", new TableInfo.Column("scrollView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("turningPageView", new TableInfo.Column("turningPageView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("turningPageDirection", new TableInfo.Column("turningPageDirection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("hasMargin", new TableInfo.Column("hasMargin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("bgColor", new TableInfo.Column("bgColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("badgeMap", new TableInfo.Column("badgeMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("episodeNumber", new TableInfo.Column("episodeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("isAlive", new TableInfo.Column("isAlive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("bgm", new TableInfo.Column("bgm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("downloadDate", new TableInfo.Column("downloadDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("expireDate", new TableInfo.Column("expireDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("purchasedDateTime", new TableInfo.Column("purchasedDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("serialStartDateTime", new TableInfo.Column("serialStartDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("readable", new TableInfo.Column("readable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("seoId", new TableInfo.Column("seoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("useType", new TableInfo.Column("useType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("useTypeImageKey", new TableInfo.Column("useTypeImageKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("adult", new TableInfo.Column("adult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("ageLimit", new TableInfo.Column("ageLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("externalVideoFrom", new TableInfo.Column("externalVideoFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("externalVideoKey", new TableInfo.Column("externalVideoKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("externalVideoLocation", new TableInfo.Column("externalVideoLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // downloadStatus is the only nullable INTEGER status-like column in this table; it matches
        // the CREATE statement, which omits NOT NULL.
        _columnsDownloadedEpisodeTable.put("downloadStatus", new TableInfo.Column("downloadStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("fileCount", new TableInfo.Column("fileCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("aid", new TableInfo.Column("aid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("zid", new TableInfo.Column("zid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeTable.put("reserveDelete", new TableInfo.Column("reserveDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // userId is NOT NULL, matching the CREATE statement.
        _columnsDownloadedEpisodeTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadedEpisodeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadedEpisodeTable = new HashSet<TableInfo.Index>(1);
        _indicesDownloadedEpisodeTable.add(new TableInfo.Index("index_downloaded_episode_table_contentId_region_episodeId", false, Arrays.asList("contentId", "region", "episodeId")));
        final TableInfo _infoDownloadedEpisodeTable = new TableInfo("downloaded_episode_table", _columnsDownloadedEpisodeTable, _foreignKeysDownloadedEpisodeTable, _indicesDownloadedEpisodeTable);
        final TableInfo _existingDownloadedEpisodeTable = TableInfo.read(_db, "downloaded_episode_table");
        if (!_infoDownloadedEpisodeTable.equals(_existingDownloadedEpisodeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "downloaded_episode_table(com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisode).\n"
                  + " Expected:\n" + _infoDownloadedEpisodeTable + "\n"
                  + " Found:\n" + _existingDownloadedEpisodeTable);
        }
        // downloaded_episode_media_table has seven columns.
        final HashMap<String, TableInfo.Column> _columnsDownloadedEpisodeMediaTable = new HashMap<String, TableInfo.Column>(7);
        _columnsDownloadedEpisodeMediaTable.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeMediaTable.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // region has key position 1 and filePath position 2 even though region is declared third,
        // because positions follow the PRIMARY KEY(region, filePath) clause and not the order in
        // which columns are declared.
        _columnsDownloadedEpisodeMediaTable.put("region", new TableInfo.Column("region", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeMediaTable.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeMediaTable.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeMediaTable.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeMediaTable.put("folderPath", new TableInfo.Column("folderPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadedEpisodeMediaTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadedEpisodeMediaTable = new HashSet<TableInfo.Index>(1);
        // The index columns are listed as region, then episodeId, the same order as in CREATE
        // INDEX.
        _indicesDownloadedEpisodeMediaTable.add(new TableInfo.Index("index_downloaded_episode_media_table_region_episodeId", false, Arrays.asList("region", "episodeId")));
        final TableInfo _infoDownloadedEpisodeMediaTable = new TableInfo("downloaded_episode_media_table", _columnsDownloadedEpisodeMediaTable, _foreignKeysDownloadedEpisodeMediaTable, _indicesDownloadedEpisodeMediaTable);
        final TableInfo _existingDownloadedEpisodeMediaTable = TableInfo.read(_db, "downloaded_episode_media_table");
        if (!_infoDownloadedEpisodeMediaTable.equals(_existingDownloadedEpisodeMediaTable)) {
          return new RoomOpenHelper.ValidationResult(false, "downloaded_episode_media_table(com.jalvania.kakaowebtoon.localdb.entity.DbMediaFile).\n"
                  + " Expected:\n" + _infoDownloadedEpisodeMediaTable + "\n"
                  + " Found:\n" + _existingDownloadedEpisodeMediaTable);
        }
        // DbCollect has three columns and no index.
        final HashMap<String, TableInfo.Column> _columnsDbCollect = new HashMap<String, TableInfo.Column>(3);
        // contentId is declared TEXT and is the sole key column here, unlike the INTEGER contentId
        // columns in other tables.
        _columnsDbCollect.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCollect.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCollect.put("readTime", new TableInfo.Column("readTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbCollect = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 0 because DbCollect declares no index; an index on disk would cause a mismatch.
        final HashSet<TableInfo.Index> _indicesDbCollect = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbCollect = new TableInfo("DbCollect", _columnsDbCollect, _foreignKeysDbCollect, _indicesDbCollect);
        final TableInfo _existingDbCollect = TableInfo.read(_db, "DbCollect");
        if (!_infoDbCollect.equals(_existingDbCollect)) {
          return new RoomOpenHelper.ValidationResult(false, "DbCollect(com.jalvania.kakaowebtoon.localdb.entity.DbCollect).\n"
                  + " Expected:\n" + _infoDbCollect + "\n"
                  + " Found:\n" + _existingDbCollect);
        }
        // db_web_view has five columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDbWebViewData = new HashMap<String, TableInfo.Column>(5);
        _columnsDbWebViewData.put("refer", new TableInfo.Column("refer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbWebViewData.put("web_key", new TableInfo.Column("web_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbWebViewData.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // pKey is the single key column, so its position is 1.
        _columnsDbWebViewData.put("pKey", new TableInfo.Column("pKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbWebViewData.put("ext", new TableInfo.Column("ext", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbWebViewData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbWebViewData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbWebViewData = new TableInfo("db_web_view", _columnsDbWebViewData, _foreignKeysDbWebViewData, _indicesDbWebViewData);
        final TableInfo _existingDbWebViewData = TableInfo.read(_db, "db_web_view");
        if (!_infoDbWebViewData.equals(_existingDbWebViewData)) {
          return new RoomOpenHelper.ValidationResult(false, "db_web_view(com.jalvania.kakaowebtoon.localdb.entity.DbWebViewData).\n"
                  + " Expected:\n" + _infoDbWebViewData + "\n"
                  + " Found:\n" + _existingDbWebViewData);
        }
        // episode_image has nine columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsEpisodeImage = new HashMap<String, TableInfo.Column>(9);
        // contentId alone forms the key here, matching PRIMARY KEY(contentId).
        _columnsEpisodeImage.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeImage.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeImage.put("imageId", new TableInfo.Column("imageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeImage.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeImage.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeImage.put("aid", new TableInfo.Column("aid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeImage.put("zid", new TableInfo.Column("zid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeImage.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeImage.put("remoteUrl", new TableInfo.Column("remoteUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpisodeImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEpisodeImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEpisodeImage = new TableInfo("episode_image", _columnsEpisodeImage, _foreignKeysEpisodeImage, _indicesEpisodeImage);
        final TableInfo _existingEpisodeImage = TableInfo.read(_db, "episode_image");
        if (!_infoEpisodeImage.equals(_existingEpisodeImage)) {
          return new RoomOpenHelper.ValidationResult(false, "episode_image(com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeImage).\n"
                  + " Expected:\n" + _infoEpisodeImage + "\n"
                  + " Found:\n" + _existingEpisodeImage);
        }
        // Reached only when every one of the eight tables has matched its expected definition.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Called after migrations finish; no extra work is done here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "c09d8a5d3a8a2de0f918e000766cd4c1", "4daa402513fc6a5b52836c0c1f7110e2");
    // Passes the context, the database name and the callback built above into the helper
    // configuration; a null name gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration chooses the SQLite implementation, and the
    // callback above runs inside it when a connection is first opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that lets observers learn when any of this database's tables is written.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables created above exactly; a table left out here would never
    // trigger change notifications for its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "content_table","episode_table","search_recent_table","downloaded_episode_table","downloaded_episode_media_table","DbCollect","db_web_view","episode_image");
  }

  /**
   * Empties every table but keeps the schema and room_master_table, so the next open still passes
   * identity and schema validation.
   */
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the builder allowed main-thread queries, because
    // the deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    // Gets the writable connection from the open helper, which opens the database first if it is
    // not already open.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes run in a single transaction, so they commit together or, on failure,
      // none of them take effect.
      super.beginTransaction();
      // DELETE without a WHERE clause removes every row but leaves the table and its indices in
      // place.
      _db.execSQL("DELETE FROM `content_table`");
      _db.execSQL("DELETE FROM `episode_table`");
      _db.execSQL("DELETE FROM `search_recent_table`");
      _db.execSQL("DELETE FROM `downloaded_episode_table`");
      _db.execSQL("DELETE FROM `downloaded_episode_media_table`");
      _db.execSQL("DELETE FROM `DbCollect`");
      _db.execSQL("DELETE FROM `db_web_view`");
      _db.execSQL("DELETE FROM `episode_image`");
      // Marks the transaction to commit; if any delete throws, this step is skipped and
      // endTransaction rolls back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in the finally block so that the transaction is always closed, whether
      // it commits or rolls back.
      super.endTransaction();
      // A FULL checkpoint copies pending write-ahead log pages into the main database file; the
      // returned cursor is closed at once because only the side effect matters. This also runs
      // after a rolled-back delete, since it is inside the finally block.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so if a caller's outer transaction is still
      // open, the compaction is skipped.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file to give back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns one shared ContentEpisodeDaoImpl under the EpisodeDao type. The unlocked fast path
   * serves every call after the first; otherwise the method locks on this, checks the field again
   * and creates the DAO only if it is still null.
   */
  @Override
  public EpisodeDao getContentDao() {
    if (_contentDao != null) {
      return _contentDao;
    } else {
      synchronized(this) {
        // The second check is needed because another thread may have created the DAO while this
        // one waited for the lock.
        if(_contentDao == null) {
          _contentDao = new ContentEpisodeDaoImpl(this);
        }
        return _contentDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getContentDao, returning a SearchRecentDao typed as
   * RecentSearchDao; every getter locks on the same instance, so first-time creation of any two
   * DAOs is serialised.
   */
  @Override
  public RecentSearchDao getSearchRecentDao() {
    if (_searchRecentDao != null) {
      return _searchRecentDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that only one SearchRecentDao is ever built for this
        // database.
        if(_searchRecentDao == null) {
          _searchRecentDao = new SearchRecentDao(this);
        }
        return _searchRecentDao;
      }
    }
  }

  /**
   * Lazily builds a single DownloadedEpisodeDaoImpl bound to this database and caches it for all
   * later callers.
   */
  @Override
  public DownloadedEpisodeDao getDownloadEpisodeDao() {
    if (_downloadEpisodeDao != null) {
      return _downloadEpisodeDao;
    } else {
      synchronized(this) {
        // The re-check under the lock stops two racing threads from each creating their own
        // instance.
        if(_downloadEpisodeDao == null) {
          _downloadEpisodeDao = new DownloadedEpisodeDaoImpl(this);
        }
        return _downloadEpisodeDao;
      }
    }
  }

  /**
   * Returns the cached EpisodeMediaDao under the DownloadedMediaDao type, creating it on the first
   * call using the same locking scheme.
   */
  @Override
  public DownloadedMediaDao getDownloadMediaFileDao() {
    if (_downloadMediaFileDao != null) {
      return _downloadMediaFileDao;
    } else {
      synchronized(this) {
        // Null only on the first call; later calls take the unlocked path above.
        if(_downloadMediaFileDao == null) {
          _downloadMediaFileDao = new EpisodeMediaDao(this);
        }
        return _downloadMediaFileDao;
      }
    }
  }

  /**
   * Lazily builds and caches a CollectDao2 as the CollectDao for this database.
   */
  @Override
  public CollectDao getCollectDao() {
    if (_collectDao != null) {
      return _collectDao;
    } else {
      synchronized(this) {
        // Re-checked while holding the lock, so one instance is shared by all threads.
        if(_collectDao == null) {
          _collectDao = new CollectDao2(this);
        }
        return _collectDao;
      }
    }
  }

  /**
   * Lazily builds and caches a WebViewDataDao_Impl as the WebViewDao; like the other getters, it
   * never returns null once construction succeeds.
   */
  @Override
  public WebViewDao getWebViewDao() {
    if (_webViewDao != null) {
      return _webViewDao;
    } else {
      synchronized(this) {
        // If the constructor throws, the field stays null and the next call tries again.
        if(_webViewDao == null) {
          _webViewDao = new WebViewDataDao_Impl(this);
        }
        return _webViewDao;
      }
    }
  }
}
