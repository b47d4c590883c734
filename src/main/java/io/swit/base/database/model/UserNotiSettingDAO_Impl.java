/*
 * Implements the UserNotiSetting DAO on a Room database, storing each user's DM, mention and push
 * notification settings as string columns keyed by userID. The constructor builds three statement
 * adapters (insert-or-replace, delete by key and update by key), and each write method reuses one
 * of them inside its own transaction. The blocking methods run on the caller's thread, while the
 * two Continuation-taking methods hand the same work to CoroutinesRoom. One shared converter turns
 * settings into strings on write and back on read, and the read side is a LiveData that re-queries
 * whenever the table changes.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserNotiSettingDAO_Impl implements UserNotiSettingDAO {
  /**
   * The database whose transactions and invalidation tracker every method here shares.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE overwrites an existing row with the same userID instead of failing, so
   * insert also acts as an upsert.
   */
  private final EntityInsertionAdapter<UserNotiSetting> __insertionAdapterOfUserNotiSetting;

  /**
   * Deletes match on userID only, and the other fields of the passed object are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<UserNotiSetting> __deletionAdapterOfUserNotiSetting;

  /**
   * The userID is bound both as the new value and in WHERE, so an update rewrites the three
   * setting columns but never moves a row to another key.
   */
  private final EntityDeletionOrUpdateAdapter<UserNotiSetting> __updateAdapterOfUserNotiSetting;

  /**
   * The adapters and the query use this one instance, so the strings written and the strings
   * parsed go through the same mapping.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  public UserNotiSettingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserNotiSetting = new EntityInsertionAdapter<UserNotiSetting>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `USER_NOTI_SETTING_TABLE` (`userID`,`dmSettingResult`,`mentionSettingResult`,`pushSettingResult`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserNotiSetting value) {
        // Only the key is null-checked and bound as SQL NULL; the three settings go straight to
        // bindString.
        if (value.getUserID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserID());
        }
        // Positions 2 to 4 follow the column order in the INSERT text above, so reordering either
        // one shifts values into the wrong columns.
        final String _tmp = __databaseTypeConvert.userNotiDmSettingToString(value.getDmSettingResult());
        stmt.bindString(2, _tmp);
        final String _tmp_1 = __databaseTypeConvert.userMentionSettingToString(value.getMentionSettingResult());
        stmt.bindString(3, _tmp_1);
        final String _tmp_2 = __databaseTypeConvert.userPushSettingToString(value.getPushSettingResult());
        stmt.bindString(4, _tmp_2);
      }
    };
    this.__deletionAdapterOfUserNotiSetting = new EntityDeletionOrUpdateAdapter<UserNotiSetting>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `USER_NOTI_SETTING_TABLE` WHERE `userID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserNotiSetting value) {
        if (value.getUserID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserID());
        }
      }
    };
    this.__updateAdapterOfUserNotiSetting = new EntityDeletionOrUpdateAdapter<UserNotiSetting>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `USER_NOTI_SETTING_TABLE` SET `userID` = ?,`dmSettingResult` = ?,`mentionSettingResult` = ?,`pushSettingResult` = ? WHERE `userID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserNotiSetting value) {
        if (value.getUserID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserID());
        }
        final String _tmp = __databaseTypeConvert.userNotiDmSettingToString(value.getDmSettingResult());
        stmt.bindString(2, _tmp);
        final String _tmp_1 = __databaseTypeConvert.userMentionSettingToString(value.getMentionSettingResult());
        stmt.bindString(3, _tmp_1);
        final String _tmp_2 = __databaseTypeConvert.userPushSettingToString(value.getPushSettingResult());
        stmt.bindString(4, _tmp_2);
        // Parameter 5 is the WHERE key and repeats the value bound at position 1.
        if (value.getUserID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserID());
        }
      }
    };
  }

  /**
   * Room is asked to supply no converters, because this class creates its converter itself in the
   * field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final UserNotiSetting... value) {
    // Room rejects this call on the main thread unless the database was built to allow main-thread
    // queries.
    __db.assertNotMainThread();
    // If any element of the array throws, setTransactionSuccessful is skipped and endTransaction
    // rolls back the elements already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserNotiSetting.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object insertWithSubList(final UserNotiSetting[] value,
      final Continuation<? super Unit> p1) {
    // The flag true makes Room run the callable in a transaction on its own executor, and the
    // returned Object is the suspend result delivered through p1.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserNotiSetting.insert(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void delete(final UserNotiSetting... value) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows deleted, which is discarded, so a setting with
      // no stored row is skipped without error.
      __deletionAdapterOfUserNotiSetting.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(final UserNotiSetting[] value,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfUserNotiSetting.handleMultiple(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void update(final UserNotiSetting... value) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    // Example: for three settings of which two rows exist, handleMultiple returns 2, which is less
    // than 3, so the insert adapter runs on the whole array and INSERT OR REPLACE rewrites the two
    // rows and adds the third.
    try {
      // Each element updates the row that already holds its userID, and a missing row is then
      // inserted. Unlike insert, there is no List overload for update here.
      if (__updateAdapterOfUserNotiSetting.handleMultiple(value) < value.length) __insertionAdapterOfUserNotiSetting.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<UserNotiSetting> getUserNotiSetting() {
    // There is no WHERE or LIMIT, so rows for any number of users may match, but only the first
    // row the cursor yields becomes the result.
    final String _sql = "SELECT * FROM USER_NOTI_SETTING_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming the table makes the invalidation tracker re-run this callable after each write to it
    // and push the new value to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_NOTI_SETTING_TABLE"}, false, new Callable<UserNotiSetting>() {
      @Override
      public UserNotiSetting call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column throws here, rather than reading a wrong index later.
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfDmSettingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "dmSettingResult");
          final int _cursorIndexOfMentionSettingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionSettingResult");
          final int _cursorIndexOfPushSettingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "pushSettingResult");
          final UserNotiSetting _result;
          // An empty table gives observers null instead of a settings object.
          if(_cursor.moveToFirst()) {
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final UserNotiDmSetting _tmpDmSettingResult;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDmSettingResult)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDmSettingResult);
            }
            // A NULL column reaches the converter as null rather than being skipped.
            _tmpDmSettingResult = __databaseTypeConvert.stringToUserNotiDmSetting(_tmp);
            final UserMentionSetting _tmpMentionSettingResult;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMentionSettingResult)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMentionSettingResult);
            }
            _tmpMentionSettingResult = __databaseTypeConvert.stringToUserMentionSetting(_tmp_1);
            final UserPushSetting _tmpPushSettingResult;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPushSettingResult)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPushSettingResult);
            }
            _tmpPushSettingResult = __databaseTypeConvert.stringToUserPushSetting(_tmp_2);
            _result = new UserNotiSetting(_tmpUserID,_tmpDmSettingResult,_tmpMentionSettingResult,_tmpPushSettingResult);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a conversion above throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement is re-run on every invalidation, so it is released only when this
        // callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void insert(final List<? extends UserNotiSetting> value) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The List overload uses the same adapter and all-or-nothing transaction as the array form.
      __insertionAdapterOfUserNotiSetting.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserNotiSetting> value) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // As in the array form, the count of deleted rows is ignored here.
      __deletionAdapterOfUserNotiSetting.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
