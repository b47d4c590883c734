package io.swit.base.database.model;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.e_2;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import converter.DatabaseTypeConverters;

/**
 * Room-style DAO implementation. Each query method returns a paging DataSource.Factory whose
 * sources read ASSET_TABLE through LimitOffsetDataSource, one page of rows per convertRows call.
 */
public final class AssetDAO_Impl implements AssetDAO {
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  private final RoomDatabase __db;

  /**
   * Returns link-based (drive) assets for one approval, oldest first, each paired with its User
   * and AccountUser.
   */
  @Override
  public DataSource.Factory<Integer,UserAsset> getApprovalDriveUserAssets(String approvalId) {
    // Drive assets are rows whose filePath is an http or https URL and whose saveLoc is 21 or
    // more. A row with a NULL saveLoc or NULL filePath fails both this filter and the file filter,
    // so it appears in neither list.
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE approvalID = ? AND (filePath LIKE 'https://%' OR filePath LIKE 'http://%') AND saveLoc >= 21 ORDER BY created";
    // The statement is acquired once per method call and shared by every DataSource the factory
    // creates. Each refresh after invalidation re-runs the same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null approvalId is bound as NULL, and "approvalID = NULL" is never true in SQL. The
    // resulting list is therefore empty, not every unassigned asset.
    if (approvalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, approvalId);
    }
    return new DataSource.Factory<Integer, UserAsset>() {
      @Override
      public LimitOffsetDataSource<UserAsset> create() {
        // The table list names every table the result depends on, so changes to users or account
        // users also invalidate this source, not only changes to assets. Dropping a table here
        // would leave stale user data on screen.
        return new LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, "USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE") {
          @Override
          protected List<UserAsset> convertRows(Cursor cursor) {
            // Column indexes are resolved by name once per page, so the reads below do not depend
            // on the column order of SELECT *.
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
            final int _cursorIndexOfUserID = e_2.c(cursor, "userID");
            final int _cursorIndexOfWsID = e_2.c(cursor, "wsID");
            final int _cursorIndexOfShareChPrj = e_2.c(cursor, "shareChPrj");
            final int _cursorIndexOfSharedIn = e_2.c(cursor, "sharedIn");
            final int _cursorIndexOfPosition = e_2.c(cursor, "position");
            final int _cursorIndexOfTaskId = e_2.c(cursor, "taskID");
            final int _cursorIndexOfApprovalId = e_2.c(cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = e_2.c(cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = e_2.c(cursor, "localUri");
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, AccountUser> _collectionAccountUser = new ArrayMap<String, AccountUser>();
            // Collect the user IDs first so related users are loaded in one batch
            while (cursor.moveToNext()) {
              final String _tmpKey = cursor.isNull(_cursorIndexOfUserID) ? null : cursor.getString(_cursorIndexOfUserID);
              if (_tmpKey != null) {
                _collectionUser.put(_tmpKey,  null);
              }
              // The AccountUser relation is keyed by the same userID column as User, so both maps
              // end up with the same keys. Duplicate IDs across rows collapse to one map entry
              // each.
              final String _tmpKey_1 = cursor.isNull(_cursorIndexOfUserID) ? null : cursor.getString(_cursorIndexOfUserID);
              if (_tmpKey_1 != null) {
                _collectionAccountUser.put(_tmpKey_1,  null);
              }
            }
            // Rewinds to before the first row so the second loop reads every row again. Without
            // this the second loop would see no rows, because the first loop left the cursor past
            // the end.
            cursor.moveToPosition(-1);
            // The relation maps must be filled before the second pass. Rows look up their User and
            // AccountUser here, and a key left unfilled gives a null relation instead of an error.
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
            // Sized from the cursor count, which covers only the current page window, not the
            // whole table.
            final List<UserAsset> _res = new ArrayList<UserAsset>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Asset _item;
              final String _tmpAssetId;
              _tmpAssetId = cursor.isNull(_cursorIndexOfAssetId) ? null : cursor.getString(_cursorIndexOfAssetId);
              final Date _tmpCreated;
              final Long _tmp;
              _tmp = cursor.isNull(_cursorIndexOfCreated) ? null : cursor.getLong(_cursorIndexOfCreated);
              // A NULL created column passes null to the converter. What comes back for null is up
              // to the converter.
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final String _tmpFileDesc;
              _tmpFileDesc = cursor.isNull(_cursorIndexOfFileDesc) ? null : cursor.getString(_cursorIndexOfFileDesc);
              final String _tmpFileMime;
              _tmpFileMime = cursor.isNull(_cursorIndexOfFileMime) ? null : cursor.getString(_cursorIndexOfFileMime);
              final String _tmpFileName;
              _tmpFileName = cursor.isNull(_cursorIndexOfFileName) ? null : cursor.getString(_cursorIndexOfFileName);
              final String _tmpFilePath;
              _tmpFilePath = cursor.isNull(_cursorIndexOfFilePath) ? null : cursor.getString(_cursorIndexOfFilePath);
              final String _tmpFileSize;
              _tmpFileSize = cursor.isNull(_cursorIndexOfFileSize) ? null : cursor.getString(_cursorIndexOfFileSize);
              final Integer _tmpSaveLoc;
              if (cursor.isNull(_cursorIndexOfSaveLoc)) {
                _tmpSaveLoc = null;
              } else {
                _tmpSaveLoc = cursor.getInt(_cursorIndexOfSaveLoc);
              }
              final String _tmpSeq;
              _tmpSeq = cursor.isNull(_cursorIndexOfSeq) ? null : cursor.getString(_cursorIndexOfSeq);
              final String _tmpPreview;
              _tmpPreview = cursor.isNull(_cursorIndexOfPreview) ? null : cursor.getString(_cursorIndexOfPreview);
              final String _tmpThumbnail;
              _tmpThumbnail = cursor.isNull(_cursorIndexOfThumbnail) ? null : cursor.getString(_cursorIndexOfThumbnail);
              final String _tmpUserID;
              _tmpUserID = cursor.isNull(_cursorIndexOfUserID) ? null : cursor.getString(_cursorIndexOfUserID);
              final String _tmpWsID;
              _tmpWsID = cursor.isNull(_cursorIndexOfWsID) ? null : cursor.getString(_cursorIndexOfWsID);
              final List<SharedChPrj> _tmpShareChPrj;
              final String _tmp_1;
              _tmp_1 = cursor.isNull(_cursorIndexOfShareChPrj) ? null : cursor.getString(_cursorIndexOfShareChPrj);
              // The JSON-like list columns are parsed only when present. A NULL column stays a
              // null list rather than an empty one.
              _tmpShareChPrj = _tmp_1 == null ? null : __databaseTypeConvert.parseSharedChPrjs(_tmp_1);
              final List<SharedIn> _tmpSharedIn;
              final String _tmp_2;
              _tmp_2 = cursor.isNull(_cursorIndexOfSharedIn) ? null : cursor.getString(_cursorIndexOfSharedIn);
              _tmpSharedIn = _tmp_2 == null ? null : __databaseTypeConvert.parseSharedIns(_tmp_2);
              final int _tmpPosition;
              // position is read without a null check into a primitive int, so a NULL value in the
              // column reads as 0.
              _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
              final String _tmpTaskId;
              _tmpTaskId = cursor.isNull(_cursorIndexOfTaskId) ? null : cursor.getString(_cursorIndexOfTaskId);
              final String _tmpApprovalId;
              _tmpApprovalId = cursor.isNull(_cursorIndexOfApprovalId) ? null : cursor.getString(_cursorIndexOfApprovalId);
              final List<SharedAssetInfo> _tmpSharedInfo;
              final String _tmp_3;
              _tmp_3 = cursor.isNull(_cursorIndexOfSharedInfo) ? null : cursor.getString(_cursorIndexOfSharedInfo);
              _tmpSharedInfo = _tmp_3 == null ? null : __databaseTypeConvert.parseSharedAssetInfos(_tmp_3);
              _item = new Asset(_tmpAssetId,_tmpCreated,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserID,_tmpWsID,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskId,_tmpApprovalId,_tmpSharedInfo);
              final String _tmpLocalUri;
              _tmpLocalUri = cursor.isNull(_cursorIndexOfLocalUri) ? null : cursor.getString(_cursorIndexOfLocalUri);
              // localUri is not a constructor argument, so it is set after construction. It must
              // still be read from every row, or the item keeps its default value.
              _item.setLocalUri(_tmpLocalUri);
              final User _tmpUser;
              // Lookup by userID. A null userID, or an ID with no matching row, gives a null User
              // in the UserAsset rather than skipping the asset.
              _tmpUser = !cursor.isNull(_cursorIndexOfUserID) ? _collectionUser.get(cursor.getString(_cursorIndexOfUserID)) : null;
              final AccountUser _tmpAccountUser;
              _tmpAccountUser = !cursor.isNull(_cursorIndexOfUserID) ? _collectionAccountUser.get(cursor.getString(_cursorIndexOfUserID)) : null;
              // Wraps the asset with its resolved relations. Either relation may be null, per the
              // lookups above.
              final UserAsset _item_1 = new UserAsset(_item,_tmpUser,_tmpAccountUser);
              _res.add(_item_1);
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Returns local-file assets for one approval, oldest first, without user relations.
   */
  @Override
  public DataSource.Factory<Integer,Asset> getApprovalFileAssets(String approvalId) {
    // This is the complement of the drive query: a local path and saveLoc below 21. Keep the two
    // filters in step, or an asset could show in both lists or in neither.
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE approvalID = ? AND NOT (filePath LIKE 'https://%' OR filePath LIKE 'http://%') AND saveLoc < 21 ORDER BY created";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (approvalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, approvalId);
    }
    return new DataSource.Factory<Integer, Asset>() {
      @Override
      public LimitOffsetDataSource<Asset> create() {
        // Only ASSET_TABLE is observed, because this query builds plain Asset rows with no user
        // relations.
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
            final int _cursorIndexOfUserID = e_2.c(cursor, "userID");
            final int _cursorIndexOfWsID = e_2.c(cursor, "wsID");
            final int _cursorIndexOfShareChPrj = e_2.c(cursor, "shareChPrj");
            final int _cursorIndexOfSharedIn = e_2.c(cursor, "sharedIn");
            final int _cursorIndexOfPosition = e_2.c(cursor, "position");
            final int _cursorIndexOfTaskId = e_2.c(cursor, "taskID");
            final int _cursorIndexOfApprovalId = e_2.c(cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = e_2.c(cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = e_2.c(cursor, "localUri");
            final List<Asset> _res = new ArrayList<Asset>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Asset _item;
              final String _tmpAssetId;
              _tmpAssetId = cursor.isNull(_cursorIndexOfAssetId) ? null : cursor.getString(_cursorIndexOfAssetId);
              final Date _tmpCreated;
              final Long _tmp;
              _tmp = cursor.isNull(_cursorIndexOfCreated) ? null : cursor.getLong(_cursorIndexOfCreated);
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final String _tmpFileDesc;
              _tmpFileDesc = cursor.isNull(_cursorIndexOfFileDesc) ? null : cursor.getString(_cursorIndexOfFileDesc);
              final String _tmpFileMime;
              _tmpFileMime = cursor.isNull(_cursorIndexOfFileMime) ? null : cursor.getString(_cursorIndexOfFileMime);
              final String _tmpFileName;
              _tmpFileName = cursor.isNull(_cursorIndexOfFileName) ? null : cursor.getString(_cursorIndexOfFileName);
              final String _tmpFilePath;
              _tmpFilePath = cursor.isNull(_cursorIndexOfFilePath) ? null : cursor.getString(_cursorIndexOfFilePath);
              final String _tmpFileSize;
              _tmpFileSize = cursor.isNull(_cursorIndexOfFileSize) ? null : cursor.getString(_cursorIndexOfFileSize);
              final Integer _tmpSaveLoc;
              if (cursor.isNull(_cursorIndexOfSaveLoc)) {
                _tmpSaveLoc = null;
              } else {
                _tmpSaveLoc = cursor.getInt(_cursorIndexOfSaveLoc);
              }
              final String _tmpSeq;
              _tmpSeq = cursor.isNull(_cursorIndexOfSeq) ? null : cursor.getString(_cursorIndexOfSeq);
              final String _tmpPreview;
              _tmpPreview = cursor.isNull(_cursorIndexOfPreview) ? null : cursor.getString(_cursorIndexOfPreview);
              final String _tmpThumbnail;
              _tmpThumbnail = cursor.isNull(_cursorIndexOfThumbnail) ? null : cursor.getString(_cursorIndexOfThumbnail);
              final String _tmpUserID;
              _tmpUserID = cursor.isNull(_cursorIndexOfUserID) ? null : cursor.getString(_cursorIndexOfUserID);
              final String _tmpWsID;
              _tmpWsID = cursor.isNull(_cursorIndexOfWsID) ? null : cursor.getString(_cursorIndexOfWsID);
              final List<SharedChPrj> _tmpShareChPrj;
              final String _tmp_1;
              _tmp_1 = cursor.isNull(_cursorIndexOfShareChPrj) ? null : cursor.getString(_cursorIndexOfShareChPrj);
              _tmpShareChPrj = _tmp_1 == null ? null : __databaseTypeConvert.parseSharedChPrjs(_tmp_1);
              final List<SharedIn> _tmpSharedIn;
              final String _tmp_2;
              _tmp_2 = cursor.isNull(_cursorIndexOfSharedIn) ? null : cursor.getString(_cursorIndexOfSharedIn);
              _tmpSharedIn = _tmp_2 == null ? null : __databaseTypeConvert.parseSharedIns(_tmp_2);
              final int _tmpPosition;
              _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
              final String _tmpTaskId;
              _tmpTaskId = cursor.isNull(_cursorIndexOfTaskId) ? null : cursor.getString(_cursorIndexOfTaskId);
              final String _tmpApprovalId;
              _tmpApprovalId = cursor.isNull(_cursorIndexOfApprovalId) ? null : cursor.getString(_cursorIndexOfApprovalId);
              final List<SharedAssetInfo> _tmpSharedInfo;
              final String _tmp_3;
              _tmp_3 = cursor.isNull(_cursorIndexOfSharedInfo) ? null : cursor.getString(_cursorIndexOfSharedInfo);
              _tmpSharedInfo = _tmp_3 == null ? null : __databaseTypeConvert.parseSharedAssetInfos(_tmp_3);
              _item = new Asset(_tmpAssetId,_tmpCreated,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserID,_tmpWsID,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskId,_tmpApprovalId,_tmpSharedInfo);
              final String _tmpLocalUri;
              _tmpLocalUri = cursor.isNull(_cursorIndexOfLocalUri) ? null : cursor.getString(_cursorIndexOfLocalUri);
              _item.setLocalUri(_tmpLocalUri);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Same rows and ordering as getApprovalFileAssets, but each asset is paired with its User and
   * AccountUser. Use this version when the list shows who uploaded each file.
   */
  @Override
  public DataSource.Factory<Integer,UserAsset> getApprovalFileUserAssets(String approvalId) {
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE approvalID = ? AND NOT (filePath LIKE 'https://%' OR filePath LIKE 'http://%') AND saveLoc < 21 ORDER BY created";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (approvalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, approvalId);
    }
    return new DataSource.Factory<Integer, UserAsset>() {
      @Override
      public LimitOffsetDataSource<UserAsset> create() {
        // Observes the user tables as well as the asset table, so the wrapped relations refresh
        // along with the asset rows.
        return new LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, "USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE") {
          @Override
          protected List<UserAsset> convertRows(Cursor cursor) {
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
            final int _cursorIndexOfUserID = e_2.c(cursor, "userID");
            final int _cursorIndexOfWsID = e_2.c(cursor, "wsID");
            final int _cursorIndexOfShareChPrj = e_2.c(cursor, "shareChPrj");
            final int _cursorIndexOfSharedIn = e_2.c(cursor, "sharedIn");
            final int _cursorIndexOfPosition = e_2.c(cursor, "position");
            final int _cursorIndexOfTaskId = e_2.c(cursor, "taskID");
            final int _cursorIndexOfApprovalId = e_2.c(cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = e_2.c(cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = e_2.c(cursor, "localUri");
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, AccountUser> _collectionAccountUser = new ArrayMap<String, AccountUser>();
            // Collect the user IDs first so related users are loaded in one batch
            while (cursor.moveToNext()) {
              final String _tmpKey = cursor.isNull(_cursorIndexOfUserID) ? null : cursor.getString(_cursorIndexOfUserID);
              if (_tmpKey != null) {
                _collectionUser.put(_tmpKey,  null);
              }
              final String _tmpKey_1 = cursor.isNull(_cursorIndexOfUserID) ? null : cursor.getString(_cursorIndexOfUserID);
              if (_tmpKey_1 != null) {
                _collectionAccountUser.put(_tmpKey_1,  null);
              }
            }
            // Second pass over the same window. The rewind is required for the same reason as in
            // the drive query.
            cursor.moveToPosition(-1);
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
            final List<UserAsset> _res = new ArrayList<UserAsset>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Asset _item;
              final String _tmpAssetId;
              _tmpAssetId = cursor.isNull(_cursorIndexOfAssetId) ? null : cursor.getString(_cursorIndexOfAssetId);
              final Date _tmpCreated;
              final Long _tmp;
              _tmp = cursor.isNull(_cursorIndexOfCreated) ? null : cursor.getLong(_cursorIndexOfCreated);
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final String _tmpFileDesc;
              _tmpFileDesc = cursor.isNull(_cursorIndexOfFileDesc) ? null : cursor.getString(_cursorIndexOfFileDesc);
              final String _tmpFileMime;
              _tmpFileMime = cursor.isNull(_cursorIndexOfFileMime) ? null : cursor.getString(_cursorIndexOfFileMime);
              final String _tmpFileName;
              _tmpFileName = cursor.isNull(_cursorIndexOfFileName) ? null : cursor.getString(_cursorIndexOfFileName);
              final String _tmpFilePath;
              _tmpFilePath = cursor.isNull(_cursorIndexOfFilePath) ? null : cursor.getString(_cursorIndexOfFilePath);
              final String _tmpFileSize;
              _tmpFileSize = cursor.isNull(_cursorIndexOfFileSize) ? null : cursor.getString(_cursorIndexOfFileSize);
              final Integer _tmpSaveLoc;
              if (cursor.isNull(_cursorIndexOfSaveLoc)) {
                _tmpSaveLoc = null;
              } else {
                _tmpSaveLoc = cursor.getInt(_cursorIndexOfSaveLoc);
              }
              final String _tmpSeq;
              _tmpSeq = cursor.isNull(_cursorIndexOfSeq) ? null : cursor.getString(_cursorIndexOfSeq);
              final String _tmpPreview;
              _tmpPreview = cursor.isNull(_cursorIndexOfPreview) ? null : cursor.getString(_cursorIndexOfPreview);
              final String _tmpThumbnail;
              _tmpThumbnail = cursor.isNull(_cursorIndexOfThumbnail) ? null : cursor.getString(_cursorIndexOfThumbnail);
              final String _tmpUserID;
              _tmpUserID = cursor.isNull(_cursorIndexOfUserID) ? null : cursor.getString(_cursorIndexOfUserID);
              final String _tmpWsID;
              _tmpWsID = cursor.isNull(_cursorIndexOfWsID) ? null : cursor.getString(_cursorIndexOfWsID);
              final List<SharedChPrj> _tmpShareChPrj;
              final String _tmp_1;
              _tmp_1 = cursor.isNull(_cursorIndexOfShareChPrj) ? null : cursor.getString(_cursorIndexOfShareChPrj);
              _tmpShareChPrj = _tmp_1 == null ? null : __databaseTypeConvert.parseSharedChPrjs(_tmp_1);
              final List<SharedIn> _tmpSharedIn;
              final String _tmp_2;
              _tmp_2 = cursor.isNull(_cursorIndexOfSharedIn) ? null : cursor.getString(_cursorIndexOfSharedIn);
              _tmpSharedIn = _tmp_2 == null ? null : __databaseTypeConvert.parseSharedIns(_tmp_2);
              final int _tmpPosition;
              _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
              final String _tmpTaskId;
              _tmpTaskId = cursor.isNull(_cursorIndexOfTaskId) ? null : cursor.getString(_cursorIndexOfTaskId);
              final String _tmpApprovalId;
              _tmpApprovalId = cursor.isNull(_cursorIndexOfApprovalId) ? null : cursor.getString(_cursorIndexOfApprovalId);
              final List<SharedAssetInfo> _tmpSharedInfo;
              final String _tmp_3;
              _tmp_3 = cursor.isNull(_cursorIndexOfSharedInfo) ? null : cursor.getString(_cursorIndexOfSharedInfo);
              _tmpSharedInfo = _tmp_3 == null ? null : __databaseTypeConvert.parseSharedAssetInfos(_tmp_3);
              _item = new Asset(_tmpAssetId,_tmpCreated,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserID,_tmpWsID,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskId,_tmpApprovalId,_tmpSharedInfo);
              final String _tmpLocalUri;
              _tmpLocalUri = cursor.isNull(_cursorIndexOfLocalUri) ? null : cursor.getString(_cursorIndexOfLocalUri);
              _item.setLocalUri(_tmpLocalUri);
              final User _tmpUser;
              // Unmatched or null userID gives a null User, as in the drive query.
              _tmpUser = !cursor.isNull(_cursorIndexOfUserID) ? _collectionUser.get(cursor.getString(_cursorIndexOfUserID)) : null;
              final AccountUser _tmpAccountUser;
              _tmpAccountUser = !cursor.isNull(_cursorIndexOfUserID) ? _collectionAccountUser.get(cursor.getString(_cursorIndexOfUserID)) : null;
              final UserAsset _item_1 = new UserAsset(_item,_tmpUser,_tmpAccountUser);
              _res.add(_item_1);
            }
            return _res;
          }
        };
      }
    };
  }
}
