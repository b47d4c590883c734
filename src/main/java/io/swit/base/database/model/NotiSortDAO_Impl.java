/*
 * Stores notification filter and sort settings, as NotificationFilterSort, in
 * NOTIFICATION_FILTER_SORT_TABLE through Room. On write, the filter list and category info are
 * turned into JSON strings by the gson instance in TypeTokens. On read, those strings are parsed
 * back by a DatabaseJsonConverter instance, so the two sides must agree on the format. Delete and
 * update match rows on the isUnread flag alone, and both object reads return only the first row.
 * Blocking reads and writes run on the calling thread, while updateForSort runs a query supplied
 * by the caller inside a coroutine transaction.
 */
package io.swit.base.database.model;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.database.converter.DatabaseJsonConverter;
import app.database.converter.TypeTokens;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotiSortDAO_Impl implements NotiSortDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationFilterSort> __insertionAdapterOfNotificationFilterSort;

  private final EntityDeletionOrUpdateAdapter<NotificationFilterSort> __deletionAdapterOfNotificationFilterSort;

  private final EntityDeletionOrUpdateAdapter<NotificationFilterSort> __updateAdapterOfNotificationFilterSort;

  // Used only on the read path, since writes call TypeTokens.gson directly. A change to the JSON
  // format on one side must be matched on the other.
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  public NotiSortDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationFilterSort = new EntityInsertionAdapter<NotificationFilterSort>(__db) {
      @Override
      public String createQuery() {
        // With REPLACE, a key conflict overwrites the existing row instead of failing.
        return "INSERT OR REPLACE INTO `NOTIFICATION_FILTER_SORT_TABLE` (`isUnread`,`notificationFilters`,`categoryInfo`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationFilterSort value) {
        // The boolean is stored as 1 or 0, and reads treat any non-zero value as true.
        stmt.bindLong(1, value.isUnread() ? 1L : 0L);
        final String _tmp;
        // The list is written as JSON text, and the null check below binds NULL if serialising
        // gives null.
        _tmp = TypeTokens.gson.toJson(value.getNotificationFilters());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = TypeTokens.gson.toJson(value.getCategoryInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfNotificationFilterSort = new EntityDeletionOrUpdateAdapter<NotificationFilterSort>(__db) {
      @Override
      public String createQuery() {
        // Matches only on isUnread, so deleting an entity removes the row with the same flag,
        // whatever its filters.
        return "DELETE FROM `NOTIFICATION_FILTER_SORT_TABLE` WHERE `isUnread` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationFilterSort value) {
        stmt.bindLong(1, value.isUnread() ? 1L : 0L);
      }
    };
    this.__updateAdapterOfNotificationFilterSort = new EntityDeletionOrUpdateAdapter<NotificationFilterSort>(__db) {
      @Override
      public String createQuery() {
        // Index 4 repeats isUnread as the WHERE key, so an update cannot move a row from one flag
        // value to the other.
        return "UPDATE OR ABORT `NOTIFICATION_FILTER_SORT_TABLE` SET `isUnread` = ?,`notificationFilters` = ?,`categoryInfo` = ? WHERE `isUnread` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationFilterSort value) {
        stmt.bindLong(1, value.isUnread() ? 1L : 0L);
        final String _tmp;
        _tmp = TypeTokens.gson.toJson(value.getNotificationFilters());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = TypeTokens.gson.toJson(value.getCategoryInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        stmt.bindLong(4, value.isUnread() ? 1L : 0L);
      }
    };
  }

  @Override
  public java.lang.Object insertWithSubList(final NotificationFilterSort[] notiSorts,
      final Continuation<? super Unit> p1) {
    // Returns to the interface's default body in DefaultImpls, with this DAO as the receiver.
    return NotiSortDAO.DefaultImpls.insertWithSubList(NotiSortDAO_Impl.this, notiSorts, p1);
  }

  @Override
  public void insert(final NotificationFilterSort... notificationFilterSorts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is inserted inside the one transaction, so they are either all written or
      // none are.
      __insertionAdapterOfNotificationFilterSort.insert(notificationFilterSorts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends NotificationFilterSort> notificationFilterSorts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationFilterSort.insert(notificationFilterSorts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(final NotificationFilterSort[] notiSorts,
      final Continuation<? super Unit> p1) {
    return NotiSortDAO.DefaultImpls.deleteWithSubList(NotiSortDAO_Impl.this, notiSorts, p1);
  }

  @Override
  public void delete(final NotificationFilterSort... notificationFilterSorts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes once per entity by isUnread and discards the count of removed rows.
      __deletionAdapterOfNotificationFilterSort.handleMultiple(notificationFilterSorts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends NotificationFilterSort> notificationFilterSorts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotificationFilterSort.handleMultiple(notificationFilterSorts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NotificationFilterSort... notificationFilterSorts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Works as an upsert. For example, one entity whose isUnread row does not yet exist updates
      // 0 rows, and 0 < 1, so it is inserted. When every key exists, nothing is inserted.
      if (__updateAdapterOfNotificationFilterSort.handleMultiple(notificationFilterSorts) < notificationFilterSorts.length) __insertionAdapterOfNotificationFilterSort.insert(notificationFilterSorts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public NotificationFilterSort getNotificationFilterSort() {
    // With no WHERE or ORDER BY, the first row the cursor returns is used, and null is returned
    // when the table is empty.
    final String _sql = "SELECT * FROM NOTIFICATION_FILTER_SORT_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This read blocks the calling thread, so it must not be called while a suspending transaction
    // is active.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnread");
      final int _cursorIndexOfNotificationFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationFilters");
      final int _cursorIndexOfCategoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryInfo");
      final NotificationFilterSort _result;
      if(_cursor.moveToFirst()) {
        final boolean _tmpIsUnread;
        _tmpIsUnread = _cursor.getInt(_cursorIndexOfIsUnread) != 0;
        final List<NotificationFilter> _tmpNotificationFilters;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfNotificationFilters)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfNotificationFilters);
        }
        // The raw JSON text, or null for a NULL column, is passed to the converter, and the entity
        // receives whatever it returns.
        _tmpNotificationFilters = __databaseTypeConvert.parseNotificationFilters(_tmp);
        final NotificationFilterFoldInfo _tmpCategoryInfo;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCategoryInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCategoryInfo);
        }
        _tmpCategoryInfo = __databaseTypeConvert.parseNotificationFilterFoldInfo(_tmp_1);
        _result = new NotificationFilterSort(_tmpIsUnread,_tmpNotificationFilters,_tmpCategoryInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away, because this statement is used for only one query.
      _statement.release();
    }
  }

  @Override
  public LiveData<NotificationFilterSort> getNotificationFilterSorts() {
    final String _sql = "SELECT * FROM NOTIFICATION_FILTER_SORT_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the callable again after each change to NOTIFICATION_FILTER_SORT_TABLE, emitting the
    // first row or null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NOTIFICATION_FILTER_SORT_TABLE"}, false, new Callable<NotificationFilterSort>() {
      @Override
      public NotificationFilterSort call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnread");
          final int _cursorIndexOfNotificationFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationFilters");
          final int _cursorIndexOfCategoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryInfo");
          final NotificationFilterSort _result;
          if(_cursor.moveToFirst()) {
            final boolean _tmpIsUnread;
            _tmpIsUnread = _cursor.getInt(_cursorIndexOfIsUnread) != 0;
            final List<NotificationFilter> _tmpNotificationFilters;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNotificationFilters)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNotificationFilters);
            }
            _tmpNotificationFilters = __databaseTypeConvert.parseNotificationFilters(_tmp);
            final NotificationFilterFoldInfo _tmpCategoryInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategoryInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategoryInfo);
            }
            _tmpCategoryInfo = __databaseTypeConvert.parseNotificationFilterFoldInfo(_tmp_1);
            _result = new NotificationFilterSort(_tmpIsUnread,_tmpNotificationFilters,_tmpCategoryInfo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The statement is kept for the next re-query, and only finalize returns it.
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
  public boolean isNotificationFilterSortExist() {
    // EXISTS gives a single row holding 1 or 0, which is read from column 0. The false branch
    // covers a cursor with no row at all.
    final String _sql = "SELECT EXISTS(SELECT * FROM NOTIFICATION_FILTER_SORT_TABLE)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public java.lang.Object updateForSort(final SupportSQLiteQuery _internalQuery, final Continuation<? super Integer> p1) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The true flag and the cancellation signal run the query on the transaction executor and let
    // coroutine cancellation stop it.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The explicit transaction commits any write the query makes only if reading the result
        // succeeds. If anything throws, the write is rolled back.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
          try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
              final int _tmp;
              _tmp = _cursor.getInt(0);
              _result = _tmp;
            } else {
              _result = 0;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // The inner finally closes the cursor before this one ends the transaction, so the
          // cursor never outlives it.
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Empty, because the converter instance is created inside this class and Room has nothing to be
  // given from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
