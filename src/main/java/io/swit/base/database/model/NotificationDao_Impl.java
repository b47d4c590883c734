/*
 * Reads and writes NOTIFICATION_TABLE rows through Room, turning cursor rows into NotificationData
 * and ComposedNotification objects and back. Writes go through three entity adapters and one
 * shared delete-all statement, all built once in the constructor. Each insert, update, delete,
 * raw-update and delete-all body runs inside a transaction that begins, is marked successful and
 * ends in a finally block. Reads take one of three paths: fixed SELECT * lookups mapped by name,
 * caller-built queries mapped by a converter that tolerates missing columns, or
 * ComposedNotification queries built in two passes. In that two-pass path the first pass collects
 * companyIDs and groupIDs, two batched relation queries fill maps from COMPANY_PROPERTY_TABLE and
 * CHILD_NOTIFICATION_TABLE, and the second pass assembles each row from those maps. The body,
 * creator, refData and headers fields are stored as JSON text through a single
 * DatabaseJsonConverter instance that every path shares.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements NotificationDao against one RoomDatabase. Apart from its final adapter, statement and
 * converter fields, the class keeps no state between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // Every query, transaction and adapter in this class runs against this database; each adapter
  // and the shared statement are built with this same instance.
  private final RoomDatabase __db;

  // Writes whole NotificationData entities with INSERT OR REPLACE. Both insert methods use it, and
  // update uses it as its fallback.
  private final EntityInsertionAdapter<NotificationData> __insertionAdapterOfNotificationData;

  // Deletes entities matched only by groupID. Every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<NotificationData> __deletionAdapterOfNotificationData;

  // Rewrites all twenty columns of the row whose groupID equals the entity's groupID. Its
  // affected-row count drives the insert fallback in update.
  private final EntityDeletionOrUpdateAdapter<NotificationData> __updateAdapterOfNotificationData;

  // Single reusable DELETE statement for the whole table. It is acquired and released around each
  // deleteALL run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteALL;

  // One converter instance serves every JSON conversion here. On the write side it converts body,
  // creator, refData and headers to JSON, and on the read side its parse counterparts turn the
  // stored text back into objects.
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  // Builds every adapter and the shared statement up front, so their SQL text is fixed once. No
  // query runs during construction.
  public NotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter compiles createQuery and calls bind for each entity handed to insert.
    // For that reason bind must fill all twenty placeholders on every call.
    this.__insertionAdapterOfNotificationData = new EntityInsertionAdapter<NotificationData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts with an existing key replaces it instead of
        // failing. The twenty columns listed here fix the placeholder positions that bind fills,
        // so reordering only one side would put values into the wrong columns.
        return "INSERT OR REPLACE INTO `NOTIFICATION_TABLE` (`groupID`,`notificationId`,`offset`,`body`,`notiCode`,`date`,`creator`,`groupNotificationCount`,`refData`,`location`,`readStatus`,`templates`,`filterType`,`headers`,`isRead`,`isNavigable`,`type`,`isExpanded`,`isParent`,`companyID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 20 in the column order of createQuery. Nullable Strings become SQL
      // NULL, booleans become 1 or 0, and the four object fields are turned into JSON strings
      // first.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @Nullable final NotificationData value) {
        // This null-checked binding repeats for each nullable text column: a null getter result
        // binds SQL NULL, and otherwise the text is bound unchanged.
        if (value.getGroupID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupID());
        }
        if (value.getNotificationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotificationId());
        }
        if (value.getOffset() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOffset());
        }
        // The body passes two null checks. A null body skips the converter entirely, and a null
        // returned by notificationBodyToJson still becomes SQL NULL rather than a string.
        final String _tmp;
        if (value.getBody() == null) {
          _tmp = null;
        } else {
          _tmp = __databaseTypeConvert.notificationBodyToJson(value.getBody());
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getNotiCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotiCode());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        final String _tmp_1;
        if (value.getCreator() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __databaseTypeConvert.notificationCreatorToJson(value.getCreator());
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // The group count is bound directly as a long with no null branch, so a count of 0 is
        // stored as 0, not NULL.
        stmt.bindLong(8, value.getGroupNotificationCount());
        // refData has no null branch here: whatever refDataToJson returns is bound as text at
        // position 9. The read paths likewise pass a possibly null string to parseRefData.
        final String _tmp_2 = __databaseTypeConvert.refDataToJson(value.getRefData());
        stmt.bindString(9, _tmp_2);
        if (value.getLocation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocation());
        }
        if (value.getReadStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReadStatus());
        }
        if (value.getTemplates() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTemplates());
        }
        if (value.getFilterType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFilterType());
        }
        final String _tmp_3;
        if (value.getHeaders() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = __databaseTypeConvert.notificationHeadersToJson(value.getHeaders());
        }
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        // The four flags are stored as 1 for true and 0 for false. Reads treat any nonzero integer
        // as true, so a stored 2 would also read back as true.
        final int _tmp_4 = value.isRead() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        final int _tmp_5 = value.isNavigable() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        // type is handled as a nullable number, so it keeps NULL distinct from 0. The flags and
        // the count have no such NULL branch.
        if (value.getType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getType());
        }
        final int _tmp_6 = value.isExpanded() ? 1 : 0;
        stmt.bindLong(18, _tmp_6);
        final int _tmp_7 = value.isParent() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        // companyID is bound last, at position 20. The ComposedNotification reads use this same
        // column to look up the CompanyProperty relation.
        if (value.getCompanyID() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCompanyID());
        }
      }
    };
    // Only the groupID placeholder is bound here. Two entities that share a groupID therefore
    // target the same row, and a null groupID binds NULL, which SQL '=' never matches, so that
    // entity deletes nothing.
    this.__deletionAdapterOfNotificationData = new EntityDeletionOrUpdateAdapter<NotificationData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Text of the delete statement. Its single placeholder is the only value that bind fills.
        return "DELETE FROM `NOTIFICATION_TABLE` WHERE `groupID` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @Nullable final NotificationData value) {
        if (value.getGroupID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupID());
        }
      }
    };
    // handleMultiple runs this update statement once per entity and sums the rows changed. update
    // then compares that sum against the number of entities.
    this.__updateAdapterOfNotificationData = new EntityDeletionOrUpdateAdapter<NotificationData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT aborts the statement on a constraint conflict instead of replacing rows.
        // Positions 1 to 20 carry the new values and 21 is the WHERE key, all from the same
        // entity, so this statement can rewrite every column but can never move a row to a
        // different groupID.
        return "UPDATE OR ABORT `NOTIFICATION_TABLE` SET `groupID` = ?,`notificationId` = ?,`offset` = ?,`body` = ?,`notiCode` = ?,`date` = ?,`creator` = ?,`groupNotificationCount` = ?,`refData` = ?,`location` = ?,`readStatus` = ?,`templates` = ?,`filterType` = ?,`headers` = ?,`isRead` = ?,`isNavigable` = ?,`type` = ?,`isExpanded` = ?,`isParent` = ?,`companyID` = ? WHERE `groupID` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @Nullable final NotificationData value) {
        // Positions 1 to 20 are bound exactly as in the insertion adapter, including the JSON
        // conversions and the 1/0 flags. Both write paths therefore store identical column values
        // for the same entity.
        if (value.getGroupID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupID());
        }
        if (value.getNotificationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotificationId());
        }
        if (value.getOffset() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOffset());
        }
        final String _tmp;
        if (value.getBody() == null) {
          _tmp = null;
        } else {
          _tmp = __databaseTypeConvert.notificationBodyToJson(value.getBody());
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getNotiCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotiCode());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        final String _tmp_1;
        if (value.getCreator() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __databaseTypeConvert.notificationCreatorToJson(value.getCreator());
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        stmt.bindLong(8, value.getGroupNotificationCount());
        final String _tmp_2 = __databaseTypeConvert.refDataToJson(value.getRefData());
        stmt.bindString(9, _tmp_2);
        if (value.getLocation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocation());
        }
        if (value.getReadStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReadStatus());
        }
        if (value.getTemplates() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTemplates());
        }
        if (value.getFilterType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFilterType());
        }
        final String _tmp_3;
        if (value.getHeaders() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = __databaseTypeConvert.notificationHeadersToJson(value.getHeaders());
        }
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        final int _tmp_4 = value.isRead() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        final int _tmp_5 = value.isNavigable() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        if (value.getType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getType());
        }
        final int _tmp_6 = value.isExpanded() ? 1 : 0;
        stmt.bindLong(18, _tmp_6);
        final int _tmp_7 = value.isParent() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        if (value.getCompanyID() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCompanyID());
        }
        // Position 21 feeds the WHERE clause and repeats the groupID bound at position 1. When no
        // row holds that groupID the statement changes 0 rows, and update uses that result to
        // decide whether to insert.
        if (value.getGroupID() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGroupID());
        }
      }
    };
    // The shared statement is compiled once and handed out through acquire and release. deleteALL
    // is its only user, and the SQL has no placeholders, so nothing is bound before it runs.
    this.__preparedStmtOfDeleteALL = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM NOTIFICATION_TABLE";
        return _query;
      }
    };
  }

  // Maps the current cursor row to NotificationData, looking up each column by name on every call,
  // because a caller's raw query may return any subset of columns. A missing column yields null
  // for objects, 0 for the count and false for flags; the fixed queries below instead throw on a
  // missing column.
  @NonNull
  private NotificationData __entityCursorConverter_ioSwitBaseDatabaseModelNotificationData(
      @NonNull final Cursor cursor) {
    // CursorUtil.getColumnIndex returns -1 for a column the query did not select. Every field
    // below checks for that -1 before touching the cursor.
    final int _cursorIndexOfGroupID = CursorUtil.getColumnIndex(cursor, "groupID");
    final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndex(cursor, "notificationId");
    final int _cursorIndexOfOffset = CursorUtil.getColumnIndex(cursor, "offset");
    final int _cursorIndexOfBody = CursorUtil.getColumnIndex(cursor, "body");
    final int _cursorIndexOfNotiCode = CursorUtil.getColumnIndex(cursor, "notiCode");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    final int _cursorIndexOfCreator = CursorUtil.getColumnIndex(cursor, "creator");
    final int _cursorIndexOfGroupNotificationCount = CursorUtil.getColumnIndex(cursor, "groupNotificationCount");
    final int _cursorIndexOfRefData = CursorUtil.getColumnIndex(cursor, "refData");
    final int _cursorIndexOfLocation = CursorUtil.getColumnIndex(cursor, "location");
    final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndex(cursor, "readStatus");
    final int _cursorIndexOfTemplates = CursorUtil.getColumnIndex(cursor, "templates");
    final int _cursorIndexOfFilterType = CursorUtil.getColumnIndex(cursor, "filterType");
    final int _cursorIndexOfHeaders = CursorUtil.getColumnIndex(cursor, "headers");
    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(cursor, "isRead");
    final int _cursorIndexOfIsNavigable = CursorUtil.getColumnIndex(cursor, "isNavigable");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndex(cursor, "isExpanded");
    final int _cursorIndexOfIsParent = CursorUtil.getColumnIndex(cursor, "isParent");
    final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndex(cursor, "companyID");
    final String _tmpGroupID;
    // Each String field follows this pattern: an index of -1 gives null without reading, and
    // otherwise isNull chooses between null and getString.
    if (_cursorIndexOfGroupID == -1) {
      _tmpGroupID = null;
    } else {
      if (cursor.isNull(_cursorIndexOfGroupID)) {
        _tmpGroupID = null;
      } else {
        _tmpGroupID = cursor.getString(_cursorIndexOfGroupID);
      }
    }
    final String _tmpNotificationId;
    if (_cursorIndexOfNotificationId == -1) {
      _tmpNotificationId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNotificationId)) {
        _tmpNotificationId = null;
      } else {
        _tmpNotificationId = cursor.getString(_cursorIndexOfNotificationId);
      }
    }
    final String _tmpOffset;
    if (_cursorIndexOfOffset == -1) {
      _tmpOffset = null;
    } else {
      if (cursor.isNull(_cursorIndexOfOffset)) {
        _tmpOffset = null;
      } else {
        _tmpOffset = cursor.getString(_cursorIndexOfOffset);
      }
    }
    // A present but NULL body column skips parseNotificationBody and leaves the body null. Only a
    // non-null JSON string reaches the parser.
    final NotificationBody _tmpBody;
    if (_cursorIndexOfBody == -1) {
      _tmpBody = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfBody)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfBody);
      }
      if (_tmp != null) {
        _tmpBody = __databaseTypeConvert.parseNotificationBody(_tmp);
      } else {
        _tmpBody = null;
      }
    }
    final String _tmpNotiCode;
    if (_cursorIndexOfNotiCode == -1) {
      _tmpNotiCode = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNotiCode)) {
        _tmpNotiCode = null;
      } else {
        _tmpNotiCode = cursor.getString(_cursorIndexOfNotiCode);
      }
    }
    final String _tmpDate;
    if (_cursorIndexOfDate == -1) {
      _tmpDate = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = cursor.getString(_cursorIndexOfDate);
      }
    }
    final NotificationCreator _tmpCreator;
    if (_cursorIndexOfCreator == -1) {
      _tmpCreator = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfCreator)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfCreator);
      }
      if (_tmp_1 != null) {
        _tmpCreator = __databaseTypeConvert.parseNotificationCreator(_tmp_1);
      } else {
        _tmpCreator = null;
      }
    }
    // An absent count column defaults to 0. A present one is read with getInt and no isNull check,
    // so a stored NULL is not told apart from a number.
    final int _tmpGroupNotificationCount;
    if (_cursorIndexOfGroupNotificationCount == -1) {
      _tmpGroupNotificationCount = 0;
    } else {
      _tmpGroupNotificationCount = cursor.getInt(_cursorIndexOfGroupNotificationCount);
    }
    final RefData _tmpRefData;
    if (_cursorIndexOfRefData == -1) {
      _tmpRefData = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfRefData)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfRefData);
      }
      // Unlike body, creator and headers, refData reaches its parser even when the column holds
      // NULL. What a null string becomes is therefore decided by parseRefData.
      _tmpRefData = __databaseTypeConvert.parseRefData(_tmp_2);
    }
    final String _tmpLocation;
    if (_cursorIndexOfLocation == -1) {
      _tmpLocation = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLocation)) {
        _tmpLocation = null;
      } else {
        _tmpLocation = cursor.getString(_cursorIndexOfLocation);
      }
    }
    final String _tmpReadStatus;
    if (_cursorIndexOfReadStatus == -1) {
      _tmpReadStatus = null;
    } else {
      if (cursor.isNull(_cursorIndexOfReadStatus)) {
        _tmpReadStatus = null;
      } else {
        _tmpReadStatus = cursor.getString(_cursorIndexOfReadStatus);
      }
    }
    final String _tmpTemplates;
    if (_cursorIndexOfTemplates == -1) {
      _tmpTemplates = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTemplates)) {
        _tmpTemplates = null;
      } else {
        _tmpTemplates = cursor.getString(_cursorIndexOfTemplates);
      }
    }
    final String _tmpFilterType;
    if (_cursorIndexOfFilterType == -1) {
      _tmpFilterType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFilterType)) {
        _tmpFilterType = null;
      } else {
        _tmpFilterType = cursor.getString(_cursorIndexOfFilterType);
      }
    }
    final NotificationHeaders _tmpHeaders;
    if (_cursorIndexOfHeaders == -1) {
      _tmpHeaders = null;
    } else {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfHeaders)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfHeaders);
      }
      if (_tmp_3 != null) {
        _tmpHeaders = __databaseTypeConvert.parseNotificationHeaders(_tmp_3);
      } else {
        _tmpHeaders = null;
      }
    }
    // Flags default to false when their column is absent. When the column is present, getInt is
    // compared with 0, so 1 reads as true and 0 as false.
    final boolean _tmpIsRead;
    if (_cursorIndexOfIsRead == -1) {
      _tmpIsRead = false;
    } else {
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfIsRead);
      _tmpIsRead = _tmp_4 != 0;
    }
    final boolean _tmpIsNavigable;
    if (_cursorIndexOfIsNavigable == -1) {
      _tmpIsNavigable = false;
    } else {
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfIsNavigable);
      _tmpIsNavigable = _tmp_5 != 0;
    }
    // An absent column and a NULL value both give null. getInt's result is boxed only when a value
    // exists, so type stays nullable from end to end.
    final Integer _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getInt(_cursorIndexOfType);
      }
    }
    final boolean _tmpIsExpanded;
    if (_cursorIndexOfIsExpanded == -1) {
      _tmpIsExpanded = false;
    } else {
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfIsExpanded);
      _tmpIsExpanded = _tmp_6 != 0;
    }
    final boolean _tmpIsParent;
    if (_cursorIndexOfIsParent == -1) {
      _tmpIsParent = false;
    } else {
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfIsParent);
      _tmpIsParent = _tmp_7 != 0;
    }
    final String _tmpCompanyID;
    if (_cursorIndexOfCompanyID == -1) {
      _tmpCompanyID = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCompanyID)) {
        _tmpCompanyID = null;
      } else {
        _tmpCompanyID = cursor.getString(_cursorIndexOfCompanyID);
      }
    }
    // All twenty arguments are positional and must match the NotificationData constructor exactly.
    // Reordering either side would silently swap values of the same type, such as groupID and
    // notificationId.
    return new NotificationData(_tmpGroupID,_tmpNotificationId,_tmpOffset,_tmpBody,_tmpNotiCode,_tmpDate,_tmpCreator,_tmpGroupNotificationCount,_tmpRefData,_tmpLocation,_tmpReadStatus,_tmpTemplates,_tmpFilterType,_tmpHeaders,_tmpIsRead,_tmpIsNavigable,_tmpType,_tmpIsExpanded,_tmpIsParent,_tmpCompanyID);
  }

  // Fills the lists already stored in _map with CHILD_NOTIFICATION_TABLE rows whose groupID is a
  // key of the map. Nothing is returned: callers hold references to those same ArrayList objects
  // and read the children from them afterwards, so the lists must exist before this method runs.
  private void __fetchRelationshipCHILDNOTIFICATIONTABLEAsioSwitBaseDatabaseModelChildNotificationData(
      @NonNull final ArrayMap<String, ArrayList<ChildNotificationData>> _map) {
    // With no keys there is no IN list to build, so the method returns without querying; otherwise
    // it would produce an empty 'IN ()'.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // With more than 999 keys the map is split and this method recurses once per chunk. For
    // example, 2,100 keys run as chunks of 999, 999 and 102, and each recursive call then takes
    // the single-query path below.
    if (_map.size() > 999) {
      // Fetch in chunks so that no single query binds more than 999 arguments
      ArrayMap<String, ArrayList<ChildNotificationData>> _tmpInnerMap = new ArrayMap<String, ArrayList<ChildNotificationData>>(999);
      // _tmpIndex counts the keys in the current chunk, while _mapIndex walks the whole map by
      // position through keyAt and valueAt.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map stores the caller's own list objects. Children added during the recursive
        // call therefore land directly in _map's lists, and nothing is copied back, unlike in the
        // CompanyProperty variant.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches 999 keys it is fetched and replaced with a fresh map, and the
        // counter resets so the next chunk starts empty.
        if (_tmpIndex == 999) {
          __fetchRelationshipCHILDNOTIFICATIONTABLEAsioSwitBaseDatabaseModelChildNotificationData(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ChildNotificationData>>(999);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial chunk. With exactly 1,998 keys the counter is 0 at this point,
      // so no extra call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipCHILDNOTIFICATIONTABLEAsioSwitBaseDatabaseModelChildNotificationData(_tmpInnerMap);
      }
      return;
    }
    // Selects the child columns in a fixed order that the hard-coded indexes below rely on. No
    // companyID column is selected, and the ChildNotificationData constructor call below takes
    // none.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `notificationId`,`groupID`,`offset`,`body`,`notiCode`,`date`,`creator`,`groupNotificationCount`,`refData`,`location`,`readStatus`,`templates`,`filterType`,`headers`,`isRead`,`isNavigable`,`type`,`isExpanded`,`isParent` FROM `CHILD_NOTIFICATION_TABLE` WHERE `groupID` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders adds one '?' per key, separated by commas; for three keys the SQL ends in
    // 'IN (?,?,?)'. This keeps the placeholder count equal to the number of bound arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // acquire takes a pooled query object sized for _argCount arguments. The leading 0 reflects
    // that the SQL has no placeholders besides the IN list.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order starting at 1. The order does not matter for IN;
    // what matters is that each placeholder receives one key.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query runs synchronously on the calling thread. When called from
    // getNotificationsByFilterList, it runs inside the transaction that method opened.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // Without a groupID column, rows cannot be routed to their lists, so the method returns and
      // leaves every list as it was. The finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "groupID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indexes are fixed positions rather than name lookups, because the SELECT above lists
      // the columns itself. They follow its order, with notificationId at 0 and groupID at 1.
      final int _cursorIndexOfNotificationId = 0;
      final int _cursorIndexOfGroupID = 1;
      final int _cursorIndexOfOffset = 2;
      final int _cursorIndexOfBody = 3;
      final int _cursorIndexOfNotiCode = 4;
      final int _cursorIndexOfDate = 5;
      final int _cursorIndexOfCreator = 6;
      final int _cursorIndexOfGroupNotificationCount = 7;
      final int _cursorIndexOfRefData = 8;
      final int _cursorIndexOfLocation = 9;
      final int _cursorIndexOfReadStatus = 10;
      final int _cursorIndexOfTemplates = 11;
      final int _cursorIndexOfFilterType = 12;
      final int _cursorIndexOfHeaders = 13;
      final int _cursorIndexOfIsRead = 14;
      final int _cursorIndexOfIsNavigable = 15;
      final int _cursorIndexOfType = 16;
      final int _cursorIndexOfIsExpanded = 17;
      final int _cursorIndexOfIsParent = 18;
      while (_cursor.moveToNext()) {
        // A child row with a NULL groupID matches no key and is skipped, as is any row whose
        // groupID maps to no list.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Several child rows may share one groupID, and each is appended to the same list. A
          // group with three child rows therefore ends with three entries, in cursor order.
          final ArrayList<ChildNotificationData> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ChildNotificationData _item_1;
            final String _tmpNotificationId;
            if (_cursor.isNull(_cursorIndexOfNotificationId)) {
              _tmpNotificationId = null;
            } else {
              _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
            }
            final String _tmpGroupID;
            if (_cursor.isNull(_cursorIndexOfGroupID)) {
              _tmpGroupID = null;
            } else {
              _tmpGroupID = _cursor.getString(_cursorIndexOfGroupID);
            }
            final String _tmpOffset;
            if (_cursor.isNull(_cursorIndexOfOffset)) {
              _tmpOffset = null;
            } else {
              _tmpOffset = _cursor.getString(_cursorIndexOfOffset);
            }
            final NotificationBody _tmpBody;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBody);
            }
            if (_tmp == null) {
              _tmpBody = null;
            } else {
              _tmpBody = __databaseTypeConvert.parseNotificationBody(_tmp);
            }
            final String _tmpNotiCode;
            if (_cursor.isNull(_cursorIndexOfNotiCode)) {
              _tmpNotiCode = null;
            } else {
              _tmpNotiCode = _cursor.getString(_cursorIndexOfNotiCode);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final NotificationCreator _tmpCreator;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreator);
            }
            if (_tmp_1 == null) {
              _tmpCreator = null;
            } else {
              _tmpCreator = __databaseTypeConvert.parseNotificationCreator(_tmp_1);
            }
            final int _tmpGroupNotificationCount;
            // In this relation read every selected column is present, so the count and the flags
            // are read directly, without the -1 defaults used in the entity converter.
            _tmpGroupNotificationCount = _cursor.getInt(_cursorIndexOfGroupNotificationCount);
            final RefData _tmpRefData;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRefData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRefData);
            }
            // As with parent rows, refData is handed to the parser even when the column is NULL.
            _tmpRefData = __databaseTypeConvert.parseRefData(_tmp_2);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpReadStatus;
            if (_cursor.isNull(_cursorIndexOfReadStatus)) {
              _tmpReadStatus = null;
            } else {
              _tmpReadStatus = _cursor.getString(_cursorIndexOfReadStatus);
            }
            final String _tmpTemplates;
            if (_cursor.isNull(_cursorIndexOfTemplates)) {
              _tmpTemplates = null;
            } else {
              _tmpTemplates = _cursor.getString(_cursorIndexOfTemplates);
            }
            final String _tmpFilterType;
            if (_cursor.isNull(_cursorIndexOfFilterType)) {
              _tmpFilterType = null;
            } else {
              _tmpFilterType = _cursor.getString(_cursorIndexOfFilterType);
            }
            final NotificationHeaders _tmpHeaders;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHeaders)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfHeaders);
            }
            if (_tmp_3 == null) {
              _tmpHeaders = null;
            } else {
              _tmpHeaders = __databaseTypeConvert.parseNotificationHeaders(_tmp_3);
            }
            final boolean _tmpIsRead;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_4 != 0;
            final boolean _tmpIsNavigable;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNavigable);
            _tmpIsNavigable = _tmp_5 != 0;
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final boolean _tmpIsExpanded;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsExpanded);
            _tmpIsExpanded = _tmp_6 != 0;
            final boolean _tmpIsParent;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsParent);
            _tmpIsParent = _tmp_7 != 0;
            _item_1 = new ChildNotificationData(_tmpNotificationId,_tmpGroupID,_tmpOffset,_tmpBody,_tmpNotiCode,_tmpDate,_tmpCreator,_tmpGroupNotificationCount,_tmpRefData,_tmpLocation,_tmpReadStatus,_tmpTemplates,_tmpFilterType,_tmpHeaders,_tmpIsRead,_tmpIsNavigable,_tmpType,_tmpIsExpanded,_tmpIsParent);
            // Appends to the list that both _map and the caller's row assembly hold. This is the
            // only place in the class where child lists grow.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing the cursor in finally keeps an exception during parsing from leaving it open.
      _cursor.close();
    }
  }

  // Replaces the null value stored for each key in _map with the CompanyProperty whose cmpID
  // equals that key. Unlike the children variant, the values are objects that do not exist yet, so
  // results are written back with put, and a key with no matching row keeps its null value.
  private void __fetchRelationshipCOMPANYPROPERTYTABLEAsioSwitBaseDatabaseModelCompanyProperty(
      @NonNull final ArrayMap<String, CompanyProperty> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in chunks so that no single query binds more than 999 arguments
      ArrayMap<String, CompanyProperty> _tmpInnerMap = new ArrayMap<String, CompanyProperty>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk maps receive keys only, with null values, because each recursive call fills its
        // own map; the filled values are copied back afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipCOMPANYPROPERTYTABLEAsioSwitBaseDatabaseModelCompanyProperty(_tmpInnerMap);
          // putAll copies the chunk's fetched CompanyProperty objects, and any leftover nulls,
          // back into the caller's map under the same keys. Without this copy, the caller's map
          // would stay all null for inputs above 999 keys.
          _map.putAll((Map<String, CompanyProperty>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, CompanyProperty>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipCOMPANYPROPERTYTABLEAsioSwitBaseDatabaseModelCompanyProperty(_tmpInnerMap);
        _map.putAll((Map<String, CompanyProperty>) _tmpInnerMap);
      }
      return;
    }
    // The column order here fixes the indexes 0 to 13 below. cmpID is both the first selected
    // column and the IN key.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `cmpID`,`mobileDownloadPrevention`,`mobileDownloadPreventionAtAdmin`,`mobileDownloadPreventionAtMember`,`mobileDownloadPreventionAtGuest`,`mobileScreenshotPrevention`,`pcDownloadPrevention`,`pcScreenshotPrevention`,`pinMode`,`isPinCodeUserDirectSetUp`,`isUseBioMetricAuthentication`,`billStatus`,`mfaStatus`,`notificationHistory` FROM `COMPANY_PROPERTY_TABLE` WHERE `cmpID` IN (");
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
      // cmpID is looked up by name even though it is also index 0. A result of -1 ends the method
      // with every value still null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cmpID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCmpID = 0;
      final int _cursorIndexOfMobileDownloadPrevention = 1;
      final int _cursorIndexOfMobileDownloadPreventionAtAdmin = 2;
      final int _cursorIndexOfMobileDownloadPreventionAtMember = 3;
      final int _cursorIndexOfMobileDownloadPreventionAtGuest = 4;
      final int _cursorIndexOfMobileScreenshotPrevention = 5;
      final int _cursorIndexOfPcDownloadPrevention = 6;
      final int _cursorIndexOfPcScreenshotPrevention = 7;
      final int _cursorIndexOfPinMode = 8;
      final int _cursorIndexOfIsPinCodeUserDirectSetUp = 9;
      final int _cursorIndexOfIsUseBioMetricAuthentication = 10;
      final int _cursorIndexOfBillStatus = 11;
      final int _cursorIndexOfMfaStatus = 12;
      final int _cursorIndexOfNotificationHistory = 13;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows are kept only for keys the caller asked for. containsKey is used because the
          // stored values are still null, so get alone could not tell a requested key from an
          // unknown one.
          if (_map.containsKey(_tmpKey)) {
            final CompanyProperty _item_1;
            final String _tmpCmpID;
            if (_cursor.isNull(_cursorIndexOfCmpID)) {
              _tmpCmpID = null;
            } else {
              _tmpCmpID = _cursor.getString(_cursorIndexOfCmpID);
            }
            final boolean _tmpMobileDownloadPrevention;
            final int _tmp;
            // Ten of the CompanyProperty fields are stored as integers and read as true when
            // nonzero, and none of them has a NULL branch.
            _tmp = _cursor.getInt(_cursorIndexOfMobileDownloadPrevention);
            _tmpMobileDownloadPrevention = _tmp != 0;
            final boolean _tmpMobileDownloadPreventionAtAdmin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMobileDownloadPreventionAtAdmin);
            _tmpMobileDownloadPreventionAtAdmin = _tmp_1 != 0;
            final boolean _tmpMobileDownloadPreventionAtMember;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMobileDownloadPreventionAtMember);
            _tmpMobileDownloadPreventionAtMember = _tmp_2 != 0;
            final boolean _tmpMobileDownloadPreventionAtGuest;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMobileDownloadPreventionAtGuest);
            _tmpMobileDownloadPreventionAtGuest = _tmp_3 != 0;
            final boolean _tmpMobileScreenshotPrevention;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMobileScreenshotPrevention);
            _tmpMobileScreenshotPrevention = _tmp_4 != 0;
            final boolean _tmpPcDownloadPrevention;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPcDownloadPrevention);
            _tmpPcDownloadPrevention = _tmp_5 != 0;
            final boolean _tmpPcScreenshotPrevention;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPcScreenshotPrevention);
            _tmpPcScreenshotPrevention = _tmp_6 != 0;
            final boolean _tmpPinMode;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfPinMode);
            _tmpPinMode = _tmp_7 != 0;
            final boolean _tmpIsPinCodeUserDirectSetUp;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsPinCodeUserDirectSetUp);
            _tmpIsPinCodeUserDirectSetUp = _tmp_8 != 0;
            final boolean _tmpIsUseBioMetricAuthentication;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsUseBioMetricAuthentication);
            _tmpIsUseBioMetricAuthentication = _tmp_9 != 0;
            final int _tmpBillStatus;
            // billStatus is a plain integer, read with getInt and no isNull check. The only
            // nullable text columns are cmpID, mfaStatus and notificationHistory.
            _tmpBillStatus = _cursor.getInt(_cursorIndexOfBillStatus);
            final String _tmpMfaStatus;
            if (_cursor.isNull(_cursorIndexOfMfaStatus)) {
              _tmpMfaStatus = null;
            } else {
              _tmpMfaStatus = _cursor.getString(_cursorIndexOfMfaStatus);
            }
            final String _tmpNotificationHistory;
            if (_cursor.isNull(_cursorIndexOfNotificationHistory)) {
              _tmpNotificationHistory = null;
            } else {
              _tmpNotificationHistory = _cursor.getString(_cursorIndexOfNotificationHistory);
            }
            _item_1 = new CompanyProperty(_tmpCmpID,_tmpMobileDownloadPrevention,_tmpMobileDownloadPreventionAtAdmin,_tmpMobileDownloadPreventionAtMember,_tmpMobileDownloadPreventionAtGuest,_tmpMobileScreenshotPrevention,_tmpPcDownloadPrevention,_tmpPcScreenshotPrevention,_tmpPinMode,_tmpIsPinCodeUserDirectSetUp,_tmpIsUseBioMetricAuthentication,_tmpBillStatus,_tmpMfaStatus,_tmpNotificationHistory);
            // Overwrites the null value stored for this key. If the table held two rows with the
            // same cmpID, the later cursor row would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Suspending lookup of a single notification by groupID. The statement is bound here and then
  // executed through CoroutinesRoom, which resumes $completion with the entity or with null.
  @Override
  public java.lang.Object getNotificationByGroupId(final String groupID,
      final Continuation<? super NotificationData> $completion) {
    final String _sql = "SELECT * from NOTIFICATION_TABLE where groupID = ?";
    // Uses one argument slot. A null groupID binds SQL NULL, and since 'groupID = NULL' matches no
    // row, the result is then null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupID);
    }
    // The signal lets cancellation of the calling coroutine cancel the running query. The false
    // flag means the read is not wrapped in a transaction.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NotificationData>() {
      @Override
      @Nullable
      public NotificationData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The query is SELECT *, so every column is expected. getColumnIndexOrThrow throws
          // rather than defaulting if the result lacks one.
          final int _cursorIndexOfGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "groupID");
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
          final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfNotiCode = CursorUtil.getColumnIndexOrThrow(_cursor, "notiCode");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfGroupNotificationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNotificationCount");
          final int _cursorIndexOfRefData = CursorUtil.getColumnIndexOrThrow(_cursor, "refData");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
          final int _cursorIndexOfTemplates = CursorUtil.getColumnIndexOrThrow(_cursor, "templates");
          final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
          final int _cursorIndexOfHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "headers");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsNavigable = CursorUtil.getColumnIndexOrThrow(_cursor, "isNavigable");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
          final int _cursorIndexOfIsParent = CursorUtil.getColumnIndexOrThrow(_cursor, "isParent");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "companyID");
          final NotificationData _result;
          // Only the first row is mapped, so if several rows shared the groupID the rest would be
          // ignored. An empty result gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpGroupID;
            if (_cursor.isNull(_cursorIndexOfGroupID)) {
              _tmpGroupID = null;
            } else {
              _tmpGroupID = _cursor.getString(_cursorIndexOfGroupID);
            }
            final String _tmpNotificationId;
            if (_cursor.isNull(_cursorIndexOfNotificationId)) {
              _tmpNotificationId = null;
            } else {
              _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
            }
            final String _tmpOffset;
            if (_cursor.isNull(_cursorIndexOfOffset)) {
              _tmpOffset = null;
            } else {
              _tmpOffset = _cursor.getString(_cursorIndexOfOffset);
            }
            final NotificationBody _tmpBody;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBody);
            }
            if (_tmp == null) {
              _tmpBody = null;
            } else {
              _tmpBody = __databaseTypeConvert.parseNotificationBody(_tmp);
            }
            final String _tmpNotiCode;
            if (_cursor.isNull(_cursorIndexOfNotiCode)) {
              _tmpNotiCode = null;
            } else {
              _tmpNotiCode = _cursor.getString(_cursorIndexOfNotiCode);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final NotificationCreator _tmpCreator;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreator);
            }
            if (_tmp_1 == null) {
              _tmpCreator = null;
            } else {
              _tmpCreator = __databaseTypeConvert.parseNotificationCreator(_tmp_1);
            }
            final int _tmpGroupNotificationCount;
            // The count and the flags are read without null checks, because the column lookups
            // above guarantee each column exists.
            _tmpGroupNotificationCount = _cursor.getInt(_cursorIndexOfGroupNotificationCount);
            final RefData _tmpRefData;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRefData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRefData);
            }
            _tmpRefData = __databaseTypeConvert.parseRefData(_tmp_2);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpReadStatus;
            if (_cursor.isNull(_cursorIndexOfReadStatus)) {
              _tmpReadStatus = null;
            } else {
              _tmpReadStatus = _cursor.getString(_cursorIndexOfReadStatus);
            }
            final String _tmpTemplates;
            if (_cursor.isNull(_cursorIndexOfTemplates)) {
              _tmpTemplates = null;
            } else {
              _tmpTemplates = _cursor.getString(_cursorIndexOfTemplates);
            }
            final String _tmpFilterType;
            if (_cursor.isNull(_cursorIndexOfFilterType)) {
              _tmpFilterType = null;
            } else {
              _tmpFilterType = _cursor.getString(_cursorIndexOfFilterType);
            }
            final NotificationHeaders _tmpHeaders;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHeaders)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfHeaders);
            }
            if (_tmp_3 == null) {
              _tmpHeaders = null;
            } else {
              _tmpHeaders = __databaseTypeConvert.parseNotificationHeaders(_tmp_3);
            }
            final boolean _tmpIsRead;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_4 != 0;
            final boolean _tmpIsNavigable;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNavigable);
            _tmpIsNavigable = _tmp_5 != 0;
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final boolean _tmpIsExpanded;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsExpanded);
            _tmpIsExpanded = _tmp_6 != 0;
            final boolean _tmpIsParent;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsParent);
            _tmpIsParent = _tmp_7 != 0;
            final String _tmpCompanyID;
            if (_cursor.isNull(_cursorIndexOfCompanyID)) {
              _tmpCompanyID = null;
            } else {
              _tmpCompanyID = _cursor.getString(_cursorIndexOfCompanyID);
            }
            // Uses the same twenty-argument order as the entity converter above.
            _result = new NotificationData(_tmpGroupID,_tmpNotificationId,_tmpOffset,_tmpBody,_tmpNotiCode,_tmpDate,_tmpCreator,_tmpGroupNotificationCount,_tmpRefData,_tmpLocation,_tmpReadStatus,_tmpTemplates,_tmpFilterType,_tmpHeaders,_tmpIsRead,_tmpIsNavigable,_tmpType,_tmpIsExpanded,_tmpIsParent,_tmpCompanyID);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both steps run in finally. release returns the pooled RoomSQLiteQuery, so the
          // statement must not be used after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same flow as getNotificationByGroupId, but filtered by notificationId. When several rows share
  // that id, only the first one the cursor returns is mapped.
  @Override
  public java.lang.Object getNotificationByNotiId(final String notificationId,
      final Continuation<? super NotificationData> $completion) {
    // Binding mirrors the groupID variant: a null notificationId binds NULL and therefore finds no
    // row.
    final String _sql = "SELECT * from NOTIFICATION_TABLE where notificationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (notificationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NotificationData>() {
      @Override
      @Nullable
      public NotificationData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "groupID");
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
          final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfNotiCode = CursorUtil.getColumnIndexOrThrow(_cursor, "notiCode");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfGroupNotificationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNotificationCount");
          final int _cursorIndexOfRefData = CursorUtil.getColumnIndexOrThrow(_cursor, "refData");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
          final int _cursorIndexOfTemplates = CursorUtil.getColumnIndexOrThrow(_cursor, "templates");
          final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
          final int _cursorIndexOfHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "headers");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsNavigable = CursorUtil.getColumnIndexOrThrow(_cursor, "isNavigable");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
          final int _cursorIndexOfIsParent = CursorUtil.getColumnIndexOrThrow(_cursor, "isParent");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "companyID");
          final NotificationData _result;
          // When moveToFirst returns false, no row matched and the method resolves to null.
          if (_cursor.moveToFirst()) {
            final String _tmpGroupID;
            if (_cursor.isNull(_cursorIndexOfGroupID)) {
              _tmpGroupID = null;
            } else {
              _tmpGroupID = _cursor.getString(_cursorIndexOfGroupID);
            }
            final String _tmpNotificationId;
            if (_cursor.isNull(_cursorIndexOfNotificationId)) {
              _tmpNotificationId = null;
            } else {
              _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
            }
            final String _tmpOffset;
            if (_cursor.isNull(_cursorIndexOfOffset)) {
              _tmpOffset = null;
            } else {
              _tmpOffset = _cursor.getString(_cursorIndexOfOffset);
            }
            final NotificationBody _tmpBody;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBody);
            }
            if (_tmp == null) {
              _tmpBody = null;
            } else {
              _tmpBody = __databaseTypeConvert.parseNotificationBody(_tmp);
            }
            final String _tmpNotiCode;
            if (_cursor.isNull(_cursorIndexOfNotiCode)) {
              _tmpNotiCode = null;
            } else {
              _tmpNotiCode = _cursor.getString(_cursorIndexOfNotiCode);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final NotificationCreator _tmpCreator;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreator);
            }
            if (_tmp_1 == null) {
              _tmpCreator = null;
            } else {
              _tmpCreator = __databaseTypeConvert.parseNotificationCreator(_tmp_1);
            }
            final int _tmpGroupNotificationCount;
            _tmpGroupNotificationCount = _cursor.getInt(_cursorIndexOfGroupNotificationCount);
            final RefData _tmpRefData;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRefData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRefData);
            }
            _tmpRefData = __databaseTypeConvert.parseRefData(_tmp_2);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpReadStatus;
            if (_cursor.isNull(_cursorIndexOfReadStatus)) {
              _tmpReadStatus = null;
            } else {
              _tmpReadStatus = _cursor.getString(_cursorIndexOfReadStatus);
            }
            final String _tmpTemplates;
            if (_cursor.isNull(_cursorIndexOfTemplates)) {
              _tmpTemplates = null;
            } else {
              _tmpTemplates = _cursor.getString(_cursorIndexOfTemplates);
            }
            final String _tmpFilterType;
            if (_cursor.isNull(_cursorIndexOfFilterType)) {
              _tmpFilterType = null;
            } else {
              _tmpFilterType = _cursor.getString(_cursorIndexOfFilterType);
            }
            final NotificationHeaders _tmpHeaders;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHeaders)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfHeaders);
            }
            if (_tmp_3 == null) {
              _tmpHeaders = null;
            } else {
              _tmpHeaders = __databaseTypeConvert.parseNotificationHeaders(_tmp_3);
            }
            final boolean _tmpIsRead;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_4 != 0;
            final boolean _tmpIsNavigable;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNavigable);
            _tmpIsNavigable = _tmp_5 != 0;
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final boolean _tmpIsExpanded;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsExpanded);
            _tmpIsExpanded = _tmp_6 != 0;
            final boolean _tmpIsParent;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsParent);
            _tmpIsParent = _tmp_7 != 0;
            final String _tmpCompanyID;
            if (_cursor.isNull(_cursorIndexOfCompanyID)) {
              _tmpCompanyID = null;
            } else {
              _tmpCompanyID = _cursor.getString(_cursorIndexOfCompanyID);
            }
            _result = new NotificationData(_tmpGroupID,_tmpNotificationId,_tmpOffset,_tmpBody,_tmpNotiCode,_tmpDate,_tmpCreator,_tmpGroupNotificationCount,_tmpRefData,_tmpLocation,_tmpReadStatus,_tmpTemplates,_tmpFilterType,_tmpHeaders,_tmpIsRead,_tmpIsNavigable,_tmpType,_tmpIsExpanded,_tmpIsParent,_tmpCompanyID);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking read that turns a caller-built query into ComposedNotification items. Each item holds
  // an optional NotificationData, three group-level strings, an optional CompanyProperty and a
  // list of children. The work happens in one transaction and two passes over the cursor: the
  // first gathers relation keys, and the second builds the results.
  @Override
  public List<ComposedNotification> getNotificationsByFilterList(final SupportSQLiteQuery query) {
    // Room's check, run before each blocking method in this class, that the call does not come
    // from inside a suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    // The transaction spans the main query and both relation queries, so rows, children and
    // company properties are read from one consistent state.
    this.__db.beginTransaction();
    try {
      // The caller's query runs exactly as given, and its column list decides which of the index
      // lookups below return -1.
      final Cursor _cursor = DBUtil.query(__db, query, true);
      try {
        // Columns are looked up by name because the caller's SQL decides which ones exist.
        // moreCount, lastTime and groupOffset are group-level values that the NOTIFICATION_TABLE
        // insert does not write.
        final int index_moreCount = CursorUtil.getColumnIndex(_cursor, "moreCount");
        final int index_lastTime = CursorUtil.getColumnIndex(_cursor, "lastTime");
        final int index_groupOffset = CursorUtil.getColumnIndex(_cursor, "groupOffset");
        final int index_groupID = CursorUtil.getColumnIndex(_cursor, "groupID");
        final int index_notificationId = CursorUtil.getColumnIndex(_cursor, "notificationId");
        final int index_offset = CursorUtil.getColumnIndex(_cursor, "offset");
        final int index_body = CursorUtil.getColumnIndex(_cursor, "body");
        final int index_notiCode = CursorUtil.getColumnIndex(_cursor, "notiCode");
        final int index_date = CursorUtil.getColumnIndex(_cursor, "date");
        final int index_creator = CursorUtil.getColumnIndex(_cursor, "creator");
        final int index_groupNotificationCount = CursorUtil.getColumnIndex(_cursor, "groupNotificationCount");
        final int index_refData = CursorUtil.getColumnIndex(_cursor, "refData");
        final int index_location = CursorUtil.getColumnIndex(_cursor, "location");
        final int index_readStatus = CursorUtil.getColumnIndex(_cursor, "readStatus");
        final int index_templates = CursorUtil.getColumnIndex(_cursor, "templates");
        final int index_filterType = CursorUtil.getColumnIndex(_cursor, "filterType");
        final int index_headers = CursorUtil.getColumnIndex(_cursor, "headers");
        final int index_isRead = CursorUtil.getColumnIndex(_cursor, "isRead");
        final int index_isNavigable = CursorUtil.getColumnIndex(_cursor, "isNavigable");
        final int index_type = CursorUtil.getColumnIndex(_cursor, "type");
        final int index_isExpanded = CursorUtil.getColumnIndex(_cursor, "isExpanded");
        final int index_isParent = CursorUtil.getColumnIndex(_cursor, "isParent");
        final int index_companyID = CursorUtil.getColumnIndex(_cursor, "companyID");
        // Relation maps are keyed by companyID and by groupID, and duplicate keys collapse. Ten
        // rows from one company therefore cause a single CompanyProperty lookup.
        final ArrayMap<String, CompanyProperty> _collectionCompanyProperty = new ArrayMap<String, CompanyProperty>();
        final ArrayMap<String, ArrayList<ChildNotificationData>> _collectionChildren = new ArrayMap<String, ArrayList<ChildNotificationData>>();
        while (_cursor.moveToNext()) {
          // A row with a NULL companyID adds no key and later gets a null CompanyProperty.
          if (!_cursor.isNull(index_companyID)) {
            final String _tmp = _cursor.getString(index_companyID);
            // The value starts as null and is filled by the company fetch below.
            _collectionCompanyProperty.put(_tmp, null);
          }
          if (!_cursor.isNull(index_groupID)) {
            final String _tmpKey = _cursor.getString(index_groupID);
            // One empty list is created per distinct groupID before fetching, because the children
            // fetch only adds to lists that already exist.
            ArrayList<ChildNotificationData> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
            if (_tmpChildrenCollection == null) {
              _tmpChildrenCollection = new ArrayList<ChildNotificationData>();
              _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
            }
          }
        }
        // Rewinds to before the first row, so the second loop's first moveToNext lands on row 0
        // again.
        _cursor.moveToPosition(-1);
        // Both fetches must finish before the second pass, which only reads from the filled maps.
        __fetchRelationshipCOMPANYPROPERTYTABLEAsioSwitBaseDatabaseModelCompanyProperty(_collectionCompanyProperty);
        __fetchRelationshipCHILDNOTIFICATIONTABLEAsioSwitBaseDatabaseModelChildNotificationData(_collectionChildren);
        // getCount sizes the list. One ComposedNotification is added per cursor row, even when its
        // notification part is null.
        final List<ComposedNotification> _result = new ArrayList<ComposedNotification>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ComposedNotification _item;
          final String _tmpMoreCount;
          if (index_moreCount == -1) {
            _tmpMoreCount = null;
          } else {
            // The three group-level strings are read as text and are null when their column is not
            // selected or holds NULL.
            if (_cursor.isNull(index_moreCount)) {
              _tmpMoreCount = null;
            } else {
              _tmpMoreCount = _cursor.getString(index_moreCount);
            }
          }
          final String _tmpLastTime;
          if (index_lastTime == -1) {
            _tmpLastTime = null;
          } else {
            if (_cursor.isNull(index_lastTime)) {
              _tmpLastTime = null;
            } else {
              _tmpLastTime = _cursor.getString(index_lastTime);
            }
          }
          final String _tmpGroupOffset;
          if (index_groupOffset == -1) {
            _tmpGroupOffset = null;
          } else {
            if (_cursor.isNull(index_groupOffset)) {
              _tmpGroupOffset = null;
            } else {
              _tmpGroupOffset = _cursor.getString(index_groupOffset);
            }
          }
          final NotificationData _tmpNotificationData;
          // NotificationData is built only if at least one of its twenty columns is both selected
          // and non-NULL. A row where all of them are NULL, for example from an outer join without
          // a match, gets a null notification but keeps its group-level values.
          final boolean _cursorFieldsNotNull = (index_groupID != -1 && !_cursor.isNull(index_groupID)) || (index_notificationId != -1 && !_cursor.isNull(index_notificationId)) || (index_offset != -1 && !_cursor.isNull(index_offset)) || (index_body != -1 && !_cursor.isNull(index_body)) || (index_notiCode != -1 && !_cursor.isNull(index_notiCode)) || (index_date != -1 && !_cursor.isNull(index_date)) || (index_creator != -1 && !_cursor.isNull(index_creator)) || (index_groupNotificationCount != -1 && !_cursor.isNull(index_groupNotificationCount)) || (index_refData != -1 && !_cursor.isNull(index_refData)) || (index_location != -1 && !_cursor.isNull(index_location)) || (index_readStatus != -1 && !_cursor.isNull(index_readStatus)) || (index_templates != -1 && !_cursor.isNull(index_templates)) || (index_filterType != -1 && !_cursor.isNull(index_filterType)) || (index_headers != -1 && !_cursor.isNull(index_headers)) || (index_isRead != -1 && !_cursor.isNull(index_isRead)) || (index_isNavigable != -1 && !_cursor.isNull(index_isNavigable)) || (index_type != -1 && !_cursor.isNull(index_type)) || (index_isExpanded != -1 && !_cursor.isNull(index_isExpanded)) || (index_isParent != -1 && !_cursor.isNull(index_isParent)) || (index_companyID != -1 && !_cursor.isNull(index_companyID));
          if (_cursorFieldsNotNull) {
            final String _tmpGroupID;
            if (index_groupID == -1) {
              _tmpGroupID = null;
            } else {
              if (_cursor.isNull(index_groupID)) {
                _tmpGroupID = null;
              } else {
                _tmpGroupID = _cursor.getString(index_groupID);
              }
            }
            final String _tmpNotificationId;
            if (index_notificationId == -1) {
              _tmpNotificationId = null;
            } else {
              if (_cursor.isNull(index_notificationId)) {
                _tmpNotificationId = null;
              } else {
                _tmpNotificationId = _cursor.getString(index_notificationId);
              }
            }
            final String _tmpOffset;
            if (index_offset == -1) {
              _tmpOffset = null;
            } else {
              if (_cursor.isNull(index_offset)) {
                _tmpOffset = null;
              } else {
                _tmpOffset = _cursor.getString(index_offset);
              }
            }
            final NotificationBody _tmpBody;
            if (index_body != -1) {
              final String _tmp_1;
              if (_cursor.isNull(index_body)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(index_body);
              }
              if (_tmp_1 != null) {
                _tmpBody = __databaseTypeConvert.parseNotificationBody(_tmp_1);
              } else {
                _tmpBody = null;
              }
            } else {
              _tmpBody = null;
            }
            final String _tmpNotiCode;
            if (index_notiCode == -1) {
              _tmpNotiCode = null;
            } else {
              if (_cursor.isNull(index_notiCode)) {
                _tmpNotiCode = null;
              } else {
                _tmpNotiCode = _cursor.getString(index_notiCode);
              }
            }
            final String _tmpDate;
            if (index_date == -1) {
              _tmpDate = null;
            } else {
              if (_cursor.isNull(index_date)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(index_date);
              }
            }
            final NotificationCreator _tmpCreator;
            if (index_creator != -1) {
              final String _tmp_2;
              if (_cursor.isNull(index_creator)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(index_creator);
              }
              if (_tmp_2 != null) {
                _tmpCreator = __databaseTypeConvert.parseNotificationCreator(_tmp_2);
              } else {
                _tmpCreator = null;
              }
            } else {
              _tmpCreator = null;
            }
            final int _tmpGroupNotificationCount;
            // Within the built entity, absent columns fall back to the same defaults as in the
            // entity converter: null, 0 or false.
            if (index_groupNotificationCount == -1) {
              _tmpGroupNotificationCount = 0;
            } else {
              _tmpGroupNotificationCount = _cursor.getInt(index_groupNotificationCount);
            }
            final RefData _tmpRefData;
            if (index_refData == -1) {
              _tmpRefData = null;
            } else {
              final String _tmp_3;
              if (_cursor.isNull(index_refData)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(index_refData);
              }
              _tmpRefData = __databaseTypeConvert.parseRefData(_tmp_3);
            }
            final String _tmpLocation;
            if (index_location == -1) {
              _tmpLocation = null;
            } else {
              if (_cursor.isNull(index_location)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(index_location);
              }
            }
            final String _tmpReadStatus;
            if (index_readStatus == -1) {
              _tmpReadStatus = null;
            } else {
              if (_cursor.isNull(index_readStatus)) {
                _tmpReadStatus = null;
              } else {
                _tmpReadStatus = _cursor.getString(index_readStatus);
              }
            }
            final String _tmpTemplates;
            if (index_templates == -1) {
              _tmpTemplates = null;
            } else {
              if (_cursor.isNull(index_templates)) {
                _tmpTemplates = null;
              } else {
                _tmpTemplates = _cursor.getString(index_templates);
              }
            }
            final String _tmpFilterType;
            if (index_filterType == -1) {
              _tmpFilterType = null;
            } else {
              if (_cursor.isNull(index_filterType)) {
                _tmpFilterType = null;
              } else {
                _tmpFilterType = _cursor.getString(index_filterType);
              }
            }
            final NotificationHeaders _tmpHeaders;
            if (index_headers != -1) {
              final String _tmp_4;
              if (_cursor.isNull(index_headers)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(index_headers);
              }
              if (_tmp_4 != null) {
                _tmpHeaders = __databaseTypeConvert.parseNotificationHeaders(_tmp_4);
              } else {
                _tmpHeaders = null;
              }
            } else {
              _tmpHeaders = null;
            }
            final boolean _tmpIsRead;
            if (index_isRead == -1) {
              _tmpIsRead = false;
            } else {
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(index_isRead);
              _tmpIsRead = _tmp_5 != 0;
            }
            final boolean _tmpIsNavigable;
            if (index_isNavigable == -1) {
              _tmpIsNavigable = false;
            } else {
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(index_isNavigable);
              _tmpIsNavigable = _tmp_6 != 0;
            }
            final Integer _tmpType;
            if (index_type == -1) {
              _tmpType = null;
            } else {
              if (_cursor.isNull(index_type)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getInt(index_type);
              }
            }
            final boolean _tmpIsExpanded;
            if (index_isExpanded == -1) {
              _tmpIsExpanded = false;
            } else {
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(index_isExpanded);
              _tmpIsExpanded = _tmp_7 != 0;
            }
            final boolean _tmpIsParent;
            if (index_isParent == -1) {
              _tmpIsParent = false;
            } else {
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(index_isParent);
              _tmpIsParent = _tmp_8 != 0;
            }
            final String _tmpCompanyID;
            if (index_companyID == -1) {
              _tmpCompanyID = null;
            } else {
              if (_cursor.isNull(index_companyID)) {
                _tmpCompanyID = null;
              } else {
                _tmpCompanyID = _cursor.getString(index_companyID);
              }
            }
            _tmpNotificationData = new NotificationData(_tmpGroupID,_tmpNotificationId,_tmpOffset,_tmpBody,_tmpNotiCode,_tmpDate,_tmpCreator,_tmpGroupNotificationCount,_tmpRefData,_tmpLocation,_tmpReadStatus,_tmpTemplates,_tmpFilterType,_tmpHeaders,_tmpIsRead,_tmpIsNavigable,_tmpType,_tmpIsExpanded,_tmpIsParent,_tmpCompanyID);
          } else {
            _tmpNotificationData = null;
          }
          // The company lookup reads the map filled above. A companyID with no CompanyProperty row
          // gives null here.
          final CompanyProperty _tmpCompanyProperty_1;
          if (!_cursor.isNull(index_companyID)) {
            final String _tmp_9 = _cursor.getString(index_companyID);
            _tmpCompanyProperty_1 = _collectionCompanyProperty.get(_tmp_9);
          } else {
            _tmpCompanyProperty_1 = null;
          }
          final ArrayList<ChildNotificationData> _childrenCollection;
          if (!_cursor.isNull(index_groupID)) {
            final String _tmpKey_1 = _cursor.getString(index_groupID);
            _childrenCollection = _collectionChildren.get(_tmpKey_1);
          } else {
            _childrenCollection = null;
          }
          // A row with a NULL groupID, or with no list in the map, gets a fresh empty list, so the
          // children argument is never null.
          final ArrayList<ChildNotificationData> _tmpChildren;
          if (_childrenCollection == null) {
            _tmpChildren = new ArrayList<ChildNotificationData>();
          } else {
            _tmpChildren = _childrenCollection;
          }
          // Rows that share a groupID receive the same list object, so all of them see the same
          // children.
          _item = new ComposedNotification(_tmpNotificationData,_tmpMoreCount,_tmpLastTime,_tmpGroupOffset,_tmpCompanyProperty_1,_tmpChildren);
          _result.add(_item);
        }
        // The transaction is marked successful only after the whole result list is built. An
        // exception skips this step, and the transaction then ends without success.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      // endTransaction runs even on failure, after the inner finally has closed the cursor.
      __db.endTransaction();
    }
  }

  // Blocking read of plain NotificationData rows from a caller-built query. Each row goes through
  // the column-tolerant converter, so queries that select only some columns still succeed, and no
  // relations are loaded.
  @Override
  public List<NotificationData> getNotificationsList(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false);
      try {
        final List<NotificationData> _result = new ArrayList<NotificationData>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // The converter looks up the column indexes again for each row, and the results keep
          // cursor order.
          final NotificationData _item = __entityCursorConverter_ioSwitBaseDatabaseModelNotificationData(_cursor);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // The caller's statement is run as a write, and the number of rows it changed is returned.
  @Override
  public int updateNotificationReadAll(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The SQL text is compiled into a new statement on each call, and bindTo copies the query's
      // arguments onto it.
      final SupportSQLiteStatement _stmt = __db.compileStatement(query.getSql());
      query.bindTo(_stmt);
      // executeUpdateDelete returns the number of rows changed, for example 5 when the statement
      // matches five rows.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every entity inside one transaction, so if an exception occurs none of the rows are
  // kept.
  @Override
  public void insert(final NotificationData... notifications) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The adapter binds each entity in array order. A later entity with the same key as an
      // earlier one replaces it, because of INSERT OR REPLACE.
      this.__insertionAdapterOfNotificationData.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default body and passes this instance, so that body can call the
  // other DAO methods here. No query is built in this class for this method.
  @Override
  public java.lang.Object insertWithSubList(final NotificationData[] notifications,
      final Continuation<? super Unit> $completion) {
    return NotificationDao.DefaultImpls.insertWithSubList(this, notifications, $completion);
  }

  // Deletes each entity by groupID in one transaction. The count returned by handleMultiple is not
  // used, so an entity with no matching row changes nothing.
  @Override
  public void delete(final NotificationData... notifications) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfNotificationData.handleMultiple(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default body with this instance, like insertWithSubList.
  @Override
  public java.lang.Object deleteWithSubList(final NotificationData[] notifications,
      final Continuation<? super Unit> $completion) {
    return NotificationDao.DefaultImpls.deleteWithSubList(this, notifications, $completion);
  }

  // Updates with a fallback to insert. handleMultiple returns how many rows the UPDATE statements
  // changed, and when that is below the number of entities the whole array is inserted with INSERT
  // OR REPLACE.
  @Override
  public void update(final NotificationData... notifications) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // For example, three entities where two groupIDs already exist give an update count of 2,
      // which is less than 3. All three are then inserted: the two existing rows are replaced with
      // the same values and the third is added.
      if (this.__updateAdapterOfNotificationData.handleMultiple(notifications) < notifications.length) this.__insertionAdapterOfNotificationData.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of delete, with the same groupID matching and a single transaction.
  @Override
  public void delete(final List<? extends NotificationData> notifications) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfNotificationData.handleMultiple(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of insert, using INSERT OR REPLACE for each element inside one transaction.
  @Override
  public void insert(final List<? extends NotificationData> notifications) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfNotificationData.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns no classes. The only converter used here is created directly as a field, so nothing
  // has to be supplied to this DAO from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Suspending removal of every row in NOTIFICATION_TABLE through the shared statement. It
  // completes with Unit and reports no row count.
  @Override
  public java.lang.Object deleteALL(final Continuation<? super Unit> $completion) {
    // The true flag tells CoroutinesRoom to run the callable as a transactional write, and the
    // body also opens its own transaction around the statement.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before beginTransaction, so the same object is released in
        // finally whatever happens in between.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteALL.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release makes the statement available to the next deleteALL call. It runs after
          // endTransaction, even on failure.
          __preparedStmtOfDeleteALL.release(_stmt);
        }
      }
    }, $completion);
  }

  // Paging entry point that returns a factory. Each create call makes a new LimitOffsetDataSource
  // that shares the caller's query and uses the same row conversion as
  // getNotificationsByFilterList.
  @Override
  public DataSource.Factory<Integer, ComposedNotification> getNotificationsByFilter(
      final SupportSQLiteQuery _internalQuery) {
    return new DataSource.Factory<Integer, ComposedNotification>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<ComposedNotification> create() {
        // A change to any of the three listed tables invalidates the source, after which paging
        // obtains a new one from this factory. The two true flags set the source's transaction and
        // observer-registration options.
        return new LimitOffsetDataSource<ComposedNotification>(__db, _internalQuery, true, true, "COMPANY_PROPERTY_TABLE", "CHILD_NOTIFICATION_TABLE", "NOTIFICATION_TABLE") {
          @Override
          @NonNull
          protected List<ComposedNotification> convertRows(
              @NonNull final Cursor cursor) {
            // convertRows receives one page of the caller's query. Indexes are looked up by name
            // on each page because the caller chooses the columns.
            final int index_moreCount = CursorUtil.getColumnIndex(cursor, "moreCount");
            final int index_lastTime = CursorUtil.getColumnIndex(cursor, "lastTime");
            final int index_groupOffset = CursorUtil.getColumnIndex(cursor, "groupOffset");
            final int index_groupID = CursorUtil.getColumnIndex(cursor, "groupID");
            final int index_notificationId = CursorUtil.getColumnIndex(cursor, "notificationId");
            final int index_offset = CursorUtil.getColumnIndex(cursor, "offset");
            final int index_body = CursorUtil.getColumnIndex(cursor, "body");
            final int index_notiCode = CursorUtil.getColumnIndex(cursor, "notiCode");
            final int index_date = CursorUtil.getColumnIndex(cursor, "date");
            final int index_creator = CursorUtil.getColumnIndex(cursor, "creator");
            final int index_groupNotificationCount = CursorUtil.getColumnIndex(cursor, "groupNotificationCount");
            final int index_refData = CursorUtil.getColumnIndex(cursor, "refData");
            final int index_location = CursorUtil.getColumnIndex(cursor, "location");
            final int index_readStatus = CursorUtil.getColumnIndex(cursor, "readStatus");
            final int index_templates = CursorUtil.getColumnIndex(cursor, "templates");
            final int index_filterType = CursorUtil.getColumnIndex(cursor, "filterType");
            final int index_headers = CursorUtil.getColumnIndex(cursor, "headers");
            final int index_isRead = CursorUtil.getColumnIndex(cursor, "isRead");
            final int index_isNavigable = CursorUtil.getColumnIndex(cursor, "isNavigable");
            final int index_type = CursorUtil.getColumnIndex(cursor, "type");
            final int index_isExpanded = CursorUtil.getColumnIndex(cursor, "isExpanded");
            final int index_isParent = CursorUtil.getColumnIndex(cursor, "isParent");
            final int index_companyID = CursorUtil.getColumnIndex(cursor, "companyID");
            final ArrayMap<String, CompanyProperty> _collectionCompanyProperty = new ArrayMap<String, CompanyProperty>();
            final ArrayMap<String, ArrayList<ChildNotificationData>> _collectionChildren = new ArrayMap<String, ArrayList<ChildNotificationData>>();
            // The first pass collects companyIDs and groupIDs from this page's rows only, so the
            // relation queries stay bounded by the page size.
            while (cursor.moveToNext()) {
              // Key gathering works as in the non-paged variant: NULL companyIDs and NULL groupIDs
              // are skipped.
              if (!cursor.isNull(index_companyID)) {
                final String _tmpKey = cursor.getString(index_companyID);
                _collectionCompanyProperty.put(_tmpKey, null);
              }
              if (!cursor.isNull(index_groupID)) {
                final String _tmpKey_1 = cursor.getString(index_groupID);
                ArrayList<ChildNotificationData> _tmpChildrenCollection = _collectionChildren.get(_tmpKey_1);
                if (_tmpChildrenCollection == null) {
                  _tmpChildrenCollection = new ArrayList<ChildNotificationData>();
                  _collectionChildren.put(_tmpKey_1, _tmpChildrenCollection);
                }
              }
            }
            // Rewinds before the building pass, as in the non-paged variant.
            cursor.moveToPosition(-1);
            __fetchRelationshipCOMPANYPROPERTYTABLEAsioSwitBaseDatabaseModelCompanyProperty(_collectionCompanyProperty);
            __fetchRelationshipCHILDNOTIFICATIONTABLEAsioSwitBaseDatabaseModelChildNotificationData(_collectionChildren);
            final List<ComposedNotification> _res = new ArrayList<ComposedNotification>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ComposedNotification item;
              final String _tmpMoreCount;
              if (index_moreCount == -1) {
                _tmpMoreCount = null;
              } else {
                if (cursor.isNull(index_moreCount)) {
                  _tmpMoreCount = null;
                } else {
                  _tmpMoreCount = cursor.getString(index_moreCount);
                }
              }
              final String _tmpLastTime;
              if (index_lastTime == -1) {
                _tmpLastTime = null;
              } else {
                if (cursor.isNull(index_lastTime)) {
                  _tmpLastTime = null;
                } else {
                  _tmpLastTime = cursor.getString(index_lastTime);
                }
              }
              final String _tmpGroupOffset;
              if (index_groupOffset == -1) {
                _tmpGroupOffset = null;
              } else {
                if (cursor.isNull(index_groupOffset)) {
                  _tmpGroupOffset = null;
                } else {
                  _tmpGroupOffset = cursor.getString(index_groupOffset);
                }
              }
              final NotificationData _tmpNotificationData;
              // Same all-NULL test as the non-paged read: a page row with no notification values
              // yields a null NotificationData.
              final boolean _cursorFieldsNotNull = (index_groupID != -1 && !cursor.isNull(index_groupID)) || (index_notificationId != -1 && !cursor.isNull(index_notificationId)) || (index_offset != -1 && !cursor.isNull(index_offset)) || (index_body != -1 && !cursor.isNull(index_body)) || (index_notiCode != -1 && !cursor.isNull(index_notiCode)) || (index_date != -1 && !cursor.isNull(index_date)) || (index_creator != -1 && !cursor.isNull(index_creator)) || (index_groupNotificationCount != -1 && !cursor.isNull(index_groupNotificationCount)) || (index_refData != -1 && !cursor.isNull(index_refData)) || (index_location != -1 && !cursor.isNull(index_location)) || (index_readStatus != -1 && !cursor.isNull(index_readStatus)) || (index_templates != -1 && !cursor.isNull(index_templates)) || (index_filterType != -1 && !cursor.isNull(index_filterType)) || (index_headers != -1 && !cursor.isNull(index_headers)) || (index_isRead != -1 && !cursor.isNull(index_isRead)) || (index_isNavigable != -1 && !cursor.isNull(index_isNavigable)) || (index_type != -1 && !cursor.isNull(index_type)) || (index_isExpanded != -1 && !cursor.isNull(index_isExpanded)) || (index_isParent != -1 && !cursor.isNull(index_isParent)) || (index_companyID != -1 && !cursor.isNull(index_companyID));
              if (_cursorFieldsNotNull) {
                final String _tmpGroupID;
                if (index_groupID == -1) {
                  _tmpGroupID = null;
                } else {
                  if (cursor.isNull(index_groupID)) {
                    _tmpGroupID = null;
                  } else {
                    _tmpGroupID = cursor.getString(index_groupID);
                  }
                }
                final String _tmpNotificationId;
                if (index_notificationId == -1) {
                  _tmpNotificationId = null;
                } else {
                  if (cursor.isNull(index_notificationId)) {
                    _tmpNotificationId = null;
                  } else {
                    _tmpNotificationId = cursor.getString(index_notificationId);
                  }
                }
                final String _tmpOffset;
                if (index_offset == -1) {
                  _tmpOffset = null;
                } else {
                  if (cursor.isNull(index_offset)) {
                    _tmpOffset = null;
                  } else {
                    _tmpOffset = cursor.getString(index_offset);
                  }
                }
                final NotificationBody _tmpBody;
                if (index_body != -1) {
                  final String _tmp_1;
                  if (cursor.isNull(index_body)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = cursor.getString(index_body);
                  }
                  if (_tmp_1 != null) {
                    _tmpBody = __databaseTypeConvert.parseNotificationBody(_tmp_1);
                  } else {
                    _tmpBody = null;
                  }
                } else {
                  _tmpBody = null;
                }
                final String _tmpNotiCode;
                if (index_notiCode == -1) {
                  _tmpNotiCode = null;
                } else {
                  if (cursor.isNull(index_notiCode)) {
                    _tmpNotiCode = null;
                  } else {
                    _tmpNotiCode = cursor.getString(index_notiCode);
                  }
                }
                final String _tmpDate;
                if (index_date == -1) {
                  _tmpDate = null;
                } else {
                  if (cursor.isNull(index_date)) {
                    _tmpDate = null;
                  } else {
                    _tmpDate = cursor.getString(index_date);
                  }
                }
                final NotificationCreator _tmpCreator;
                if (index_creator != -1) {
                  final String _tmp_2;
                  if (cursor.isNull(index_creator)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = cursor.getString(index_creator);
                  }
                  if (_tmp_2 != null) {
                    _tmpCreator = __databaseTypeConvert.parseNotificationCreator(_tmp_2);
                  } else {
                    _tmpCreator = null;
                  }
                } else {
                  _tmpCreator = null;
                }
                final int _tmpGroupNotificationCount;
                if (index_groupNotificationCount == -1) {
                  _tmpGroupNotificationCount = 0;
                } else {
                  _tmpGroupNotificationCount = cursor.getInt(index_groupNotificationCount);
                }
                final RefData _tmpRefData;
                if (index_refData == -1) {
                  _tmpRefData = null;
                } else {
                  final String _tmp_3;
                  if (cursor.isNull(index_refData)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = cursor.getString(index_refData);
                  }
                  _tmpRefData = __databaseTypeConvert.parseRefData(_tmp_3);
                }
                final String _tmpLocation;
                if (index_location == -1) {
                  _tmpLocation = null;
                } else {
                  if (cursor.isNull(index_location)) {
                    _tmpLocation = null;
                  } else {
                    _tmpLocation = cursor.getString(index_location);
                  }
                }
                final String _tmpReadStatus;
                if (index_readStatus == -1) {
                  _tmpReadStatus = null;
                } else {
                  if (cursor.isNull(index_readStatus)) {
                    _tmpReadStatus = null;
                  } else {
                    _tmpReadStatus = cursor.getString(index_readStatus);
                  }
                }
                final String _tmpTemplates;
                if (index_templates == -1) {
                  _tmpTemplates = null;
                } else {
                  if (cursor.isNull(index_templates)) {
                    _tmpTemplates = null;
                  } else {
                    _tmpTemplates = cursor.getString(index_templates);
                  }
                }
                final String _tmpFilterType;
                if (index_filterType == -1) {
                  _tmpFilterType = null;
                } else {
                  if (cursor.isNull(index_filterType)) {
                    _tmpFilterType = null;
                  } else {
                    _tmpFilterType = cursor.getString(index_filterType);
                  }
                }
                final NotificationHeaders _tmpHeaders;
                if (index_headers != -1) {
                  final String _tmp_4;
                  if (cursor.isNull(index_headers)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = cursor.getString(index_headers);
                  }
                  if (_tmp_4 != null) {
                    _tmpHeaders = __databaseTypeConvert.parseNotificationHeaders(_tmp_4);
                  } else {
                    _tmpHeaders = null;
                  }
                } else {
                  _tmpHeaders = null;
                }
                final boolean _tmpIsRead;
                if (index_isRead == -1) {
                  _tmpIsRead = false;
                } else {
                  final int _tmp_5;
                  _tmp_5 = cursor.getInt(index_isRead);
                  _tmpIsRead = _tmp_5 != 0;
                }
                final boolean _tmpIsNavigable;
                if (index_isNavigable == -1) {
                  _tmpIsNavigable = false;
                } else {
                  final int _tmp_6;
                  _tmp_6 = cursor.getInt(index_isNavigable);
                  _tmpIsNavigable = _tmp_6 != 0;
                }
                final Integer _tmpType;
                if (index_type == -1) {
                  _tmpType = null;
                } else {
                  if (cursor.isNull(index_type)) {
                    _tmpType = null;
                  } else {
                    _tmpType = cursor.getInt(index_type);
                  }
                }
                final boolean _tmpIsExpanded;
                if (index_isExpanded == -1) {
                  _tmpIsExpanded = false;
                } else {
                  final int _tmp_7;
                  _tmp_7 = cursor.getInt(index_isExpanded);
                  _tmpIsExpanded = _tmp_7 != 0;
                }
                final boolean _tmpIsParent;
                if (index_isParent == -1) {
                  _tmpIsParent = false;
                } else {
                  final int _tmp_8;
                  _tmp_8 = cursor.getInt(index_isParent);
                  _tmpIsParent = _tmp_8 != 0;
                }
                final String _tmpCompanyID;
                if (index_companyID == -1) {
                  _tmpCompanyID = null;
                } else {
                  if (cursor.isNull(index_companyID)) {
                    _tmpCompanyID = null;
                  } else {
                    _tmpCompanyID = cursor.getString(index_companyID);
                  }
                }
                _tmpNotificationData = new NotificationData(_tmpGroupID,_tmpNotificationId,_tmpOffset,_tmpBody,_tmpNotiCode,_tmpDate,_tmpCreator,_tmpGroupNotificationCount,_tmpRefData,_tmpLocation,_tmpReadStatus,_tmpTemplates,_tmpFilterType,_tmpHeaders,_tmpIsRead,_tmpIsNavigable,_tmpType,_tmpIsExpanded,_tmpIsParent,_tmpCompanyID);
              } else {
                _tmpNotificationData = null;
              }
              final CompanyProperty _tmpCompanyProperty_1;
              if (!cursor.isNull(index_companyID)) {
                final String _tmp_9 = cursor.getString(index_companyID);
                // The company and children lookups read maps filled for this page only.
                _tmpCompanyProperty_1 = _collectionCompanyProperty.get(_tmp_9);
              } else {
                _tmpCompanyProperty_1 = null;
              }
              final ArrayList<ChildNotificationData> _childrenCollection;
              if (!cursor.isNull(index_groupID)) {
                final String _tmpKey_2 = cursor.getString(index_groupID);
                _childrenCollection = _collectionChildren.get(_tmpKey_2);
              } else {
                _childrenCollection = null;
              }
              final ArrayList<ChildNotificationData> _tmpChildren;
              if (_childrenCollection == null) {
                _tmpChildren = new ArrayList<ChildNotificationData>();
              } else {
                _tmpChildren = _childrenCollection;
              }
              // Children default to an empty list when no group key applies, matching the
              // non-paged result.
              item = new ComposedNotification(_tmpNotificationData,_tmpMoreCount,_tmpLastTime,_tmpGroupOffset,_tmpCompanyProperty_1,_tmpChildren);
              _res.add(item);
            }
            // The returned list has one item per cursor row of the page, in cursor order.
            return _res;
          }
        };
      }
    };
  }
}
