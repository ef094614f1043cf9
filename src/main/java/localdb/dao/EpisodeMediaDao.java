/*
 * Persists and deletes records of downloaded episode images in downloaded_episode_media_table
 * through a RoomDatabase. The constructor prepares entity adapters for insert, update and delete,
 * plus four shared DELETE statements. Methods acquire one of those statements, bind it, execute it
 * inside a transaction and release it. Deletes by episode and region, by content and region, and
 * by folder path each come in a blocking form and in an RxJava Single form that does the same work
 * on subscription. Reads return one episode's images for a region, ordered by filePath, also in
 * both forms. Entity-level delete and update find a row by region and filePath.
 */
package localdb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvania.kakaowebtoon.localdb.entity.DownloadedEpisodeMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

public final class EpisodeMediaDao implements DownloadedMediaDao {
    /**
     * Database shared by every adapter and statement here; each write opens and ends its own
     * transaction on it.
     */
    private final RoomDatabase database;

    /**
     * Binds all seven columns, with imageHeight at position 4 and imageWidth at 5; a conflicting
     * row is replaced.
     */
    private final EntityInsertionAdapter<DownloadedEpisodeMedia> insertAdapter;

    /**
     * Deletes rows by region plus filePath; contentId and episodeId play no part in the match.
     */
    private final EntityDeletionOrUpdateAdapter<DownloadedEpisodeMedia> deleteAdapter;
    /**
     * Writes all seven columns and then binds region and filePath again as the WHERE key. Because
     * both the new values and the key come from the same object, this path cannot change region or
     * filePath, only the other five columns.
     */
    private final EntityDeletionOrUpdateAdapter<DownloadedEpisodeMedia> updateAdapter;


    /**
     * Deletes every row of one episodeId in one region; used by deleteEpisodeMediaFiles and
     * deleteEpisodeMediaFilesSync.
     */
    private final SharedSQLiteStatement deleteFolderRegionStatement;

    /**
     * Deletes rows whose folderPath equals the argument exactly; used by the two ByPath methods.
     */
    private final SharedSQLiteStatement deleteFolderStatement;

    /**
     * Deletes one contentId's rows in one region; used by the two ByContent methods.
     */
    private final SharedSQLiteStatement deleteContentRegionStatement;

    /**
     * Deletes every row of the table; used here only by clearDownloadMediaFiles.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public EpisodeMediaDao(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<DownloadedEpisodeMedia>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `downloaded_episode_media_table` (`contentId`,`episodeId`,`region`,`imageHeight`,`imageWidth`,`filePath`,`folderPath`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadedEpisodeMedia value) {
              // contentId and episodeId are primitive longs, so they are bound with no null check;
              // region, filePath and folderPath can be null and are then bound as SQL NULL.
              stmt.bindLong(1, value.getContentId());
              stmt.bindLong(2, value.getEpisodeId());
              if (value.getRegion() == null) {
                stmt.bindNull(3);
              } else {
                stmt.bindString(3, value.getRegion());
              }
              stmt.bindLong(4, value.getImageHeight());
              stmt.bindLong(5, value.getImageWidth());
              if (value.getFilePath() == null) {
                stmt.bindNull(6);
              } else {
                stmt.bindString(6, value.getFilePath());
              }
              if (value.getFolderPath() == null) {
                stmt.bindNull(7);
              } else {
                stmt.bindString(7, value.getFolderPath());
              }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<DownloadedEpisodeMedia>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `downloaded_episode_media_table` WHERE `region` = ? AND `filePath` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadedEpisodeMedia value) {
              // A null region or filePath is bound as NULL, and `= NULL` never matches in SQLite,
              // so deleting such an entity removes nothing and returns 0.
              if (value.getRegion() == null) {
                stmt.bindNull(1);
              } else {
                stmt.bindString(1, value.getRegion());
              }
              if (value.getFilePath() == null) {
                stmt.bindNull(2);
              } else {
                stmt.bindString(2, value.getFilePath());
              }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DownloadedEpisodeMedia>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `downloaded_episode_media_table` SET `contentId` = ?,`episodeId` = ?,`region` = ?,`imageHeight` = ?,`imageWidth` = ?,`filePath` = ?,`folderPath` = ? WHERE `region` = ? AND `filePath` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadedEpisodeMedia value) {
              stmt.bindLong(1, value.getContentId());
              stmt.bindLong(2, value.getEpisodeId());
              if (value.getRegion() == null) {
                stmt.bindNull(3);
              } else {
                stmt.bindString(3, value.getRegion());
              }
              stmt.bindLong(4, value.getImageHeight());
              stmt.bindLong(5, value.getImageWidth());
              if (value.getFilePath() == null) {
                stmt.bindNull(6);
              } else {
                stmt.bindString(6, value.getFilePath());
              }
              if (value.getFolderPath() == null) {
                stmt.bindNull(7);
              } else {
                stmt.bindString(7, value.getFolderPath());
              }
              // Positions 8 and 9 repeat the values bound at 3 and 6; they locate the row to
              // overwrite.
              if (value.getRegion() == null) {
                stmt.bindNull(8);
              } else {
                stmt.bindString(8, value.getRegion());
              }
              if (value.getFilePath() == null) {
                stmt.bindNull(9);
              } else {
                stmt.bindString(9, value.getFilePath());
              }
            }
        };
        this.deleteFolderRegionStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM downloaded_episode_media_table WHERE episodeId = ? AND region = ?";
                return _query;
            }
        };
        this.deleteFolderStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM downloaded_episode_media_table WHERE folderPath = ?";
                return _query;
            }
        };
        this.deleteContentRegionStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM downloaded_episode_media_table WHERE contentId = ? AND region = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM downloaded_episode_media_table";
                return _query;
            }
        };
    }

    @Override
    public int clearDownloadMediaFiles() {
        database.assertNotSuspendingTransaction();
        // Acquires the shared compiled statement. The finally block ends the transaction first and
        // then releases the statement, so it is returned even when execution throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // Returns the number of rows deleted, for example 0 on an already empty table.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public Single<Integer> deleteEpisodeMediaFiles(final long episodeId, final String region) {
        // The work is wrapped in a Callable, so nothing touches the database until the Single is
        // subscribed. Each subscription deletes again and emits a fresh count. No
        // suspending-transaction check runs here, and the delete runs on whatever thread
        // subscribes.
        Callable<Integer> result = new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteFolderRegionStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, episodeId);
                _argIndex = 2;
                if (region == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, region);
                }
                database.beginTransaction();
                try {
                    // executeUpdateDelete returns an int, which is boxed here into the Integer the
                    // Single emits.
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    deleteFolderRegionStatement.release(_stmt);
                }
            }
        };
        // Single.fromCallable emits the returned count, or signals an error if the callable
        // throws, for example after a rollback.
        return Single.fromCallable(result);
    }

    @Override
    public Single<Integer> deleteEpisodeMediaFilesByContent(final long contentId, final String region) {
        // Follows the same pattern as deleteEpisodeMediaFiles but is keyed by contentId, so it
        // clears every episode of that content in the region in one statement.
        Callable<Integer> result = new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteContentRegionStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, contentId);
                _argIndex = 2;
                // A null region binds NULL, which matches no row, so the emitted count is 0.
                if (region == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, region);
                }
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    deleteContentRegionStatement.release(_stmt);
                }
            }
        };
        return Single.fromCallable(result);
    }

    @Override
    public int deleteEpisodeMediaFilesByContentSync(final long contentId, final String region) {
        // Blocking form of deleteEpisodeMediaFilesByContent: it binds and runs the same shared
        // statement on the calling thread and returns the deleted count directly.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteContentRegionStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contentId);
        _argIndex = 2;
        if (region == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, region);
        }
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            deleteContentRegionStatement.release(_stmt);
        }
    }

    @Override
    public Single<Integer> deleteEpisodeMediaFilesByPath(final String path) {
        // Deferred delete by exact folderPath string. Paths that differ only by a trailing
        // separator, such as "a/b" and "a/b/", are different keys and match different rows.
        Callable<Integer> result = new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteFolderStatement.acquire();
                int _argIndex = 1;
                // A null path binds NULL, which matches no row, so the emitted count is 0.
                if (path == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, path);
                }
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    deleteFolderStatement.release(_stmt);
                }
            }
        };
        return Single.fromCallable(result);
    }

    @Override
    public int deleteEpisodeMediaFilesByPathSync(final String path) {
        // Blocking form of deleteEpisodeMediaFilesByPath; it shares deleteFolderStatement with it,
        // and each method acquires and releases the statement around its own execution.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteFolderStatement.acquire();
        int _argIndex = 1;
        if (path == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, path);
        }
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            deleteFolderStatement.release(_stmt);
        }
    }

    @Override
    public int deleteEpisodeMediaFilesSync(final long episodeId, final String region) {
        // Blocking form of deleteEpisodeMediaFiles; it runs the episodeId-and-region delete on the
        // calling thread.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteFolderRegionStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, episodeId);
        _argIndex = 2;
        if (region == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, region);
        }
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            deleteFolderRegionStatement.release(_stmt);
        }
    }

    @Override
    public int delete(final DownloadedEpisodeMedia media) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Removes rows whose region and filePath match the entity and returns how many went;
            // the other fields of the entity are not compared.
            final int _result = deleteAdapter.handle(media);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insert(final DownloadedEpisodeMedia media) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the row id of the inserted row, also when INSERT OR REPLACE replaced a
            // conflicting one.
            final long _result = insertAdapter.insertAndReturnId(media);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(final DownloadedEpisodeMedia media) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the count of rows matched by region and filePath; OR ABORT turns a
            // constraint violation into an exception and a rollback.
            final int _result = updateAdapter.handle(media);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }
  /**
   * episodeId 의 region 에 해당하는 다운로딩된 미디어(이미지)들을 filePath 순서대로 selection 한다.
   *
   * @return episodeId 의 region 에 해당하는 다운로딩된 미디어(이미지)들
   */
  @Override
  public Single<List<DownloadedEpisodeMedia>> selectDownloadedEpisodes(final long episodeId, final String region) {
    // The SQL lists imageWidth before imageHeight, but values are read below by column name, so
    // this order does not affect the mapping.
    final String _sql = "SELECT contentId, episodeId, region, imageWidth, imageHeight, filePath, folderPath FROM downloaded_episode_media_table WHERE episodeId = ? AND region = ? ORDER BY filePath ASC";
    // Arguments are bound now, at call time, so every later subscription queries the same
    // episodeId and region.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    _argIndex = 2;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    // RxRoom.createSingle runs the callable on each subscription and emits the list; when nothing
    // matches, that list is empty.
    return RxRoom.createSingle(new Callable<List<DownloadedEpisodeMedia>>() {
      @Override
      public List<DownloadedEpisodeMedia> call() throws Exception {
        // Runs when the Single is subscribed, not when this method is called, so no
        // suspending-transaction assertion is made on the caller's thread.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
          final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "folderPath");
          final List<DownloadedEpisodeMedia> _result = new ArrayList<DownloadedEpisodeMedia>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadedEpisodeMedia _item;
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final long _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getLong(_cursorIndexOfEpisodeId);
            final String _tmpRegion;
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            final int _tmpImageWidth;
            _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
            final int _tmpImageHeight;
            _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpFolderPath;
            _tmpFolderPath = _cursor.getString(_cursorIndexOfFolderPath);
            // The constructor takes height before width. For example, a row with imageWidth 720
            // and imageHeight 1280 is built as (contentId, episodeId, region, 1280, 720, ...),
            // following the name-based indexes rather than the SELECT order.
            _item = new DownloadedEpisodeMedia(_tmpContentId,_tmpEpisodeId,_tmpRegion,_tmpImageHeight,_tmpImageWidth,_tmpFilePath,_tmpFolderPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays bound so a later
          // subscription can run it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when the callable is garbage collected, because it
        // must outlive every query run made through the Single.
        _statement.release();
      }
    });
  }

  /**
   * episodeId 의 region 에 해당하는 다운로딩된 미디어(이미지)들을 filePath 순서대로 selection 한다.
   *
   * @return episodeId 의 region 에 해당하는 다운로딩된 미디어(이미지)들
   */
  @Override
  public List<DownloadedEpisodeMedia> selectDownloadedEpisodesSync(final long episodeId, final String region) {
    // ORDER BY filePath compares text character by character, so "10.jpg" sorts before "2.jpg".
    final String _sql = "SELECT contentId, episodeId, region, imageWidth, imageHeight, filePath, folderPath FROM downloaded_episode_media_table WHERE episodeId = ? AND region = ? ORDER BY filePath ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    _argIndex = 2;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    // In this blocking form, the assertion, the query and the row mapping all run on the caller's
    // thread.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "folderPath");
      // Presized to the row count; no matching rows give an empty list, not null.
      final List<DownloadedEpisodeMedia> _result = new ArrayList<DownloadedEpisodeMedia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadedEpisodeMedia _item;
        final long _tmpContentId;
        _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
        final long _tmpEpisodeId;
        _tmpEpisodeId = _cursor.getLong(_cursorIndexOfEpisodeId);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        final int _tmpImageWidth;
        _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
        final int _tmpImageHeight;
        _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final String _tmpFolderPath;
        _tmpFolderPath = _cursor.getString(_cursorIndexOfFolderPath);
        _item = new DownloadedEpisodeMedia(_tmpContentId,_tmpEpisodeId,_tmpRegion,_tmpImageHeight,_tmpImageWidth,_tmpFilePath,_tmpFolderPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Unlike the Single form, this statement is used once, so it is released right after the
      // cursor closes.
      _cursor.close();
      _statement.release();
    }
  }
}
