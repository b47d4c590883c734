package io.swit.base.database.model;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import app.database.converter.DatabaseTypeConverters;
import app.database.converter.StringBuilderFactory;
import util.PlaceholderUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room data access for assets. Each paging query returns Asset rows joined with their User and
 * AccountUser, and both are looked up by the asset's userID column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetDAO_Impl implements AssetDAO {
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Asset> __insertionAdapterOfAsset;

  private final EntityDeletionOrUpdateAdapter<Asset> __deletionAdapterOfAsset;

  @Override
  public DataSource.Factory<Integer, UserAsset> getAssetsWithCode(final String userID,
      final List<String> fileMime) {
    // The userID value is sent as a bound parameter, never spliced into the SQL text. Only the
    // count of IN placeholders depends on the input.
    final StringBuilder _stringBuilder = androidx.activity.result.d_2.c("SELECT * FROM ASSET_TABLE WHERE userID=", "?", " AND fileMime IN (");
    final int _inputSize = fileMime.size();
    PlaceholderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY created DESC");
    final String _sql = _stringBuilder.toString();
    // userID takes slot 1 and each MIME type takes one more slot. For example, three MIME types
    // give 1 + 3 = 4 arguments, bound at indexes 1 through 4.
    final int _argCount = 1 + _inputSize;
    // The statement is acquired and bound once, here. Every data source this factory creates
    // reuses these bindings, so changing the fileMime list after this call has no effect on later
    // pages.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // A null userID binds SQL NULL. The comparison userID = NULL is never true, so this query
    // returns no rows in that case.
    if (userID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userID);
    }
    // Index 1 already holds userID, so the MIME values start at index 2. They must follow the same
    // order as the placeholders appended above.
    int _argIndex = 2;
    for (String _item : fileMime) {
      // A null entry binds NULL. A NULL never matches inside IN, so it adds no rows, but it still
      // uses up one placeholder slot.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return new DataSource.Factory<Integer, UserAsset>() {
      @Override
      public LimitOffsetDataSource<UserAsset> create() {
        // The listed tables are the ones whose changes should invalidate the pages. This covers
        // the two joined tables as well as ASSET_TABLE, so an edit to a user also refreshes the
        // list.
        return new LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, "USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE") {
          @Override
          protected List<UserAsset> convertRows(Cursor cursor) {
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
            // These maps are keyed by userID and start with null values. Duplicate IDs collapse
            // into one key, so each user is fetched only once, however many assets share that
            // user.
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, AccountUser> _collectionAccountUser = new ArrayMap<String, AccountUser>();
            // Collect the user IDs first so the related users can be loaded in one batch
            while (cursor.moveToNext()) {
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey;
                _tmpKey = cursor.getString(_cursorIndexOfUserID);
                _collectionUser.put(_tmpKey, null);
              }
              // The same key set is gathered for AccountUser, because both relations hang off the
              // single userID column.
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_1;
                _tmpKey_1 = cursor.getString(_cursorIndexOfUserID);
                _collectionAccountUser.put(_tmpKey_1, null);
              }
            }
            // The first pass leaves the cursor after the last row. Moving it back to -1 lets the
            // next moveToNext() land on the first row again. Without this, the result would be
            // empty.
            cursor.moveToPosition(-1);
            // The relation maps must be filled before the second pass. That pass only reads values
            // from them.
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
            // The cursor's row count is used as the initial capacity, because exactly one
            // UserAsset is added per row.
            final List<UserAsset> _result = new ArrayList<UserAsset>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Asset _item_1;
              final String _tmpAssetID;
              // Each nullable column is checked with isNull first. Reading a NULL through
              // getString or getInt would not give a Java null.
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
              // The raw value, possibly null, goes straight to the converter, so it alone decides
              // what a NULL created column becomes.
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
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfShareChPrj)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfShareChPrj);
              }
              final List<SharedChPrj> _tmpShareChPrj;
              // The JSON-style converters are called only for non-null text. A NULL column becomes
              // a null list, not an empty one.
              if (_tmp_1 == null) {
                _tmpShareChPrj = null;
              } else {
                _tmpShareChPrj = __databaseTypeConvert.parseSharedChPrjs(_tmp_1);
              }
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfSharedIn)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfSharedIn);
              }
              final List<SharedIn> _tmpSharedIn;
              if (_tmp_2 == null) {
                _tmpSharedIn = null;
              } else {
                _tmpSharedIn = __databaseTypeConvert.parseSharedIns(_tmp_2);
              }
              final int _tmpPosition;
              // position maps to a primitive int, so there is no null branch. A NULL in that
              // column cannot be represented as null here.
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
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfSharedInfo)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfSharedInfo);
              }
              final List<SharedAssetInfo> _tmpSharedInfo;
              if (_tmp_3 == null) {
                _tmpSharedInfo = null;
              } else {
                _tmpSharedInfo = __databaseTypeConvert.parseSharedAssetInfos(_tmp_3);
              }
              // The constructor argument order must match the Asset constructor exactly. Many
              // arguments are Strings, so swapping two of them would still compile.
              _item_1 = new Asset(_tmpAssetID,_tmpCreated,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserID,_tmpWsID,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskID,_tmpApprovalID,_tmpSharedInfo);
              final String _tmpLocalUri;
              if (cursor.isNull(_cursorIndexOfLocalUri)) {
                _tmpLocalUri = null;
              } else {
                _tmpLocalUri = cursor.getString(_cursorIndexOfLocalUri);
              }
              // localUri is not a constructor parameter. It is set after construction, so it must
              // stay after the new Asset(...) call.
              _item_1.setLocalUri(_tmpLocalUri);
              final User _tmpUser;
              // A row with a NULL userID gets a null User without a map lookup. A userID that the
              // fetch did not resolve also yields null from get().
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_2;
                _tmpKey_2 = cursor.getString(_cursorIndexOfUserID);
                _tmpUser = _collectionUser.get(_tmpKey_2);
              } else {
                _tmpUser = null;
              }
              final AccountUser _tmpAccountUser;
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_3;
                _tmpKey_3 = cursor.getString(_cursorIndexOfUserID);
                _tmpAccountUser = _collectionAccountUser.get(_tmpKey_3);
              } else {
                _tmpAccountUser = null;
              }
              // Every row produces one UserAsset, even when its User or AccountUser is null.
              final UserAsset _item_2 = new UserAsset(_item_1,_tmpUser,_tmpAccountUser);
              _result.add(_item_2);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public void insert(final List<? extends Asset> asset) {
    // The call in the finally block runs whether or not the insert throws. The call inside the try
    // is reached only when the whole list has been inserted.
    __db.b();
    __db.c();
    try {
      // The entire list is inserted within the surrounding bracket of calls, not one row per
      // bracket.
      __insertionAdapterOfAsset.insert(asset);
      __db.C();
    } finally {
      __db.i();
    }
  }

  @Override
  public void delete(final List<? extends Asset> asset) {
    // This uses the same bracket as insert. The finally call runs even if handleMultiple throws.
    __db.b();
    __db.c();
    try {
      // Rows are matched to the Asset list by the deletion adapter's key. Assets with no matching
      // row are simply not deleted.
      __deletionAdapterOfAsset.handleMultiple(asset);
      __db.C();
    } finally {
      __db.i();
    }
  }

  // This overload has no user filter. It returns assets of every user whose MIME type is in the
  // list, newest first.
  @Override
  public DataSource.Factory<Integer, UserAsset> getAssetsWithCode(final List<String> fileMime) {
    final StringBuilder _stringBuilder = StringBuilderFactory.create("SELECT * FROM ASSET_TABLE WHERE fileMime IN (");
    // An empty list gives "IN ()". SQLite accepts that and matches no rows, so the result is empty
    // rather than an error.
    final int _inputSize = fileMime.size();
    PlaceholderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY created DESC");
    final String _sql = _stringBuilder.toString();
    // There are no fixed parameters in front of the list, so the argument count equals the list
    // size. For example, two MIME types give 0 + 2 = 2 arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding starts at index 1 here because no userID slot comes first.
    int _argIndex = 1;
    for (String _item : fileMime) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return new DataSource.Factory<Integer, UserAsset>() {
      @Override
      public LimitOffsetDataSource<UserAsset> create() {
        // The tables here must stay the same as in the other overload, so that both lists refresh
        // on the same changes.
        return new LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, "USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE") {
          @Override
          protected List<UserAsset> convertRows(Cursor cursor) {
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
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, AccountUser> _collectionAccountUser = new ArrayMap<String, AccountUser>();
            // Collect the user IDs first so the related users can be loaded in one batch
            while (cursor.moveToNext()) {
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey;
                _tmpKey = cursor.getString(_cursorIndexOfUserID);
                _collectionUser.put(_tmpKey, null);
              }
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_1;
                _tmpKey_1 = cursor.getString(_cursorIndexOfUserID);
                _collectionAccountUser.put(_tmpKey_1, null);
              }
            }
            // This rewinds the cursor after the key-collecting pass, so the mapping pass sees
            // every row again.
            cursor.moveToPosition(-1);
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
            // One result is added per cursor row, so the row count sizes the list.
            final List<UserAsset> _result = new ArrayList<UserAsset>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Asset _item_1;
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
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfShareChPrj)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfShareChPrj);
              }
              final List<SharedChPrj> _tmpShareChPrj;
              if (_tmp_1 == null) {
                _tmpShareChPrj = null;
              } else {
                _tmpShareChPrj = __databaseTypeConvert.parseSharedChPrjs(_tmp_1);
              }
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfSharedIn)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfSharedIn);
              }
              final List<SharedIn> _tmpSharedIn;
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
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfSharedInfo)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfSharedInfo);
              }
              final List<SharedAssetInfo> _tmpSharedInfo;
              if (_tmp_3 == null) {
                _tmpSharedInfo = null;
              } else {
                _tmpSharedInfo = __databaseTypeConvert.parseSharedAssetInfos(_tmp_3);
              }
              _item_1 = new Asset(_tmpAssetID,_tmpCreated,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserID,_tmpWsID,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskID,_tmpApprovalID,_tmpSharedInfo);
              final String _tmpLocalUri;
              if (cursor.isNull(_cursorIndexOfLocalUri)) {
                _tmpLocalUri = null;
              } else {
                _tmpLocalUri = cursor.getString(_cursorIndexOfLocalUri);
              }
              // localUri is applied after construction, as it is in the other overload.
              _item_1.setLocalUri(_tmpLocalUri);
              final User _tmpUser;
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_2;
                _tmpKey_2 = cursor.getString(_cursorIndexOfUserID);
                _tmpUser = _collectionUser.get(_tmpKey_2);
              } else {
                _tmpUser = null;
              }
              final AccountUser _tmpAccountUser;
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_3;
                _tmpKey_3 = cursor.getString(_cursorIndexOfUserID);
                _tmpAccountUser = _collectionAccountUser.get(_tmpKey_3);
              } else {
                _tmpAccountUser = null;
              }
              // A row is kept even if its user lookups came back null.
              final UserAsset _item_2 = new UserAsset(_item_1,_tmpUser,_tmpAccountUser);
              _result.add(_item_2);
            }
            return _result;
          }
        };
      }
    };
  }

  // This DAO declares no extra type converters. The converter instance held in the field is used
  // directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
