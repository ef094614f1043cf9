/*
 * Stores and reads DbCollect rows (contentId, userId, readTime) in the DbCollect table through a
 * RoomDatabase. The constructor builds three statement adapters once. The insert, update and
 * delete methods each run one of those adapters inside their own transaction. getAll and
 * getCollect run plain SELECT queries and map each cursor row into a new DbCollect. Writes match
 * rows by contentId alone, while getCollect matches on contentId and userId together.
 */
package localdb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvania.kakaowebtoon.localdb.entity.DbCollect;

import java.util.ArrayList;
import java.util.List;

public final class CollectDao2 implements CollectDao {
  /**
   * Database shared by every adapter and query in this class; all transactions and cursors come
   * from it.
   */
  private final RoomDatabase database;

  /**
   * Binds contentId, userId and readTime in that order; a row that conflicts with an existing one
   * replaces it rather than failing.
   */
  private final EntityInsertionAdapter<DbCollect> insertAdapter;

  /**
   * Matches rows by contentId only, so deleting one DbCollect removes every row with that
   * contentId, whatever its userId.
   */
  private final EntityDeletionOrUpdateAdapter<DbCollect> deleteAdapter;

  /**
   * Binds the entity's contentId twice, once as the new value and once as the WHERE key, so an
   * update can change userId and readTime but cannot move a row to another contentId.
   */
  private final EntityDeletionOrUpdateAdapter<DbCollect> updateAdapter;

  public CollectDao2(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<DbCollect>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DbCollect` (`contentId`,`userId`,`readTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbCollect value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getReadTime());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<DbCollect>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DbCollect` WHERE `contentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbCollect value) {
        // A null contentId is bound as SQL NULL, and `contentId = NULL` matches no row in SQLite,
        // so deleting or updating such an entity affects 0 rows.
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbCollect>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DbCollect` SET `contentId` = ?,`userId` = ?,`readTime` = ? WHERE `contentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbCollect value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getReadTime());
        if (value.getContentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentId());
        }
      }
    };
  }

  @Override
  public int delete(final DbCollect dbCollect) {
    // Throws when called from inside a suspending transaction, so this blocking call cannot run
    // there.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 if no row has this contentId.
      final int _result = deleteAdapter.handle(dbCollect);
      // Marking success before endTransaction makes it commit; if handle throws, this step is
      // skipped and endTransaction rolls back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insert(final DbCollect dbCollect) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row, also when it replaced a conflicting one.
      final long _result = insertAdapter.insertAndReturnId(dbCollect);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int update(final DbCollect dbCollect) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the count of rows updated; OR ABORT makes a constraint violation throw, which
      // skips setTransactionSuccessful and rolls back.
      final int _result = updateAdapter.handle(dbCollect);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<DbCollect> getAll() {
    final String _sql = "SELECT * FROM dbcollect";
    // Takes a pooled query object with zero bound arguments; the finally block hands it back with
    // release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are looked up by name, and a missing one throws before any row is read.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<DbCollect> _result = new ArrayList<DbCollect>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DbCollect _item;
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final long _tmpReadTime;
        _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        _item = new DbCollect(_tmpContentId,_tmpUserId,_tmpReadTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DbCollect getCollect(final String contentId, final String userId) {
    // Comparisons use `=`, so a null contentId or userId bound below matches no row and the method
    // returns null.
    final String _sql = "SELECT * FROM dbcollect WHERE contentId=? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
      final DbCollect _result;
      // Only the first matching row is read; for example, if two rows share contentId "a" and
      // userId "u", the second one is ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final long _tmpReadTime;
        _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        _result = new DbCollect(_tmpContentId,_tmpUserId,_tmpReadTime);
      } else {
        // When nothing matches, the method returns null rather than throwing, so callers must
        // check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
