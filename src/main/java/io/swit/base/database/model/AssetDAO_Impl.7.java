package io.swit.base.database.model;

import android.database.Cursor;

import androidx.constraintlayout.widget.e_2;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converter.DatabaseTypeConverters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AssetDAO_Impl implements AssetDAO {
  private final androidx.room.RoomDatabase __db;

  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  private final EntityInsertionAdapter<Asset> __insertionAdapterOfAsset;

  private final androidx.room.EntityDeletionOrUpdateAdapter<Asset> __deletionAdapterOfAsset;

  private final androidx.room.EntityDeletionOrUpdateAdapter<Asset> __updateAdapterOfAsset;

  @Override
  public LiveData<List<Asset>> getLocalAssetsByTaskID(final String taskID) {
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE taskID=? ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    // A null taskID binds NULL. Since taskID=NULL is never true in SQL, the list is then always
    // empty.
    if (taskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskID);
    }
    // The LiveData reruns this query on a background thread whenever ASSET_TABLE changes. The true
    // flag makes the query run inside a transaction, matching the begin and end around the cursor
    // read.
    return __db.m().createLiveData(new String[]{"ASSET_TABLE"}, true, new Callable<List<Asset>>() {
      @Override
      public List<Asset> call() throws Exception {
        // The read is wrapped in a transaction so the rows are read as one consistent snapshot. It
        // is ended in the finally below even when the read fails.
        __db.c();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            // Column positions are looked up by name once per query, not once per row.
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
            // An empty result gives an empty list, never null.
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
              // created is stored as a long. A NULL column is passed through to the converter as
              // null.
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
              // saveLoc is kept as an Integer so a NULL column stays null instead of becoming 0.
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
              // The parse is skipped for a NULL column, so the list field is null rather than
              // empty.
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
              // position is read with getInt and no null check, so a NULL in the column comes back
              // as 0.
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
              // localUri is not a constructor argument, so it is set after the Asset is built.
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
            // This marks the read transaction successful before the cursor is closed in the
            // finally below.
            __db.C();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.i();
        }
      }

      // The pooled statement is handed back only when the callable is garbage collected, because
      // the LiveData may rerun the query at any time until then.
      @Override protected void finalize() {
        _statement.m();
      }
    });
  }

  @Override
  public void syncFromRemoteData(final List<String> assetIDs) {
    __db.b();
    final StringBuilder _stringBuilder = new StringBuilder();
    // Keeps only rows whose assetID is in the given list and deletes the rest. One placeholder is
    // appended per ID, and IDs are bound in list order starting at 1.
    _stringBuilder.append("DELETE FROM ASSET_TABLE WHERE assetID NOT IN (");
    // The SQLite limit on bound variables caps how many IDs one call can take. A list past that
    // limit makes compileStatement fail.
    final int _inputSize = assetIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is built and compiled per call because its placeholder count depends on the
    // list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : assetIDs) {
      // A null ID is bound as SQL NULL. Under NOT IN, a NULL in the list makes the test for every
      // row unknown, so nothing is deleted.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs in a transaction. If executeUpdateDelete throws, the transaction is ended
    // without being marked successful.
    __db.c();
    try {
      _stmt.executeUpdateDelete();
      __db.C();
    } finally {
      __db.i();
    }
  }

  @Override
  public void delete(final Asset... asset) {
    // b() is called before the transaction opens, and the adapter then writes each entity in the
    // varargs array. Entities with no matching key are passed over without error.
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfAsset.handleMultiple(asset);
      __db.C();
    } finally {
      __db.i();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(final Asset[] asset,
      final Continuation<? super Unit> p1) {
    // This delegates to the interface's default body, which does the chunked work using this
    // instance's own delete.
    return AssetDAO.DefaultImpls.deleteWithSubList(AssetDAO_Impl.this, asset, p1);
  }

  @Override
  public void insert(final Asset... asset) {
    // Inserts run in one transaction, so a failure partway through leaves none of the rows
    // written.
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfAsset.insert(asset);
      __db.C();
    } finally {
      __db.i();
    }
  }

  @Override
  public java.lang.Object insertWithSubList(final Asset[] asset,
      final Continuation<? super Unit> p1) {
    // This delegates to the interface's default body, which calls back into insert on this
    // instance.
    return AssetDAO.DefaultImpls.insertWithSubList(AssetDAO_Impl.this, asset, p1);
  }

  @Override
  public void update(final Asset... asset) {
    // Updates are applied as a group. Any exception before C() rolls back every row in the batch.
    __db.b();
    __db.c();
    try {
      __updateAdapterOfAsset.handleMultiple(asset);
      __db.C();
    } finally {
      __db.i();
    }
  }

  @Override
  public androidx.paging.DataSource.Factory<Integer, UserAsset> getImagesWithCode(final String userID,
      final String fileMime) {
    // Rows with fileMime 'img_oth' are always included next to the requested type. Newest first,
    // by created.
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE userID=? AND (fileMime=? OR fileMime='img_oth') ORDER BY created DESC";
    // The statement is acquired once and reused by every data source this factory creates, so the
    // bound arguments stay fixed for the factory's life.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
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
    return new androidx.paging.DataSource.Factory<Integer, UserAsset>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<UserAsset> create() {
        // Any change to the user, account user or asset tables invalidates this data source, so
        // the paged list reloads when any of them changes.
        return new androidx.room.paging.LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, new String[]{"USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE"}) {
          @Override
          protected List<UserAsset> convertRows(final Cursor cursor) {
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
            // Keys are userIDs. Values start as null and are filled in by the fetch helpers.
            final androidx.collection.a_2<String, User> _collectionUser = new androidx.collection.a_2<String, User>();
            final androidx.collection.a_2<String, AccountUser> _collectionAccountUser = new androidx.collection.a_2<String, AccountUser>();
            // First pass: collect the user keys so related users are fetched in bulk
            while (cursor.moveToNext()) {
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey = cursor.getString(_cursorIndexOfUserID);
                _collectionUser.put(_tmpKey, null);
              }
              // The same userID column keys both relations, so a row with a userID gets an entry
              // in both maps. Duplicate IDs collapse into one key.
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_1 = cursor.getString(_cursorIndexOfUserID);
                _collectionAccountUser.put(_tmpKey_1, null);
              }
            }
            // The cursor is scanned twice, so it has to be rewound to before the first row;
            // without this the second loop would read nothing and the list would be empty.
            cursor.moveToPosition(-1);
            // Each related table is loaded once for every distinct userID gathered above, instead
            // of one lookup per row. The map values are filled in here and read back in the second
            // pass.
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
              _tmpAsset = new Asset(_tmpAssetID,_tmpCreated,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserID,_tmpWsID,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskID,_tmpApprovalID,_tmpSharedInfo);
              final String _tmpLocalUri;
              if (cursor.isNull(_cursorIndexOfLocalUri)) {
                _tmpLocalUri = null;
              } else {
                _tmpLocalUri = cursor.getString(_cursorIndexOfLocalUri);
              }
              _tmpAsset.setLocalUri(_tmpLocalUri);
              final User _tmpUser;
              // A null userID gives no User at all. A userID with no matching user also comes out
              // as null from the map, so a UserAsset's user may be null either way.
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_2 = cursor.getString(_cursorIndexOfUserID);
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
