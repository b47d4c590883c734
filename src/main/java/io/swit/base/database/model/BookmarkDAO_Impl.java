/*
 * Stores and reads Bookmark rows in the BOOKMARK_TABLE SQLite table through a RoomDatabase,
 * turning each entity into ten bound columns and back again. Writes go through three entity
 * adapters and one shared delete-by-id statement, all built once in the constructor. Every write
 * runs inside a transaction that is marked successful only after its statements finish, so an
 * exception rolls the whole batch back. Blocking methods refuse the main thread, and the
 * Continuation-taking methods hand their work to CoroutinesRoom. Reads map cursor columns by name
 * back into Bookmark objects, using one shared converter for the date, the NotiJson field and the
 * asset list, either all at once or page by page through LimitOffsetDataSource.
 */
package io.swit.base.database.model;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each instance keeps its adapters and its shared statement for its whole lifetime and reuses them
 * on every call, so no SQL is rebuilt per operation.
 */
public final class BookmarkDAO_Impl implements BookmarkDAO {
  private final RoomDatabase __db;

  /**
   * One converter instance serves both directions. dateToLong, notiJsonToJson and
   * bookmarkAssetsToJson are used when binding, and longToDate, parseNotiJson and
   * parseBookmarkAssets are used when reading rows back.
   */
  private final app.database.converter.DatabaseJsonConverter __databaseTypeConvert = new app.database.converter.DatabaseJsonConverter();

  /**
   * Upsert adapter shared by both insert overloads, by insertWithSubList and by the fallback path
   * of update.
   */
  private final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

  /**
   * Removes rows by the entity's bookmarkID. It is used by both delete overloads and by
   * deleteWithSubList.
   */
  private final EntityDeletionOrUpdateAdapter<Bookmark> __deletionAdapterOfBookmark;

  /**
   * Rewrites all ten columns of the row whose bookmarkID matches. Only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Bookmark> __updateAdapterOfBookmark;

  /**
   * Delete-by-id statement that deleteBookmark borrows with acquire and hands back with release on
   * each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmark;

  public BookmarkDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter gets its SQL from createQuery and fills the placeholders through bind, once for
    // every entity passed to it.
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces a row that conflicts on a key instead of failing, so inserting a
        // bookmark that already exists overwrites it. The ten placeholders match the bind indexes
        // below in order.
        return "INSERT OR REPLACE INTO `BOOKMARK_TABLE` (`bookmarkID`,`blockKit`,`content`,`created`,`notiJson`,`refData`,`refType`,`seq`,`userID`,`assets`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        // Indexes 1 to 10 follow the INSERT column order. Each nullable string binds SQL NULL
        // rather than passing null to bindString.
        if (value.getBookmarkID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookmarkID());
        }
        if (value.getBlockKit() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBlockKit());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }

        final Long _tmp;
        // created is stored as an integer. The converter may return null here, and that case is
        // written as SQL NULL.
        _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }

        final String _tmp_1;
        // There is no null branch here, so bindString needs notiJsonToJson to return a non-null
        // string for this column.
        _tmp_1 = __databaseTypeConvert.notiJsonToJson(value.getNotiJson());
        stmt.bindString(5, _tmp_1);

        if (value.getRefData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRefData());
        }
        if (value.getRefType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRefType());
        }
        if (value.getSeq() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSeq());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserID());
        }

        final String _tmp_2;
        // The asset list is stored as one JSON text column. As with index 5, the converter result
        // is bound directly and must be non-null.
        _tmp_2 = __databaseTypeConvert.bookmarkAssetsToJson(value.getAssets());
        stmt.bindString(10, _tmp_2);
      }
    };
    this.__deletionAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the other fields of the Bookmark passed in do not affect which
        // row is removed.
        return "DELETE FROM `BOOKMARK_TABLE` WHERE `bookmarkID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        if (value.getBookmarkID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookmarkID());
        }
      }
    };
    this.__updateAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and end the statement, which leaves the
        // surrounding transaction unmarked so it rolls back. There are eleven placeholders: ten
        // for SET and one for the WHERE key.
        return "UPDATE OR ABORT `BOOKMARK_TABLE` SET `bookmarkID` = ?,`blockKit` = ?,`content` = ?,`created` = ?,`notiJson` = ?,`refData` = ?,`refType` = ?,`seq` = ?,`userID` = ?,`assets` = ? WHERE `bookmarkID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        // Indexes 1 to 10 match the insert binding exactly. Only index 11 is extra.
        if (value.getBookmarkID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookmarkID());
        }
        if (value.getBlockKit() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBlockKit());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }

        final Long _tmp;
        _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }

        final String _tmp_1;
        _tmp_1 = __databaseTypeConvert.notiJsonToJson(value.getNotiJson());
        stmt.bindString(5, _tmp_1);

        if (value.getRefData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRefData());
        }
        if (value.getRefType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRefType());
        }
        if (value.getSeq() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSeq());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserID());
        }

        final String _tmp_2;
        _tmp_2 = __databaseTypeConvert.bookmarkAssetsToJson(value.getAssets());
        stmt.bindString(10, _tmp_2);
        // Index 11 is the WHERE key and comes from the same bookmarkID as index 1. The row is
        // found by its id, and that id is written back unchanged. A null id binds NULL, and = NULL
        // matches no row, so nothing is updated.
        if (value.getBookmarkID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBookmarkID());
        }
      }
    };
    this.__preparedStmtOfDeleteBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the deletion adapter, this statement takes a bare id string, so callers do not
        // need a Bookmark instance.
        final String _query = "DELETE FROM BOOKMARK_TABLE WHERE bookmarkID=?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, so no converter classes have to be supplied from outside. The converter
   * field is created directly in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Bookmark... bookmarks) {
    // Throws when called on the main thread, so callers must use a background thread.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmark.insert(bookmarks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object insertWithSubList(final Bookmark[] info,
      Continuation<? super Unit> continuation) {
    // Passing true makes CoroutinesRoom run the callable on the database's transaction dispatcher
    // instead of the caller's thread. The callable still opens its own transaction, and returning
    // Unit finishes the suspended call with no value.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookmark.insert(info);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final Bookmark... bookmarksList) {
    __db.assertNotMainThread();
    // The update pass and any follow-up insert share this transaction, so a failure in either
    // rolls both back.
    __db.beginTransaction();
    // For three bookmarks where only two ids already exist, handleMultiple reports 2. Since 2 is
    // less than 3, all three go to the insert, whose OR REPLACE handles the conflicts with the two
    // rows just updated. When every id matches, the count equals the length and no insert runs.
    try {
      // Each bookmark is matched by bookmarkID. Bookmarks with no matching row are then inserted.
      if (__updateAdapterOfBookmark.handleMultiple(bookmarksList) < bookmarksList.length) __insertionAdapterOfBookmark.insert(bookmarksList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Bookmark... bookmarksList) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handleMultiple returns how many rows were removed, but the count is discarded here.
      // Bookmarks with no matching row are skipped without error.
      __deletionAdapterOfBookmark.handleMultiple(bookmarksList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(final Bookmark[] info,
      Continuation<? super Unit> continuation) {
    // This performs the same deletion as the varargs delete but suspends. The row count is
    // discarded and Unit is returned.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBookmark.handleMultiple(info);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public java.lang.Object deleteBookmark(final String bookmarkID,
      Continuation<? super Integer> continuation) {
    // The result is the number of rows executeUpdateDelete reports as removed. For example, it is
    // 0 when no row has that id, and also when the id is null, because = NULL never matches.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is borrowed before the transaction starts. It must be returned,
        // which is why release sits in the finally block: the next call can reuse it even after a
        // failed delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmark.acquire();
        int _argIndex = 1;
        if (bookmarkID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bookmarkID);
        }
        __db.beginTransaction();
        try {
          // The count is boxed into the Integer that resumes the caller through continuation once
          // the transaction has committed.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBookmark.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final List<? extends Bookmark> bookmarksList) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookmark.handleMultiple(bookmarksList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends Bookmark> bookmarksList) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // List form of insert, with the same upsert and the same all-or-nothing transaction as the
      // varargs form.
      __insertionAdapterOfBookmark.insert(bookmarksList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object getAll(Continuation<? super List<Bookmark>> continuation) {
    final String _sql = "SELECT * FROM BOOKMARK_TABLE";
    // The query has zero bind arguments, so it runs without any binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom, which cancels it when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Bookmark>>() {
      @Override
      public List<Bookmark> call() throws Exception {
        // The whole table is read inside one transaction. Success is marked only after every row
        // is converted, so the returned list comes from a single database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once, before the loop, so the row mapping
            // does not depend on the column order that SELECT * produces.
            final int _cursorIndexOfBookmarkID = CursorUtil.getColumnIndex(_cursor, "bookmarkID");
            final int _cursorIndexOfBlockKit = CursorUtil.getColumnIndex(_cursor, "blockKit");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
            final int _cursorIndexOfNotiJson = CursorUtil.getColumnIndex(_cursor, "notiJson");
            final int _cursorIndexOfRefData = CursorUtil.getColumnIndex(_cursor, "refData");
            final int _cursorIndexOfRefType = CursorUtil.getColumnIndex(_cursor, "refType");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndex(_cursor, "seq");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndex(_cursor, "userID");
            final int _cursorIndexOfAssets = CursorUtil.getColumnIndex(_cursor, "assets");
            // The list is presized to the cursor's row count. An empty table gives an empty list,
            // not null.
            final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Bookmark _item;
              final String _tmpBookmarkID;
              // Each nullable column is checked with isNull first, so SQL NULL becomes a Java null
              // instead of whatever value the getter would return.
              if (_cursor.isNull(_cursorIndexOfBookmarkID)) {
                _tmpBookmarkID = null;
              } else {
                _tmpBookmarkID = _cursor.getString(_cursorIndexOfBookmarkID);
              }
              final String _tmpBlockKit;
              if (_cursor.isNull(_cursorIndexOfBlockKit)) {
                _tmpBlockKit = null;
              } else {
                _tmpBlockKit = _cursor.getString(_cursorIndexOfBlockKit);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final Long _tmp;
              // getLong on a NULL column would return 0. The isNull check keeps a missing created
              // value as null before longToDate sees it.
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmpCreated;
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfNotiJson)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfNotiJson);
              }
              final NotiJson _tmpNotiJson;
              // The raw JSON text, possibly null, goes to parseNotiJson unchanged. How null is
              // handled depends on the converter.
              _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmp_1);
              final String _tmpRefData;
              if (_cursor.isNull(_cursorIndexOfRefData)) {
                _tmpRefData = null;
              } else {
                _tmpRefData = _cursor.getString(_cursorIndexOfRefData);
              }
              final String _tmpRefType;
              if (_cursor.isNull(_cursorIndexOfRefType)) {
                _tmpRefType = null;
              } else {
                _tmpRefType = _cursor.getString(_cursorIndexOfRefType);
              }
              final String _tmpSeq;
              if (_cursor.isNull(_cursorIndexOfSeq)) {
                _tmpSeq = null;
              } else {
                _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
              }
              final String _tmpUserID;
              if (_cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAssets)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfAssets);
              }
              final List<BookmarkAsset> _tmpAssets;
              // The asset column is treated the same way: nullable text is passed to
              // parseBookmarkAssets, which builds the list.
              _tmpAssets = __databaseTypeConvert.parseBookmarkAssets(_tmp_2);
              // Constructor arguments follow the column order used for binding: id, blockKit,
              // content, created, notiJson, refData, refType, seq, userID, assets.
              _item = new Bookmark(_tmpBookmarkID,_tmpBlockKit,_tmpContent,_tmpCreated,_tmpNotiJson,_tmpRefData,_tmpRefType,_tmpSeq,_tmpUserID,_tmpAssets);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor and the pooled query are freed even if a row fails to convert. The outer
            // endTransaction then rolls back, because success was never marked.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, Bookmark> getBookmarks() {
    final String _sql = "SELECT * FROM BOOKMARK_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Bookmark>() {
      @Override
      public LimitOffsetDataSource<Bookmark> create() {
        // The two true flags run the paging queries in a transaction and register the invalidation
        // observer on BOOKMARK_TABLE at once. Any write to that table then invalidates the current
        // source, and the pager asks this factory for a new one.
        return new LimitOffsetDataSource<Bookmark>(__db, _statement, true, true, "BOOKMARK_TABLE") {
          @Override
          protected List<Bookmark> convertRows(final Cursor cursor) {
            final int _cursorIndexOfBookmarkID = CursorUtil.getColumnIndex(cursor, "bookmarkID");
            final int _cursorIndexOfBlockKit = CursorUtil.getColumnIndex(cursor, "blockKit");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndex(cursor, "content");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(cursor, "created");
            final int _cursorIndexOfNotiJson = CursorUtil.getColumnIndex(cursor, "notiJson");
            final int _cursorIndexOfRefData = CursorUtil.getColumnIndex(cursor, "refData");
            final int _cursorIndexOfRefType = CursorUtil.getColumnIndex(cursor, "refType");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndex(cursor, "seq");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndex(cursor, "userID");
            final int _cursorIndexOfAssets = CursorUtil.getColumnIndex(cursor, "assets");
            // Sized to the page's row count, not the whole table's.
            final List<Bookmark> _result = new ArrayList<Bookmark>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Bookmark _item;
              final String _tmpBookmarkID;
              if (cursor.isNull(_cursorIndexOfBookmarkID)) {
                _tmpBookmarkID = null;
              } else {
                _tmpBookmarkID = cursor.getString(_cursorIndexOfBookmarkID);
              }
              final String _tmpBlockKit;
              if (cursor.isNull(_cursorIndexOfBlockKit)) {
                _tmpBlockKit = null;
              } else {
                _tmpBlockKit = cursor.getString(_cursorIndexOfBlockKit);
              }
              final String _tmpContent;
              if (cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = cursor.getString(_cursorIndexOfContent);
              }
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                // As in getAll, a NULL created value stays null instead of becoming 0.
                _tmp = cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmpCreated;
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfNotiJson)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfNotiJson);
              }
              final NotiJson _tmpNotiJson;
              _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmp_1);
              final String _tmpRefData;
              if (cursor.isNull(_cursorIndexOfRefData)) {
                _tmpRefData = null;
              } else {
                _tmpRefData = cursor.getString(_cursorIndexOfRefData);
              }
              final String _tmpRefType;
              if (cursor.isNull(_cursorIndexOfRefType)) {
                _tmpRefType = null;
              } else {
                _tmpRefType = cursor.getString(_cursorIndexOfRefType);
              }
              final String _tmpSeq;
              if (cursor.isNull(_cursorIndexOfSeq)) {
                _tmpSeq = null;
              } else {
                _tmpSeq = cursor.getString(_cursorIndexOfSeq);
              }
              final String _tmpUserID;
              if (cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfAssets)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfAssets);
              }
              final List<BookmarkAsset> _tmpAssets;
              _tmpAssets = __databaseTypeConvert.parseBookmarkAssets(_tmp_2);
              _item = new Bookmark(_tmpBookmarkID,_tmpBlockKit,_tmpContent,_tmpCreated,_tmpNotiJson,_tmpRefData,_tmpRefType,_tmpSeq,_tmpUserID,_tmpAssets);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Bookmark> getBookmarksWithType(final String refType) {
    final String _sql = "SELECT * FROM BOOKMARK_TABLE WHERE refType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null refType binds NULL, and refType = NULL matches no row, giving empty pages. For "x",
    // only rows whose refType is x are returned.
    if (refType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refType);
    }
    return new DataSource.Factory<Integer, Bookmark>() {
      @Override
      public LimitOffsetDataSource<Bookmark> create() {
        return new LimitOffsetDataSource<Bookmark>(__db, _statement, true, true, "BOOKMARK_TABLE") {
          @Override
          protected List<Bookmark> convertRows(final Cursor cursor) {
            final int _cursorIndexOfBookmarkID = CursorUtil.getColumnIndex(cursor, "bookmarkID");
            final int _cursorIndexOfBlockKit = CursorUtil.getColumnIndex(cursor, "blockKit");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndex(cursor, "content");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(cursor, "created");
            final int _cursorIndexOfNotiJson = CursorUtil.getColumnIndex(cursor, "notiJson");
            final int _cursorIndexOfRefData = CursorUtil.getColumnIndex(cursor, "refData");
            final int _cursorIndexOfRefType = CursorUtil.getColumnIndex(cursor, "refType");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndex(cursor, "seq");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndex(cursor, "userID");
            final int _cursorIndexOfAssets = CursorUtil.getColumnIndex(cursor, "assets");
            final List<Bookmark> _result = new ArrayList<Bookmark>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Bookmark _item;
              final String _tmpBookmarkID;
              if (cursor.isNull(_cursorIndexOfBookmarkID)) {
                _tmpBookmarkID = null;
              } else {
                _tmpBookmarkID = cursor.getString(_cursorIndexOfBookmarkID);
              }
              final String _tmpBlockKit;
              if (cursor.isNull(_cursorIndexOfBlockKit)) {
                _tmpBlockKit = null;
              } else {
                _tmpBlockKit = cursor.getString(_cursorIndexOfBlockKit);
              }
              final String _tmpContent;
              if (cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = cursor.getString(_cursorIndexOfContent);
              }
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmpCreated;
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfNotiJson)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfNotiJson);
              }
              final NotiJson _tmpNotiJson;
              _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmp_1);
              final String _tmpRefData;
              if (cursor.isNull(_cursorIndexOfRefData)) {
                _tmpRefData = null;
              } else {
                _tmpRefData = cursor.getString(_cursorIndexOfRefData);
              }
              final String _tmpRefType;
              if (cursor.isNull(_cursorIndexOfRefType)) {
                _tmpRefType = null;
              } else {
                // For every row read here, this value equals the bound refType argument, because
                // the query filters on it.
                _tmpRefType = cursor.getString(_cursorIndexOfRefType);
              }
              final String _tmpSeq;
              if (cursor.isNull(_cursorIndexOfSeq)) {
                _tmpSeq = null;
              } else {
                _tmpSeq = cursor.getString(_cursorIndexOfSeq);
              }
              final String _tmpUserID;
              if (cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfAssets)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfAssets);
              }
              final List<BookmarkAsset> _tmpAssets;
              // Assets are parsed per row, so a page of twenty bookmarks makes twenty
              // parseBookmarkAssets calls.
              _tmpAssets = __databaseTypeConvert.parseBookmarkAssets(_tmp_2);
              _item = new Bookmark(_tmpBookmarkID,_tmpBlockKit,_tmpContent,_tmpCreated,_tmpNotiJson,_tmpRefData,_tmpRefType,_tmpSeq,_tmpUserID,_tmpAssets);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
