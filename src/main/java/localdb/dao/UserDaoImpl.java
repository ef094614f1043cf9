/*
 * Stores DbUser records in the SQLite table user_table through Room and reads them back. The
 * constructor builds four reusable statements on the shared RoomDatabase: an insert-or-replace, a
 * delete by id, a full-row update by id, and a statement that overwrites the stored access token.
 * The public methods run these statements inside a transaction. getLoginUser, logout and
 * updateLoginUser return RxJava Singles that do nothing until subscribed, while delete, insert and
 * update run at once on the calling thread. Writing and reading handle the same 25 columns in the
 * same order, and four boolean flags pass through LocalDbTypeConverters in both directions.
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

import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters;
import com.jalvania.kakaowebtoon.localdb.entity.DbUser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

public final class UserDaoImpl implements UserDao {
  /**
   * Database shared by every statement here; it opens the transactions that wrap each write and
   * runs the query in getLoginUser.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance serves phoneChangeAllowed, isAdult, isChild and identityVerified, using
   * toInt when binding and toBoolean when reading, so the two methods must stay each other's
   * inverse or a flag changes on a round trip.
   */
  private final LocalDbTypeConverters __converter = new LocalDbTypeConverters();

  /**
   * Shared by insert and updateLoginUser; insertAndReturnId runs the INSERT OR REPLACE and returns
   * the SQLite row id of the row written.
   */
  private final EntityInsertionAdapter<DbUser> __insertionAdapterOfDbUser;

  /**
   * Deletes match on id alone, so only the id of the DbUser passed in affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<DbUser> __deletionAdapterOfDbUser;

  /**
   * Rewrites every column of the row whose id equals the DbUser's id; the reported count is zero
   * when no such row exists.
   */
  private final EntityDeletionOrUpdateAdapter<DbUser> __updateAdapterOfDbUser;

  /**
   * A SharedSQLiteStatement compiles its SQL once and hands out the same statement again when it
   * is free, so each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAccessToken;

  /**
   * The adapters and the shared statement only hold their SQL here and compile it on first use.
   */
  public UserDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbUser = new EntityInsertionAdapter<DbUser>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a user whose key already exists replaces the old row instead
        // of failing, so insert also acts as an upsert. Placeholder n receives the value bound at
        // index n in bind below, following the column order listed here.
        return "INSERT OR REPLACE INTO `user_table` (`id`,`uid`,`csId`,`accessToken`,`email`,`created`,`deviceRegisterLimit`,`deviceRemoveLimitPerMonth`,`joinMethod`,`language`,`loginMethod`,`providerId`,`loginMethodInfos`,`phoneChangeAllowed`,`redeemCode`,`region`,`sessions`,`termVersion`,`userNick`,`userProfileUrl`,`userStatus`,`birthDate`,`isAdult`,`isChild`,`identityVerified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbUser value) {
        // Binding indexes are 1-based and follow the column list, from id at 1 to identityVerified
        // at 25. id is a primitive long and is always bound.
        stmt.bindLong(1, value.getId());
        // Nullable strings bind SQL NULL explicitly instead of passing null to bindString, and the
        // same pattern repeats for each text column below.
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getCsId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCsId());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccessToken());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreated());
        }
        // The two device limits are primitives, so they have no null branch and are bound directly
        // as longs.
        stmt.bindLong(7, value.getDeviceRegisterLimit());
        stmt.bindLong(8, value.getDeviceRemoveLimitPerMonth());
        if (value.getJoinMethod() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getJoinMethod());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLanguage());
        }
        if (value.getLoginMethod() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLoginMethod());
        }
        if (value.getProviderId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProviderId());
        }
        if (value.getLoginMethodInfos() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLoginMethodInfos());
        }
        // The flag is stored as an integer through the converter. getLoginUser reverses this with
        // toBoolean on the phoneChangeAllowed column.
        final int _tmp;
        _tmp = __converter.toInt(value.getPhoneChangeAllowed());
        stmt.bindLong(14, _tmp);
        if (value.getRedeemCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRedeemCode());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRegion());
        }
        if (value.getSessions() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSessions());
        }
        stmt.bindLong(18, value.getTermVersion());
        if (value.getUserNick() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserNick());
        }
        if (value.getUserProfileUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserProfileUrl());
        }
        if (value.getUserStatus() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserStatus());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBirthDate());
        }
        final int _tmp_1;
        // isAdult, isChild and identityVerified get the same conversion and fill indexes 23, 24
        // and 25.
        _tmp_1 = __converter.toInt(value.isAdult());
        stmt.bindLong(23, _tmp_1);
        final int _tmp_2;
        _tmp_2 = __converter.toInt(value.isChild());
        stmt.bindLong(24, _tmp_2);
        final int _tmp_3;
        _tmp_3 = __converter.toInt(value.getIdentityVerified());
        stmt.bindLong(25, _tmp_3);
      }
    };
    this.__deletionAdapterOfDbUser = new EntityDeletionOrUpdateAdapter<DbUser>(__db) {
      @Override
      public String createQuery() {
        // The only binding is id at index 1, taken from the entity passed to handle.
        return "DELETE FROM `user_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbUser value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDbUser = new EntityDeletionOrUpdateAdapter<DbUser>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw, and endTransaction
        // in update then rolls back. SET also writes id, bound to the same value as the WHERE id,
        // so the key never changes.
        return "UPDATE OR ABORT `user_table` SET `id` = ?,`uid` = ?,`csId` = ?,`accessToken` = ?,`email` = ?,`created` = ?,`deviceRegisterLimit` = ?,`deviceRemoveLimitPerMonth` = ?,`joinMethod` = ?,`language` = ?,`loginMethod` = ?,`providerId` = ?,`loginMethodInfos` = ?,`phoneChangeAllowed` = ?,`redeemCode` = ?,`region` = ?,`sessions` = ?,`termVersion` = ?,`userNick` = ?,`userProfileUrl` = ?,`userStatus` = ?,`birthDate` = ?,`isAdult` = ?,`isChild` = ?,`identityVerified` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbUser value) {
        // Indexes 1 to 25 mirror the insert binding exactly, so a column change has to be made in
        // both adapters and in getLoginUser.
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getCsId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCsId());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccessToken());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreated());
        }
        stmt.bindLong(7, value.getDeviceRegisterLimit());
        stmt.bindLong(8, value.getDeviceRemoveLimitPerMonth());
        if (value.getJoinMethod() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getJoinMethod());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLanguage());
        }
        if (value.getLoginMethod() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLoginMethod());
        }
        if (value.getProviderId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProviderId());
        }
        if (value.getLoginMethodInfos() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLoginMethodInfos());
        }
        final int _tmp;
        _tmp = __converter.toInt(value.getPhoneChangeAllowed());
        stmt.bindLong(14, _tmp);
        if (value.getRedeemCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRedeemCode());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRegion());
        }
        if (value.getSessions() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSessions());
        }
        stmt.bindLong(18, value.getTermVersion());
        if (value.getUserNick() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserNick());
        }
        if (value.getUserProfileUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserProfileUrl());
        }
        if (value.getUserStatus() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserStatus());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBirthDate());
        }
        final int _tmp_1;
        _tmp_1 = __converter.toInt(value.isAdult());
        stmt.bindLong(23, _tmp_1);
        final int _tmp_2;
        _tmp_2 = __converter.toInt(value.isChild());
        stmt.bindLong(24, _tmp_2);
        final int _tmp_3;
        _tmp_3 = __converter.toInt(value.getIdentityVerified());
        stmt.bindLong(25, _tmp_3);
        // Index 26 is the WHERE placeholder and reuses getId(), so an update can only target the
        // row that already holds this id.
        stmt.bindLong(26, value.getId());
      }
    };
    this.__preparedStmtOfClearAccessToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so accessToken is overwritten in every row of user_table, not
        // just one user's row.
        final String _query = "UPDATE user_table SET accessToken = ''";
        return _query;
      }
    };
  }

  @Override
  public Single<List<DbUser>> getLoginUser() {
    // LIMIT 1 without ORDER BY leaves the choice of row to SQLite. The list holds at most one user
    // and is empty when the table is empty.
    final String _sql = "SELECT * FROM user_table LIMIT 1";
    // The query takes no arguments, hence 0. The RoomSQLiteQuery comes from Room's pool and goes
    // back only in finalize below, so every subscription to the returned Single reuses this
    // statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable on each subscription and emits an error if it returns null.
    // Because this callable always returns a list, an empty table yields an empty list rather than
    // an error.
    return RxRoom.createSingle(new Callable<List<DbUser>>() {
      @Override
      public List<DbUser> call() throws Exception {
        // false means the cursor is not first copied into memory, and null means no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once, before the loop. getColumnIndexOrThrow throws if a
          // named column is missing, and that error fails the Single.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCsId = CursorUtil.getColumnIndexOrThrow(_cursor, "csId");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDeviceRegisterLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRegisterLimit");
          final int _cursorIndexOfDeviceRemoveLimitPerMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRemoveLimitPerMonth");
          final int _cursorIndexOfJoinMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "joinMethod");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfLoginMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "loginMethod");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfLoginMethodInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "loginMethodInfos");
          final int _cursorIndexOfPhoneChangeAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneChangeAllowed");
          final int _cursorIndexOfRedeemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemCode");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "sessions");
          final int _cursorIndexOfTermVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "termVersion");
          final int _cursorIndexOfUserNick = CursorUtil.getColumnIndexOrThrow(_cursor, "userNick");
          final int _cursorIndexOfUserProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfileUrl");
          final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userStatus");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdult");
          final int _cursorIndexOfIsChild = CursorUtil.getColumnIndexOrThrow(_cursor, "isChild");
          final int _cursorIndexOfIdentityVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "identityVerified");
          // getCount sizes the list up front; because of LIMIT 1 the size is 0 or 1.
          final List<DbUser> _result = new ArrayList<DbUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbUser _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUid;
            // Text columns check isNull first so that SQL NULL becomes a Java null, matching the
            // explicit bindNull on the write side.
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpCsId;
            if (_cursor.isNull(_cursorIndexOfCsId)) {
              _tmpCsId = null;
            } else {
              _tmpCsId = _cursor.getString(_cursorIndexOfCsId);
            }
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final int _tmpDeviceRegisterLimit;
            // Integer columns have no null check because they fill primitive DbUser fields, which
            // the adapters always bind.
            _tmpDeviceRegisterLimit = _cursor.getInt(_cursorIndexOfDeviceRegisterLimit);
            final int _tmpDeviceRemoveLimitPerMonth;
            _tmpDeviceRemoveLimitPerMonth = _cursor.getInt(_cursorIndexOfDeviceRemoveLimitPerMonth);
            final String _tmpJoinMethod;
            if (_cursor.isNull(_cursorIndexOfJoinMethod)) {
              _tmpJoinMethod = null;
            } else {
              _tmpJoinMethod = _cursor.getString(_cursorIndexOfJoinMethod);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpLoginMethod;
            if (_cursor.isNull(_cursorIndexOfLoginMethod)) {
              _tmpLoginMethod = null;
            } else {
              _tmpLoginMethod = _cursor.getString(_cursorIndexOfLoginMethod);
            }
            final String _tmpProviderId;
            if (_cursor.isNull(_cursorIndexOfProviderId)) {
              _tmpProviderId = null;
            } else {
              _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
            }
            final String _tmpLoginMethodInfos;
            if (_cursor.isNull(_cursorIndexOfLoginMethodInfos)) {
              _tmpLoginMethodInfos = null;
            } else {
              _tmpLoginMethodInfos = _cursor.getString(_cursorIndexOfLoginMethodInfos);
            }
            final boolean _tmpPhoneChangeAllowed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPhoneChangeAllowed);
            // toBoolean turns the stored integer back into the flag that toInt wrote in the
            // adapters.
            _tmpPhoneChangeAllowed = __converter.toBoolean(_tmp);
            final String _tmpRedeemCode;
            if (_cursor.isNull(_cursorIndexOfRedeemCode)) {
              _tmpRedeemCode = null;
            } else {
              _tmpRedeemCode = _cursor.getString(_cursorIndexOfRedeemCode);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpSessions;
            if (_cursor.isNull(_cursorIndexOfSessions)) {
              _tmpSessions = null;
            } else {
              _tmpSessions = _cursor.getString(_cursorIndexOfSessions);
            }
            final int _tmpTermVersion;
            _tmpTermVersion = _cursor.getInt(_cursorIndexOfTermVersion);
            final String _tmpUserNick;
            if (_cursor.isNull(_cursorIndexOfUserNick)) {
              _tmpUserNick = null;
            } else {
              _tmpUserNick = _cursor.getString(_cursorIndexOfUserNick);
            }
            final String _tmpUserProfileUrl;
            if (_cursor.isNull(_cursorIndexOfUserProfileUrl)) {
              _tmpUserProfileUrl = null;
            } else {
              _tmpUserProfileUrl = _cursor.getString(_cursorIndexOfUserProfileUrl);
            }
            final String _tmpUserStatus;
            if (_cursor.isNull(_cursorIndexOfUserStatus)) {
              _tmpUserStatus = null;
            } else {
              _tmpUserStatus = _cursor.getString(_cursorIndexOfUserStatus);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final boolean _tmpIsAdult;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIsAdult = __converter.toBoolean(_tmp_1);
            final boolean _tmpIsChild;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChild);
            _tmpIsChild = __converter.toBoolean(_tmp_2);
            final boolean _tmpIdentityVerified;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIdentityVerified);
            _tmpIdentityVerified = __converter.toBoolean(_tmp_3);
            // Arguments are positional and follow the insert column order. Swapping two of the
            // same type, such as two Strings, would compile and silently exchange their values.
            _item = new DbUser(_tmpId,_tmpUid,_tmpCsId,_tmpAccessToken,_tmpEmail,_tmpCreated,_tmpDeviceRegisterLimit,_tmpDeviceRemoveLimitPerMonth,_tmpJoinMethod,_tmpLanguage,_tmpLoginMethod,_tmpProviderId,_tmpLoginMethodInfos,_tmpPhoneChangeAllowed,_tmpRedeemCode,_tmpRegion,_tmpSessions,_tmpTermVersion,_tmpUserNick,_tmpUserProfileUrl,_tmpUserStatus,_tmpBirthDate,_tmpIsAdult,_tmpIsChild,_tmpIdentityVerified);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when a column read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable object is garbage collected, which
        // keeps it valid for repeated subscriptions.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> logout() {
    // fromCallable defers the update until subscription, and each new subscription runs it again.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired before the transaction starts and released only after
        // it ends, so no other caller gets the same compiled statement while it is running.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAccessToken.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows touched. Because the SQL has no WHERE
          // clause, that equals the number of rows in user_table, for example 1 when a single user
          // is stored.
          final Integer _result = _stmt.executeUpdateDelete();
          // Marking success before endTransaction commits the change. An exception skips this
          // line, and endTransaction then rolls the change back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, so the statement goes back to the shared slot only
          // once its work is committed or rolled back.
          __preparedStmtOfClearAccessToken.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Long> updateLoginUser(final DbUser user) {
    // Runs the same insert-or-replace as insert, but deferred until subscription and boxed as
    // Long; a user whose key already exists replaces that row.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The value emitted is the SQLite row id of the written row, as returned by
          // insertAndReturnId.
          final Long _result = __insertionAdapterOfDbUser.insertAndReturnId(user);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public int delete(final DbUser user) {
    // This is Room's guard that throws when the blocking call is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // _total adds up the rows that handle reports. For the single entity given, it ends at 0 when
    // no row had that id and at 1 otherwise.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfDbUser.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final DbUser user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, a conflicting row is replaced rather than raising an error, and the id of
      // the newly written row is returned.
      final long _result = __insertionAdapterOfDbUser.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DbUser user) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed. A result of 0 means no row with this id
      // existed, and in that case update inserts nothing.
      _total += __updateAdapterOfDbUser.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
