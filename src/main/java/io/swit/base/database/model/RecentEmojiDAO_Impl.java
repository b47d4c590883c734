/*
 * Stores and reads recent emoji rows in RECENT_EMOJI_TABLE through a Room RoomDatabase. The
 * constructor builds three statement adapters for insert, delete and update, and each binds a
 * RecentEmoji's fields to numbered SQL parameters. Each blocking write runs its adapter inside a
 * database transaction, so a batch is committed together or rolled back together. Reads acquire a
 * pooled query, walk the cursor and rebuild RecentEmoji objects, turning the stored timeStamp long
 * back into a Date through the shared DatabaseJsonConverter. The two suspend-style methods hand
 * off to the interface's default bodies.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class RecentEmojiDAO_Impl implements RecentEmojiDAO {
  private final RoomDatabase __db;

  /**
   * Shared by the insert and update adapters to turn timeStamp into a long, and by both readers to
   * turn the long back into a Date.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  private final EntityInsertionAdapter<RecentEmoji> __insertionAdapterOfRecentEmoji;

  private final EntityDeletionOrUpdateAdapter<RecentEmoji> __deletionAdapterOfRecentEmoji;

  private final EntityDeletionOrUpdateAdapter<RecentEmoji> __updateAdapterOfRecentEmoji;

  public RecentEmojiDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds all five columns. With INSERT OR REPLACE, a row that clashes on a unique constraint is
    // replaced instead of making the insert fail.
    this.__insertionAdapterOfRecentEmoji = new EntityInsertionAdapter<RecentEmoji>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RECENT_EMOJI_TABLE` (`emojiID`,`name`,`image`,`type`,`timeStamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentEmoji value) {
        // Each nullable String getter is checked first because a null has to be bound with
        // bindNull. Parameter indexes 1 to 5 follow the column order written in the INSERT.
        if (value.getEmojiID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmojiID());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // The Date is converted before binding. If the converter returns null, the column is
        // stored as NULL, and the readers below throw when they meet it.
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getTimeStamp());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfRecentEmoji = new EntityDeletionOrUpdateAdapter<RecentEmoji>(__db) {
      @Override
      public String createQuery() {
        // Matches on emojiID only. An entity whose emojiID is null binds NULL, and because NULL =
        // NULL is not true in SQL, that delete removes no row.
        return "DELETE FROM `RECENT_EMOJI_TABLE` WHERE `emojiID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentEmoji value) {
        if (value.getEmojiID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmojiID());
        }
      }
    };
    this.__updateAdapterOfRecentEmoji = new EntityDeletionOrUpdateAdapter<RecentEmoji>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 5 are the new values and parameter 6 is the WHERE key. Both 1 and 6 come
        // from getEmojiID, so an update can change every column except emojiID. UPDATE OR ABORT
        // makes a constraint clash stop the statement with an error.
        return "UPDATE OR ABORT `RECENT_EMOJI_TABLE` SET `emojiID` = ?,`name` = ?,`image` = ?,`type` = ?,`timeStamp` = ? WHERE `emojiID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentEmoji value) {
        if (value.getEmojiID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmojiID());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getTimeStamp());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getEmojiID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmojiID());
        }
      }
    };
  }

  @Override
  public int getCount() {
    // The count is read from the first row. If the cursor has no row, 0 is returned.
    final String _sql = "SELECT count(*) FROM RECENT_EMOJI_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed even when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecentEmoji getRecentEmoji(String emojiId) {
    // The ID is bound as the left operand. Passing null binds NULL, the comparison is never true,
    // and the method returns null just as it does for an unknown ID.
    final String _sql = "SELECT * FROM RECENT_EMOJI_TABLE WHERE ? = emojiID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (emojiId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, emojiId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once before reading, so the code does not depend on
      // the order that SELECT * returns. A missing column throws.
      final int _cursorIndexOfEmojiID = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final RecentEmoji _result;
      // Only the first matching row is turned into a RecentEmoji; any later rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpEmojiID;
        if (_cursor.isNull(_cursorIndexOfEmojiID)) {
          _tmpEmojiID = null;
        } else {
          _tmpEmojiID = _cursor.getString(_cursorIndexOfEmojiID);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final Date _tmpTimeStamp = __databaseTypeConvert.longToDate(_tmp);
        // If longToDate yields null for the stored value, the read throws IllegalStateException
        // instead of building a RecentEmoji with no timeStamp.
        if (_tmpTimeStamp == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        _result = new RecentEmoji(_tmpEmojiID,_tmpName,_tmpImage,_tmpType,_tmpTimeStamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecentEmoji> getRecentEmojiList() {
    // There is no ORDER BY, so rows come back in whatever order SQLite reads them, and a caller
    // that needs recency order must sort by timeStamp itself.
    final String _sql = "SELECT * FROM RECENT_EMOJI_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfEmojiID = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      // The list is presized to the cursor's row count; an empty table yields an empty list.
      final List<RecentEmoji> _result = new ArrayList<RecentEmoji>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentEmoji _item;
        final String _tmpEmojiID;
        if (_cursor.isNull(_cursorIndexOfEmojiID)) {
          _tmpEmojiID = null;
        } else {
          _tmpEmojiID = _cursor.getString(_cursorIndexOfEmojiID);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final Date _tmpTimeStamp = __databaseTypeConvert.longToDate(_tmp);
        // One row with an unusable timeStamp aborts the whole read, so no partial list is
        // returned.
        if (_tmpTimeStamp == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        _item = new RecentEmoji(_tmpEmojiID,_tmpName,_tmpImage,_tmpType,_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(RecentEmoji... emojis) {
    __db.assertNotSuspendingTransaction();
    // The calls beginTransaction, setTransactionSuccessful and endTransaction must keep this
    // order. If handleMultiple throws, endTransaction runs without the success mark and the whole
    // batch of deletes is rolled back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecentEmoji.handleMultiple(emojis);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(RecentEmoji[] emojis, Continuation<? super Unit> continuation) {
    // Delegates to the default body declared on RecentEmojiDAO, passing this DAO as the receiver
    // together with the coroutine continuation. The Object return is how a suspend function
    // reports either its result or that it suspended.
    return RecentEmojiDAO.DefaultImpls.deleteWithSubList(this, emojis, continuation);
  }

  @Override
  public void insert(RecentEmoji... emojis) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written in one transaction. Because of OR REPLACE, when the array holds
      // two entities with the same key, the later one's values are the ones left in the row.
      __insertionAdapterOfRecentEmoji.insert(emojis);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object insertWithSubList(RecentEmoji[] emojis, Continuation<? super Unit> continuation) {
    return RecentEmojiDAO.DefaultImpls.insertWithSubList(this, emojis, continuation);
  }

  @Override
  public void update(RecentEmoji... emojis) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total number of rows the UPDATE statements changed. Say there
      // are 3 entities and only 2 of their IDs exist: it returns 2, and since 2 < 3 all 3 are then
      // written with INSERT OR REPLACE. The missing row gets added and the two rows just updated
      // are written again.
      if (__updateAdapterOfRecentEmoji.handleMultiple(emojis) < emojis.length) __insertionAdapterOfRecentEmoji.insert(emojis);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends RecentEmoji> emojis) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of the vararg delete, using the same transaction handling and the same rule that
      // a null emojiID deletes nothing.
      __deletionAdapterOfRecentEmoji.handleMultiple(emojis);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends RecentEmoji> emojis) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of insert, committed as one transaction with the same replace-on-clash rule.
      __insertionAdapterOfRecentEmoji.insert(emojis);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports no required converter classes for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
