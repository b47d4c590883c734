package io.swit.base.database.model;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import converter.DatabaseTypeConverters;
import dbutil.DBQueryUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class AssetDAO_Impl implements AssetDAO {
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByApprovalID;

  @Override
  public void deleteAll() {
    // This blocking call must not run inside a suspending transaction; the assertion fails fast
    // instead of deadlocking.
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without marking success, endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByApprovalID(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByApprovalID.acquire();
    // SQLite parameters are 1-based, so the single id binds at index 1.
    int _argIndex = 1;
    // A null id is bound as SQL NULL rather than rejected.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByApprovalID.release(_stmt);
    }
  }

  @Override
  public void deleteByID(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    // A null id binds as SQL NULL; in SQL, NULL compared with "=" is never true, so such a delete
    // removes no rows.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  @Override
  public Object getAll(final Continuation<? super List<Asset>> p) {
    // seq is read as a String, so this descending order is the one SQLite applies to the stored
    // values, not a numeric order imposed here.
    final String _sql = "SELECT * FROM ASSET_TABLE ORDER BY seq DESC";
    // The query has zero bind arguments, so it is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The callable runs off the caller's thread; cancelling the coroutine triggers the signal and
    // aborts the query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal,
        new Callable<List<Asset>>() {
          @Override
          public List<Asset> call() throws Exception {
            // The read runs inside a transaction so all rows come from one consistent snapshot;
            // setTransactionSuccessful is reached only after every row is mapped, so a failure
            // mid-read just ends the transaction.
            __db.beginTransaction();
            try {
              final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
              try {
                final int _cursorIndexOfAssetID = androidx.constraintlayout.widget.e_2.c(_cursor, "assetID");
                final int _cursorIndexOfCreated = androidx.constraintlayout.widget.e_2.c(_cursor, "created");
                final int _cursorIndexOfFileDesc = androidx.constraintlayout.widget.e_2.c(_cursor, "fileDesc");
                final int _cursorIndexOfFileMime = androidx.constraintlayout.widget.e_2.c(_cursor, "fileMime");
                final int _cursorIndexOfFileName = androidx.constraintlayout.widget.e_2.c(_cursor, "fileName");
                final int _cursorIndexOfFilePath = androidx.constraintlayout.widget.e_2.c(_cursor, "filePath");
                final int _cursorIndexOfFileSize = androidx.constraintlayout.widget.e_2.c(_cursor, "fileSize");
                final int _cursorIndexOfSaveLoc = androidx.constraintlayout.widget.e_2.c(_cursor, "saveLoc");
                final int _cursorIndexOfSeq = androidx.constraintlayout.widget.e_2.c(_cursor, "seq");
                final int _cursorIndexOfPreview = androidx.constraintlayout.widget.e_2.c(_cursor, "preview");
                final int _cursorIndexOfThumbnail = androidx.constraintlayout.widget.e_2.c(_cursor, "thumbnail");
                final int _cursorIndexOfUserID = androidx.constraintlayout.widget.e_2.c(_cursor, "userID");
                final int _cursorIndexOfWsID = androidx.constraintlayout.widget.e_2.c(_cursor, "wsID");
                final int _cursorIndexOfShareChPrj = androidx.constraintlayout.widget.e_2.c(_cursor, "shareChPrj");
                final int _cursorIndexOfSharedIn = androidx.constraintlayout.widget.e_2.c(_cursor, "sharedIn");
                final int _cursorIndexOfPosition = androidx.constraintlayout.widget.e_2.c(_cursor, "position");
                final int _cursorIndexOfTaskID = androidx.constraintlayout.widget.e_2.c(_cursor, "taskID");
                final int _cursorIndexOfApprovalID = androidx.constraintlayout.widget.e_2.c(_cursor, "approvalID");
                final int _cursorIndexOfSharedInfo = androidx.constraintlayout.widget.e_2.c(_cursor, "sharedInfo");
                final int _cursorIndexOfLocalUri = androidx.constraintlayout.widget.e_2.c(_cursor, "localUri");
                // getCount sizes the list to the row count up front, so adding rows never grows
                // it.
                final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                  final Asset _item;
                  final String _tmpAssetID;
                  if (_cursor.isNull(_cursorIndexOfAssetID)) {
                    _tmpAssetID = null;
                  } else {
                    _tmpAssetID = _cursor.getString(_cursorIndexOfAssetID);
                  }
                  // A NULL created value passes null to longToDate; what Date that gives depends
                  // on the converter.
                  final Date _tmpCreated;
                  final Long _tmp;
                  if (_cursor.isNull(_cursorIndexOfCreated)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreated);
                  }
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
                  // The list is parsed only when the column holds text; a NULL column stays a null
                  // list and never reaches the parser.
                  final List<SharedChPrj> _tmpShareChPrj;
                  final String _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfShareChPrj)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfShareChPrj);
                  }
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
                  // position is read with getInt and no null check, so a NULL in that column
                  // becomes 0 rather than null.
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
                  // localUri is not a constructor argument, so it is set on the built Asset
                  // straight after construction.
                  _item = new Asset(_tmpAssetID,_tmpCreated,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserID,_tmpWsID,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskID,_tmpApprovalID,_tmpSharedInfo);
                  final String _tmpLocalUri;
                  if (_cursor.isNull(_cursorIndexOfLocalUri)) {
                    _tmpLocalUri = null;
                  } else {
                    _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
                  }
                  _item.setLocalUri(_tmpLocalUri);
                  _result.add(_item);
                }
                __db.setTransactionSuccessful();
                return _result;
              } finally {
                _cursor.close();
                _statement.release();
              }
            } finally {
              __db.endTransaction();
            }
          }
        }, p);
  }

  @Override
  public LiveData<List<Asset>> getAllAssetLivedata() {
    final String _sql = "SELECT * FROM ASSET_TABLE ORDER BY created ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-queries whenever ASSET_TABLE changes; its rows are ordered oldest first by
    // created, unlike getAll, which orders by seq descending.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ASSET_TABLE"}, false, new Callable<List<Asset>>() {
      @Override
      public List<Asset> call() throws Exception {
        final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAssetID = androidx.constraintlayout.widget.e_2.c(_cursor, "assetID");
          final int _cursorIndexOfCreated = androidx.constraintlayout.widget.e_2.c(_cursor, "created");
          final int _cursorIndexOfFileDesc = androidx.constraintlayout.widget.e_2.c(_cursor, "fileDesc");
          final int _cursorIndexOfFileMime = androidx.constraintlayout.widget.e_2.c(_cursor, "fileMime");
          final int _cursorIndexOfFileName = androidx.constraintlayout.widget.e_2.c(_cursor, "fileName");
          final int _cursorIndexOfFilePath = androidx.constraintlayout.widget.e_2.c(_cursor, "filePath");
          final int _cursorIndexOfFileSize = androidx.constraintlayout.widget.e_2.c(_cursor, "fileSize");
          final int _cursorIndexOfSaveLoc = androidx.constraintlayout.widget.e_2.c(_cursor, "saveLoc");
          final int _cursorIndexOfSeq = androidx.constraintlayout.widget.e_2.c(_cursor, "seq");
          final int _cursorIndexOfPreview = androidx.constraintlayout.widget.e_2.c(_cursor, "preview");
          final int _cursorIndexOfThumbnail = androidx.constraintlayout.widget.e_2.c(_cursor, "thumbnail");
          final int _cursorIndexOfUserID = androidx.constraintlayout.widget.e_2.c(_cursor, "userID");
          final int _cursorIndexOfWsID = androidx.constraintlayout.widget.e_2.c(_cursor, "wsID");
          final int _cursorIndexOfShareChPrj = androidx.constraintlayout.widget.e_2.c(_cursor, "shareChPrj");
          final int _cursorIndexOfSharedIn = androidx.constraintlayout.widget.e_2.c(_cursor, "sharedIn");
          final int _cursorIndexOfPosition = androidx.constraintlayout.widget.e_2.c(_cursor, "position");
          final int _cursorIndexOfTaskID = androidx.constraintlayout.widget.e_2.c(_cursor, "taskID");
          final int _cursorIndexOfApprovalID = androidx.constraintlayout.widget.e_2.c(_cursor, "approvalID");
          final int _cursorIndexOfSharedInfo = androidx.constraintlayout.widget.e_2.c(_cursor, "sharedInfo");
          final int _cursorIndexOfLocalUri = androidx.constraintlayout.widget.e_2.c(_cursor, "localUri");
          // getCount presizes the list, so an empty table gives an empty list, never null.
          final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Asset _item;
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
            _item = new Asset(_tmpAssetID,_tmpCreated,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserID,_tmpWsID,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskID,_tmpApprovalID,_tmpSharedInfo);
            final String _tmpLocalUri;
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null;
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
            }
            _item.setLocalUri(_tmpLocalUri);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when this callable is collected, because the LiveData
      // reruns call() on every invalidation and needs the statement until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Each create() builds a fresh page source around the same prepared statement, paging it newest
   * first by created.
   */
  @Override
  public DataSource.Factory<Integer, UserAsset> getAllAssets() {
    final String _sql = "SELECT * FROM ASSET_TABLE ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, UserAsset>() {
      @Override
      public LimitOffsetDataSource<UserAsset> create(
          ) {
        // Besides ASSET_TABLE, the user tables are listed as observed so that a change to a
        // related user also invalidates this data source, not only a change to an asset.
        return new LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, new String[]{"USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE"}) {
              @Override
              protected List<UserAsset> convertRows(Cursor _cursor) {
                final int _cursorIndexOfAssetID = androidx.constraintlayout.widget.e_2.c(_cursor, "assetID");
                final int _cursorIndexOfCreated = androidx.constraintlayout.widget.e_2.c(_cursor, "created");
                final int _cursorIndexOfFileDesc = androidx.constraintlayout.widget.e_2.c(_cursor, "fileDesc");
                final int _cursorIndexOfFileMime = androidx.constraintlayout.widget.e_2.c(_cursor, "fileMime");
                final int _cursorIndexOfFileName = androidx.constraintlayout.widget.e_2.c(_cursor, "fileName");
                final int _cursorIndexOfFilePath = androidx.constraintlayout.widget.e_2.c(_cursor, "filePath");
                final int _cursorIndexOfFileSize = androidx.constraintlayout.widget.e_2.c(_cursor, "fileSize");
                final int _cursorIndexOfSaveLoc = androidx.constraintlayout.widget.e_2.c(_cursor, "saveLoc");
                final int _cursorIndexOfSeq = androidx.constraintlayout.widget.e_2.c(_cursor, "seq");
                final int _cursorIndexOfPreview = androidx.constraintlayout.widget.e_2.c(_cursor, "preview");
                final int _cursorIndexOfThumbnail = androidx.constraintlayout.widget.e_2.c(_cursor, "thumbnail");
                final int _cursorIndexOfUserID = androidx.constraintlayout.widget.e_2.c(_cursor, "userID");
                final int _cursorIndexOfWsID = androidx.constraintlayout.widget.e_2.c(_cursor, "wsID");
                final int _cursorIndexOfShareChPrj = androidx.constraintlayout.widget.e_2.c(_cursor, "shareChPrj");
                final int _cursorIndexOfSharedIn = androidx.constraintlayout.widget.e_2.c(_cursor, "sharedIn");
                final int _cursorIndexOfPosition = androidx.constraintlayout.widget.e_2.c(_cursor, "position");
                final int _cursorIndexOfTaskID = androidx.constraintlayout.widget.e_2.c(_cursor, "taskID");
                final int _cursorIndexOfApprovalID = androidx.constraintlayout.widget.e_2.c(_cursor, "approvalID");
                final int _cursorIndexOfSharedInfo = androidx.constraintlayout.widget.e_2.c(_cursor, "sharedInfo");
                final int _cursorIndexOfLocalUri = androidx.constraintlayout.widget.e_2.c(_cursor, "localUri");
                // ArrayMap keys dedupe repeated user IDs, so assets from one user cause a single
                // lookup for that user rather than one per row.
                final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
                final ArrayMap<String, AccountUser> _collectionAccountUser = new ArrayMap<String, AccountUser>();
                // First pass: collect the user IDs so the related users can be loaded in bulk.
                while (_cursor.moveToNext()) {
                  if (!_cursor.isNull(_cursorIndexOfUserID)) {
                    _collectionUser.put(_cursor.getString(_cursorIndexOfUserID), null);
                  }
                  // The AccountUser relation is keyed by the same userID column as User, so both
                  // maps hold the same key set; a row with a null userID adds nothing to either
                  // map.
                  if (!_cursor.isNull(_cursorIndexOfUserID)) {
                    _collectionAccountUser.put(_cursor.getString(_cursorIndexOfUserID), null);
                  }
                }
                // Rewind to before the first row so the second pass starts at row 0 with
                // moveToNext; without it, the second loop would see no rows and every page would
                // come back empty.
                _cursor.moveToPosition(-1);
                // The relation maps must be filled before the second pass, because that pass only
                // reads them with get; a key the fetch leaves unfilled yields a null User for that
                // asset.
                __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
                __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
                // The cursor here is one page, so the result size matches the page's row count.
                final List<UserAsset> _result = new ArrayList<UserAsset>(_cursor.getCount());
                while (_cursor.moveToNext()) {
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
                  _tmpAsset = new Asset(_tmpAssetID,_tmpCreated,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserID,_tmpWsID,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskID,_tmpApprovalID,_tmpSharedInfo);
                  final String _tmpLocalUri;
                  if (_cursor.isNull(_cursorIndexOfLocalUri)) {
                    _tmpLocalUri = null;
                  } else {
                    _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
                  }
                  _tmpAsset.setLocalUri(_tmpLocalUri);
                  final User _tmpUser;
                  // A null userID gives a null User and a null AccountUser; the UserAsset is still
                  // added, so the result has exactly one entry per cursor row.
                  if (!_cursor.isNull(_cursorIndexOfUserID)) {
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserID);
                    _tmpUser = _collectionUser.get(_tmpKey_2);
                  } else {
                    _tmpUser = null;
                  }
                  final AccountUser _tmpAccountUser;
                  if (!_cursor.isNull(_cursorIndexOfUserID)) {
                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUserID);
                    _tmpAccountUser = _collectionAccountUser.get(_tmpKey_3);
                  } else {
                    _tmpAccountUser = null;
                  }
                  _result.add(new UserAsset(_tmpAsset,_tmpUser,_tmpAccountUser));
                }
                return _result;
              }
            };
      }
    };
  }

}
