/*
 * Maps the rows of FILE_GALLERY_ASSET_TABLE to and from objects, and lets callers insert, update,
 * delete and read them through a database handle passed in at construction. The constructor
 * prepares one insertion adapter, two adapters keyed on assetID for delete and update, and two
 * shared delete statements. Every write method wraps its work in a transaction on that handle. The
 * two readers map each asset row and attach the matching User and AccountUser, which they first
 * batch-load by userID into maps before walking the rows a second time. One DatabaseJsonConverter
 * turns dates into longs and list fields into JSON text on the way in, and back again on the way
 * out.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;

import androidx.room.util.StringUtil;
import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Keeps no mutable state of its own beyond the adapters and statements built once in the
 * constructor, and these are reused by every call. Write paths use the adapters and shared
 * statements. Read paths build a fresh query each time and delegate user lookups to the two
 * private fetch helpers at the end of the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FileGalleryAssetDao_Impl implements FileGalleryAssetDao {
  // Database handle shared by every adapter, statement and query here. Transactions begin and end
  // on it, and it supplies the invalidation tracker that drives the LiveData reader.
  private final RoomDatabase __db;

  // Writes whole assets with INSERT OR REPLACE, so an insert whose key clashes with an existing
  // row replaces that row instead of failing.
  private final EntityInsertionAdapter<FileGalleryAsset> __insertionAdapterOfFileGalleryAsset;

  // One converter instance is used by all binding and reading code in this class, for the created
  // date and for the JSON list columns of both the asset and the user tables.
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  // Deletes by assetID only; the other fields of the passed object play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<FileGalleryAsset> __deletionAdapterOfFileGalleryAsset;

  // Overwrites every column of the row whose assetID matches. UPDATE OR ABORT makes a constraint
  // conflict fail the statement instead of skipping it quietly.
  private final EntityDeletionOrUpdateAdapter<FileGalleryAsset> __updateAdapterOfFileGalleryAsset;

  // Reusable statement that empties the table; it is acquired and released around each use in
  // deleteAllItems.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  // Reusable statement with one placeholder for the assetID to delete; deleteByAssetID binds it
  // fresh on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAssetID;

  // Only defines the SQL and binding for each adapter and shared statement against the given
  // database. The SQL runs only when one of the methods below uses them.
  public FileGalleryAssetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileGalleryAsset = new EntityInsertionAdapter<FileGalleryAsset>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the bind indices in bind below: 1 is assetID, 2 is
        // created, and so on up to 20 for localUri. A new column must be added at the same
        // position in both places, and in the update adapter too.
        return "INSERT OR REPLACE INTO `FILE_GALLERY_ASSET_TABLE` (`assetID`,`created`,`fileDesc`,`fileMime`,`fileName`,`filePath`,`fileSize`,`saveLoc`,`seq`,`preview`,`thumbnail`,`userID`,`wsID`,`shareChPrj`,`sharedIn`,`position`,`taskID`,`approvalID`,`sharedInfo`,`localUri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileGalleryAsset value) {
        // Nullable strings get bindNull instead of bindString, so a null field is stored as SQL
        // NULL and not as text.
        if (value.getAssetID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAssetID());
        }
        final Long _tmp;
        // The date is stored as the long returned by the converter. A null result becomes NULL in
        // the created column.
        _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getFileDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileDesc());
        }
        if (value.getFileMime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileMime());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFilePath());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileSize());
        }
        // saveLoc is bound directly as an integer with no null branch; position at index 16 is
        // handled the same way.
        stmt.bindLong(8, value.getSaveLoc());
        if (value.getSeq() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSeq());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPreview());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbnail());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserID());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWsID());
        }
        final String _tmp_1;
        // The three list fields shareChPrj, sharedIn and sharedInfo are turned into JSON text and
        // bound with bindString, with no null branch. These converter calls are therefore expected
        // to return a string for every asset written.
        _tmp_1 = __databaseTypeConvert.sharedChPrjsToJson(value.getShareChPrj());
        stmt.bindString(14, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __databaseTypeConvert.sharedInsToJson(value.getSharedIn());
        stmt.bindString(15, _tmp_2);
        stmt.bindLong(16, value.getPosition());
        if (value.getTaskID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTaskID());
        }
        if (value.getApprovalID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getApprovalID());
        }
        final String _tmp_3;
        _tmp_3 = __databaseTypeConvert.sharedAssetInfosToJson(value.getSharedInfo());
        stmt.bindString(19, _tmp_3);
        if (value.getLocalUri() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLocalUri());
        }
      }
    };
    this.__deletionAdapterOfFileGalleryAsset = new EntityDeletionOrUpdateAdapter<FileGalleryAsset>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound. Deleting an asset whose assetID has no row removes nothing and
        // raises no error.
        return "DELETE FROM `FILE_GALLERY_ASSET_TABLE` WHERE `assetID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileGalleryAsset value) {
        if (value.getAssetID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAssetID());
        }
      }
    };
    this.__updateAdapterOfFileGalleryAsset = new EntityDeletionOrUpdateAdapter<FileGalleryAsset>(__db) {
      @Override
      public String createQuery() {
        // Twenty-one placeholders: the first twenty set every column in the same order as the
        // insert, and the last one picks the row by its assetID.
        return "UPDATE OR ABORT `FILE_GALLERY_ASSET_TABLE` SET `assetID` = ?,`created` = ?,`fileDesc` = ?,`fileMime` = ?,`fileName` = ?,`filePath` = ?,`fileSize` = ?,`saveLoc` = ?,`seq` = ?,`preview` = ?,`thumbnail` = ?,`userID` = ?,`wsID` = ?,`shareChPrj` = ?,`sharedIn` = ?,`position` = ?,`taskID` = ?,`approvalID` = ?,`sharedInfo` = ?,`localUri` = ? WHERE `assetID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileGalleryAsset value) {
        // Indices 1 to 20 mirror the insertion adapter field for field, including the JSON
        // conversions, so both bind methods must change together when a column changes.
        if (value.getAssetID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAssetID());
        }
        final Long _tmp;
        _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getFileDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileDesc());
        }
        if (value.getFileMime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileMime());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFilePath());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileSize());
        }
        stmt.bindLong(8, value.getSaveLoc());
        if (value.getSeq() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSeq());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPreview());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbnail());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserID());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWsID());
        }
        final String _tmp_1;
        _tmp_1 = __databaseTypeConvert.sharedChPrjsToJson(value.getShareChPrj());
        stmt.bindString(14, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __databaseTypeConvert.sharedInsToJson(value.getSharedIn());
        stmt.bindString(15, _tmp_2);
        stmt.bindLong(16, value.getPosition());
        if (value.getTaskID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTaskID());
        }
        if (value.getApprovalID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getApprovalID());
        }
        final String _tmp_3;
        _tmp_3 = __databaseTypeConvert.sharedAssetInfosToJson(value.getSharedInfo());
        stmt.bindString(19, _tmp_3);
        if (value.getLocalUri() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLocalUri());
        }
        // The assetID is bound a second time for the WHERE clause. The row is therefore matched by
        // the same key that SET writes back, the key stays unchanged, and an asset whose key has
        // no row updates nothing and counts zero.
        if (value.getAssetID() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAssetID());
        }
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM FILE_GALLERY_ASSET_TABLE";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAssetID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FILE_GALLERY_ASSET_TABLE WHERE assetID = ?";
        return _query;
      }
    };
  }

  // Suspending entry point whose body is the interface's default implementation. This override
  // only forwards the array and continuation, with this instance as the receiver.
  @Override
  public java.lang.Object insertWithSubList(FileGalleryAsset[] fileGalleryAsset,
      kotlin.coroutines.Continuation<? super Unit> continuation) {
    return FileGalleryAssetDao.DefaultImpls.insertWithSubList(FileGalleryAssetDao_Impl.this, fileGalleryAsset, continuation);
  }

  // Forwards to the interface's default suspending body in the same way as insertWithSubList,
  // passing this instance as the receiver.
  @Override
  public java.lang.Object deleteWithSubList(FileGalleryAsset[] fileGalleryAsset,
      kotlin.coroutines.Continuation<? super Unit> continuation) {
    return FileGalleryAssetDao.DefaultImpls.deleteWithSubList(FileGalleryAssetDao_Impl.this, fileGalleryAsset, continuation);
  }

  // Inserts all given assets in one transaction, so either every row is written or, if any bind or
  // insert throws, none is. An empty array commits an empty transaction.
  @Override
  public void insert(final FileGalleryAsset... asset) {
    // Throws if this blocking call is made inside a suspending transaction on the database, before
    // any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert returns normally. endTransaction in
      // finally then commits. An exception skips the marking, so the transaction rolls back.
      __insertionAdapterOfFileGalleryAsset.insert(asset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transactional insert as the array form, taking a list; an empty list writes nothing.
  @Override
  public void insert(final List<? extends FileGalleryAsset> asset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFileGalleryAsset.insert(asset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each asset by its assetID in one transaction. handleMultiple returns the number of
  // rows removed, and this method discards it.
  @Override
  public void delete(final FileGalleryAsset... asset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFileGalleryAsset.handleMultiple(asset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the delete. Assets without a matching row are passed over without error.
  @Override
  public void delete(final List<? extends FileGalleryAsset> asset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFileGalleryAsset.handleMultiple(asset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each asset by assetID inside one transaction, and falls back to the insertion adapter
  // when the affected-row count falls short. handleMultiple sums the rows changed per element.
  // With three assets of which two already have rows, the count is 2, which is below 3, so all
  // three assets go through INSERT OR REPLACE again, not only the missing one. When every asset
  // matched a row, nothing is inserted.
  @Override
  public void update(final FileGalleryAsset... asset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The fallback insert runs inside the same transaction as the update, so a failure in either
    // step rolls back both.
    try {
      // Each element is updated by its assetID. An element with no matching row is then inserted.
      if (__updateAdapterOfFileGalleryAsset.handleMultiple(asset) < asset.length) __insertionAdapterOfFileGalleryAsset.insert(asset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement before the transaction and releases it in finally after
  // endTransaction, so the statement goes back for reuse whether the delete succeeds or throws.
  @Override
  public void deleteAllItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItems.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; this method ignores it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllItems.release(_stmt);
    }
  }

  // Binds the key to the shared statement before opening the transaction. A null assetID binds
  // NULL, and because assetID = NULL is never true in SQL, that call deletes nothing.
  @Override
  public void deleteByAssetID(String assetID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAssetID.acquire();
    int _argIndex = 1;
    if (assetID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, assetID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction lets the next call reuse the same compiled statement.
      __preparedStmtOfDeleteByAssetID.release(_stmt);
    }
  }

  // Loads every asset row with its uploader, synchronously on the calling thread. It first
  // collects the distinct userID values, loads the matching User and AccountUser rows in bulk,
  // then rewinds the cursor and builds one UserFileGalleryAsset per row. An empty table gives an
  // empty list. A missing user gives null user fields in the item, and the row is still kept.
  @Override
  public List<UserFileGalleryAsset> getAssetList() {
    final String _sql = "SELECT * FROM FILE_GALLERY_ASSET_TABLE";
    // No bind arguments. The statement is released in the finally below together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
      // Columns are looked up by name once, before the loops. getColumnIndexOrThrow throws if the
      // table lacks any of them, so a schema mismatch fails before any row is read.
      final int _cursorIndexOfAssetID = CursorUtil.getColumnIndexOrThrow(_cursor, "assetID");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfFileDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDesc");
      final int _cursorIndexOfFileMime = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMime");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfSaveLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "saveLoc");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
      final int _cursorIndexOfShareChPrj = CursorUtil.getColumnIndexOrThrow(_cursor, "shareChPrj");
      final int _cursorIndexOfSharedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedIn");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
      final int _cursorIndexOfApprovalID = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalID");
      final int _cursorIndexOfSharedInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedInfo");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      // ArrayMap keys remove duplicate user IDs, so five assets from two users give two keys and a
      // two-placeholder IN list per related table. The values start as null and are filled in by
      // the fetch helpers.
      final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
      final ArrayMap<String, AccountUser> _collectionAccountUser = new ArrayMap<String, AccountUser>();
      // Unlike getAssetByID, this pass does not skip a NULL userID, so a null key can enter both
      // maps. It is bound as NULL in the IN list, matches no row, and the lookup below then
      // returns null for it.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfUserID);
        _collectionUser.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserID);
        _collectionAccountUser.put(_tmpKey_1, null);
      }
      // Rewinds to before the first row so the second while loop starts again from row one.
      // Without it, that loop would find the cursor already past the end and return an empty list.
      _cursor.moveToPosition(-1);
      // Both maps are filled before any item is built. This costs one query per related table, or
      // one per chunk, instead of one per asset row.
      __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
      __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
      // Sized to the row count so the list does not need to grow while rows are added.
      final List<UserFileGalleryAsset> _result = new ArrayList<UserFileGalleryAsset>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserFileGalleryAsset _item;
        final FileGalleryAsset _tmpAsset;
        final String _tmpAssetID;
        if (_cursor.isNull(_cursorIndexOfAssetID)) {
          _tmpAssetID = null;
        } else {
          _tmpAssetID = _cursor.getString(_cursorIndexOfAssetID);
        }
        final Date _tmpCreated;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreated);
        }
        // If the converter returns null for the created value, the whole read stops with
        // IllegalStateException, because FileGalleryAsset needs a non-null date here.
        _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
        if (_tmpCreated == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        final String _tmpFileDesc;
        if (_cursor.isNull(_cursorIndexOfFileDesc)) {
          _tmpFileDesc = null;
        } else {
          _tmpFileDesc = _cursor.getString(_cursorIndexOfFileDesc);
        }
        final String _tmpFileMime;
        if (_cursor.isNull(_cursorIndexOfFileMime)) {
          _tmpFileMime = null;
        } else {
          _tmpFileMime = _cursor.getString(_cursorIndexOfFileMime);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final int _tmpSaveLoc;
        // saveLoc is declared int and read with getInt with no NULL check; position below is read
        // the same way.
        _tmpSaveLoc = _cursor.getInt(_cursorIndexOfSaveLoc);
        final String _tmpSeq;
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _tmpSeq = null;
        } else {
          _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        final String _tmpWsID;
        if (_cursor.isNull(_cursorIndexOfWsID)) {
          _tmpWsID = null;
        } else {
          _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
        }
        final List<SharedChPrj> _tmpShareChPrj;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfShareChPrj)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfShareChPrj);
        }
        // parseSharedChPrjs is called even when the column is NULL, and a null result stops the
        // read, as it does for parseSharedIns below. sharedInfo, by contrast, may be null and is
        // parsed only when the text is present.
        _tmpShareChPrj = __databaseTypeConvert.parseSharedChPrjs(_tmp_1);
        if (_tmpShareChPrj == null) {
          throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.SharedChPrj>, but it was null.");
        }
        final List<SharedIn> _tmpSharedIn;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSharedIn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSharedIn);
        }
        _tmpSharedIn = __databaseTypeConvert.parseSharedIns(_tmp_2);
        if (_tmpSharedIn == null) {
          throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.SharedIn>, but it was null.");
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final String _tmpTaskID;
        if (_cursor.isNull(_cursorIndexOfTaskID)) {
          _tmpTaskID = null;
        } else {
          _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
        }
        final String _tmpApprovalID;
        if (_cursor.isNull(_cursorIndexOfApprovalID)) {
          _tmpApprovalID = null;
        } else {
          _tmpApprovalID = _cursor.getString(_cursorIndexOfApprovalID);
        }
        final List<SharedAssetInfo> _tmpSharedInfo;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSharedInfo)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSharedInfo);
        }
        if (_tmp_3 == null) {
          _tmpSharedInfo = null;
        } else {
          _tmpSharedInfo = __databaseTypeConvert.parseSharedAssetInfos(_tmp_3);
        }
        // localUri is not a constructor argument, so it is set on the built asset afterwards.
        _tmpAsset = new FileGalleryAsset(_tmpAssetID,_tmpCreated,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserID,_tmpWsID,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskID,_tmpApprovalID,_tmpSharedInfo);
        final String _tmpLocalUri;
        if (_cursor.isNull(_cursorIndexOfLocalUri)) {
          _tmpLocalUri = null;
        } else {
          _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
        }
        _tmpAsset.setLocalUri(_tmpLocalUri);
        final User _tmpUser;
        // Reads userID again as the lookup key into the maps filled before the loop. A user with
        // no row in a table gives null for that table.
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserID);
        _tmpUser = _collectionUser.get(_tmpKey_2);
        final AccountUser _tmpAccountUser;
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUserID);
        _tmpAccountUser = _collectionAccountUser.get(_tmpKey_3);
        // Each item pairs the asset with the User and AccountUser found under the same userID;
        // either one may be null on its own.
        _item = new UserFileGalleryAsset(_tmpAsset,_tmpUser,_tmpAccountUser);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the statement are both freed even when a row throws IllegalStateException
      // part way through.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData that re-runs the query whenever USER_TABLE, ACCOUNT_USER_TABLE or
  // FILE_GALLERY_ASSET_TABLE changes, so edits to the uploader also refresh the observed asset.
  // The bound statement is kept for the life of the LiveData and reused on each run. The value is
  // null when no row has the given assetID.
  @Override
  public LiveData<UserAsset> getAssetByID(String assetID) {
    final String _sql = "SELECT * FROM FILE_GALLERY_ASSET_TABLE WHERE assetID = ?";
    // One argument slot for the assetID placeholder. It is bound once here, before the LiveData is
    // created, so every re-run queries the same ID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (assetID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetID);
    }
    // false means the callable is not run inside a transaction. The string array lists the tables
    // whose invalidation triggers a re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE","ACCOUNT_USER_TABLE","FILE_GALLERY_ASSET_TABLE"}, false, new Callable<UserAsset>() {
      @Override
      public UserAsset call() throws Exception {
        // A new cursor is opened on each run and closed in finally, while the statement outlives
        // the runs and is released only in finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          final int _cursorIndexOfAssetID = CursorUtil.getColumnIndexOrThrow(_cursor, "assetID");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfFileDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDesc");
          final int _cursorIndexOfFileMime = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMime");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfSaveLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "saveLoc");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfShareChPrj = CursorUtil.getColumnIndexOrThrow(_cursor, "shareChPrj");
          final int _cursorIndexOfSharedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedIn");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
          final int _cursorIndexOfApprovalID = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalID");
          final int _cursorIndexOfSharedInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedInfo");
          final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
          final ArrayMap<String, AccountUser> _collectionAccountUser = new ArrayMap<String, AccountUser>();
          while (_cursor.moveToNext()) {
            // Rows with a NULL userID are skipped, so no null key enters either map.
            if (!_cursor.isNull(_cursorIndexOfUserID)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfUserID);
              _collectionUser.put(_tmpKey, null);
            }
            if (!_cursor.isNull(_cursorIndexOfUserID)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserID);
              _collectionAccountUser.put(_tmpKey_1, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
          __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
          final UserAsset _result;
          // Only the first row, if any, becomes the result, although every row has already fed its
          // userID into the maps above.
          if(_cursor.moveToFirst()) {
            final Asset _tmpAsset;
            final String _tmpAssetID;
            if (_cursor.isNull(_cursorIndexOfAssetID)) {
              _tmpAssetID = null;
            } else {
              _tmpAssetID = _cursor.getString(_cursorIndexOfAssetID);
            }
            final Date _tmpCreated;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            // Unlike the list reader, this reader allows a null date, null list columns and a NULL
            // saveLoc, and passes them on to Asset as null.
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            final String _tmpFileDesc;
            if (_cursor.isNull(_cursorIndexOfFileDesc)) {
              _tmpFileDesc = null;
            } else {
              _tmpFileDesc = _cursor.getString(_cursorIndexOfFileDesc);
            }
            final String _tmpFileMime;
            if (_cursor.isNull(_cursorIndexOfFileMime)) {
              _tmpFileMime = null;
            } else {
              _tmpFileMime = _cursor.getString(_cursorIndexOfFileMime);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
            }
            final Integer _tmpSaveLoc;
            if (_cursor.isNull(_cursorIndexOfSaveLoc)) {
              _tmpSaveLoc = null;
            } else {
              _tmpSaveLoc = _cursor.getInt(_cursorIndexOfSaveLoc);
            }
            final String _tmpSeq;
            if (_cursor.isNull(_cursorIndexOfSeq)) {
              _tmpSeq = null;
            } else {
              _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
            }
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfPreview)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final List<SharedChPrj> _tmpShareChPrj;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShareChPrj)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfShareChPrj);
            }
            // A NULL column gives null directly without calling the parser; sharedIn and
            // sharedInfo below follow the same rule.
            if (_tmp_1 == null) {
              _tmpShareChPrj = null;
            } else {
              _tmpShareChPrj = __databaseTypeConvert.parseSharedChPrjs(_tmp_1);
            }
            final List<SharedIn> _tmpSharedIn;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSharedIn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSharedIn);
            }
            if (_tmp_2 == null) {
              _tmpSharedIn = null;
            } else {
              _tmpSharedIn = __databaseTypeConvert.parseSharedIns(_tmp_2);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpTaskID;
            if (_cursor.isNull(_cursorIndexOfTaskID)) {
              _tmpTaskID = null;
            } else {
              _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
            }
            final String _tmpApprovalID;
            if (_cursor.isNull(_cursorIndexOfApprovalID)) {
              _tmpApprovalID = null;
            } else {
              _tmpApprovalID = _cursor.getString(_cursorIndexOfApprovalID);
            }
            final List<SharedAssetInfo> _tmpSharedInfo;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSharedInfo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSharedInfo);
            }
            if (_tmp_3 == null) {
              _tmpSharedInfo = null;
            } else {
              _tmpSharedInfo = __databaseTypeConvert.parseSharedAssetInfos(_tmp_3);
            }
            // Builds an Asset instead of a FileGalleryAsset, passing the same nineteen values in
            // the same order.
            _tmpAsset = new Asset(_tmpAssetID,_tmpCreated,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserID,_tmpWsID,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskID,_tmpApprovalID,_tmpSharedInfo);
            final String _tmpLocalUri;
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null;
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
            }
            _tmpAsset.setLocalUri(_tmpLocalUri);
            final User _tmpUser;
            // A NULL userID gives null users directly, in line with the skip in the key-collecting
            // loop.
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUser = null;
            } else {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserID);
              _tmpUser = _collectionUser.get(_tmpKey_2);
            }
            final AccountUser _tmpAccountUser;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpAccountUser = null;
            } else {
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUserID);
              _tmpAccountUser = _collectionAccountUser.get(_tmpKey_3);
            }
            _result = new UserAsset(_tmpAsset,_tmpUser,_tmpAccountUser);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query when the callable is garbage-collected, because the statement
      // must stay bound for every re-run while the LiveData exists.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fills the given map in place. On return, each key whose userID has a USER_TABLE row maps to
  // that User, and every other key stays null. Callers pass a map whose values are all null. An
  // empty map returns at once without running a query.
  private void __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(
      final ArrayMap<String, User> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // For example, with a limit of 999, 2003 keys split into chunks of 999, 999 and 5. Each chunk
    // is filled by a recursive call that takes the single-query path, and its results are copied
    // back with putAll. The final if handles the partial last chunk.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks so that a single query stays within the bind parameter limit.
      ArrayMap<String, User> _tmpInnerMap = new ArrayMap<String, User>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        // Pre-increment: the chunk is flushed as soon as it holds exactly the limit, then a fresh
        // map and a zero count start the next chunk.
        if (++_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
          // Copies the chunk's keys and their loaded users back. Keys with no row are copied as
          // null, which they already were.
          _map.putAll((Map<String, User>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, User>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
        _map.putAll((Map<String, User>) _tmpInnerMap);
      }
      return;
    }
    // The order of the selected columns is fixed and matches the constant indices below, so the
    // cursor is read by position instead of by name.
    StringBuilder _stringBuilder = new StringBuilder("SELECT `userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isPassword`,`isMe`,`groupName`,`joinedCustomFields`,`ssoType`,`isMfaActive`,`jobTitle`,`jobLevel`,`joinWsIds`,`isConnected`,`keyID` FROM `USER_TABLE` WHERE `userID` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, separated by commas, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, since the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the key set's iteration order; the IN test does not depend on that order.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // If the result has no userID column there is nothing to key by, so the method returns and
      // leaves every value null; the finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserID = 0;
      final int _cursorIndexOfWsID = 1;
      final int _cursorIndexOfWsUserStatus = 2;
      final int _cursorIndexOfUserName = 3;
      final int _cursorIndexOfEmail = 4;
      final int _cursorIndexOfEmailID = 5;
      final int _cursorIndexOfRole = 6;
      final int _cursorIndexOfCreated = 7;
      final int _cursorIndexOfTel = 8;
      final int _cursorIndexOfMsg = 9;
      final int _cursorIndexOfDepartment = 10;
      final int _cursorIndexOfBgColor = 11;
      final int _cursorIndexOfPhoto = 12;
      final int _cursorIndexOfOrgPhoto = 13;
      final int _cursorIndexOfStatus = 14;
      final int _cursorIndexOfStealthDate = 15;
      final int _cursorIndexOfStealthDuration = 16;
      final int _cursorIndexOfMode = 17;
      final int _cursorIndexOfTimezone = 18;
      final int _cursorIndexOfTimeZoneAutoFlag = 19;
      final int _cursorIndexOfUserType = 20;
      final int _cursorIndexOfDescription = 21;
      final int _cursorIndexOfTeam = 22;
      final int _cursorIndexOfTeamID = 23;
      final int _cursorIndexOfLanguage = 24;
      final int _cursorIndexOfIsEdu = 25;
      final int _cursorIndexOfIsPassword = 26;
      final int _cursorIndexOfIsMe = 27;
      final int _cursorIndexOfGroupName = 28;
      final int _cursorIndexOfJoinedCustomFields = 29;
      final int _cursorIndexOfSsoType = 30;
      final int _cursorIndexOfIsMfaActive = 31;
      final int _cursorIndexOfJobTitle = 32;
      final int _cursorIndexOfJobLevel = 33;
      final int _cursorIndexOfJoinWsIds = 34;
      final int _cursorIndexOfIsConnected = 35;
      final int _cursorIndexOfKeyID = 36;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key is not in the map are passed over. A matching row replaces the null
        // placeholder for its key.
        if (_map.containsKey(_tmpKey)) {
          final User _item_1;
          final String _tmpUserID;
          if (_cursor.isNull(_cursorIndexOfUserID)) {
            _tmpUserID = null;
          } else {
            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
          }
          final String _tmpWsID;
          if (_cursor.isNull(_cursorIndexOfWsID)) {
            _tmpWsID = null;
          } else {
            _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
          }
          final String _tmpWsUserStatus;
          if (_cursor.isNull(_cursorIndexOfWsUserStatus)) {
            _tmpWsUserStatus = null;
          } else {
            _tmpWsUserStatus = _cursor.getString(_cursorIndexOfWsUserStatus);
          }
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpEmailID;
          if (_cursor.isNull(_cursorIndexOfEmailID)) {
            _tmpEmailID = null;
          } else {
            _tmpEmailID = _cursor.getString(_cursorIndexOfEmailID);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          final String _tmpCreated;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
          }
          final String _tmpTel;
          if (_cursor.isNull(_cursorIndexOfTel)) {
            _tmpTel = null;
          } else {
            _tmpTel = _cursor.getString(_cursorIndexOfTel);
          }
          final String _tmpMsg;
          if (_cursor.isNull(_cursorIndexOfMsg)) {
            _tmpMsg = null;
          } else {
            _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
          }
          final String _tmpDepartment;
          if (_cursor.isNull(_cursorIndexOfDepartment)) {
            _tmpDepartment = null;
          } else {
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
          }
          final String _tmpBgColor;
          if (_cursor.isNull(_cursorIndexOfBgColor)) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
          }
          final String _tmpPhoto;
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
          }
          final String _tmpOrgPhoto;
          if (_cursor.isNull(_cursorIndexOfOrgPhoto)) {
            _tmpOrgPhoto = null;
          } else {
            _tmpOrgPhoto = _cursor.getString(_cursorIndexOfOrgPhoto);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpStealthDate;
          if (_cursor.isNull(_cursorIndexOfStealthDate)) {
            _tmpStealthDate = null;
          } else {
            _tmpStealthDate = _cursor.getString(_cursorIndexOfStealthDate);
          }
          final String _tmpStealthDuration;
          if (_cursor.isNull(_cursorIndexOfStealthDuration)) {
            _tmpStealthDuration = null;
          } else {
            _tmpStealthDuration = _cursor.getString(_cursorIndexOfStealthDuration);
          }
          final String _tmpMode;
          if (_cursor.isNull(_cursorIndexOfMode)) {
            _tmpMode = null;
          } else {
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
          }
          final String _tmpTimezone;
          if (_cursor.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          }
          final String _tmpTimeZoneAutoFlag;
          if (_cursor.isNull(_cursorIndexOfTimeZoneAutoFlag)) {
            _tmpTimeZoneAutoFlag = null;
          } else {
            _tmpTimeZoneAutoFlag = _cursor.getString(_cursorIndexOfTimeZoneAutoFlag);
          }
          final Integer _tmpUserType;
          if (_cursor.isNull(_cursorIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final List<UserTeam> _tmpTeam;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTeam)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTeam);
          }
          // JSON columns go to the converter even when the column is NULL, so the converter
          // decides what a missing value becomes. The same holds for custom fields, job titles,
          // job level and workspace IDs below.
          _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
          final String _tmpTeamID;
          if (_cursor.isNull(_cursorIndexOfTeamID)) {
            _tmpTeamID = null;
          } else {
            _tmpTeamID = _cursor.getString(_cursorIndexOfTeamID);
          }
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          final Boolean _tmpIsEdu;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsEdu)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdu);
          }
          // Nullable booleans are stored as integers: NULL stays null, 0 is false, and any other
          // value, such as 1 or 2, is true. isMe, isMfaActive and isConnected are declared boolean
          // and read without a NULL check.
          _tmpIsEdu = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpIsPassword;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsPassword)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPassword);
          }
          _tmpIsPassword = _tmp_2 == null ? null : _tmp_2 != 0;
          final boolean _tmpIsMe;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsMe);
          _tmpIsMe = _tmp_3 != 0;
          final String _tmpGroupName;
          if (_cursor.isNull(_cursorIndexOfGroupName)) {
            _tmpGroupName = null;
          } else {
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
          }
          final List<JoinedCustomField> _tmpJoinedCustomFields;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
          }
          _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
          final int _tmpSsoType;
          _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
          final boolean _tmpIsMfaActive;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsMfaActive);
          _tmpIsMfaActive = _tmp_5 != 0;
          final List<UserJobTitle> _tmpJobTitle;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfJobTitle)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfJobTitle);
          }
          _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
          final UserLevelObject _tmpJobLevel;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfJobLevel)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfJobLevel);
          }
          _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
          final List<String> _tmpJoinWsIds;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfJoinWsIds);
          }
          _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
          final boolean _tmpIsConnected;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsConnected);
          _tmpIsConnected = _tmp_9 != 0;
          // keyID is set after construction because the constructor does not take it.
          _item_1 = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
          final String _tmpKeyID;
          if (_cursor.isNull(_cursorIndexOfKeyID)) {
            _tmpKeyID = null;
          } else {
            _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
          }
          _item_1.setKeyID(_tmpKeyID);
          // Overwrites the placeholder. If two rows shared a userID, the later row would be the
          // one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same contract and chunking as the USER_TABLE helper, but it reads ACCOUNT_USER_TABLE into
  // AccountUser objects. Only the column list, the indices and the fields differ.
  private void __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(
      final ArrayMap<String, AccountUser> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunks recurse exactly as in the USER_TABLE helper, and each chunk's results are copied back
    // into this map with putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks so that a single query stays within the bind parameter limit.
      ArrayMap<String, AccountUser> _tmpInnerMap = new ArrayMap<String, AccountUser>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        if (++_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_tmpInnerMap);
          _map.putAll((Map<String, AccountUser>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, AccountUser>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_tmpInnerMap);
        _map.putAll((Map<String, AccountUser>) _tmpInnerMap);
      }
      return;
    }
    // This select list has 35 columns in an order different from USER_TABLE, including activeFlag
    // and teamNameForSearch, and without keyID. The constant indices below must follow it.
    StringBuilder _stringBuilder = new StringBuilder("SELECT `userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isMe`,`activeFlag`,`joinedCustomFields`,`joinWsIds`,`jobTitle`,`jobLevel`,`isPassword`,`isMfaActive`,`teamNameForSearch` FROM `ACCOUNT_USER_TABLE` WHERE `userID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // As in the USER_TABLE helper, a result without a userID column leaves every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserID = 0;
      final int _cursorIndexOfWsID = 1;
      final int _cursorIndexOfWsUserStatus = 2;
      final int _cursorIndexOfUserName = 3;
      final int _cursorIndexOfEmail = 4;
      final int _cursorIndexOfEmailID = 5;
      final int _cursorIndexOfRole = 6;
      final int _cursorIndexOfCreated = 7;
      final int _cursorIndexOfTel = 8;
      final int _cursorIndexOfMsg = 9;
      final int _cursorIndexOfDepartment = 10;
      final int _cursorIndexOfBgColor = 11;
      final int _cursorIndexOfPhoto = 12;
      final int _cursorIndexOfOrgPhoto = 13;
      final int _cursorIndexOfStatus = 14;
      final int _cursorIndexOfStealthDate = 15;
      final int _cursorIndexOfStealthDuration = 16;
      final int _cursorIndexOfMode = 17;
      final int _cursorIndexOfTimezone = 18;
      final int _cursorIndexOfTimeZoneAutoFlag = 19;
      final int _cursorIndexOfUserType = 20;
      final int _cursorIndexOfDescription = 21;
      final int _cursorIndexOfTeam = 22;
      final int _cursorIndexOfTeamID = 23;
      final int _cursorIndexOfLanguage = 24;
      final int _cursorIndexOfIsEdu = 25;
      final int _cursorIndexOfIsMe = 26;
      final int _cursorIndexOfActiveFlag = 27;
      final int _cursorIndexOfJoinedCustomFields = 28;
      final int _cursorIndexOfJoinWsIds = 29;
      final int _cursorIndexOfJobTitle = 30;
      final int _cursorIndexOfJobLevel = 31;
      final int _cursorIndexOfIsPassword = 32;
      final int _cursorIndexOfIsMfaActive = 33;
      final int _cursorIndexOfTeamNameForSearch = 34;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only keys requested by the caller are filled; any other row is ignored.
        if (_map.containsKey(_tmpKey)) {
          final AccountUser _item_1;
          final String _tmpUserID;
          if (_cursor.isNull(_cursorIndexOfUserID)) {
            _tmpUserID = null;
          } else {
            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
          }
          final String _tmpWsID;
          if (_cursor.isNull(_cursorIndexOfWsID)) {
            _tmpWsID = null;
          } else {
            _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
          }
          final String _tmpWsUserStatus;
          if (_cursor.isNull(_cursorIndexOfWsUserStatus)) {
            _tmpWsUserStatus = null;
          } else {
            _tmpWsUserStatus = _cursor.getString(_cursorIndexOfWsUserStatus);
          }
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpEmailID;
          if (_cursor.isNull(_cursorIndexOfEmailID)) {
            _tmpEmailID = null;
          } else {
            _tmpEmailID = _cursor.getString(_cursorIndexOfEmailID);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          final String _tmpCreated;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
          }
          final String _tmpTel;
          if (_cursor.isNull(_cursorIndexOfTel)) {
            _tmpTel = null;
          } else {
            _tmpTel = _cursor.getString(_cursorIndexOfTel);
          }
          final String _tmpMsg;
          if (_cursor.isNull(_cursorIndexOfMsg)) {
            _tmpMsg = null;
          } else {
            _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
          }
          final String _tmpDepartment;
          if (_cursor.isNull(_cursorIndexOfDepartment)) {
            _tmpDepartment = null;
          } else {
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
          }
          final String _tmpBgColor;
          if (_cursor.isNull(_cursorIndexOfBgColor)) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
          }
          final String _tmpPhoto;
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
          }
          final String _tmpOrgPhoto;
          if (_cursor.isNull(_cursorIndexOfOrgPhoto)) {
            _tmpOrgPhoto = null;
          } else {
            _tmpOrgPhoto = _cursor.getString(_cursorIndexOfOrgPhoto);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpStealthDate;
          if (_cursor.isNull(_cursorIndexOfStealthDate)) {
            _tmpStealthDate = null;
          } else {
            _tmpStealthDate = _cursor.getString(_cursorIndexOfStealthDate);
          }
          final String _tmpStealthDuration;
          if (_cursor.isNull(_cursorIndexOfStealthDuration)) {
            _tmpStealthDuration = null;
          } else {
            _tmpStealthDuration = _cursor.getString(_cursorIndexOfStealthDuration);
          }
          final String _tmpMode;
          if (_cursor.isNull(_cursorIndexOfMode)) {
            _tmpMode = null;
          } else {
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
          }
          final String _tmpTimezone;
          if (_cursor.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          }
          final String _tmpTimeZoneAutoFlag;
          if (_cursor.isNull(_cursorIndexOfTimeZoneAutoFlag)) {
            _tmpTimeZoneAutoFlag = null;
          } else {
            _tmpTimeZoneAutoFlag = _cursor.getString(_cursorIndexOfTimeZoneAutoFlag);
          }
          final Integer _tmpUserType;
          if (_cursor.isNull(_cursorIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final List<UserTeam> _tmpTeam;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTeam)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTeam);
          }
          _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
          final String _tmpTeamID;
          if (_cursor.isNull(_cursorIndexOfTeamID)) {
            _tmpTeamID = null;
          } else {
            _tmpTeamID = _cursor.getString(_cursorIndexOfTeamID);
          }
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          final Boolean _tmpIsEdu;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsEdu)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdu);
          }
          // isEdu, isPassword and activeFlag keep NULL as null. isMe and isMfaActive are primitive
          // and turn any nonzero int into true.
          _tmpIsEdu = _tmp_1 == null ? null : _tmp_1 != 0;
          final boolean _tmpIsMe;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsMe);
          _tmpIsMe = _tmp_2 != 0;
          final Integer _tmpActiveFlag;
          if (_cursor.isNull(_cursorIndexOfActiveFlag)) {
            _tmpActiveFlag = null;
          } else {
            _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveFlag);
          }
          final List<JoinedCustomField> _tmpJoinedCustomFields;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
          }
          _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
          final List<String> _tmpJoinWsIds;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfJoinWsIds);
          }
          _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_4);
          final List<UserJobTitle> _tmpJobTitle;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfJobTitle)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfJobTitle);
          }
          _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_5);
          final UserLevelObject _tmpJobLevel;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfJobLevel)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfJobLevel);
          }
          _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_6);
          final Boolean _tmpIsPassword;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfIsPassword)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsPassword);
          }
          _tmpIsPassword = _tmp_7 == null ? null : _tmp_7 != 0;
          final boolean _tmpIsMfaActive;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsMfaActive);
          _tmpIsMfaActive = _tmp_8 != 0;
          // The AccountUser constructor takes thirty-four values in this order; teamNameForSearch
          // is not among them.
          _item_1 = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
          final String _tmpTeamNameForSearch;
          if (_cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
            _tmpTeamNameForSearch = null;
          } else {
            _tmpTeamNameForSearch = _cursor.getString(_cursorIndexOfTeamNameForSearch);
          }
          // teamNameForSearch is set after construction and before the object is stored under its
          // key.
          _item_1.setTeamNameForSearch(_tmpTeamNameForSearch);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list, so no converter instances need to be supplied from outside. The JSON
  // converter this class uses is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
