/*
 * Room data access for the recent-search table. The constructor builds one adapter or shared
 * statement for each SQL text, holding that SQL and how a SearchRecent binds into it, and the
 * public methods run them. The plain methods run on the calling thread, inside a transaction that
 * rolls back if a statement throws. The Single methods wrap the same work in a callable that runs
 * only when subscribed. selectAll returns the rows newest first.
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

import com.jalvania.kakaowebtoon.localdb.entity.SearchRecent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Room data access for search_recent_table, in the form of the other DAO classes of this package.
 * An id of 0 binds NULL, so SQLite assigns the next id; a repeated keyword replaces its row.
 */
public final class SearchRecentDao implements RecentSearchDao {
  /**
   * The database that every statement runs against. Each write begins and ends its transaction on
   * it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchRecent> __insertionAdapterOfSearchRecent;

  private final EntityDeletionOrUpdateAdapter<SearchRecent> __deletionAdapterOfSearchRecent;

  private final EntityDeletionOrUpdateAdapter<SearchRecent> __updateAdapterOfSearchRecent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchRecentDao(RoomDatabase __db) {
    this.__db = __db;
    // Parameters bind in the order of the column list: 1 is id, 2 is keyword, 3 is createDate.
    this.__insertionAdapterOfSearchRecent = new EntityInsertionAdapter<SearchRecent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `search_recent_table` (`id`,`keyword`,`createDate`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchRecent value) {
        stmt.bindLong(1, value.getId());
        // A null keyword is bound as SQL NULL, so bindString is never given null.
        if (value.getKeyword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyword());
        }
        stmt.bindLong(3, value.getCreated());
      }
    };
    // The delete matches on id alone, so the keyword and date of the passed entity do not matter.
    // handle returns the number of rows removed, 0 when no row has that id.
    this.__deletionAdapterOfSearchRecent = new EntityDeletionOrUpdateAdapter<SearchRecent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `search_recent_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchRecent value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Parameter 4 repeats the id for the WHERE clause, so an entity updates the row with its own
    // id. With OR ABORT, a constraint violation throws, and update ends its transaction without
    // success.
    this.__updateAdapterOfSearchRecent = new EntityDeletionOrUpdateAdapter<SearchRecent>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `search_recent_table` SET `id` = ?,`keyword` = ?,`createDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchRecent value) {
        stmt.bindLong(1, value.getId());
        if (value.getKeyword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyword());
        }
        stmt.bindLong(3, value.getCreated());
        stmt.bindLong(4, value.getId());
      }
    };
    // The shared statement is compiled once and reused. deleteAll acquires it and releases it
    // around each run.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_recent_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SearchRecent recent) {
    // Room's check that this blocking call is not made inside a suspending transaction. The Single
    // paths skip it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that was written. For an entity whose id is 0, this is the id SQLite
      // chose, 1 on an empty table.
      final long _result = __insertionAdapterOfSearchRecent.insertAndReturnId(recent);
      // If the insert throws, this line is skipped, and endTransaction in the finally block rolls
      // the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Long> insertSingle(final SearchRecent recent) {
    // Nothing touches the database until the Single is subscribed. Each subscription runs the
    // insert again.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSearchRecent.insertAndReturnId(recent);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public int update(final SearchRecent recent) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row with that id exists, 0 otherwise.
      _total += __updateAdapterOfSearchRecent.handle(recent);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final SearchRecent recent) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfSearchRecent.handle(recent);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> deleteSingle(final SearchRecent recent) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfSearchRecent.handle(recent);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<SearchRecent>> selectAll() {
    final String _sql = "SELECT * FROM search_recent_table ORDER BY createDate DESC";
    // The query has no arguments. The pooled statement is released in finalize and not in call,
    // because the Single may run call once for each subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<SearchRecent>>() {
      @Override
      public List<SearchRecent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column throws here instead of giving an index of -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          // An empty table gives an empty list, which is emitted as a normal value.
          final List<SearchRecent> _result = new ArrayList<SearchRecent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchRecent _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _item = new SearchRecent(_tmpId,_tmpKeyword,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteAll() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction starts. It is released in finally,
        // after endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The result is the number of rows deleted, 0 on an empty table.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }
}
