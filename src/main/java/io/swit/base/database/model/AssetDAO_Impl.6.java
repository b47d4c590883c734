package io.swit.base.database.model;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import app.database.converter.DatabaseJsonConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the asset queries as paged sources. Each row becomes a UserAsset that pairs the Asset
 * with the User and AccountUser sharing its userID.
 */
public final class AssetDAO_Impl implements AssetDAO {
  /**
   * A single converter instance turns stored longs into Dates and JSON text columns into lists,
   * for every query in this class.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  private final RoomDatabase __db;

  @Override
  public DataSource.Factory<Integer, UserAsset> getAssetsByTaskID(String taskID) {
    // Limit/offset paging needs a stable order across page loads. Rows with equal "created" values
    // have no tie-break, so their relative order between pages is not pinned down.
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE taskID=? ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskID);
    }
    return new DataSource.Factory<Integer, UserAsset>() {
      @Override
      public LimitOffsetDataSource<UserAsset> create() {
        // Listing USER_TABLE and ACCOUNT_USER_TABLE as well as ASSET_TABLE makes the source
        // invalidate when a related user changes, not only when an asset does. Without them, pages
        // would keep showing stale user data.
        return new LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, "USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE") {
          @Override
          protected List<UserAsset> convertRows(final Cursor cursor) {
            final int _cursorIndexOfAssetID = androidx.constraintlayout.widget.e_2.c(cursor, "assetID");
            final int _cursorIndexOfCreated = androidx.constraintlayout.widget.e_2.c(cursor, "created");
            final int _cursorIndexOfFileDesc = androidx.constraintlayout.widget.e_2.c(cursor, "fileDesc");
            final int _cursorIndexOfFileMime = androidx.constraintlayout.widget.e_2.c(cursor, "fileMime");
            final int _cursorIndexOfFileName = androidx.constraintlayout.widget.e_2.c(cursor, "fileName");
            final int _cursorIndexOfFilePath = androidx.constraintlayout.widget.e_2.c(cursor, "filePath");
            final int _cursorIndexOfFileSize = androidx.constraintlayout.widget.e_2.c(cursor, "fileSize");
            final int _cursorIndexOfSaveLoc = androidx.constraintlayout.widget.e_2.c(cursor, "saveLoc");
            final int _cursorIndexOfSeq = androidx.constraintlayout.widget.e_2.c(cursor, "seq");
            final int _cursorIndexOfPreview = androidx.constraintlayout.widget.e_2.c(cursor, "preview");
            final int _cursorIndexOfThumbnail = androidx.constraintlayout.widget.e_2.c(cursor, "thumbnail");
            final int _cursorIndexOfUserID = androidx.constraintlayout.widget.e_2.c(cursor, "userID");
            final int _cursorIndexOfWsID = androidx.constraintlayout.widget.e_2.c(cursor, "wsID");
            final int _cursorIndexOfShareChPrj = androidx.constraintlayout.widget.e_2.c(cursor, "shareChPrj");
            final int _cursorIndexOfSharedIn = androidx.constraintlayout.widget.e_2.c(cursor, "sharedIn");
            final int _cursorIndexOfPosition = androidx.constraintlayout.widget.e_2.c(cursor, "position");
            final int _cursorIndexOfTaskID = androidx.constraintlayout.widget.e_2.c(cursor, "taskID");
            final int _cursorIndexOfApprovalID = androidx.constraintlayout.widget.e_2.c(cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = androidx.constraintlayout.widget.e_2.c(cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = androidx.constraintlayout.widget.e_2.c(cursor, "localUri");
            // These maps start with each distinct userID mapped to null. The fetch calls below are
            // expected to fill in the values. ArrayMap keys are unique, so ten assets by one user
            // cause one lookup, not ten.
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, AccountUser> _collectionAccountUser = new ArrayMap<String, AccountUser>();
            // First pass: collect keys only. Rows with a null userID add no key and later get null
            // relations.
            while (cursor.moveToNext()) {
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey = cursor.getString(_cursorIndexOfUserID);
                _collectionUser.put(_tmpKey, null);
              }
              // Both relations are keyed by the same userID column, so the User and AccountUser of
              // a row always come from one id.
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_1 = cursor.getString(_cursorIndexOfUserID);
                _collectionAccountUser.put(_tmpKey_1, null);
              }
            }
            // Rewinds to before the first row. Without this the second loop would start at the
            // end, and every page would come back empty.
            cursor.moveToPosition(-1);
            // Relations are loaded in bulk between the two passes, so the second pass can read
            // them from memory instead of querying per row.
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
            // Presized to the page's row count, since every row adds exactly one item.
            final List<UserAsset> _result = new ArrayList<UserAsset>(cursor.getCount());
            while (cursor.moveToNext()) {
              final UserAsset _item;
              final Asset _tmpAsset;
              final String _tmpAssetID;
              if (cursor.isNull(_cursorIndexOfAssetID)) {
                _tmpAssetID = null;
              } else {
                _tmpAssetID = cursor.getString(_cursorIndexOfAssetID);
              }
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfCreated);
              }
              // A null "created" is passed to the converter as null rather than skipped, so the
              // Date's null handling is decided there.
              final Date _tmp_1;
              _tmp_1 = AssetDAO_Impl.this.__databaseTypeConvert.longToDate(_tmp);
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
              final String _tmpUserID;
              if (cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmpWsID;
              if (cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = cursor.getString(_cursorIndexOfWsID);
              }
              // JSON list columns are parsed only when present. A NULL column stays a null list,
              // not an empty one, so callers must handle null.
              final List<SharedChPrj> _tmpShareChPrj;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfShareChPrj)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfShareChPrj);
              }
              if (_tmp_2 == null) {
                _tmpShareChPrj = null;
              } else {
                _tmpShareChPrj = AssetDAO_Impl.this.__databaseTypeConvert.parseSharedChPrjs(_tmp_2);
              }
              final List<SharedIn> _tmpSharedIn;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfSharedIn)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfSharedIn);
              }
              if (_tmp_3 == null) {
                _tmpSharedIn = null;
              } else {
                _tmpSharedIn = AssetDAO_Impl.this.__databaseTypeConvert.parseSharedIns(_tmp_3);
              }
              final int _tmpPosition;
              // "position" is read as a primitive with no null check. A NULL stored here does not
              // come through as null, so the column is treated as always set.
              _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
              final String _tmpTaskID;
              if (cursor.isNull(_cursorIndexOfTaskID)) {
                _tmpTaskID = null;
              } else {
                _tmpTaskID = cursor.getString(_cursorIndexOfTaskID);
              }
              final String _tmpApprovalID;
              if (cursor.isNull(_cursorIndexOfApprovalID)) {
                _tmpApprovalID = null;
              } else {
                _tmpApprovalID = cursor.getString(_cursorIndexOfApprovalID);
              }
              final List<SharedAssetInfo> _tmpSharedInfo;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfSharedInfo)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfSharedInfo);
              }
              if (_tmp_4 == null) {
                _tmpSharedInfo = null;
              } else {
                _tmpSharedInfo = AssetDAO_Impl.this.__databaseTypeConvert.parseSharedAssetInfos(_tmp_4);
              }
              _tmpAsset = new Asset(_tmpAssetID,_tmp_1,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserID,_tmpWsID,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskID,_tmpApprovalID,_tmpSharedInfo);
              // localUri is not a constructor argument and is set after construction. Adding it to
              // the Asset constructor means moving this read.
              _tmpAsset.setLocalUri(cursor.isNull(_cursorIndexOfLocalUri) ? null : cursor.getString(_cursorIndexOfLocalUri));
              final User _tmpUser;
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_2 = cursor.getString(_cursorIndexOfUserID);
                // Gives the value filled in by the bulk fetch. If the fetch found no user for this
                // id, the key still maps to null, so a UserAsset can carry a null User even when
                // userID is set.
                _tmpUser = _collectionUser.get(_tmpKey_2);
              } else {
                _tmpUser = null;
              }
              final AccountUser _tmpAccountUser;
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_3 = cursor.getString(_cursorIndexOfUserID);
                _tmpAccountUser = _collectionAccountUser.get(_tmpKey_3);
              } else {
                _tmpAccountUser = null;
              }
              // One item per cursor row, in query order. Duplicate userIDs share the same fetched
              // User and AccountUser instances.
              _item = new UserAsset(_tmpAsset,_tmpUser,_tmpAccountUser);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, UserAsset> getAssetsWithCode(String userID, String fileMime) {
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE userID=? AND fileMime=? ORDER BY created DESC";
    // Two placeholders, bound in order: userID at index 1, fileMime at index 2. Reordering the
    // WHERE clause requires reordering these binds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    _argIndex = 2;
    if (fileMime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileMime);
    }
    return new DataSource.Factory<Integer, UserAsset>() {
      @Override
      public LimitOffsetDataSource<UserAsset> create() {
        // Invalidates on user and account-user changes too, because each item embeds those
        // relations.
        return new LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, "USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE") {
          @Override
          protected List<UserAsset> convertRows(final Cursor cursor) {
            final int _cursorIndexOfAssetID = androidx.constraintlayout.widget.e_2.c(cursor, "assetID");
            final int _cursorIndexOfCreated = androidx.constraintlayout.widget.e_2.c(cursor, "created");
            final int _cursorIndexOfFileDesc = androidx.constraintlayout.widget.e_2.c(cursor, "fileDesc");
            final int _cursorIndexOfFileMime = androidx.constraintlayout.widget.e_2.c(cursor, "fileMime");
            final int _cursorIndexOfFileName = androidx.constraintlayout.widget.e_2.c(cursor, "fileName");
            final int _cursorIndexOfFilePath = androidx.constraintlayout.widget.e_2.c(cursor, "filePath");
            final int _cursorIndexOfFileSize = androidx.constraintlayout.widget.e_2.c(cursor, "fileSize");
            final int _cursorIndexOfSaveLoc = androidx.constraintlayout.widget.e_2.c(cursor, "saveLoc");
            final int _cursorIndexOfSeq = androidx.constraintlayout.widget.e_2.c(cursor, "seq");
            final int _cursorIndexOfPreview = androidx.constraintlayout.widget.e_2.c(cursor, "preview");
            final int _cursorIndexOfThumbnail = androidx.constraintlayout.widget.e_2.c(cursor, "thumbnail");
            final int _cursorIndexOfUserID = androidx.constraintlayout.widget.e_2.c(cursor, "userID");
            final int _cursorIndexOfWsID = androidx.constraintlayout.widget.e_2.c(cursor, "wsID");
            final int _cursorIndexOfShareChPrj = androidx.constraintlayout.widget.e_2.c(cursor, "shareChPrj");
            final int _cursorIndexOfSharedIn = androidx.constraintlayout.widget.e_2.c(cursor, "sharedIn");
            final int _cursorIndexOfPosition = androidx.constraintlayout.widget.e_2.c(cursor, "position");
            final int _cursorIndexOfTaskID = androidx.constraintlayout.widget.e_2.c(cursor, "taskID");
            final int _cursorIndexOfApprovalID = androidx.constraintlayout.widget.e_2.c(cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = androidx.constraintlayout.widget.e_2.c(cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = androidx.constraintlayout.widget.e_2.c(cursor, "localUri");
            // Distinct userIDs are gathered with null placeholders, and the bulk fetches below
            // fill them in.
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, AccountUser> _collectionAccountUser = new ArrayMap<String, AccountUser>();
            while (cursor.moveToNext()) {
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey = cursor.getString(_cursorIndexOfUserID);
                _collectionUser.put(_tmpKey, null);
              }
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_1 = cursor.getString(_cursorIndexOfUserID);
                _collectionAccountUser.put(_tmpKey_1, null);
              }
            }
            // Rewinds before the second pass. Omitting it leaves the result empty.
            cursor.moveToPosition(-1);
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
            final List<UserAsset> _result = new ArrayList<UserAsset>(cursor.getCount());
            while (cursor.moveToNext()) {
              final UserAsset _item;
              final Asset _tmpAsset;
              final String _tmpAssetID;
              if (cursor.isNull(_cursorIndexOfAssetID)) {
                _tmpAssetID = null;
              } else {
                _tmpAssetID = cursor.getString(_cursorIndexOfAssetID);
              }
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmp_1;
              _tmp_1 = AssetDAO_Impl.this.__databaseTypeConvert.longToDate(_tmp);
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
              final String _tmpUserID;
              if (cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmpWsID;
              if (cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = cursor.getString(_cursorIndexOfWsID);
              }
              final List<SharedChPrj> _tmpShareChPrj;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfShareChPrj)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfShareChPrj);
              }
              if (_tmp_2 == null) {
                _tmpShareChPrj = null;
              } else {
                // A NULL JSON column yields a null list, not an empty one.
                _tmpShareChPrj = AssetDAO_Impl.this.__databaseTypeConvert.parseSharedChPrjs(_tmp_2);
              }
              final List<SharedIn> _tmpSharedIn;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfSharedIn)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfSharedIn);
              }
              if (_tmp_3 == null) {
                _tmpSharedIn = null;
              } else {
                _tmpSharedIn = AssetDAO_Impl.this.__databaseTypeConvert.parseSharedIns(_tmp_3);
              }
              final int _tmpPosition;
              // Read as a primitive with no null check, unlike the other columns.
              _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
              final String _tmpTaskID;
              if (cursor.isNull(_cursorIndexOfTaskID)) {
                _tmpTaskID = null;
              } else {
                _tmpTaskID = cursor.getString(_cursorIndexOfTaskID);
              }
              final String _tmpApprovalID;
              if (cursor.isNull(_cursorIndexOfApprovalID)) {
                _tmpApprovalID = null;
              } else {
                _tmpApprovalID = cursor.getString(_cursorIndexOfApprovalID);
              }
              final List<SharedAssetInfo> _tmpSharedInfo;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfSharedInfo)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfSharedInfo);
              }
              if (_tmp_4 == null) {
                _tmpSharedInfo = null;
              } else {
                _tmpSharedInfo = AssetDAO_Impl.this.__databaseTypeConvert.parseSharedAssetInfos(_tmp_4);
              }
              _tmpAsset = new Asset(_tmpAssetID,_tmp_1,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserID,_tmpWsID,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskID,_tmpApprovalID,_tmpSharedInfo);
              // Set after construction because the Asset constructor does not take localUri.
              _tmpAsset.setLocalUri(cursor.isNull(_cursorIndexOfLocalUri) ? null : cursor.getString(_cursorIndexOfLocalUri));
              final User _tmpUser;
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_2 = cursor.getString(_cursorIndexOfUserID);
                // Stays null when no matching user row was fetched.
                _tmpUser = _collectionUser.get(_tmpKey_2);
              } else {
                _tmpUser = null;
              }
              final AccountUser _tmpAccountUser;
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_3 = cursor.getString(_cursorIndexOfUserID);
                _tmpAccountUser = _collectionAccountUser.get(_tmpKey_3);
              } else {
                _tmpAccountUser = null;
              }
              _item = new UserAsset(_tmpAsset,_tmpUser,_tmpAccountUser);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, UserAsset> getImagesWithCode(String fileMime) {
    // The fixed 'img_oth' literal is not a bound parameter, so it always applies whatever fileMime
    // is passed. Example: passing "img_png" returns both img_png and img_oth rows.
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE fileMime=? OR fileMime='img_oth' ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileMime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileMime);
    }
    return new DataSource.Factory<Integer, UserAsset>() {
      @Override
      public LimitOffsetDataSource<UserAsset> create() {
        // Invalidates on changes to any of the three tables, since items embed user and
        // account-user data.
        return new LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, "USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE") {
          @Override
          protected List<UserAsset> convertRows(final Cursor cursor) {
            final int _cursorIndexOfAssetID = androidx.constraintlayout.widget.e_2.c(cursor, "assetID");
            final int _cursorIndexOfCreated = androidx.constraintlayout.widget.e_2.c(cursor, "created");
            final int _cursorIndexOfFileDesc = androidx.constraintlayout.widget.e_2.c(cursor, "fileDesc");
            final int _cursorIndexOfFileMime = androidx.constraintlayout.widget.e_2.c(cursor, "fileMime");
            final int _cursorIndexOfFileName = androidx.constraintlayout.widget.e_2.c(cursor, "fileName");
            final int _cursorIndexOfFilePath = androidx.constraintlayout.widget.e_2.c(cursor, "filePath");
            final int _cursorIndexOfFileSize = androidx.constraintlayout.widget.e_2.c(cursor, "fileSize");
            final int _cursorIndexOfSaveLoc = androidx.constraintlayout.widget.e_2.c(cursor, "saveLoc");
            final int _cursorIndexOfSeq = androidx.constraintlayout.widget.e_2.c(cursor, "seq");
            final int _cursorIndexOfPreview = androidx.constraintlayout.widget.e_2.c(cursor, "preview");
            final int _cursorIndexOfThumbnail = androidx.constraintlayout.widget.e_2.c(cursor, "thumbnail");
            final int _cursorIndexOfUserID = androidx.constraintlayout.widget.e_2.c(cursor, "userID");
            final int _cursorIndexOfWsID = androidx.constraintlayout.widget.e_2.c(cursor, "wsID");
            final int _cursorIndexOfShareChPrj = androidx.constraintlayout.widget.e_2.c(cursor, "shareChPrj");
            final int _cursorIndexOfSharedIn = androidx.constraintlayout.widget.e_2.c(cursor, "sharedIn");
            final int _cursorIndexOfPosition = androidx.constraintlayout.widget.e_2.c(cursor, "position");
            final int _cursorIndexOfTaskID = androidx.constraintlayout.widget.e_2.c(cursor, "taskID");
            final int _cursorIndexOfApprovalID = androidx.constraintlayout.widget.e_2.c(cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = androidx.constraintlayout.widget.e_2.c(cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = androidx.constraintlayout.widget.e_2.c(cursor, "localUri");
            // Placeholder maps keyed by distinct userIDs, filled by the bulk fetches after the
            // first pass.
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, AccountUser> _collectionAccountUser = new ArrayMap<String, AccountUser>();
            while (cursor.moveToNext()) {
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey = cursor.getString(_cursorIndexOfUserID);
                _collectionUser.put(_tmpKey, null);
              }
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_1 = cursor.getString(_cursorIndexOfUserID);
                _collectionAccountUser.put(_tmpKey_1, null);
              }
            }
            // Rewinds the cursor so the building loop sees every row again.
            cursor.moveToPosition(-1);
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
            final List<UserAsset> _result = new ArrayList<UserAsset>(cursor.getCount());
            while (cursor.moveToNext()) {
              final UserAsset _item;
              final Asset _tmpAsset;
              final String _tmpAssetID;
              if (cursor.isNull(_cursorIndexOfAssetID)) {
                _tmpAssetID = null;
              } else {
                _tmpAssetID = cursor.getString(_cursorIndexOfAssetID);
              }
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmp_1;
              _tmp_1 = AssetDAO_Impl.this.__databaseTypeConvert.longToDate(_tmp);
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
              final String _tmpUserID;
              if (cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmpWsID;
              if (cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = cursor.getString(_cursorIndexOfWsID);
              }
              final List<SharedChPrj> _tmpShareChPrj;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfShareChPrj)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfShareChPrj);
              }
              if (_tmp_2 == null) {
                _tmpShareChPrj = null;
              } else {
                // NULL stays a null list.
                _tmpShareChPrj = AssetDAO_Impl.this.__databaseTypeConvert.parseSharedChPrjs(_tmp_2);
              }
              final List<SharedIn> _tmpSharedIn;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfSharedIn)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfSharedIn);
              }
              if (_tmp_3 == null) {
                _tmpSharedIn = null;
              } else {
                _tmpSharedIn = AssetDAO_Impl.this.__databaseTypeConvert.parseSharedIns(_tmp_3);
              }
              final int _tmpPosition;
              // Read as a primitive with no null check.
              _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
              final String _tmpTaskID;
              if (cursor.isNull(_cursorIndexOfTaskID)) {
                _tmpTaskID = null;
              } else {
                _tmpTaskID = cursor.getString(_cursorIndexOfTaskID);
              }
              final String _tmpApprovalID;
              if (cursor.isNull(_cursorIndexOfApprovalID)) {
                _tmpApprovalID = null;
              } else {
                _tmpApprovalID = cursor.getString(_cursorIndexOfApprovalID);
              }
              final List<SharedAssetInfo> _tmpSharedInfo;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfSharedInfo)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfSharedInfo);
              }
              if (_tmp_4 == null) {
                _tmpSharedInfo = null;
              } else {
                _tmpSharedInfo = AssetDAO_Impl.this.__databaseTypeConvert.parseSharedAssetInfos(_tmp_4);
              }
              _tmpAsset = new Asset(_tmpAssetID,_tmp_1,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserID,_tmpWsID,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskID,_tmpApprovalID,_tmpSharedInfo);
              // localUri is applied after construction.
              _tmpAsset.setLocalUri(cursor.isNull(_cursorIndexOfLocalUri) ? null : cursor.getString(_cursorIndexOfLocalUri));
              final User _tmpUser;
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_2 = cursor.getString(_cursorIndexOfUserID);
                // Null when the bulk fetch did not supply a user for this id.
                _tmpUser = _collectionUser.get(_tmpKey_2);
              } else {
                _tmpUser = null;
              }
              final AccountUser _tmpAccountUser;
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_3 = cursor.getString(_cursorIndexOfUserID);
                _tmpAccountUser = _collectionAccountUser.get(_tmpKey_3);
              } else {
                _tmpAccountUser = null;
              }
              _item = new UserAsset(_tmpAsset,_tmpUser,_tmpAccountUser);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

}
