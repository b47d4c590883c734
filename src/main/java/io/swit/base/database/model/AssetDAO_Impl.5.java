package io.swit.base.database.model;

import android.database.Cursor;

import androidx.constraintlayout.widget.e_2;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import converter.DatabaseTypeConvert;
import app.database.converter.StringBuilderFactory;
import dbutil.DBQueryUtil;
import dbutil.PlaceholderUtil;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for ASSET_TABLE. Every read joins each asset row with the User and AccountUser that
 * share its userID, returned together as a UserAsset.
 */
public final class AssetDAO_Impl implements AssetDAO {
  private final DatabaseTypeConvert __databaseTypeConvert = new DatabaseTypeConvert();
  private final androidx.room.RoomDatabase __db;

  @Override
  public LiveData<UserAsset> getAssetByID(String assetID) {
    // The query binds one argument at index 1. A null assetID binds SQL NULL, and "assetID = NULL"
    // is never true in SQL, so the result is then always null.
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE assetID=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (assetID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetID);
    }
    // The bound statement is created once, outside the Callable, and reused every time the
    // Callable runs again after a change to one of the three listed tables. For that reason it is
    // not released after each run but only in finalize below.
    return __db.m().c(new String[]{"USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE"}, true, new Callable<UserAsset>() {
      @Override
      public UserAsset call() throws Exception {
        __db.c();
        try {
          Cursor _cursor = DBQueryUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfAssetID = e_2.c(_cursor, "assetID");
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
            final int _cursorIndexOfUserID = e_2.c(_cursor, "userID");
            final int _cursorIndexOfWsID = e_2.c(_cursor, "wsID");
            final int _cursorIndexOfShareChPrj = e_2.c(_cursor, "shareChPrj");
            final int _cursorIndexOfSharedIn = e_2.c(_cursor, "sharedIn");
            final int _cursorIndexOfPosition = e_2.c(_cursor, "position");
            final int _cursorIndexOfTaskID = e_2.c(_cursor, "taskID");
            final int _cursorIndexOfApprovalID = e_2.c(_cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = e_2.c(_cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = e_2.c(_cursor, "localUri");
            final androidx.collection.ArrayMap<String, User> _collectionUser = new androidx.collection.ArrayMap<String, User>();
            final androidx.collection.ArrayMap<String, AccountUser> _collectionAccountUser = new androidx.collection.ArrayMap<String, AccountUser>();
            // Gather the user IDs first so related users are fetched in one batch
            while (_cursor.moveToNext()) {
              // The same userID column feeds both maps. Each map is filled separately, so a key
              // missing from one map does not affect the other.
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfUserID)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfUserID);
              }
              if (_tmpKey != null) {
                // Keys go in with null values as placeholders. The fetch helpers below fill them
                // in. A key left with no match stays null, and the asset then gets a null User.
                // Repeated user IDs collapse into one key, so each user is looked up only once.
                _collectionUser.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfUserID)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfUserID);
              }
              if (_tmpKey_1 != null) {
                _collectionAccountUser.put(_tmpKey_1, null);
              }
            }
            // This rewinds to before the first row so the second pass starts from the top. The
            // first pass has left the cursor past the last row.
            _cursor.moveToPosition(-1);
            // Both fetches must run before any UserAsset is built. The lookups below read from
            // these maps and would otherwise get only the null placeholders.
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
            final UserAsset _result;
            // Only the first row is used. If no row matches, the result is null rather than an
            // exception.
            if(_cursor.moveToFirst()) {
              final Asset _tmpAsset;
              final String _tmpAssetID;
              if (_cursor.isNull(_cursorIndexOfAssetID)) {
                _tmpAssetID = null;
              } else {
                _tmpAssetID = _cursor.getString(_cursorIndexOfAssetID);
              }
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmpCreated;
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
              final java.util.List<SharedChPrj> _tmpShareChPrj;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfShareChPrj)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfShareChPrj);
              }
              if (_tmp_1 == null) {
                _tmpShareChPrj = null;
              } else {
                // The stored text is only parsed when the column is non-null. A NULL column stays
                // a null list rather than an empty one.
                _tmpShareChPrj = __databaseTypeConvert.parseSharedChPrjs(_tmp_1);
              }
              final java.util.List<SharedIn> _tmpSharedIn;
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
              // position is read without a null check. A NULL in this column comes back from the
              // Android cursor as 0, not as null.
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
              final java.util.List<SharedAssetInfo> _tmpSharedInfo;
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
              // localUri is not a constructor argument, so it is set on the Asset after
              // construction. Moving it before the constructor call would have nothing to set it
              // on.
              String _tmpLocalUri;
              _tmpAsset = new Asset(_tmpAssetID,_tmpCreated,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserID,_tmpWsID,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskID,_tmpApprovalID,_tmpSharedInfo);
              if (_cursor.isNull(_cursorIndexOfLocalUri)) { _tmpLocalUri = null; } else { _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri); }
              _tmpAsset.setLocalUri(_tmpLocalUri);
              final User _tmpUser;
              // The lookup key is read again from the row, not taken from _tmpUserID. A NULL
              // userID gives a null User without touching the map, since the map holds no null
              // key.
              if ( (!_cursor.isNull(_cursorIndexOfUserID)) ) {
                _tmpUser = _collectionUser.get(_cursor.getString(_cursorIndexOfUserID));
              } else {
                _tmpUser = null;
              }
              final AccountUser _tmpAccountUser;
              if ( (!_cursor.isNull(_cursorIndexOfUserID)) ) {
                _tmpAccountUser = _collectionAccountUser.get(_cursor.getString(_cursorIndexOfUserID));
              } else {
                _tmpAccountUser = null;
              }
              _result = new UserAsset(_tmpAsset,_tmpUser,_tmpAccountUser);
            } else {
              _result = null;
            }
            // This runs only after a successful read. If an exception is thrown, control skips
            // straight to the finally blocks.
            __db.C();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.i();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is released here, when the Callable is collected, because reruns of
        // the Callable need it until then.
        _statement.m();
      }
    });
  }

  @Override
  public androidx.paging.DataSource.Factory<Integer, UserAsset> getAssets(String userID) {
    // Rows come back newest first by created. A null userID binds NULL, which matches no rows.
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE userID=? ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    // Every DataSource this factory creates shares the one bound statement, so each page reuses
    // the same query and argument.
    return new androidx.paging.DataSource.Factory<Integer, UserAsset>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<UserAsset> create() {
        // The same three tables are watched here, so a change to a related user or account user
        // invalidates the paged data as well.
        return new androidx.room.paging.LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, new String[]{"USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE"}) {
          @Override
          protected java.util.List<UserAsset> convertRows(Cursor cursor) {
            final int _cursorIndexOfAssetID = e_2.c(cursor, "assetID");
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
            final int _cursorIndexOfTaskID = e_2.c(cursor, "taskID");
            final int _cursorIndexOfApprovalID = e_2.c(cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = e_2.c(cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = e_2.c(cursor, "localUri");
            final androidx.collection.ArrayMap<String, User> _collectionUser = new androidx.collection.ArrayMap<String, User>();
            final androidx.collection.ArrayMap<String, AccountUser> _collectionAccountUser = new androidx.collection.ArrayMap<String, AccountUser>();
            // Gather the user IDs first so related users are fetched in one batch
            while (cursor.moveToNext()) {
              final String _tmpKey;
              if (cursor.isNull(_cursorIndexOfUserID)) {
                _tmpKey = null;
              } else {
                _tmpKey = cursor.getString(_cursorIndexOfUserID);
              }
              if (_tmpKey != null) {
                _collectionUser.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              if (cursor.isNull(_cursorIndexOfUserID)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = cursor.getString(_cursorIndexOfUserID);
              }
              if (_tmpKey_1 != null) {
                _collectionAccountUser.put(_tmpKey_1, null);
              }
            }
            // This rewinds the page cursor so the build loop below starts at the page's first row.
            cursor.moveToPosition(-1);
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
            // The list is presized to the row count, and exactly one UserAsset is added per row.
            final java.util.List<UserAsset> _result = new java.util.ArrayList<UserAsset>(cursor.getCount());
            while (cursor.moveToNext()) {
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
              final Date _tmpCreated;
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
              final java.util.List<SharedChPrj> _tmpShareChPrj;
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
              final java.util.List<SharedIn> _tmpSharedIn;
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
              // As in the single lookup, a NULL position becomes 0.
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
              final java.util.List<SharedAssetInfo> _tmpSharedInfo;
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
              String _tmpLocalUri;
              _tmpAsset = new Asset(_tmpAssetID,_tmpCreated,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserID,_tmpWsID,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskID,_tmpApprovalID,_tmpSharedInfo);
              if (cursor.isNull(_cursorIndexOfLocalUri)) { _tmpLocalUri = null; } else { _tmpLocalUri = cursor.getString(_cursorIndexOfLocalUri); }
              _tmpAsset.setLocalUri(_tmpLocalUri);
              final User _tmpUser;
              if ( (!cursor.isNull(_cursorIndexOfUserID)) ) {
                _tmpUser = _collectionUser.get(cursor.getString(_cursorIndexOfUserID));
              } else {
                _tmpUser = null;
              }
              final AccountUser _tmpAccountUser;
              if ( (!cursor.isNull(_cursorIndexOfUserID)) ) {
                _tmpAccountUser = _collectionAccountUser.get(cursor.getString(_cursorIndexOfUserID));
              } else {
                _tmpAccountUser = null;
              }
              final UserAsset _item;
              // Assets keep the cursor order, so the page stays sorted by created, newest first.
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
  public java.util.List<UserAsset> getAssetsByAssetIDs(List<String> assetIDs) {
    // The SQL is built with one "?" per list element. The SQL text and the argument count must
    // therefore both come from the same _inputSize. For example, 3 IDs give "assetID IN (?,?,?)"
    // and 3 bound arguments.
    StringBuilder _stringBuilder = StringBuilderFactory.create("SELECT * FROM ASSET_TABLE WHERE assetID IN (");
    final int _inputSize = assetIDs.size();
    PlaceholderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The leading 0 is the count of fixed arguments before the list. There are none, so the count
    // equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments bind from index 1 in list order. A null element binds NULL, which never matches
    // under IN. A duplicate ID only binds a second placeholder, and the row is still returned
    // once.
    for (String _item : assetIDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This method reads synchronously on the calling thread, unlike the LiveData and paging
    // variants above.
    __db.b();
    __db.c();
    try {
      Cursor _cursor = DBQueryUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfAssetID = e_2.c(_cursor, "assetID");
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
        final int _cursorIndexOfUserID = e_2.c(_cursor, "userID");
        final int _cursorIndexOfWsID = e_2.c(_cursor, "wsID");
        final int _cursorIndexOfShareChPrj = e_2.c(_cursor, "shareChPrj");
        final int _cursorIndexOfSharedIn = e_2.c(_cursor, "sharedIn");
        final int _cursorIndexOfPosition = e_2.c(_cursor, "position");
        final int _cursorIndexOfTaskID = e_2.c(_cursor, "taskID");
        final int _cursorIndexOfApprovalID = e_2.c(_cursor, "approvalID");
        final int _cursorIndexOfSharedInfo = e_2.c(_cursor, "sharedInfo");
        final int _cursorIndexOfLocalUri = e_2.c(_cursor, "localUri");
        final androidx.collection.ArrayMap<String, User> _collectionUser = new androidx.collection.ArrayMap<String, User>();
        final androidx.collection.ArrayMap<String, AccountUser> _collectionAccountUser = new androidx.collection.ArrayMap<String, AccountUser>();
        // Gather the user IDs first so related users are fetched in one batch
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfUserID)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfUserID);
          }
          if (_tmpKey != null) {
            _collectionUser.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfUserID)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfUserID);
          }
          if (_tmpKey_1 != null) {
            _collectionAccountUser.put(_tmpKey_1, null);
          }
        }
        // This rewinds before the build loop, which again starts with moveToNext.
        _cursor.moveToPosition(-1);
        __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
        __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
        // There is no ORDER BY, so the result order is not tied to the order of assetIDs. IDs with
        // no matching row are simply absent, so the list may be shorter than the input.
        final java.util.List<UserAsset> _result = new java.util.ArrayList<UserAsset>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Asset _tmpAsset;
          final String _tmpAssetID;
          if (_cursor.isNull(_cursorIndexOfAssetID)) {
            _tmpAssetID = null;
          } else {
            _tmpAssetID = _cursor.getString(_cursorIndexOfAssetID);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreated);
          }
          final Date _tmpCreated;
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
          final java.util.List<SharedChPrj> _tmpShareChPrj;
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
          final java.util.List<SharedIn> _tmpSharedIn;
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
          // A NULL position reads as 0 here too.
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
          final java.util.List<SharedAssetInfo> _tmpSharedInfo;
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
          String _tmpLocalUri;
          _tmpAsset = new Asset(_tmpAssetID,_tmpCreated,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserID,_tmpWsID,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskID,_tmpApprovalID,_tmpSharedInfo);
          // localUri is applied after construction because the Asset constructor does not take it.
          if (_cursor.isNull(_cursorIndexOfLocalUri)) { _tmpLocalUri = null; } else { _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri); }
          _tmpAsset.setLocalUri(_tmpLocalUri);
          final User _tmpUser;
          // A row with a NULL userID gets a null User and a null AccountUser.
          if ( (!_cursor.isNull(_cursorIndexOfUserID)) ) {
            _tmpUser = _collectionUser.get(_cursor.getString(_cursorIndexOfUserID));
          } else {
            _tmpUser = null;
          }
          final AccountUser _tmpAccountUser;
          if ( (!_cursor.isNull(_cursorIndexOfUserID)) ) {
            _tmpAccountUser = _collectionAccountUser.get(_cursor.getString(_cursorIndexOfUserID));
          } else {
            _tmpAccountUser = null;
          }
          final UserAsset _item_1;
          _item_1 = new UserAsset(_tmpAsset,_tmpUser,_tmpAccountUser);
          _result.add(_item_1);
        }
        __db.C();
        return _result;
      } finally {
        // The cursor is closed before the statement is released, and both happen even if building
        // the list throws. Unlike the LiveData query, this statement is used only once.
        _cursor.close();
        _statement.m();
      }
    } finally {
      // This runs last, after the cursor and statement are cleaned up, whether or not the read
      // succeeded.
      __db.i();
    }
  }

}
