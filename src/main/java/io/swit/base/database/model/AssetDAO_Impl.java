package io.swit.base.database.model;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import converter.DatabaseTypeConverters;
import app.database.converter.StringBuilderFactory;
import dbquery.DBQueryUtil;
import java.util.List;
import java.util.Map;
import java.util.Set;
import relation.RelationChunkUtil;
import sqlutil.PlaceholderUtil;

/*
 * Sets up the statement adapters and the chunked loaders that fill account
 * and user relations.
 * Members used here, from DatabaseTypeConverters:
 *   dateToLong(Date)
 *   sharedChPrjsToJson(List)
 *   sharedInsToJson(List)
 *   sharedAssetInfosToJson(List)
 *   parseUserTeams(String)
 *   parseJoinedCustomFields(String)
 *   parseStringList(String)
 *   parseUserJobTitles(String)
 *   parseUserLevelObject(String)
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetDAO_Impl implements AssetDAO {
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Asset> __insertionAdapterOfAsset;

  private final EntityDeletionOrUpdateAdapter<Asset> __deletionAdapterOfAsset;

  private final EntityDeletionOrUpdateAdapter<Asset> __updateAdapterOfAsset;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByApprovalID;

  public AssetDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert uses OR REPLACE, so a row with the same primary key is replaced rather than
    // causing the insert to fail.
    this.__insertionAdapterOfAsset = new EntityInsertionAdapter<Asset>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ASSET_TABLE` (`assetID`,`created`,`fileDesc`,`fileMime`,`fileName`,`filePath`,`fileSize`,`saveLoc`,`seq`,`preview`,`thumbnail`,`userID`,`wsID`,`shareChPrj`,`sharedIn`,`position`,`taskID`,`approvalID`,`sharedInfo`,`localUri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding indices 1..20 must match the column order of the INSERT list. Any column added to
      // the SQL needs a matching bind at the same position.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Asset value) {
        if (value.getAssetID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAssetID());
        }
        final Long _tmp;
        // The created date is stored as a Long through dateToLong, and a null result is bound as
        // NULL.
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
        if (value.getSaveLoc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSaveLoc());
        }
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
        // The three list fields are converted to JSON and bound with bindString, with no null
        // branch. A null result from the converter would fail to bind.
        _tmp_1 = __databaseTypeConvert.sharedChPrjsToJson(value.getShareChPrj());
        stmt.bindString(14, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __databaseTypeConvert.sharedInsToJson(value.getSharedIn());
        stmt.bindString(15, _tmp_2);
        // position is bound directly with bindLong, with no null check.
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
    // Deletion matches on assetID only, so the other fields of the entity passed in have no
    // effect.
    this.__deletionAdapterOfAsset = new EntityDeletionOrUpdateAdapter<Asset>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ASSET_TABLE` WHERE `assetID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Asset value) {
        if (value.getAssetID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAssetID());
        }
      }
    };
    // The update uses OR ABORT, so a constraint conflict stops the statement instead of replacing
    // the row.
    this.__updateAdapterOfAsset = new EntityDeletionOrUpdateAdapter<Asset>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ASSET_TABLE` SET `assetID` = ?,`created` = ?,`fileDesc` = ?,`fileMime` = ?,`fileName` = ?,`filePath` = ?,`fileSize` = ?,`saveLoc` = ?,`seq` = ?,`preview` = ?,`thumbnail` = ?,`userID` = ?,`wsID` = ?,`shareChPrj` = ?,`sharedIn` = ?,`position` = ?,`taskID` = ?,`approvalID` = ?,`sharedInfo` = ?,`localUri` = ? WHERE `assetID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Asset value) {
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
        if (value.getSaveLoc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSaveLoc());
        }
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
        // Parameter 21 is the WHERE key. It is the same assetID as parameter 1, so the primary key
        // is written back unchanged and the update targets the row it already identifies.
        if (value.getAssetID() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAssetID());
        }
      }
    };
    // The shared statements are compiled once and reused across calls, and each one is tied to
    // this database.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ASSET_TABLE";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ASSET_TABLE WHERE assetID = ?";
        return _query;
      }
    };
    // This deletes every asset whose approvalID equals the bound value. A NULL argument would
    // match no rows.
    this.__preparedStmtOfDeleteByApprovalID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ASSET_TABLE WHERE approvalID = ?";
        return _query;
      }
    };
  }

  // Fills each key in _map with the AccountUser row whose userID matches it. Values are written
  // into the caller's map, which serves as both input and output.
  private void __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(
      @NonNull final ArrayMap<String, io.swit.base.database.model.AccountUser> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any SQL is built, so a statement with an empty IN () list is
    // never run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Key sets larger than RoomDatabase.MAX_BIND_PARAMETER_CNT are split into chunks of at most
    // that many keys, each loaded by a recursive call, because one SQL statement cannot bind more
    // parameters than that limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap _tmpInnerMap = new ArrayMap(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys go in with null values. The recursive call replaces a null only for keys whose row
        // is found, so keys with no row stay null.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A chunk is flushed as soon as it holds exactly MAX_BIND_PARAMETER_CNT keys. With a limit
        // of 999 and 2500 keys, this gives two full chunks of 999 and one final chunk of 502.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_tmpInnerMap);
          // The result of mergeChunk replaces the inner map before the next chunk starts, so the
          // next batch of keys goes into whatever map that call returns.
          _tmpInnerMap = RelationChunkUtil.mergeChunk(_map, _tmpInnerMap, RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Only the last partial chunk is copied back into _map here, and only when it holds at least
      // one key. If the key count is an exact multiple of the limit, this branch is skipped.
      if(_tmpIndex > 0) {
        __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_tmpInnerMap);
        _map.putAll((Map<String, io.swit.base.database.model.AccountUser>)_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringBuilderFactory.builderOf("SELECT `userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isMe`,`activeFlag`,`joinedCustomFields`,`joinWsIds`,`jobTitle`,`jobLevel`,`isPassword`,`isMfaActive`,`teamNameForSearch` FROM `ACCOUNT_USER_TABLE` WHERE `userID` IN (");
    final int _inputSize = PlaceholderUtil.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders appended, so every key binds to exactly
    // one of the positions 1..n, in key-set order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL. In SQL, IN never matches NULL, so such a key gets no row and
      // keeps its null value.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is closed in finally, so it is released on every exit path: the early -1 return,
    // a normal finish, or an exception thrown while parsing.
    final Cursor _cursor = DBQueryUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = androidx.constraintlayout.widget.e_2.b(_cursor, "userID");
      // An index of -1 means no key column was resolved. The method then returns with _map
      // unchanged, and the finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // Rows with a NULL userID, or with an ID that is not a requested key, are skipped so that
        // only entries already in _map are filled.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // A later row with the same key overwrites an earlier one, so only the last matching row
          // is kept.
          if (_map.containsKey(_tmpKey)) {
            final String _tmpUserID;
            // Column indices follow the SELECT column order exactly. Adding, removing or
            // reordering a selected column means every index below must shift with it.
            if (_cursor.isNull(0)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(0);
            }
            final String _tmpWsID;
            if (_cursor.isNull(1)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(1);
            }
            final String _tmpWsUserStatus;
            if (_cursor.isNull(2)) {
              _tmpWsUserStatus = null;
            } else {
              _tmpWsUserStatus = _cursor.getString(2);
            }
            final String _tmpUserName;
            if (_cursor.isNull(3)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(3);
            }
            final String _tmpEmail;
            if (_cursor.isNull(4)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(4);
            }
            final String _tmpEmailID;
            if (_cursor.isNull(5)) {
              _tmpEmailID = null;
            } else {
              _tmpEmailID = _cursor.getString(5);
            }
            final String _tmpRole;
            if (_cursor.isNull(6)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(6);
            }
            final String _tmpCreated;
            if (_cursor.isNull(7)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(7);
            }
            final String _tmpTel;
            if (_cursor.isNull(8)) {
              _tmpTel = null;
            } else {
              _tmpTel = _cursor.getString(8);
            }
            final String _tmpMsg;
            if (_cursor.isNull(9)) {
              _tmpMsg = null;
            } else {
              _tmpMsg = _cursor.getString(9);
            }
            final String _tmpDepartment;
            if (_cursor.isNull(10)) {
              _tmpDepartment = null;
            } else {
              _tmpDepartment = _cursor.getString(10);
            }
            final String _tmpBgColor;
            if (_cursor.isNull(11)) {
              _tmpBgColor = null;
            } else {
              _tmpBgColor = _cursor.getString(11);
            }
            final String _tmpPhoto;
            if (_cursor.isNull(12)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(12);
            }
            final String _tmpOrgPhoto;
            if (_cursor.isNull(13)) {
              _tmpOrgPhoto = null;
            } else {
              _tmpOrgPhoto = _cursor.getString(13);
            }
            final String _tmpStatus;
            if (_cursor.isNull(14)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(14);
            }
            final String _tmpStealthDate;
            if (_cursor.isNull(15)) {
              _tmpStealthDate = null;
            } else {
              _tmpStealthDate = _cursor.getString(15);
            }
            final String _tmpStealthDuration;
            if (_cursor.isNull(16)) {
              _tmpStealthDuration = null;
            } else {
              _tmpStealthDuration = _cursor.getString(16);
            }
            final String _tmpMode;
            if (_cursor.isNull(17)) {
              _tmpMode = null;
            } else {
              _tmpMode = _cursor.getString(17);
            }
            final String _tmpTimezone;
            if (_cursor.isNull(18)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(18);
            }
            final String _tmpTimeZoneAutoFlag;
            if (_cursor.isNull(19)) {
              _tmpTimeZoneAutoFlag = null;
            } else {
              _tmpTimeZoneAutoFlag = _cursor.getString(19);
            }
            final Integer _tmpUserType;
            if (_cursor.isNull(20)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getInt(20);
            }
            final String _tmpDesc;
            if (_cursor.isNull(21)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(21);
            }
            final String _tmp;
            if (_cursor.isNull(22)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(22);
            }
            final List<UserTeam> _tmpTeam;
            _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
            final String _tmpTeamID;
            if (_cursor.isNull(23)) {
              _tmpTeamID = null;
            } else {
              _tmpTeamID = _cursor.getString(23);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(24)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(24);
            }
            final Integer _tmp_1;
            if (_cursor.isNull(25)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(25);
            }
            final Boolean _tmpIsEdu;
            // isEdu keeps three states: NULL stays null, 0 becomes false, and any other value
            // becomes true.
            if (_tmp_1 == null) {
              _tmpIsEdu = null;
            } else {
              _tmpIsEdu = _tmp_1 != 0;
            }
            final boolean _tmpIsMe;
            final int _tmp_2;
            // isMe is read with no null check. A NULL value in this column reads as 0 here, which
            // makes the flag false.
            _tmp_2 = _cursor.getInt(26);
            _tmpIsMe = _tmp_2 != 0;
            final Integer _tmpActiveFlag;
            if (_cursor.isNull(27)) {
              _tmpActiveFlag = null;
            } else {
              _tmpActiveFlag = _cursor.getInt(27);
            }
            final String _tmp_3;
            if (_cursor.isNull(28)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(28);
            }
            final List<JoinedCustomField> _tmpJoinedCustomFields;
            _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(29)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(29);
            }
            final List<String> _tmpJoinWsIds;
            _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(30)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(30);
            }
            final List<UserJobTitle> _tmpJobTitle;
            _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(31)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(31);
            }
            final UserLevelObject _tmpJobLevel;
            _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_6);
            final Integer _tmp_7;
            if (_cursor.isNull(32)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(32);
            }
            final Boolean _tmpIsPassword;
            if (_tmp_7 == null) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _tmp_7 != 0;
            }
            final boolean _tmpIsMfaActive;
            final int _tmp_8;
            // isMfaActive has no null check either, so a NULL value reads as false.
            _tmp_8 = _cursor.getInt(33);
            _tmpIsMfaActive = _tmp_8 != 0;
            // teamNameForSearch, at index 34, is not a constructor argument. It is set after
            // construction, so the setter call must stay.
            final io.swit.base.database.model.AccountUser _item_1 = new io.swit.base.database.model.AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDesc,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
            final String _tmpTeamNameForSearch;
            if (_cursor.isNull(34)) {
              _tmpTeamNameForSearch = null;
            } else {
              _tmpTeamNameForSearch = _cursor.getString(34);
            }
            _item_1.setTeamNameForSearch(_tmpTeamNameForSearch);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each key in _map with the User row whose userID matches it. This uses the same chunking,
  // null handling and overwrite rules as the AccountUser loader.
  private void __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(
      @NonNull final ArrayMap<String, User> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Maps larger than the bind-parameter limit are split into chunks the same way as in the
    // AccountUser loader.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap _tmpInnerMap = new ArrayMap(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
          _tmpInnerMap = RelationChunkUtil.mergeChunk(_map, _tmpInnerMap, RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
        _map.putAll((Map<String, User>)_tmpInnerMap);
      }
      return;
    }
    // The User columns are in a different order from the AccountUser query, for example isPassword
    // comes before isMe here, so the indices from the other loader cannot be reused.
    final StringBuilder _stringBuilder = StringBuilderFactory.builderOf("SELECT `userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isPassword`,`isMe`,`groupName`,`joinedCustomFields`,`ssoType`,`isMfaActive`,`jobTitle`,`jobLevel`,`joinWsIds`,`isConnected`,`keyID` FROM `USER_TABLE` WHERE `userID` IN (");
    final int _inputSize = PlaceholderUtil.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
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
    final Cursor _cursor = DBQueryUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = androidx.constraintlayout.widget.e_2.b(_cursor, "userID");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final String _tmpUserID;
            if (_cursor.isNull(0)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(0);
            }
            final String _tmpWsID;
            if (_cursor.isNull(1)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(1);
            }
            final String _tmpWsUserStatus;
            if (_cursor.isNull(2)) {
              _tmpWsUserStatus = null;
            } else {
              _tmpWsUserStatus = _cursor.getString(2);
            }
            final String _tmpUserName;
            if (_cursor.isNull(3)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(3);
            }
            final String _tmpEmail;
            if (_cursor.isNull(4)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(4);
            }
            final String _tmpEmailID;
            if (_cursor.isNull(5)) {
              _tmpEmailID = null;
            } else {
              _tmpEmailID = _cursor.getString(5);
            }
            final String _tmpRole;
            if (_cursor.isNull(6)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(6);
            }
            final String _tmpCreated;
            if (_cursor.isNull(7)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(7);
            }
            final String _tmpTel;
            if (_cursor.isNull(8)) {
              _tmpTel = null;
            } else {
              _tmpTel = _cursor.getString(8);
            }
            final String _tmpMsg;
            if (_cursor.isNull(9)) {
              _tmpMsg = null;
            } else {
              _tmpMsg = _cursor.getString(9);
            }
            final String _tmpDepartment;
            if (_cursor.isNull(10)) {
              _tmpDepartment = null;
            } else {
              _tmpDepartment = _cursor.getString(10);
            }
            final String _tmpBgColor;
            if (_cursor.isNull(11)) {
              _tmpBgColor = null;
            } else {
              _tmpBgColor = _cursor.getString(11);
            }
            final String _tmpPhoto;
            if (_cursor.isNull(12)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(12);
            }
            final String _tmpOrgPhoto;
            if (_cursor.isNull(13)) {
              _tmpOrgPhoto = null;
            } else {
              _tmpOrgPhoto = _cursor.getString(13);
            }
            final String _tmpStatus;
            if (_cursor.isNull(14)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(14);
            }
            final String _tmpStealthDate;
            if (_cursor.isNull(15)) {
              _tmpStealthDate = null;
            } else {
              _tmpStealthDate = _cursor.getString(15);
            }
            final String _tmpStealthDuration;
            if (_cursor.isNull(16)) {
              _tmpStealthDuration = null;
            } else {
              _tmpStealthDuration = _cursor.getString(16);
            }
            final String _tmpMode;
            if (_cursor.isNull(17)) {
              _tmpMode = null;
            } else {
              _tmpMode = _cursor.getString(17);
            }
            final String _tmpTimezone;
            if (_cursor.isNull(18)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(18);
            }
            final String _tmpTimeZoneAutoFlag;
            if (_cursor.isNull(19)) {
              _tmpTimeZoneAutoFlag = null;
            } else {
              _tmpTimeZoneAutoFlag = _cursor.getString(19);
            }
            final Integer _tmpUserType;
            if (_cursor.isNull(20)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getInt(20);
            }
            final String _tmpDesc;
            if (_cursor.isNull(21)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(21);
            }
            final String _tmp;
            if (_cursor.isNull(22)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(22);
            }
            final List<UserTeam> _tmpTeam;
            _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
            final String _tmpTeamID;
            if (_cursor.isNull(23)) {
              _tmpTeamID = null;
            } else {
              _tmpTeamID = _cursor.getString(23);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(24)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(24);
            }
            final Integer _tmp_1;
            if (_cursor.isNull(25)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(25);
            }
            final Boolean _tmpIsEdu;
            if (_tmp_1 == null) {
              _tmpIsEdu = null;
            } else {
              _tmpIsEdu = _tmp_1 != 0;
            }
            final Integer _tmp_2;
            if (_cursor.isNull(26)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(26);
            }
            final Boolean _tmpIsPassword;
            // isPassword keeps null apart from false, unlike the flags that are read as
            // primitives.
            if (_tmp_2 == null) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _tmp_2 != 0;
            }
            final boolean _tmpIsMe;
            final int _tmp_3;
            // isMe, isMfaActive and isConnected are read with no null check, so NULL values become
            // false.
            _tmp_3 = _cursor.getInt(27);
            _tmpIsMe = _tmp_3 != 0;
            final String _tmpGroupName;
            if (_cursor.isNull(28)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(28);
            }
            final String _tmp_4;
            if (_cursor.isNull(29)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(29);
            }
            final List<JoinedCustomField> _tmpJoinedCustomFields;
            _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
            final int _tmpSsoType;
            // ssoType is read as a primitive int with no null check, so a NULL value becomes 0.
            _tmpSsoType = _cursor.getInt(30);
            final boolean _tmpIsMfaActive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(31);
            _tmpIsMfaActive = _tmp_5 != 0;
            final String _tmp_6;
            if (_cursor.isNull(32)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(32);
            }
            final List<UserJobTitle> _tmpJobTitle;
            _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(33)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(33);
            }
            final UserLevelObject _tmpJobLevel;
            _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(34)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(34);
            }
            final List<String> _tmpJoinWsIds;
            _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
            final boolean _tmpIsConnected;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(35);
            _tmpIsConnected = _tmp_9 != 0;
            // keyID, at index 36, is passed through a setter rather than the constructor. Its
            // column must stay last in the SELECT for that index to hold.
            final User _item_1 = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDesc,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
            final String _tmpKeyID;
            if (_cursor.isNull(36)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(36);
            }
            _item_1.setKeyID(_tmpKeyID);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
