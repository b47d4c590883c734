package io.swit.base.database.model;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.constraintlayout.widget.e_2;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import converter.DatabaseTypeConverters;
import dbutil.DBQueryUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room data access implementation for ASSET_TABLE. Every query reads all columns with SELECT *,
 * and each row becomes an Asset; the reading code and the Asset constructor argument order must
 * match the table's columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetDAO_Impl implements AssetDAO {
  private final RoomDatabase __db;

  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  // Pages assets with a given MIME type, newest first, each joined with its owning User and
  // AccountUser. A null fileMime is bound as NULL, and "fileMime = NULL" matches no row in SQL, so
  // a null argument gives an empty result.
  @Override
  public DataSource.Factory<Integer, UserAsset> getAllAssetsWithCode(String fileMime) {
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE fileMime=?"
        + " ORDER BY created DESC";
    // The statement is acquired once and shared by every data source this factory creates, so it
    // is not released here; each page reruns the same bound query with its own limit and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileMime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileMime);
    }
    return new DataSource.Factory<Integer, UserAsset>() {
      @Override
      public LimitOffsetDataSource<UserAsset> create() {
        // The three table names are the ones this source watches for invalidation: a change to the
        // user or account tables must refresh the page too, because each item carries joined User
        // and AccountUser data, not just asset columns.
        return new LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, "USER_TABLE", "ACCOUNT_USER_TABLE","ASSET_TABLE") {
          @Override
          protected List<UserAsset> convertRows(Cursor cursor) {
            // Column positions are resolved by name once per page rather than per row; a column
            // missing from the result makes the later reads fail.
            final int _cursorIndexOfAssetId = e_2.c(cursor, "assetID");
            final int _cursorIndexOfCreated = e_2.c(cursor, "created");
            final int _cursorIndexOfFileDesc = e_2.c(cursor, "fileDesc");
            final int _cursorIndexOfFileMime = e_2.c(cursor, "fileMime");
            final int _cursorIndexOfFileName = e_2.c(cursor, "fileName");
            final int _cursorIndexOfFilePath = e_2.c(cursor, "filePath");
            final int _cursorIndexOfFileSize = e_2.c(cursor, "fileSize");
            final int _cursorIndexOfSaveLoc = e_2.c(cursor, "saveLoc");
            final int _cursorIndexOfSeq = e_2.c(cursor, "seq");
            final int _cursorIndexOfPreview = e_2.c(cursor, "preview");
            final int _cursorIndexOfThumbnail = e_2.c(cursor, "thumbnail");
            final int _cursorIndexOfUserId = e_2.c(cursor, "userID");
            final int _cursorIndexOfWsId = e_2.c(cursor, "wsID");
            final int _cursorIndexOfShareChPrj = e_2.c(cursor, "shareChPrj");
            final int _cursorIndexOfSharedIn = e_2.c(cursor, "sharedIn");
            final int _cursorIndexOfPosition = e_2.c(cursor, "position");
            final int _cursorIndexOfTaskId = e_2.c(cursor, "taskID");
            final int _cursorIndexOfApprovalId = e_2.c(cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = e_2.c(cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = e_2.c(cursor, "localUri");
            final androidx.collection.a_2<String, User> _collectionUser = new androidx.collection.a_2<String, User>();
            final androidx.collection.a_2<String, AccountUser> _collectionAccountUser = new androidx.collection.a_2<String, AccountUser>();
            while(cursor.moveToNext()) {
              // First pass over the page collects every distinct non-null userID as a key with a
              // null value, so each related table is queried once per page instead of once per
              // row; duplicate IDs collapse into one key.
              if (!cursor.isNull(_cursorIndexOfUserId)) {
                _collectionUser.put(cursor.getString(_cursorIndexOfUserId), null);
              }
              // The same userID column keys both relations, because User and AccountUser rows are
              // both looked up by the asset's userID.
              if (!cursor.isNull(_cursorIndexOfUserId)) {
                _collectionAccountUser.put(cursor.getString(_cursorIndexOfUserId), null);
              }
            }
            // The first pass moved the cursor past the last row, so it is rewound to before the
            // first row for the second pass to walk every row again from the start.
            cursor.moveToPosition(-1);
            // These fetches fill the maps in place, replacing the null placeholders with loaded
            // rows; a key with no matching row keeps a null value, so the lookups below may still
            // yield null.
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
            // Capacity is the page's row count, so the list holds one item per row without
            // growing.
            final List<UserAsset> _result = new ArrayList<UserAsset>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Asset _tmpAsset;
              final String _tmpAssetId;
              if (cursor.isNull(_cursorIndexOfAssetId)) {
                _tmpAssetId = null;
              } else {
                _tmpAssetId = cursor.getString(_cursorIndexOfAssetId);
              }
              final Date _tmpCreated;
              // created is stored as a Long and converted to Date; a NULL column is passed to the
              // converter as null rather than read as 0.
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfCreated);
              }
              // The converter receives null for a NULL column, so the Date may be null.
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final String _tmpFileDesc;
              if (cursor.isNull(_cursorIndexOfFileDesc)) {
                _tmpFileDesc = null;
              } else {
                _tmpFileDesc = cursor.getString(_cursorIndexOfFileDesc);
              }
              final String _tmpFileMime;
              if (cursor.isNull(_cursorIndexOfFileMime)) {
                _tmpFileMime = null;
              } else {
                _tmpFileMime = cursor.getString(_cursorIndexOfFileMime);
              }
              final String _tmpFileName;
              if (cursor.isNull(_cursorIndexOfFileName)) {
                _tmpFileName = null;
              } else {
                _tmpFileName = cursor.getString(_cursorIndexOfFileName);
              }
              final String _tmpFilePath;
              if (cursor.isNull(_cursorIndexOfFilePath)) {
                _tmpFilePath = null;
              } else {
                _tmpFilePath = cursor.getString(_cursorIndexOfFilePath);
              }
              final String _tmpFileSize;
              if (cursor.isNull(_cursorIndexOfFileSize)) {
                _tmpFileSize = null;
              } else {
                _tmpFileSize = cursor.getString(_cursorIndexOfFileSize);
              }
              final Integer _tmpSaveLoc;
              if (cursor.isNull(_cursorIndexOfSaveLoc)) {
                _tmpSaveLoc = null;
              } else {
                _tmpSaveLoc = cursor.getInt(_cursorIndexOfSaveLoc);
              }
              final String _tmpSeq;
              if (cursor.isNull(_cursorIndexOfSeq)) {
                _tmpSeq = null;
              } else {
                _tmpSeq = cursor.getString(_cursorIndexOfSeq);
              }
              final String _tmpPreview;
              if (cursor.isNull(_cursorIndexOfPreview)) {
                _tmpPreview = null;
              } else {
                _tmpPreview = cursor.getString(_cursorIndexOfPreview);
              }
              final String _tmpThumbnail;
              if (cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
              }
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpWsId;
              if (cursor.isNull(_cursorIndexOfWsId)) {
                _tmpWsId = null;
              } else {
                _tmpWsId = cursor.getString(_cursorIndexOfWsId);
              }
              final List<SharedChPrj> _tmpShareChPrj;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfShareChPrj)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfShareChPrj);
              }
              // A NULL shareChPrj column gives a null list and the parser is never called; only
              // non-null text is parsed.
              if (_tmp_1 == null) {
                _tmpShareChPrj = null;
              } else {
                _tmpShareChPrj = __databaseTypeConvert.parseSharedChPrjs(_tmp_1);
              }
              final List<SharedIn> _tmpSharedIn;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfSharedIn)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfSharedIn);
              }
              if (_tmp_2 == null) {
                _tmpSharedIn = null;
              } else {
                _tmpSharedIn = __databaseTypeConvert.parseSharedIns(_tmp_2);
              }
              // position is read with no null check, so a NULL value comes back as 0 from the
              // cursor.
              final int _tmpPosition;
              _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
              final String _tmpTaskId;
              if (cursor.isNull(_cursorIndexOfTaskId)) {
                _tmpTaskId = null;
              } else {
                _tmpTaskId = cursor.getString(_cursorIndexOfTaskId);
              }
              final String _tmpApprovalId;
              if (cursor.isNull(_cursorIndexOfApprovalId)) {
                _tmpApprovalId = null;
              } else {
                _tmpApprovalId = cursor.getString(_cursorIndexOfApprovalId);
              }
              final List<SharedAssetInfo> _tmpSharedInfo;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfSharedInfo)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfSharedInfo);
              }
              if (_tmp_3 == null) {
                _tmpSharedInfo = null;
              } else {
                _tmpSharedInfo = __databaseTypeConvert.parseSharedAssetInfos(_tmp_3);
              }
              // Argument order must follow the Asset constructor; localUri is not among them and
              // is set afterwards.
              _tmpAsset = new Asset(_tmpAssetId,_tmpCreated,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserId,_tmpWsId,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskId,_tmpApprovalId,_tmpSharedInfo);
              // localUri is not a constructor argument, so it is applied after the Asset is built;
              // a NULL column leaves it null.
              _tmpAsset.setLocalUri(cursor.isNull(_cursorIndexOfLocalUri) ? null : cursor.getString(_cursorIndexOfLocalUri));
              final User _tmpUser;
              // A null userID gives a null User without a map lookup; a non-null ID with no
              // matching row also yields null from the map.
              if (!cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey = cursor.getString(_cursorIndexOfUserId);
                _tmpUser = _collectionUser.get(_tmpKey);
              } else {
                _tmpUser = null;
              }
              final AccountUser _tmpAccountUser;
              if (!cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey_1 = cursor.getString(_cursorIndexOfUserId);
                _tmpAccountUser = _collectionAccountUser.get(_tmpKey_1);
              } else {
                _tmpAccountUser = null;
              }
              final UserAsset _item;
              // Either related object may be null, both when userID is NULL and when no matching
              // user or account row exists.
              _item = new UserAsset(_tmpAsset,_tmpUser,_tmpAccountUser);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Suspends and returns all assets for a task, highest seq first. seq is read as a String, so the
  // ordering depends on the stored column type: text values compare character by character, so "9"
  // sorts above "10". A null taskID matches no rows.
  @Override
  public Object getAllByTaskID(String taskID, Continuation<? super List<Asset>> continuation) {
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE taskID = ? ORDER BY seq DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskID);
    }
    // The signal lets a cancelled coroutine stop the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means this query runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Asset>>() {
      @Override
      public List<Asset> call() throws Exception {
        // The cursor is opened without a cancellation signal of its own here; the false flag means
        // results are not wrapped to cap row size.
        final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAssetId = e_2.c(_cursor, "assetID");
          final int _cursorIndexOfCreated = e_2.c(_cursor, "created");
          final int _cursorIndexOfFileDesc = e_2.c(_cursor, "fileDesc");
          final int _cursorIndexOfFileMime = e_2.c(_cursor, "fileMime");
          final int _cursorIndexOfFileName = e_2.c(_cursor, "fileName");
          final int _cursorIndexOfFilePath = e_2.c(_cursor, "filePath");
          final int _cursorIndexOfFileSize = e_2.c(_cursor, "fileSize");
          final int _cursorIndexOfSaveLoc = e_2.c(_cursor, "saveLoc");
          final int _cursorIndexOfSeq = e_2.c(_cursor, "seq");
          final int _cursorIndexOfPreview = e_2.c(_cursor, "preview");
          final int _cursorIndexOfThumbnail = e_2.c(_cursor, "thumbnail");
          final int _cursorIndexOfUserId = e_2.c(_cursor, "userID");
          final int _cursorIndexOfWsId = e_2.c(_cursor, "wsID");
          final int _cursorIndexOfShareChPrj = e_2.c(_cursor, "shareChPrj");
          final int _cursorIndexOfSharedIn = e_2.c(_cursor, "sharedIn");
          final int _cursorIndexOfPosition = e_2.c(_cursor, "position");
          final int _cursorIndexOfTaskId = e_2.c(_cursor, "taskID");
          final int _cursorIndexOfApprovalId = e_2.c(_cursor, "approvalID");
          final int _cursorIndexOfSharedInfo = e_2.c(_cursor, "sharedInfo");
          final int _cursorIndexOfLocalUri = e_2.c(_cursor, "localUri");
          // One Asset per row, in the query's order; no related rows are loaded for this query.
          final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Asset _item;
            final String _tmpAssetId;
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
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
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpWsId;
            if (_cursor.isNull(_cursorIndexOfWsId)) {
              _tmpWsId = null;
            } else {
              _tmpWsId = _cursor.getString(_cursorIndexOfWsId);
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
            final String _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            final String _tmpApprovalId;
            if (_cursor.isNull(_cursorIndexOfApprovalId)) {
              _tmpApprovalId = null;
            } else {
              _tmpApprovalId = _cursor.getString(_cursorIndexOfApprovalId);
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
            _item = new Asset(_tmpAssetId,_tmpCreated,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserId,_tmpWsId,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskId,_tmpApprovalId,_tmpSharedInfo);
            _item.setLocalUri(_cursor.isNull(_cursorIndexOfLocalUri) ? null : _cursor.getString(_cursorIndexOfLocalUri));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, Asset> getApprovalDriveAssets(String approvalID) {
    // 21 is a fixed threshold compared directly against saveLoc in SQL; rows at exactly 21 are
    // included.
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE approvalID = ?"
        + " AND (filePath LIKE 'https://%' OR filePath LIKE 'http://%')"
        + " AND saveLoc >= 21 ORDER BY created";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (approvalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, approvalID);
    }
    return new DataSource.Factory<Integer, Asset>() {
      @Override
      public LimitOffsetDataSource<Asset> create() {
        // Only ASSET_TABLE is watched, because these items carry no joined rows.
        return new LimitOffsetDataSource<Asset>(__db, _statement, true, true, "ASSET_TABLE") {
          @Override
          protected List<Asset> convertRows(Cursor cursor) {
            final int _cursorIndexOfAssetId = e_2.c(cursor, "assetID");
            final int _cursorIndexOfCreated = e_2.c(cursor, "created");
            final int _cursorIndexOfFileDesc = e_2.c(cursor, "fileDesc");
            final int _cursorIndexOfFileMime = e_2.c(cursor, "fileMime");
            final int _cursorIndexOfFileName = e_2.c(cursor, "fileName");
            final int _cursorIndexOfFilePath = e_2.c(cursor, "filePath");
            final int _cursorIndexOfFileSize = e_2.c(cursor, "fileSize");
            final int _cursorIndexOfSaveLoc = e_2.c(cursor, "saveLoc");
            final int _cursorIndexOfSeq = e_2.c(cursor, "seq");
            final int _cursorIndexOfPreview = e_2.c(cursor, "preview");
            final int _cursorIndexOfThumbnail = e_2.c(cursor, "thumbnail");
            final int _cursorIndexOfUserId = e_2.c(cursor, "userID");
            final int _cursorIndexOfWsId = e_2.c(cursor, "wsID");
            final int _cursorIndexOfShareChPrj = e_2.c(cursor, "shareChPrj");
            final int _cursorIndexOfSharedIn = e_2.c(cursor, "sharedIn");
            final int _cursorIndexOfPosition = e_2.c(cursor, "position");
            final int _cursorIndexOfTaskId = e_2.c(cursor, "taskID");
            final int _cursorIndexOfApprovalId = e_2.c(cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = e_2.c(cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = e_2.c(cursor, "localUri");
            final List<Asset> _result = new ArrayList<Asset>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Asset _item;
              final String _tmpAssetId;
              if (cursor.isNull(_cursorIndexOfAssetId)) {
                _tmpAssetId = null;
              } else {
                _tmpAssetId = cursor.getString(_cursorIndexOfAssetId);
              }
              final Date _tmpCreated;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final String _tmpFileDesc;
              if (cursor.isNull(_cursorIndexOfFileDesc)) {
                _tmpFileDesc = null;
              } else {
                _tmpFileDesc = cursor.getString(_cursorIndexOfFileDesc);
              }
              final String _tmpFileMime;
              if (cursor.isNull(_cursorIndexOfFileMime)) {
                _tmpFileMime = null;
              } else {
                _tmpFileMime = cursor.getString(_cursorIndexOfFileMime);
              }
              final String _tmpFileName;
              if (cursor.isNull(_cursorIndexOfFileName)) {
                _tmpFileName = null;
              } else {
                _tmpFileName = cursor.getString(_cursorIndexOfFileName);
              }
              final String _tmpFilePath;
              if (cursor.isNull(_cursorIndexOfFilePath)) {
                _tmpFilePath = null;
              } else {
                _tmpFilePath = cursor.getString(_cursorIndexOfFilePath);
              }
              final String _tmpFileSize;
              if (cursor.isNull(_cursorIndexOfFileSize)) {
                _tmpFileSize = null;
              } else {
                _tmpFileSize = cursor.getString(_cursorIndexOfFileSize);
              }
              final Integer _tmpSaveLoc;
              if (cursor.isNull(_cursorIndexOfSaveLoc)) {
                _tmpSaveLoc = null;
              } else {
                _tmpSaveLoc = cursor.getInt(_cursorIndexOfSaveLoc);
              }
              final String _tmpSeq;
              if (cursor.isNull(_cursorIndexOfSeq)) {
                _tmpSeq = null;
              } else {
                _tmpSeq = cursor.getString(_cursorIndexOfSeq);
              }
              final String _tmpPreview;
              if (cursor.isNull(_cursorIndexOfPreview)) {
                _tmpPreview = null;
              } else {
                _tmpPreview = cursor.getString(_cursorIndexOfPreview);
              }
              final String _tmpThumbnail;
              if (cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
              }
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpWsId;
              if (cursor.isNull(_cursorIndexOfWsId)) {
                _tmpWsId = null;
              } else {
                _tmpWsId = cursor.getString(_cursorIndexOfWsId);
              }
              final List<SharedChPrj> _tmpShareChPrj;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfShareChPrj)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfShareChPrj);
              }
              if (_tmp_1 == null) {
                _tmpShareChPrj = null;
              } else {
                _tmpShareChPrj = __databaseTypeConvert.parseSharedChPrjs(_tmp_1);
              }
              final List<SharedIn> _tmpSharedIn;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfSharedIn)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfSharedIn);
              }
              if (_tmp_2 == null) {
                _tmpSharedIn = null;
              } else {
                _tmpSharedIn = __databaseTypeConvert.parseSharedIns(_tmp_2);
              }
              final int _tmpPosition;
              _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
              final String _tmpTaskId;
              if (cursor.isNull(_cursorIndexOfTaskId)) {
                _tmpTaskId = null;
              } else {
                _tmpTaskId = cursor.getString(_cursorIndexOfTaskId);
              }
              final String _tmpApprovalId;
              if (cursor.isNull(_cursorIndexOfApprovalId)) {
                _tmpApprovalId = null;
              } else {
                _tmpApprovalId = cursor.getString(_cursorIndexOfApprovalId);
              }
              final List<SharedAssetInfo> _tmpSharedInfo;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfSharedInfo)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfSharedInfo);
              }
              if (_tmp_3 == null) {
                _tmpSharedInfo = null;
              } else {
                _tmpSharedInfo = __databaseTypeConvert.parseSharedAssetInfos(_tmp_3);
              }
              _item = new Asset(_tmpAssetId,_tmpCreated,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserId,_tmpWsId,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskId,_tmpApprovalId,_tmpSharedInfo);
              // localUri is set after construction because the constructor takes no such argument;
              // a NULL column leaves it null.
              _item.setLocalUri(cursor.isNull(_cursorIndexOfLocalUri) ? null : cursor.getString(_cursorIndexOfLocalUri));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

}
