/*
 * Implements the asset data-access interface on Room. Prepared INSERT OR REPLACE, UPDATE OR ABORT
 * and DELETE statements write Asset rows to ASSET_TABLE. SQL queries read the rows back as plain
 * lists, observable LiveData, coroutine results or paged data sources. Each read converts cursor
 * columns into Asset objects by hand: the created column goes through longToDate, and the three
 * list columns go through the converter's parse methods. Reads that return UserAsset take two
 * passes: they gather the distinct userIDs of the fetched rows, load matching USER_TABLE and
 * ACCOUNT_USER_TABLE rows in batches no larger than the bind-parameter limit, then pair each asset
 * with both user records. The blocking writes check that no suspending transaction is open, run
 * inside their own transaction, and hand shared statements back in finally blocks.
 */
package io.swit.base.database.model;
import androidx.room.util.CursorUtil;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.database.converter.DatabaseJsonConverter;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.paging.LimitOffsetDataSource;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import kotlin.Unit;
import java.util.Collections;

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
  // One converter instance serves all bind and read code in this class, including the code in the
  // anonymous adapters and data sources. It is built here directly and not supplied through the
  // database, which matches getRequiredConverters returning an empty list.
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  // The database that every statement, query, transaction and invalidation-tracker call in this
  // class goes through. It is final and set once by the constructor, so all adapters and queries
  // share one database for the DAO's whole life.
  private final RoomDatabase __db;

  // Writes whole Asset rows with INSERT OR REPLACE. Both insert overloads use it, and update()
  // uses it as its fallback branch when the UPDATE touched fewer rows than it was given.
  private final EntityInsertionAdapter<Asset> __insertionAdapterOfAsset;

  // Deletes rows by assetID only. Every other field of the Asset passed in is ignored, so a stale
  // copy of an asset still deletes the current row with the same ID.
  private final EntityDeletionOrUpdateAdapter<Asset> __deletionAdapterOfAsset;

  // Rewrites all 20 columns of the row whose assetID matches, using UPDATE OR ABORT.
  // handleMultiple returns how many rows changed, and update() compares that count with the input
  // length to decide whether to fall back to insertion.
  private final EntityDeletionOrUpdateAdapter<Asset> __updateAdapterOfAsset;

  // Parameterless statement that empties ASSET_TABLE. It is compiled once and reused through
  // acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One-parameter delete keyed on assetID. It is shared so that repeated deleteByID calls reuse
  // one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  // One-parameter delete keyed on approvalID. It removes every asset tied to one approval in a
  // single statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByApprovalID;

  // Creates the six statement holders against the given database. None of them compiles SQL here:
  // createQuery is only consulted when a statement is first acquired, so constructing the DAO does
  // no database work.
  public AssetDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter for whole Asset rows. Its bind method and column list must stay in step,
    // because placeholders are filled by position and not by name.
    this.__insertionAdapterOfAsset = new EntityInsertionAdapter<Asset>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 20 follow this column order, and bind() fills them in exactly that
        // order. Adding or reordering a column means changing this list, the placeholder count and
        // bind() together, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `ASSET_TABLE` (`assetID`,`created`,`fileDesc`,`fileMime`,`fileName`,`filePath`,`fileSize`,`saveLoc`,`seq`,`preview`,`thumbnail`,`userID`,`wsID`,`shareChPrj`,`sharedIn`,`position`,`taskID`,`approvalID`,`sharedInfo`,`localUri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Asset value) {
        if (value.getAssetID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAssetID());
        }
        final Long _tmp;
        // created is stored as a number. dateToLong maps the Date to a Long, and a null result is
        // written as SQL NULL; a non-null result is bound with bindLong.
        _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // The plain text columns from fileDesc to fileName all use one pattern: a null getter
        // value binds NULL, anything else is bound as text at its fixed position.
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
        // fileSize is held as a String on the Asset and bound as text, not as a number.
        if (value.getFileSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileSize());
        }
        // saveLoc is a nullable Integer bound through bindLong, so a stored value keeps its
        // numeric form. The approval queries compare this column against 21.
        if (value.getSaveLoc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSaveLoc());
        }
        // seq is a String bound as text. getAll and getAllByTaskID sort on this column.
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
        // The three list columns are serialized to text by the converter and bound with bindString
        // without a null branch. This binding relies on the converter returning a string even for
        // an empty or null list.
        _tmp_1 = __databaseTypeConvert.sharedChPrjsToJson(value.getShareChPrj());
        stmt.bindString(14, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __databaseTypeConvert.sharedInsToJson(value.getSharedIn());
        stmt.bindString(15, _tmp_2);
        // position is a primitive int, so it is bound directly and can never be NULL in a row
        // written here.
        stmt.bindLong(16, value.getPosition());
        if (value.getTaskID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTaskID());
        }
        // approvalID may be null. The approval queries and deleteByApprovalID compare this column
        // with equality, so a NULL here keeps the row out of all of them.
        if (value.getApprovalID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getApprovalID());
        }
        final String _tmp_3;
        // sharedInfo follows the same serialize-then-bindString path as the other two list
        // columns.
        _tmp_3 = __databaseTypeConvert.sharedAssetInfosToJson(value.getSharedInfo());
        stmt.bindString(19, _tmp_3);
        // localUri is the last of the 20 columns. On read it is restored through a setter and not
        // through the Asset constructor.
        if (value.getLocalUri() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLocalUri());
        }
      }
    };
    // Deletion adapter that matches rows on assetID alone. It is used by both delete overloads.
    this.__deletionAdapterOfAsset = new EntityDeletionOrUpdateAdapter<Asset>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key column is matched. handleMultiple runs this once for each Asset in the
        // batch.
        return "DELETE FROM `ASSET_TABLE` WHERE `assetID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Asset value) {
        // A null assetID binds NULL. assetID = NULL is never true in SQL, so an Asset without an
        // ID deletes nothing.
        if (value.getAssetID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAssetID());
        }
      }
    };
    // Update adapter that rewrites every column of the matching row. The row count it reports
    // drives update()'s fallback to insertion.
    this.__updateAdapterOfAsset = new EntityDeletionOrUpdateAdapter<Asset>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There are 21 placeholders: 1 to 20 set every column, assetID included, and 21 is the
        // assetID in the WHERE clause. OR ABORT makes a constraint violation fail the statement
        // and throw, and the surrounding transaction then ends without being committed.
        return "UPDATE OR ABORT `ASSET_TABLE` SET `assetID` = ?,`created` = ?,`fileDesc` = ?,`fileMime` = ?,`fileName` = ?,`filePath` = ?,`fileSize` = ?,`saveLoc` = ?,`seq` = ?,`preview` = ?,`thumbnail` = ?,`userID` = ?,`wsID` = ?,`shareChPrj` = ?,`sharedIn` = ?,`position` = ?,`taskID` = ?,`approvalID` = ?,`sharedInfo` = ?,`localUri` = ? WHERE `assetID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Asset value) {
        // Positions 1 to 20 repeat the insertion adapter's binding, so both statements write
        // identical column values for the same Asset.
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
        // The list columns are serialized exactly as in the insert binding, so an update and an
        // insert of the same Asset store the same text.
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
        // Position 21 selects the row. It binds the same assetID as position 1, so the key itself
        // is left unchanged. A null assetID matches no row, the update counts 0, and update() then
        // falls back to insertion.
        if (value.getAssetID() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAssetID());
        }
      }
    };
    // No parameters, so acquire hands back the same compiled statement on each call while no other
    // caller holds it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every asset row. Nothing in this class removes the related USER_TABLE or
        // ACCOUNT_USER_TABLE rows along with it.
        final String _query = "DELETE FROM ASSET_TABLE";
        return _query;
      }
    };
    // Single-row delete by ID. Its argument is bound at each call in deleteByID before it runs.
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ASSET_TABLE WHERE assetID = ?";
        return _query;
      }
    };
    // Deletes all assets sharing one approvalID. The count of removed rows is not returned to the
    // caller.
    this.__preparedStmtOfDeleteByApprovalID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ASSET_TABLE WHERE approvalID = ?";
        return _query;
      }
    };
  }

  // Fills _map in place. On entry its keys are userIDs with null values; on return each key whose
  // row exists in ACCOUNT_USER_TABLE maps to a built AccountUser, and keys without a row keep
  // null. Large key sets are split so the IN list never has more placeholders than
  // RoomDatabase.MAX_BIND_PARAMETER_CNT.
  private void __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(
      @NonNull final ArrayMap<String, io.swit.base.database.model.AccountUser> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once. This skips a query that would have an empty IN list and
    // could find nothing.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunking branch. With Room's limit of 999, a map of 2,100 keys is processed as chunks of
    // 999, 999 and 102. Each chunk is a fresh ArrayMap filled by a recursive call that takes the
    // direct-query path, and its results are copied back with putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap _tmpInnerMap = new ArrayMap(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      // _tmpIndex counts keys in the current chunk, and _mapIndex walks the outer map by position.
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt keeps working across iterations because putAll only overwrites values of keys that
        // already exist in the outer map. No key is added or removed, so positions stay fixed
        // while the loop runs.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is loaded at once and a new map is started. No chunk ever exceeds the
        // limit, so each recursive call runs the single direct query below.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_tmpInnerMap);
          // Copies the chunk's loaded records back into the outer map. Keys that found no row copy
          // back a null, which leaves the outer entry null as it was.
          _map.putAll((Map) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the leftover keys that did not fill a whole chunk, e.g. the final 102 of 2,100. If
      // the key count is an exact multiple of the limit, _tmpIndex is 0 here and nothing more
      // runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_tmpInnerMap);
        _map.putAll((Map<String, io.swit.base.database.model.AccountUser>)_tmpInnerMap);
      }
      // The chunked path ends here. The direct query below only runs for maps within the limit.
      return;
    }
    // Columns 0 to 34 of this SELECT are read by fixed index below, so the column order here and
    // those indices must change together. The IN clause receives one placeholder for each key.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isMe`,`activeFlag`,`joinedCustomFields`,`joinWsIds`,`jobTitle`,`jobLevel`,`isPassword`,`isMfaActive`,`teamNameForSearch` FROM `ACCOUNT_USER_TABLE` WHERE `userID` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes comma-separated question marks; three keys give "?,?,?", so the
    // SQL ends in IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list holds the only parameters, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    // acquire hands out a query object sized for _argCount bindings. The bindings below fill it
    // one key at a time.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order, one per placeholder starting at 1. A null key
    // binds NULL, which an IN test never matches.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs the assembled IN query. Rows come back in no guaranteed order; the loop below matches
    // each row to its key by value, not by position.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // Uses getColumnIndex rather than the throwing variant, so a missing userID column ends the
      // method quietly at the check below and leaves the map values as they were.
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "userID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each row is matched back to its key by userID. A row whose userID is NULL or is not among
      // the map's keys is skipped.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final String _tmpUserID;
            // Nullable text columns all follow one pattern: test isNull first, then getString, so
            // a NULL becomes a Java null and not an empty string.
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
            // userType is a nullable Integer. NULL stays null instead of becoming 0.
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
            // The team column is raw text handed to parseUserTeams, which receives null when the
            // column is NULL.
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
            // isEdu is a tri-state flag: NULL stays null, and any other value becomes true when
            // nonzero, e.g. 0 gives false and 1 gives true.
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
            // isMe has no null branch. The column is read as a plain int and turned into a
            // primitive boolean, with nonzero meaning true.
            final boolean _tmpIsMe;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(26);
            _tmpIsMe = _tmp_2 != 0;
            // activeFlag keeps its raw Integer value, with null for NULL, rather than being turned
            // into a boolean.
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
            // joinedCustomFields is parsed from its stored text into a list. A NULL column passes
            // null to the parser.
            final List<JoinedCustomField> _tmpJoinedCustomFields;
            _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(29)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(29);
            }
            // joinWsIds is stored as text and parsed into a list of strings by parseStringList.
            final List<String> _tmpJoinWsIds;
            _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(30)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(30);
            }
            // The job title list and the job level object below come from their text columns
            // through their own parsers.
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
            // isPassword is a tri-state flag like isEdu: null, false for 0, true otherwise.
            final Boolean _tmpIsPassword;
            if (_tmp_7 == null) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _tmp_7 != 0;
            }
            // isMfaActive is read like isMe, as a plain int with no null branch, and turned into a
            // primitive boolean.
            final boolean _tmpIsMfaActive;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(33);
            _tmpIsMfaActive = _tmp_8 != 0;
            // The constructor takes 34 values read from columns 0 to 33. teamNameForSearch at
            // column 34 is not a constructor parameter, so it is set through its setter right
            // after.
            final io.swit.base.database.model.AccountUser _item_1 = new io.swit.base.database.model.AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDesc,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
            final String _tmpTeamNameForSearch;
            if (_cursor.isNull(34)) {
              _tmpTeamNameForSearch = null;
            } else {
              _tmpTeamNameForSearch = _cursor.getString(34);
            }
            _item_1.setTeamNameForSearch(_tmpTeamNameForSearch);
            // Replaces the null placeholder for this key. If two rows shared one userID, the later
            // row would overwrite the earlier one.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed in finally, so it is released even when a read or a parser throws
      // part way through the rows.
      _cursor.close();
    }
  }

  // Same chunk-then-fill scheme as the account-user loader, run against USER_TABLE. On return each
  // userID key maps to its User, or stays null when no row exists for it.
  private void __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(
      @NonNull final ArrayMap<String, User> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns without querying, so an asset page with no userIDs never touches
    // USER_TABLE.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits oversized key sets into chunks no larger than MAX_BIND_PARAMETER_CNT. Each chunk goes
    // through a recursive call that runs the direct query, and its values are merged back with
    // putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap _tmpInnerMap = new ArrayMap(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Positional walk of the outer map. Merging chunks only replaces values of existing keys,
        // so positions stay valid.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
          _map.putAll((Map) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Final partial chunk. With exactly a multiple of the limit, this block is skipped because
      // the last full chunk was already flushed inside the loop.
      if(_tmpIndex > 0) {
        __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
        _map.putAll((Map<String, User>)_tmpInnerMap);
      }
      return;
    }
    // This SELECT has 37 columns, read by fixed positions 0 to 36. It differs from the
    // account-user SELECT from column 26 on: isPassword sits at 26, and groupName, ssoType,
    // isConnected and keyID are added. Indices are therefore not interchangeable between the two
    // loaders.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isPassword`,`isMe`,`groupName`,`joinedCustomFields`,`ssoType`,`isMfaActive`,`jobTitle`,`jobLevel`,`joinWsIds`,`isConnected`,`keyID` FROM `USER_TABLE` WHERE `userID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each key at the next placeholder, starting at 1. The number of bindings equals the
    // number of question marks appended above.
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
      // A missing userID column returns early without filling anything, leaving every requested
      // key mapped to null.
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "userID");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // Rows without a userID, or with one not requested, are skipped and never added to the
        // map.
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
            // team text becomes a list of UserTeam through parseUserTeams, the same parser the
            // account-user loader uses.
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
            // isPassword here sits at column 26, one slot earlier than in the account-user select.
            final Integer _tmp_2;
            if (_cursor.isNull(26)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(26);
            }
            final Boolean _tmpIsPassword;
            if (_tmp_2 == null) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _tmp_2 != 0;
            }
            // isMe at column 27 is read without a null check and turned into a primitive boolean,
            // nonzero meaning true.
            final boolean _tmpIsMe;
            final int _tmp_3;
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
            // ssoType is a primitive int read with no null branch, so the value passed to the
            // constructor is a plain int.
            final int _tmpSsoType;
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
            // isConnected is read like the other primitive flags: a plain int, nonzero meaning
            // true.
            final boolean _tmpIsConnected;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(35);
            _tmpIsConnected = _tmp_9 != 0;
            // The constructor receives 36 values from columns 0 to 35. keyID at column 36 is not a
            // constructor argument and is set through its setter afterwards.
            final User _item_1 = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDesc,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
            final String _tmpKeyID;
            if (_cursor.isNull(36)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(36);
            }
            _item_1.setKeyID(_tmpKeyID);
            // Stores the built User under its userID, replacing the null placeholder that the
            // caller put there.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Removes every row of ASSET_TABLE. Room's check first rejects this blocking call when it is
  // made from inside a suspending transaction, then the shared statement runs in a transaction of
  // its own.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement. It must be handed back with release, which the finally block
    // does after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; after an exception it ends
      // without committing. The statement is released after that, so the next caller can reuse it.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes every asset whose approvalID equals id. A null id binds NULL, and approvalID = NULL is
  // never true in SQL, so a null argument deletes nothing.
  @Override
  public void deleteByApprovalID(final String id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound fresh on each call, so an earlier call's argument cannot leak
    // into this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByApprovalID.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The delete runs inside its own transaction, which commits only after executeUpdateDelete
    // returns normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByApprovalID.release(_stmt);
    }
  }

  // Deletes the single asset with this assetID. A null id binds NULL and matches no row.
  @Override
  public void deleteByID(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Same transaction-then-release order as the other shared deletes: commit or skip commit
    // first, then return the statement.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  // Suspending read of all assets, ordered by seq descending, as plain Asset objects without user
  // records. CoroutinesRoom.execute runs the Callable with inTransaction true, and the Callable
  // also opens its own transaction inside that one. The cancellation signal is passed to execute.
  @Override
  public java.lang.Object getAll(final Continuation<? super List<Asset>> p) {
    final String _sql = "SELECT * FROM ASSET_TABLE ORDER BY seq DESC";
    // Zero arguments. The query object is released in the finally block after this single run, so
    // each getAll call acquires a fresh one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal,
        new Callable<List<Asset>>() {
          @Override
          public List<Asset> call() throws Exception {
            // The transaction is opened before the query and ended in the outer finally. The
            // cursor is therefore closed before endTransaction runs.
            __db.beginTransaction();
            try {
              final Cursor _cursor = DBUtil.query(__db, _statement, false);
              try {
                // Column positions are looked up by name once per query. getColumnIndexOrThrow
                // fails fast if the table lacks a column, instead of reading the wrong position
                // under SELECT *.
                final int _cursorIndexOfAssetID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assetID");
                final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                final int _cursorIndexOfFileDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileDesc");
                final int _cursorIndexOfFileMime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileMime");
                final int _cursorIndexOfFileName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                final int _cursorIndexOfFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
                final int _cursorIndexOfSaveLoc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "saveLoc");
                final int _cursorIndexOfSeq = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
                final int _cursorIndexOfPreview = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                final int _cursorIndexOfThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                final int _cursorIndexOfUserID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
                final int _cursorIndexOfWsID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
                final int _cursorIndexOfShareChPrj = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shareChPrj");
                final int _cursorIndexOfSharedIn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sharedIn");
                final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                final int _cursorIndexOfTaskID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
                final int _cursorIndexOfApprovalID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "approvalID");
                final int _cursorIndexOfSharedInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sharedInfo");
                final int _cursorIndexOfLocalUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
                // The list is sized to the cursor's row count, so adding the rows does not grow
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
                  final Date _tmpCreated;
                  // created comes back as a Long, or null when NULL, and longToDate turns it into
                  // the Date passed to the constructor.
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
                  // saveLoc keeps its nullable Integer form, so a NULL column is not mistaken for
                  // 0.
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
                  // List columns: NULL text gives a null list without calling the parser; other
                  // text goes to parseSharedChPrjs. sharedIn and sharedInfo below follow the same
                  // rule.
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
                  // position has no null branch and is read as a plain int, matching the primitive
                  // field it was written from.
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
                  // The constructor takes 19 values. localUri is not among them and is set through
                  // its setter right after.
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
                // Success is marked only after every row is built. A throw during conversion skips
                // this line, and endTransaction then ends without committing.
                __db.setTransactionSuccessful();
                return _result;
              } finally {
                // Closes the cursor, then releases the query object back to the pool; both happen
                // even when conversion throws.
                _cursor.close();
                _statement.release();
              }
            } finally {
              __db.endTransaction();
            }
          }
        }, p);
  }

  // LiveData of all assets ordered by created ascending, recomputed each time ASSET_TABLE is
  // invalidated. inTransaction is false, so each recompute is a plain query without a transaction.
  // Only ASSET_TABLE is watched, since no user data is read.
  @Override
  public LiveData<List<Asset>> getAllAssetLivedata() {
    final String _sql = "SELECT * FROM ASSET_TABLE ORDER BY created ASC";
    // The query object is kept for the LiveData's whole life and is not released after a run,
    // because the same query re-executes on each invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array decides which writes trigger a recompute. Here only ASSET_TABLE changes do,
    // since no user data is read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ASSET_TABLE"}, false, new Callable<List<Asset>>() {
      @Override
      public List<Asset> call() throws Exception {
        // Each recompute opens a new cursor over the same bound query and closes it in the finally
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAssetID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assetID");
          final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfFileDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileDesc");
          final int _cursorIndexOfFileMime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileMime");
          final int _cursorIndexOfFileName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfSaveLoc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "saveLoc");
          final int _cursorIndexOfSeq = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfPreview = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfUserID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfWsID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfShareChPrj = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shareChPrj");
          final int _cursorIndexOfSharedIn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sharedIn");
          final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfTaskID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
          final int _cursorIndexOfApprovalID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "approvalID");
          final int _cursorIndexOfSharedInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sharedInfo");
          final int _cursorIndexOfLocalUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          // Each recompute builds a new list, so an emitted list is not changed by later
          // recomputes.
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
          // Returns the list without any transaction bookkeeping, because this Callable never
          // opened a transaction.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query object only when the Callable is finalized by the garbage collector,
      // because the LiveData may run this query many times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Paged source over all assets, newest created first, each paired with its User and AccountUser.
  // The factory holds one query object, and every create() builds a new LimitOffsetDataSource over
  // it.
  @Override
  public DataSource.Factory<Integer, UserAsset> getAllAssets() {
    final String _sql = "SELECT * FROM ASSET_TABLE ORDER BY created DESC";
    // Acquired once when the factory is created and shared by every data source it later creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, UserAsset>() {
      @Override
      public LimitOffsetDataSource<UserAsset> create(
          ) {
        // The table list also names USER_TABLE and ACCOUNT_USER_TABLE, because convertRows reads
        // them through the relation loaders; a change to either invalidates the pages. The first
        // true flag runs page loads in a transaction, so the asset and user reads see the same
        // data.
        return new LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, new String[]{"USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE"}) {
              @Override
              protected List<UserAsset> convertRows(Cursor _cursor) {
                final int _cursorIndexOfAssetID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assetID");
                final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                final int _cursorIndexOfFileDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileDesc");
                final int _cursorIndexOfFileMime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileMime");
                final int _cursorIndexOfFileName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                final int _cursorIndexOfFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
                final int _cursorIndexOfSaveLoc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "saveLoc");
                final int _cursorIndexOfSeq = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
                final int _cursorIndexOfPreview = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                final int _cursorIndexOfThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                final int _cursorIndexOfUserID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
                final int _cursorIndexOfWsID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
                final int _cursorIndexOfShareChPrj = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shareChPrj");
                final int _cursorIndexOfSharedIn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sharedIn");
                final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                final int _cursorIndexOfTaskID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
                final int _cursorIndexOfApprovalID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "approvalID");
                final int _cursorIndexOfSharedInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sharedInfo");
                final int _cursorIndexOfLocalUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
                // ArrayMap keys act as a set of distinct userIDs, and the values stay null until
                // the loaders fill them. Two maps are needed because the two loaders return
                // different types.
                final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
                final ArrayMap<String, AccountUser> _collectionAccountUser = new ArrayMap<String, AccountUser>();
                // First pass: collect the user IDs so the related users can be loaded in bulk.
                while (_cursor.moveToNext()) {
                  // Both maps receive the same keys. Ten rows from two users yield two keys in
                  // each map, so each loader binds two values, not ten.
                  if (!_cursor.isNull(_cursorIndexOfUserID)) {
                    _collectionUser.put(_cursor.getString(_cursorIndexOfUserID), null);
                  }
                  if (!_cursor.isNull(_cursorIndexOfUserID)) {
                    _collectionAccountUser.put(_cursor.getString(_cursorIndexOfUserID), null);
                  }
                }
                // Rewinds to before the first row, so the second loop's first moveToNext lands on
                // row 0. Without it, the second pass would see no rows at all.
                _cursor.moveToPosition(-1);
                // Each loader runs its own IN query for the collected keys and writes the records
                // it finds into its map. The order between the two calls does not matter, since
                // they share no state.
                __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
                __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
                // Sized to the page's row count; one UserAsset is added for each row.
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
                  // List columns parse only when the text is present; a NULL column gives a null
                  // list on the Asset.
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
                  // Looks up the row's userID in the filled map. The result is null when the row
                  // has no userID or no user row matched, so a UserAsset can hold null users.
                  final User _tmpUser;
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
                  // Each row yields exactly one UserAsset, even when both user lookups came back
                  // null.
                  _result.add(new UserAsset(_tmpAsset,_tmpUser,_tmpAccountUser));
                }
                return _result;
              }
            };
      }
    };
  }

  // Paged UserAsset source limited to one exact fileMime, newest first. The argument is bound
  // once, outside create(), so every data source the factory creates reuses that binding.
  @Override
  public DataSource.Factory<Integer, UserAsset> getAllAssetsWithCode(String fileMime) {
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE fileMime=?"
        + " ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    // A null fileMime binds NULL. fileMime = NULL is never true in SQL, so the pages come back
    // empty rather than unfiltered.
    if (fileMime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileMime);
    }
    return new DataSource.Factory<Integer, UserAsset>() {
      @Override
      public LimitOffsetDataSource<UserAsset> create() {
        // Watches all three tables, so edits to user rows also refresh pages that only filter on
        // fileMime.
        return new LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, "USER_TABLE", "ACCOUNT_USER_TABLE","ASSET_TABLE") {
          @Override
          protected List<UserAsset> convertRows(Cursor cursor) {
            final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(cursor, "assetID");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfFileDesc = CursorUtil.getColumnIndexOrThrow(cursor, "fileDesc");
            final int _cursorIndexOfFileMime = CursorUtil.getColumnIndexOrThrow(cursor, "fileMime");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            final int _cursorIndexOfSaveLoc = CursorUtil.getColumnIndexOrThrow(cursor, "saveLoc");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(cursor, "seq");
            final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfWsId = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfShareChPrj = CursorUtil.getColumnIndexOrThrow(cursor, "shareChPrj");
            final int _cursorIndexOfSharedIn = CursorUtil.getColumnIndexOrThrow(cursor, "sharedIn");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(cursor, "taskID");
            final int _cursorIndexOfApprovalId = CursorUtil.getColumnIndexOrThrow(cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = CursorUtil.getColumnIndexOrThrow(cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
            final androidx.collection.ArrayMap<String, User> _collectionUser = new androidx.collection.ArrayMap<String, User>();
            final androidx.collection.ArrayMap<String, AccountUser> _collectionAccountUser = new androidx.collection.ArrayMap<String, AccountUser>();
            // First pass over the page: collects distinct non-null userIDs into both maps.
            while(cursor.moveToNext()) {
              if (!cursor.isNull(_cursorIndexOfUserId)) {
                _collectionUser.put(cursor.getString(_cursorIndexOfUserId), null);
              }
              if (!cursor.isNull(_cursorIndexOfUserId)) {
                _collectionAccountUser.put(cursor.getString(_cursorIndexOfUserId), null);
              }
            }
            // Rewind before the second pass; the loaders below do not use this cursor, but the
            // build loop depends on starting before row 0.
            cursor.moveToPosition(-1);
            // Loads the users for this page's IDs in one IN query per table, split into chunks
            // past the bind limit.
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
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
              _tmpAsset = new Asset(_tmpAssetId,_tmpCreated,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserId,_tmpWsId,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskId,_tmpApprovalId,_tmpSharedInfo);
              // localUri is set inline from a NULL-checked read after construction, because the
              // constructor has no parameter for it.
              _tmpAsset.setLocalUri(cursor.isNull(_cursorIndexOfLocalUri) ? null : cursor.getString(_cursorIndexOfLocalUri));
              final User _tmpUser;
              // userID is read again per row to look up both maps. Rows with a NULL userID get
              // null users without a map lookup.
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
              _item = new UserAsset(_tmpAsset,_tmpUser,_tmpAccountUser);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Suspending read of one task's assets, seq descending, as plain Asset objects without users.
  // Unlike getAll, execute gets inTransaction false and the Callable opens no transaction of its
  // own.
  @Override
  public java.lang.Object getAllByTaskID(String taskID, Continuation<? super List<Asset>> continuation) {
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE taskID = ? ORDER BY seq DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    // A null taskID binds NULL, and taskID = NULL matches no row, so the coroutine returns an
    // empty list.
    if (taskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Asset>>() {
      @Override
      public List<Asset> call() throws Exception {
        // The query runs outside any transaction here; the cursor is read to the end and closed in
        // the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetID");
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
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfWsId = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfShareChPrj = CursorUtil.getColumnIndexOrThrow(_cursor, "shareChPrj");
          final int _cursorIndexOfSharedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedIn");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
          final int _cursorIndexOfApprovalId = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalID");
          final int _cursorIndexOfSharedInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedInfo");
          final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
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
            // Builds the Asset from 19 values; localUri follows on the next line through its
            // setter.
            _item = new Asset(_tmpAssetId,_tmpCreated,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserId,_tmpWsId,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskId,_tmpApprovalId,_tmpSharedInfo);
            _item.setLocalUri(_cursor.isNull(_cursorIndexOfLocalUri) ? null : _cursor.getString(_cursorIndexOfLocalUri));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releases the query object after the single run, so each call to this method acquires
          // its own.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, Asset> getApprovalDriveAssets(String approvalID) {
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE approvalID = ?"
        + " AND (filePath LIKE 'https://%' OR filePath LIKE 'http://%')"
        + " AND saveLoc >= 21 ORDER BY created";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    // A null approvalID binds NULL and the equality test matches nothing, so the source is empty.
    if (approvalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, approvalID);
    }
    return new DataSource.Factory<Integer, Asset>() {
      @Override
      public LimitOffsetDataSource<Asset> create() {
        // Only ASSET_TABLE is observed, since this converter builds bare Asset objects and reads
        // no user data.
        return new LimitOffsetDataSource<Asset>(__db, _statement, true, true, "ASSET_TABLE") {
          @Override
          protected List<Asset> convertRows(Cursor cursor) {
            final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(cursor, "assetID");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfFileDesc = CursorUtil.getColumnIndexOrThrow(cursor, "fileDesc");
            final int _cursorIndexOfFileMime = CursorUtil.getColumnIndexOrThrow(cursor, "fileMime");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            final int _cursorIndexOfSaveLoc = CursorUtil.getColumnIndexOrThrow(cursor, "saveLoc");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(cursor, "seq");
            final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfWsId = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfShareChPrj = CursorUtil.getColumnIndexOrThrow(cursor, "shareChPrj");
            final int _cursorIndexOfSharedIn = CursorUtil.getColumnIndexOrThrow(cursor, "sharedIn");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(cursor, "taskID");
            final int _cursorIndexOfApprovalId = CursorUtil.getColumnIndexOrThrow(cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = CursorUtil.getColumnIndexOrThrow(cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
            // No relation pass is needed here: the rows become Asset objects directly in one loop.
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
              // The inline ternary reads localUri with the same null rule as the other text
              // columns.
              _item.setLocalUri(cursor.isNull(_cursorIndexOfLocalUri) ? null : cursor.getString(_cursorIndexOfLocalUri));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Same filter as getApprovalDriveAssets, but each Asset is wrapped with its User and
  // AccountUser, so all three tables are watched for changes.
  @Override
  public DataSource.Factory<Integer,UserAsset> getApprovalDriveUserAssets(String approvalId) {
    // Matches the drive filter exactly: approvalID equality, a URL prefix on filePath, and saveLoc
    // of at least 21, oldest first.
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE approvalID = ? AND (filePath LIKE 'https://%' OR filePath LIKE 'http://%') AND saveLoc >= 21 ORDER BY created";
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
        return new LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, "USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE") {
          @Override
          protected List<UserAsset> convertRows(Cursor cursor) {
            final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(cursor, "assetID");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfFileDesc = CursorUtil.getColumnIndexOrThrow(cursor, "fileDesc");
            final int _cursorIndexOfFileMime = CursorUtil.getColumnIndexOrThrow(cursor, "fileMime");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            final int _cursorIndexOfSaveLoc = CursorUtil.getColumnIndexOrThrow(cursor, "saveLoc");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(cursor, "seq");
            final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfShareChPrj = CursorUtil.getColumnIndexOrThrow(cursor, "shareChPrj");
            final int _cursorIndexOfSharedIn = CursorUtil.getColumnIndexOrThrow(cursor, "sharedIn");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(cursor, "taskID");
            final int _cursorIndexOfApprovalId = CursorUtil.getColumnIndexOrThrow(cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = CursorUtil.getColumnIndexOrThrow(cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, AccountUser> _collectionAccountUser = new ArrayMap<String, AccountUser>();
            // Collect the user IDs first so related users are loaded in one batch
            while (cursor.moveToNext()) {
              // Reads userID into a local and skips nulls. The column is read twice, once for each
              // map, with the same result.
              final String _tmpKey = cursor.isNull(_cursorIndexOfUserID) ? null : cursor.getString(_cursorIndexOfUserID);
              if (_tmpKey != null) {
                _collectionUser.put(_tmpKey,  null);
              }
              final String _tmpKey_1 = cursor.isNull(_cursorIndexOfUserID) ? null : cursor.getString(_cursorIndexOfUserID);
              if (_tmpKey_1 != null) {
                _collectionAccountUser.put(_tmpKey_1,  null);
              }
            }
            // Rewind so the build loop starts from the first row of the page.
            cursor.moveToPosition(-1);
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
            // One UserAsset per page row, in cursor order, which follows ORDER BY created.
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
              // Map lookup keyed on the row's userID. A key that found no row in USER_TABLE gives
              // null here.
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

  @Override
  public DataSource.Factory<Integer,Asset> getApprovalFileAssets(String approvalId) {
    // With a NULL filePath, NOT applied to NULL stays NULL, so rows without a path are left out
    // here as well as from the drive query. A NULL saveLoc is left out the same way.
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
        // Watches ASSET_TABLE only; no user data is read for plain Asset pages.
        return new LimitOffsetDataSource<Asset>(__db, _statement, true, true, "ASSET_TABLE") {
          @Override
          protected List<Asset> convertRows(Cursor cursor) {
            final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(cursor, "assetID");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfFileDesc = CursorUtil.getColumnIndexOrThrow(cursor, "fileDesc");
            final int _cursorIndexOfFileMime = CursorUtil.getColumnIndexOrThrow(cursor, "fileMime");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            final int _cursorIndexOfSaveLoc = CursorUtil.getColumnIndexOrThrow(cursor, "saveLoc");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(cursor, "seq");
            final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfShareChPrj = CursorUtil.getColumnIndexOrThrow(cursor, "shareChPrj");
            final int _cursorIndexOfSharedIn = CursorUtil.getColumnIndexOrThrow(cursor, "sharedIn");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(cursor, "taskID");
            final int _cursorIndexOfApprovalId = CursorUtil.getColumnIndexOrThrow(cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = CursorUtil.getColumnIndexOrThrow(cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
            // Rows convert straight into Asset objects in a single pass, with no user lookup.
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

  // File-filter counterpart of getApprovalDriveUserAssets. Same approval and non-URL conditions as
  // getApprovalFileAssets, with each Asset paired with its two user records.
  @Override
  public DataSource.Factory<Integer,UserAsset> getApprovalFileUserAssets(String approvalId) {
    // Identical to the getApprovalFileAssets filter, so both methods page the same set of rows.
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
        return new LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, "USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE") {
          @Override
          protected List<UserAsset> convertRows(Cursor cursor) {
            final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(cursor, "assetID");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfFileDesc = CursorUtil.getColumnIndexOrThrow(cursor, "fileDesc");
            final int _cursorIndexOfFileMime = CursorUtil.getColumnIndexOrThrow(cursor, "fileMime");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            final int _cursorIndexOfSaveLoc = CursorUtil.getColumnIndexOrThrow(cursor, "saveLoc");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(cursor, "seq");
            final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfShareChPrj = CursorUtil.getColumnIndexOrThrow(cursor, "shareChPrj");
            final int _cursorIndexOfSharedIn = CursorUtil.getColumnIndexOrThrow(cursor, "sharedIn");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(cursor, "taskID");
            final int _cursorIndexOfApprovalId = CursorUtil.getColumnIndexOrThrow(cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = CursorUtil.getColumnIndexOrThrow(cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, AccountUser> _collectionAccountUser = new ArrayMap<String, AccountUser>();
            // Collect the user IDs first so related users are loaded in one batch
            while (cursor.moveToNext()) {
              // Collects each non-null userID into both maps. The ArrayMap keeps one entry per
              // distinct ID.
              final String _tmpKey = cursor.isNull(_cursorIndexOfUserID) ? null : cursor.getString(_cursorIndexOfUserID);
              if (_tmpKey != null) {
                _collectionUser.put(_tmpKey,  null);
              }
              final String _tmpKey_1 = cursor.isNull(_cursorIndexOfUserID) ? null : cursor.getString(_cursorIndexOfUserID);
              if (_tmpKey_1 != null) {
                _collectionAccountUser.put(_tmpKey_1,  null);
              }
            }
            // Resets the cursor before the build loop, after the collection pass left it past the
            // last row.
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
              // Null when the row has no userID or no matching USER_TABLE row; the account-user
              // lookup below behaves the same way.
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

  // LiveData of one asset with its users, recomputed whenever any of the three tables changes.
  // Only the first row is converted; with no matching row, the emitted value is null.
  @Override
  public LiveData<UserAsset> getAssetByID(String assetID) {
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE assetID=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    // A null assetID binds NULL, matches nothing, and the LiveData emits null.
    if (assetID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetID);
    }
    // Passing true makes Room run the Callable on its transaction executor. The Callable also
    // begins a transaction, so the asset read and the two user reads share one snapshot.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE"}, true, new Callable<UserAsset>() {
      @Override
      public UserAsset call() throws Exception {
        // The transaction is ended in the outer finally, after the cursor is closed in the inner
        // one.
        __db.beginTransaction();
        try {
          // Opens the cursor for the bound assetID query; it is closed in the inner finally below.
          Cursor _cursor = DBUtil.query(__db, _statement, true);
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
            final androidx.collection.ArrayMap<String, User> _collectionUser = new androidx.collection.ArrayMap<String, User>();
            final androidx.collection.ArrayMap<String, AccountUser> _collectionAccountUser = new androidx.collection.ArrayMap<String, AccountUser>();
            // Gather the user IDs first so related users are fetched in one batch
            while (_cursor.moveToNext()) {
              // The collection pass walks every returned row, though only the first row is
              // converted below.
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
            // Rewinds after the collection pass. moveToFirst below also repositions the cursor on
            // its own.
            _cursor.moveToPosition(-1);
            // Fills both maps with the users for the collected IDs before any UserAsset is built.
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
            final UserAsset _result;
            // moveToFirst returns false for an empty cursor, which selects the null result;
            // otherwise it positions on row 0.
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
              // Builds the Asset from 19 values, then applies localUri through its setter on the
              // next lines.
              _tmpAsset = new Asset(_tmpAssetID,_tmpCreated,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserID,_tmpWsID,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskID,_tmpApprovalID,_tmpSharedInfo);
              if (_cursor.isNull(_cursorIndexOfLocalUri)) { _tmpLocalUri = null; } else { _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri); }
              _tmpAsset.setLocalUri(_tmpLocalUri);
              final User _tmpUser;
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
              // Pairs the first row's asset with whatever the maps hold for its userID, null users
              // included.
              _result = new UserAsset(_tmpAsset,_tmpUser,_tmpAccountUser);
            } else {
              _result = null;
            }
            // Success is marked only when conversion finished, so endTransaction commits the read
            // transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the query object when the Callable is garbage-collected, since every recompute
      // reuses it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Paged UserAsset source for one user's assets, newest created first. A null userID binds NULL
  // and yields no rows.
  @Override
  public androidx.paging.DataSource.Factory<Integer, UserAsset> getAssets(String userID) {
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE userID=? ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    return new androidx.paging.DataSource.Factory<Integer, UserAsset>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<UserAsset> create() {
        // Watching the user tables means a profile change refreshes these pages even though the
        // asset rows are unchanged.
        return new androidx.room.paging.LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, new String[]{"USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE"}) {
          @Override
          protected java.util.List<UserAsset> convertRows(Cursor cursor) {
            final int _cursorIndexOfAssetID = CursorUtil.getColumnIndexOrThrow(cursor, "assetID");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfFileDesc = CursorUtil.getColumnIndexOrThrow(cursor, "fileDesc");
            final int _cursorIndexOfFileMime = CursorUtil.getColumnIndexOrThrow(cursor, "fileMime");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            final int _cursorIndexOfSaveLoc = CursorUtil.getColumnIndexOrThrow(cursor, "saveLoc");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(cursor, "seq");
            final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfShareChPrj = CursorUtil.getColumnIndexOrThrow(cursor, "shareChPrj");
            final int _cursorIndexOfSharedIn = CursorUtil.getColumnIndexOrThrow(cursor, "sharedIn");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(cursor, "taskID");
            final int _cursorIndexOfApprovalID = CursorUtil.getColumnIndexOrThrow(cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = CursorUtil.getColumnIndexOrThrow(cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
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
            // Rewind before building the page's UserAsset list.
            cursor.moveToPosition(-1);
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
            // The list keeps cursor order, which is created descending.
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
              // Asset gets 19 constructor values; localUri is applied by setter just after.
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
              _item = new UserAsset(_tmpAsset,_tmpUser,_tmpAccountUser);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Blocking read of the assets whose IDs are in the list, each paired with its users, in one
  // transaction. There is no ORDER BY, so rows come back in whatever order SQLite returns them,
  // not the list's order. IDs with no row are simply absent, and an ID listed twice still yields
  // one row.
  @Override
  public java.util.List<UserAsset> getAssetsByAssetIDs(List<String> assetIDs) {
    StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM ASSET_TABLE WHERE assetID IN (");
    // size() is called on assetIDs directly, so the list must not be null. An empty list appends
    // no placeholders and the query finds no rows.
    final int _inputSize = assetIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the IN list is parameterized; e.g. three IDs give IN (?,?,?) and three bound values.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each ID at the next placeholder. A null entry binds NULL, which the IN test never
    // matches.
    for (String _item : assetIDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The suspending-transaction check runs after binding and before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Opens the cursor inside the transaction, so both user loaders below read in the same
      // transaction.
      Cursor _cursor = DBUtil.query(__db, _statement, true);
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
        // Rewind so the second loop starts at row 0; the first loop had walked to the end to
        // gather user IDs.
        _cursor.moveToPosition(-1);
        // Loads users for the collected IDs; more IDs than the bind limit are split into chunks
        // inside the loaders.
        __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
        __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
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
          if (_cursor.isNull(_cursorIndexOfLocalUri)) { _tmpLocalUri = null; } else { _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri); }
          _tmpAsset.setLocalUri(_tmpLocalUri);
          final User _tmpUser;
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
        // Marks the read successful only after all rows converted, so an exception skips the
        // commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query object released before the transaction ends in the
        // outer finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Paged UserAsset source for one task's assets, newest created first. A null taskID binds NULL
  // and produces empty pages.
  @Override
  public DataSource.Factory<Integer, UserAsset> getAssetsByTaskID(String taskID) {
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
        // All three tables are watched, so pages refresh on asset edits and on user edits alike.
        return new LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, "USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE") {
          @Override
          protected List<UserAsset> convertRows(final Cursor cursor) {
            final int _cursorIndexOfAssetID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assetID");
            final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfFileDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileDesc");
            final int _cursorIndexOfFileMime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileMime");
            final int _cursorIndexOfFileName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            final int _cursorIndexOfFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            final int _cursorIndexOfSaveLoc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "saveLoc");
            final int _cursorIndexOfSeq = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seq");
            final int _cursorIndexOfPreview = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            final int _cursorIndexOfThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfUserID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfWsID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfShareChPrj = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shareChPrj");
            final int _cursorIndexOfSharedIn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedIn");
            final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "position");
            final int _cursorIndexOfTaskID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "taskID");
            final int _cursorIndexOfApprovalID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, AccountUser> _collectionAccountUser = new ArrayMap<String, AccountUser>();
            // Collects the userIDs of this page's rows; ArrayMap drops duplicates, so each user is
            // fetched once.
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
            // Resets to before the first row for the build pass.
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
              // AssetDAO_Impl.this names the outer field explicitly from inside the anonymous
              // class; it is the same converter used elsewhere.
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
              // The Date from longToDate is held in _tmp_1 here, so _tmp_1 is the created value in
              // this constructor call.
              _tmpAsset = new Asset(_tmpAssetID,_tmp_1,_tmpFileDesc,_tmpFileMime,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpSaveLoc,_tmpSeq,_tmpPreview,_tmpThumbnail,_tmpUserID,_tmpWsID,_tmpShareChPrj,_tmpSharedIn,_tmpPosition,_tmpTaskID,_tmpApprovalID,_tmpSharedInfo);
              _tmpAsset.setLocalUri(cursor.isNull(_cursorIndexOfLocalUri) ? null : cursor.getString(_cursorIndexOfLocalUri));
              final User _tmpUser;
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

  // Paged UserAsset source filtered on both userID and an exact fileMime, newest first. If either
  // argument is null, its equality test matches nothing and the pages are empty.
  @Override
  public DataSource.Factory<Integer, UserAsset> getAssetsWithCode(String userID, String fileMime) {
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE userID=? AND fileMime=? ORDER BY created DESC";
    // Two fixed placeholders: userID at position 1, fileMime at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    // Moves to the second placeholder before binding fileMime.
    _argIndex = 2;
    if (fileMime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileMime);
    }
    return new DataSource.Factory<Integer, UserAsset>() {
      @Override
      public LimitOffsetDataSource<UserAsset> create() {
        return new LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, "USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE") {
          @Override
          protected List<UserAsset> convertRows(final Cursor cursor) {
            final int _cursorIndexOfAssetID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assetID");
            final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfFileDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileDesc");
            final int _cursorIndexOfFileMime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileMime");
            final int _cursorIndexOfFileName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            final int _cursorIndexOfFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            final int _cursorIndexOfSaveLoc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "saveLoc");
            final int _cursorIndexOfSeq = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seq");
            final int _cursorIndexOfPreview = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            final int _cursorIndexOfThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfUserID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfWsID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfShareChPrj = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shareChPrj");
            final int _cursorIndexOfSharedIn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedIn");
            final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "position");
            final int _cursorIndexOfTaskID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "taskID");
            final int _cursorIndexOfApprovalID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, AccountUser> _collectionAccountUser = new ArrayMap<String, AccountUser>();
            // Gathers this page's userIDs; with the userID filter, at most one distinct key
            // results.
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
            // Rewind so the build loop visits the page's rows from the start.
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
              _tmpAsset.setLocalUri(cursor.isNull(_cursorIndexOfLocalUri) ? null : cursor.getString(_cursorIndexOfLocalUri));
              final User _tmpUser;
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

  // Returns rows with the given fileMime plus every row whose fileMime is 'img_oth', newest first.
  // With a null argument the first test matches nothing, so only the 'img_oth' rows remain.
  @Override
  public DataSource.Factory<Integer, UserAsset> getImagesWithCode(String fileMime) {
    // The OR is not tied to a user, so 'img_oth' rows of every user are included in this overload.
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
        return new LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, "USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE") {
          @Override
          protected List<UserAsset> convertRows(final Cursor cursor) {
            final int _cursorIndexOfAssetID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assetID");
            final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfFileDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileDesc");
            final int _cursorIndexOfFileMime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileMime");
            final int _cursorIndexOfFileName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            final int _cursorIndexOfFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            final int _cursorIndexOfSaveLoc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "saveLoc");
            final int _cursorIndexOfSeq = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seq");
            final int _cursorIndexOfPreview = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            final int _cursorIndexOfThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfUserID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfWsID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfShareChPrj = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shareChPrj");
            final int _cursorIndexOfSharedIn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedIn");
            final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "position");
            final int _cursorIndexOfTaskID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "taskID");
            final int _cursorIndexOfApprovalID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, AccountUser> _collectionAccountUser = new ArrayMap<String, AccountUser>();
            // Gathers the distinct userIDs across this page, which may span several users given
            // the OR filter.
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
            // Rewind before the build pass over the same page.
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
              _tmpAsset.setLocalUri(cursor.isNull(_cursorIndexOfLocalUri) ? null : cursor.getString(_cursorIndexOfLocalUri));
              final User _tmpUser;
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

  // LiveData of one task's assets, newest created first, as plain Asset objects without users. It
  // watches only ASSET_TABLE, and each recompute runs inside a transaction opened by the Callable.
  @Override
  public LiveData<List<Asset>> getLocalAssetsByTaskID(final String taskID) {
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE taskID=? ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    // A null taskID binds NULL and the LiveData emits empty lists.
    if (taskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskID);
    }
    // true here makes Room run recomputes on its transaction executor, matching the
    // beginTransaction inside the Callable.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ASSET_TABLE"}, true, new Callable<List<Asset>>() {
      @Override
      public List<Asset> call() throws Exception {
        // Begins the transaction before opening the cursor; the outer finally ends it after the
        // cursor closes.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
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
            // Marks the read transaction successful only after conversion finished; a throw skips
            // this and endTransaction ends without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query object lives as long as the Callable and is released when the garbage collector
      // finalizes it.
      @Override protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes every asset whose assetID is not in the list, keeping only the listed ones. Example:
  // the table holds a, b and c and the list is [a, c]; NOT IN (?,?) removes b. An empty list gives
  // NOT IN (), which SQLite treats as true for each row, so the table is emptied. A null entry
  // makes NOT IN unknown for unlisted rows, and nothing is deleted.
  @Override
  public void syncFromRemoteData(final List<String> assetIDs) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM ASSET_TABLE WHERE assetID NOT IN (");
    // size() is called directly, so the list must not be null.
    final int _inputSize = assetIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, because the placeholder count depends on the list size; the
    // shared-statement pool is not used here.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds IDs in list order at positions 1 to n, matching the n placeholders appended above.
    for (String _item : assetIDs) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs in its own transaction and commits only if executeUpdateDelete returns
    // normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the rows whose assetID matches each given Asset, all in one transaction. A failure
  // part way ends the transaction without commit, so earlier deletions from the same call are not
  // kept.
  @Override
  public void delete(final Asset... asset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once for each Asset, reusing one statement.
      __deletionAdapterOfAsset.handleMultiple(asset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default implementation, passing this DAO and the continuation;
  // its behavior is defined there.
  @Override
  public java.lang.Object deleteWithSubList(final Asset[] asset,
      final Continuation<? super Unit> p1) {
    return AssetDAO.DefaultImpls.deleteWithSubList(AssetDAO_Impl.this, asset, p1);
  }

  // Inserts or replaces each given Asset inside one transaction. A row that conflicts with an
  // existing one is replaced by the new values.
  @Override
  public void insert(final Asset... asset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insertion adapter reuses one statement for every element, binding each Asset in turn.
      __insertionAdapterOfAsset.insert(asset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default implementation with this DAO and the continuation.
  @Override
  public java.lang.Object insertWithSubList(final Asset[] asset,
      final Continuation<? super Unit> p1) {
    return AssetDAO.DefaultImpls.insertWithSubList(AssetDAO_Impl.this, asset, p1);
  }

  // Tries UPDATE for each asset. If fewer rows changed than assets were given, all of them are
  // written again through INSERT OR REPLACE. Example: three assets of which two exist; the update
  // counts 2, 2 < 3, so all three are inserted, replacing the two just updated and adding the
  // third. Both steps share one transaction.
  @Override
  public void update(final Asset... asset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the summed count of changed rows. Comparing it with asset.length
      // detects any asset whose row did not exist, e.g. one with a new or null assetID.
      if (__updateAdapterOfAsset.handleMultiple(asset) < asset.length) __insertionAdapterOfAsset.insert(asset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Per-user version of getImagesWithCode: one user's rows with the given fileMime or 'img_oth',
  // newest first.
  @Override
  public androidx.paging.DataSource.Factory<Integer, UserAsset> getImagesWithCode(final String userID,
      final String fileMime) {
    // The parentheses keep the OR inside the user filter. Without them, 'img_oth' rows of every
    // user would also match.
    final String _sql = "SELECT * FROM ASSET_TABLE WHERE userID=? AND (fileMime=? OR fileMime='img_oth') ORDER BY created DESC";
    // Two parameters: userID at position 1 and fileMime at position 2.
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
        // All three tables are observed, since convertRows reads both user tables as well as
        // ASSET_TABLE.
        return new androidx.room.paging.LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, new String[]{"USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE"}) {
          @Override
          protected List<UserAsset> convertRows(final Cursor cursor) {
            final int _cursorIndexOfAssetID = CursorUtil.getColumnIndexOrThrow(cursor, "assetID");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfFileDesc = CursorUtil.getColumnIndexOrThrow(cursor, "fileDesc");
            final int _cursorIndexOfFileMime = CursorUtil.getColumnIndexOrThrow(cursor, "fileMime");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            final int _cursorIndexOfSaveLoc = CursorUtil.getColumnIndexOrThrow(cursor, "saveLoc");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(cursor, "seq");
            final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfShareChPrj = CursorUtil.getColumnIndexOrThrow(cursor, "shareChPrj");
            final int _cursorIndexOfSharedIn = CursorUtil.getColumnIndexOrThrow(cursor, "sharedIn");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(cursor, "taskID");
            final int _cursorIndexOfApprovalID = CursorUtil.getColumnIndexOrThrow(cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = CursorUtil.getColumnIndexOrThrow(cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
            final androidx.collection.ArrayMap<String, User> _collectionUser = new androidx.collection.ArrayMap<String, User>();
            final androidx.collection.ArrayMap<String, AccountUser> _collectionAccountUser = new androidx.collection.ArrayMap<String, AccountUser>();
            // First pass: collect the user keys so related users are fetched in bulk
            while (cursor.moveToNext()) {
              // Collects the page's userIDs for both relation maps, skipping rows whose userID is
              // NULL.
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey = cursor.getString(_cursorIndexOfUserID);
                _collectionUser.put(_tmpKey, null);
              }
              if (!cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_1 = cursor.getString(_cursorIndexOfUserID);
                _collectionAccountUser.put(_tmpKey_1, null);
              }
            }
            // Rewinds the cursor so the build loop starts at the page's first row.
            cursor.moveToPosition(-1);
            // Fills both maps before the build loop, which only reads them.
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

  // Paged UserAsset source for one user's assets whose fileMime is any value in the list, newest
  // first. userID is bound at position 1 and the list starts at 2; e.g. userID 'u' with ['a','b']
  // gives IN (?,?), argCount 3 and bindings u, a, b.
  @Override
  public DataSource.Factory<Integer, UserAsset> getAssetsWithCode(final String userID,
      final List<String> fileMime) {
    final StringBuilder _stringBuilder = new StringBuilder().append("SELECT * FROM ASSET_TABLE WHERE userID=").append("?").append(" AND fileMime IN (");
    // size() is called on the list directly, so it must not be null. An empty list yields IN (),
    // and no rows match.
    final int _inputSize = fileMime.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY created DESC");
    final String _sql = _stringBuilder.toString();
    // The argument count is one for userID plus one for each list entry.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    if (userID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userID);
    }
    // List values start at position 2, right after the userID placeholder.
    int _argIndex = 2;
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
        return new LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, "USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE") {
          @Override
          protected List<UserAsset> convertRows(Cursor cursor) {
            final int _cursorIndexOfAssetID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assetID");
            final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfFileDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileDesc");
            final int _cursorIndexOfFileMime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileMime");
            final int _cursorIndexOfFileName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            final int _cursorIndexOfFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            final int _cursorIndexOfSaveLoc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "saveLoc");
            final int _cursorIndexOfSeq = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seq");
            final int _cursorIndexOfPreview = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            final int _cursorIndexOfThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfUserID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfWsID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfShareChPrj = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shareChPrj");
            final int _cursorIndexOfSharedIn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedIn");
            final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "position");
            final int _cursorIndexOfTaskID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "taskID");
            final int _cursorIndexOfApprovalID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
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
            // Rewind so the second loop converts rows from the start of the page.
            cursor.moveToPosition(-1);
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
            // One UserAsset is added for each row in the page.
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
              final UserAsset _item_2 = new UserAsset(_item_1,_tmpUser,_tmpAccountUser);
              _result.add(_item_2);
            }
            return _result;
          }
        };
      }
    };
  }

  // List form of insert: one transaction, INSERT OR REPLACE for each element. An element that
  // conflicts with an existing row replaces it.
  @Override
  public void insert(final List<? extends Asset> asset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter iterates the list and binds each Asset into the same compiled statement.
      __insertionAdapterOfAsset.insert(asset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of delete: removes the rows matching each element's assetID within one transaction.
  @Override
  public void delete(final List<? extends Asset> asset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element's assetID is bound in turn; elements with a null ID delete nothing.
      __deletionAdapterOfAsset.handleMultiple(asset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Paged UserAsset source over all users' assets whose fileMime is in the list, newest first. An
  // empty list produces IN () and empty pages; a null entry binds NULL and matches nothing.
  @Override
  public DataSource.Factory<Integer, UserAsset> getAssetsWithCode(final List<String> fileMime) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM ASSET_TABLE WHERE fileMime IN (");
    // size() is called on fileMime directly, so the list must not be null.
    final int _inputSize = fileMime.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY created DESC");
    final String _sql = _stringBuilder.toString();
    // Only the list is parameterized, so the argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the MIME values at positions 1 to n, in list order.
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
        return new LimitOffsetDataSource<UserAsset>(__db, _statement, true, true, "USER_TABLE","ACCOUNT_USER_TABLE","ASSET_TABLE") {
          @Override
          protected List<UserAsset> convertRows(Cursor cursor) {
            final int _cursorIndexOfAssetID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assetID");
            final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfFileDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileDesc");
            final int _cursorIndexOfFileMime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileMime");
            final int _cursorIndexOfFileName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            final int _cursorIndexOfFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            final int _cursorIndexOfSaveLoc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "saveLoc");
            final int _cursorIndexOfSeq = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seq");
            final int _cursorIndexOfPreview = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            final int _cursorIndexOfThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfUserID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfWsID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfShareChPrj = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shareChPrj");
            final int _cursorIndexOfSharedIn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedIn");
            final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "position");
            final int _cursorIndexOfTaskID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "taskID");
            final int _cursorIndexOfApprovalID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "approvalID");
            final int _cursorIndexOfSharedInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedInfo");
            final int _cursorIndexOfLocalUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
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
            // Rewinds before the build pass; the loaders do not move this cursor.
            cursor.moveToPosition(-1);
            // Loads this page's users before any UserAsset is built, so the lookups below find
            // filled maps.
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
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
              final UserAsset _item_2 = new UserAsset(_item_1,_tmpUser,_tmpAccountUser);
              _result.add(_item_2);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns an empty list, so no converter instance has to be provided when the database is built.
  // The converter field above is created in place.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
