package io.swit.base.database.model;

import sqlutil.StringPlaceholderUtil;

import app.database.converter.DatabaseTypeConverters;

import app.database.converter.StringBuilderFactory;

import app.di.RelationChunkUtil;

import dbutil.DBQueryUtil;

import android.database.Cursor;

import androidx.constraintlayout.widget.e_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDAO_Impl implements TaskDAO {
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();
  private final RoomDatabase __db;

  // This builds a Task from the cursor's current row and looks up every column by name. A column
  // absent from the cursor gets a default of null, 0 or false, so partial projections still map.
  private Task __entityCursorConverter_ioSwitBaseDatabaseModelTask(final Cursor cursor) {
    final int _cursorIndexOfTaskId = e_2.b(cursor, "taskID");
    final int _cursorIndexOfTaskTitle = e_2.b(cursor, "taskTitle");
    final int _cursorIndexOfTaskDesc = e_2.b(cursor, "taskDesc");
    final int _cursorIndexOfTaskColor = e_2.b(cursor, "taskColor");
    final int _cursorIndexOfTaskStart = e_2.b(cursor, "taskStart");
    final int _cursorIndexOfTaskEnd = e_2.b(cursor, "taskEnd");
    final int _cursorIndexOfTaskStatus = e_2.b(cursor, "taskStatus");
    final int _cursorIndexOfCreated = e_2.b(cursor, "created");
    final int _cursorIndexOfAssignee = e_2.b(cursor, "assigneeID");
    final int _cursorIndexOfAssetCnt = e_2.b(cursor, "assetCnt");
    final int _cursorIndexOfIsBookmark = e_2.b(cursor, "isBookmark");
    final int _cursorIndexOfCheckListAllCnt = e_2.b(cursor, "checkListAllCnt");
    final int _cursorIndexOfCheckListDoneCnt = e_2.b(cursor, "checkListDoneCnt");
    final int _cursorIndexOfColumnId = e_2.b(cursor, "columnID");
    final int _cursorIndexOfColumnName = e_2.b(cursor, "columnName");
    final int _cursorIndexOfCommentCnt = e_2.b(cursor, "commentCnt");
    final int _cursorIndexOfFollowers = e_2.b(cursor, "followers");
    final int _cursorIndexOfPriority = e_2.b(cursor, "priority");
    final int _cursorIndexOfPrjId = e_2.b(cursor, "prjID");
    final int _cursorIndexOfPrjName = e_2.b(cursor, "prjName");
    final int _cursorIndexOfTagList = e_2.b(cursor, "tagList");
    final int _cursorIndexOfThumbnailAlias = e_2.b(cursor, "thumbnail");
    final int _cursorIndexOfUserId = e_2.b(cursor, "userID");
    final int _cursorIndexOfIsFollow = e_2.b(cursor, "isFollow");
    final int _cursorIndexOfTaskBlockKit = e_2.b(cursor, "taskBlockKit");
    final int _cursorIndexOfRecurring = e_2.b(cursor, "recurring");
    final int _cursorIndexOfCustomFields = e_2.b(cursor, "customFields");
    final int _cursorIndexOfAssignees = e_2.b(cursor, "assignees");
    final int _cursorIndexOfIsSub = e_2.b(cursor, "isSub");
    final int _cursorIndexOfParentId = e_2.b(cursor, "parentID");
    final int _cursorIndexOfSubtaskCount = e_2.b(cursor, "subtaskCount");
    final int _cursorIndexOfStatusId = e_2.b(cursor, "statusID");
    final int _cursorIndexOfStartDate = e_2.b(cursor, "startDate");
    final int _cursorIndexOfEndDate = e_2.b(cursor, "endDate");
    final int _cursorIndexOfIsTime = e_2.b(cursor, "isTime");
    final int _cursorIndexOfStatus = e_2.b(cursor, "status");
    final int _cursorIndexOfCmt = e_2.b(cursor, "cmt");
    final int _cursorIndexOfWsId = e_2.b(cursor, "wsID");
    final String _tmpTaskId;
    // A missing column (index -1) and a SQL NULL are both read as null.
    if (_cursorIndexOfTaskId == -1 ? true : cursor.isNull(_cursorIndexOfTaskId)) {
      _tmpTaskId = null;
    } else {
      _tmpTaskId = cursor.getString(_cursorIndexOfTaskId);
    }
    final String _tmpTitle;
    if (_cursorIndexOfTaskTitle == -1 ? true : cursor.isNull(_cursorIndexOfTaskTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTaskTitle);
    }
    final String _tmpDesc;
    if (_cursorIndexOfTaskDesc == -1 ? true : cursor.isNull(_cursorIndexOfTaskDesc)) {
      _tmpDesc = null;
    } else {
      _tmpDesc = cursor.getString(_cursorIndexOfTaskDesc);
    }
    final String _tmpTaskColor;
    if (_cursorIndexOfTaskColor == -1 ? true : cursor.isNull(_cursorIndexOfTaskColor)) {
      _tmpTaskColor = null;
    } else {
      _tmpTaskColor = cursor.getString(_cursorIndexOfTaskColor);
    }
    final Date _tmpTaskStart;
    // The date is read as a Long and converted to a Date. A missing column gives null without
    // calling the converter, while a SQL NULL value is passed to the converter as null.
    if (_cursorIndexOfTaskStart == -1) {
      _tmpTaskStart = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfTaskStart)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfTaskStart);
      }
      _tmpTaskStart = __databaseTypeConvert.longToDate(_tmp);
    }
    final Date _tmpTaskEnd;
    if (_cursorIndexOfTaskEnd == -1) {
      _tmpTaskEnd = null;
    } else {
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfTaskEnd)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfTaskEnd);
      }
      _tmpTaskEnd = __databaseTypeConvert.longToDate(_tmp_1);
    }
    final String _tmpTaskStatus;
    if (_cursorIndexOfTaskStatus == -1 ? true : cursor.isNull(_cursorIndexOfTaskStatus)) {
      _tmpTaskStatus = null;
    } else {
      _tmpTaskStatus = cursor.getString(_cursorIndexOfTaskStatus);
    }
    final Date _tmpCreated;
    if (_cursorIndexOfCreated == -1) {
      _tmpCreated = null;
    } else {
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfCreated)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfCreated);
      }
      _tmpCreated = __databaseTypeConvert.longToDate(_tmp_2);
    }
    final String _tmpAssigneeId;
    if (_cursorIndexOfAssignee == -1 ? true : cursor.isNull(_cursorIndexOfAssignee)) {
      _tmpAssigneeId = null;
    } else {
      _tmpAssigneeId = cursor.getString(_cursorIndexOfAssignee);
    }
    final int _tmpAssetCount;
    // A count column that is absent gives 0. If the column is present but NULL, getInt is called
    // on it directly.
    if (_cursorIndexOfAssetCnt == -1) {
      _tmpAssetCount = 0;
    } else {
      _tmpAssetCount = cursor.getInt(_cursorIndexOfAssetCnt);
    }
    final boolean _tmpIsBookmark;
    // Booleans are stored as integers, and any non-zero value means true. An absent column gives
    // false.
    if (_cursorIndexOfIsBookmark == -1) {
      _tmpIsBookmark = false;
    } else {
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfIsBookmark);
      _tmpIsBookmark = _tmp_3 != 0;
    }
    final int _tmpCheckListAllCount;
    if (_cursorIndexOfCheckListAllCnt == -1) {
      _tmpCheckListAllCount = 0;
    } else {
      _tmpCheckListAllCount = cursor.getInt(_cursorIndexOfCheckListAllCnt);
    }
    final int _tmpCheckListDoneCount;
    if (_cursorIndexOfCheckListDoneCnt == -1) {
      _tmpCheckListDoneCount = 0;
    } else {
      _tmpCheckListDoneCount = cursor.getInt(_cursorIndexOfCheckListDoneCnt);
    }
    final String _tmpColumnId;
    if (_cursorIndexOfColumnId == -1 ? true : cursor.isNull(_cursorIndexOfColumnId)) {
      _tmpColumnId = null;
    } else {
      _tmpColumnId = cursor.getString(_cursorIndexOfColumnId);
    }
    final String _tmpColumnName;
    if (_cursorIndexOfColumnName == -1 ? true : cursor.isNull(_cursorIndexOfColumnName)) {
      _tmpColumnName = null;
    } else {
      _tmpColumnName = cursor.getString(_cursorIndexOfColumnName);
    }
    final int _tmpCommentCount;
    if (_cursorIndexOfCommentCnt == -1) {
      _tmpCommentCount = 0;
    } else {
      _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCnt);
    }
    final List<String> _tmpFollowers;
    // The list is stored as a single string and parsed by the converter. A NULL value is still
    // passed to the parser, and only an absent column skips it and yields null.
    if (_cursorIndexOfFollowers == -1) {
      _tmpFollowers = null;
    } else {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfFollowers)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfFollowers);
      }
      _tmpFollowers = __databaseTypeConvert.parseStringList(_tmp_4);
    }
    final String _tmpPriority;
    if (_cursorIndexOfPriority == -1 ? true : cursor.isNull(_cursorIndexOfPriority)) {
      _tmpPriority = null;
    } else {
      _tmpPriority = cursor.getString(_cursorIndexOfPriority);
    }
    final String _tmpPrjId;
    if (_cursorIndexOfPrjId == -1 ? true : cursor.isNull(_cursorIndexOfPrjId)) {
      _tmpPrjId = null;
    } else {
      _tmpPrjId = cursor.getString(_cursorIndexOfPrjId);
    }
    final String _tmpPrjName;
    if (_cursorIndexOfPrjName == -1 ? true : cursor.isNull(_cursorIndexOfPrjName)) {
      _tmpPrjName = null;
    } else {
      _tmpPrjName = cursor.getString(_cursorIndexOfPrjName);
    }
    final List<String> _tmpTagList;
    if (_cursorIndexOfTagList == -1) {
      _tmpTagList = null;
    } else {
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfTagList)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfTagList);
      }
      _tmpTagList = __databaseTypeConvert.parseStringList(_tmp_5);
    }
    final String _tmpThumbnailAlias;
    if (_cursorIndexOfThumbnailAlias == -1 ? true : cursor.isNull(_cursorIndexOfThumbnailAlias)) {
      _tmpThumbnailAlias = null;
    } else {
      _tmpThumbnailAlias = cursor.getString(_cursorIndexOfThumbnailAlias);
    }
    final String _tmpUserId;
    if (_cursorIndexOfUserId == -1 ? true : cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getString(_cursorIndexOfUserId);
    }
    final boolean _tmpIsFollow;
    if (_cursorIndexOfIsFollow == -1) {
      _tmpIsFollow = false;
    } else {
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfIsFollow);
      _tmpIsFollow = _tmp_6 != 0;
    }
    final String _tmpTaskBlockKit;
    if (_cursorIndexOfTaskBlockKit == -1 ? true : cursor.isNull(_cursorIndexOfTaskBlockKit)) {
      _tmpTaskBlockKit = null;
    } else {
      _tmpTaskBlockKit = cursor.getString(_cursorIndexOfTaskBlockKit);
    }
    final Recurring _tmpRecurring;
    // A recurring value is decoded from text by the converter. A NULL value goes to the parser as
    // null.
    if (_cursorIndexOfRecurring == -1) {
      _tmpRecurring = null;
    } else {
      final String _tmp_7;
      if (cursor.isNull(_cursorIndexOfRecurring)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_cursorIndexOfRecurring);
      }
      _tmpRecurring = __databaseTypeConvert.parseRecurring(_tmp_7);
    }
    final List<TaskCustomFieldContent> _tmpCustomFields;
    if (_cursorIndexOfCustomFields == -1) {
      _tmpCustomFields = null;
    } else {
      final String _tmp_8;
      if (cursor.isNull(_cursorIndexOfCustomFields)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(_cursorIndexOfCustomFields);
      }
      _tmpCustomFields = __databaseTypeConvert.parseTaskCustomFieldContents(_tmp_8);
    }
    final List<String> _tmpAssignees;
    if (_cursorIndexOfAssignees == -1) {
      _tmpAssignees = null;
    } else {
      final String _tmp_9;
      if (cursor.isNull(_cursorIndexOfAssignees)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getString(_cursorIndexOfAssignees);
      }
      _tmpAssignees = __databaseTypeConvert.parseStringList(_tmp_9);
    }
    final boolean _tmpIsSub;
    if (_cursorIndexOfIsSub == -1) {
      _tmpIsSub = false;
    } else {
      final int _tmp_10;
      _tmp_10 = cursor.getInt(_cursorIndexOfIsSub);
      _tmpIsSub = _tmp_10 != 0;
    }
    final String _tmpParentId;
    if (_cursorIndexOfParentId == -1 ? true : cursor.isNull(_cursorIndexOfParentId)) {
      _tmpParentId = null;
    } else {
      _tmpParentId = cursor.getString(_cursorIndexOfParentId);
    }
    final int _tmpSubtaskCount;
    if (_cursorIndexOfSubtaskCount == -1) {
      _tmpSubtaskCount = 0;
    } else {
      _tmpSubtaskCount = cursor.getInt(_cursorIndexOfSubtaskCount);
    }
    final String _tmpStatusId;
    if (_cursorIndexOfStatusId == -1 ? true : cursor.isNull(_cursorIndexOfStatusId)) {
      _tmpStatusId = null;
    } else {
      _tmpStatusId = cursor.getString(_cursorIndexOfStatusId);
    }
    final Date _tmpStartDate;
    if (_cursorIndexOfStartDate == -1) {
      _tmpStartDate = null;
    } else {
      final Long _tmp_11;
      if (cursor.isNull(_cursorIndexOfStartDate)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getLong(_cursorIndexOfStartDate);
      }
      _tmpStartDate = __databaseTypeConvert.longToDate(_tmp_11);
    }
    final Date _tmpEndDate;
    if (_cursorIndexOfEndDate == -1) {
      _tmpEndDate = null;
    } else {
      final Long _tmp_12;
      if (cursor.isNull(_cursorIndexOfEndDate)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = cursor.getLong(_cursorIndexOfEndDate);
      }
      _tmpEndDate = __databaseTypeConvert.longToDate(_tmp_12);
    }
    final boolean _tmpIsTime;
    if (_cursorIndexOfIsTime == -1) {
      _tmpIsTime = false;
    } else {
      final int _tmp_13;
      _tmp_13 = cursor.getInt(_cursorIndexOfIsTime);
      _tmpIsTime = _tmp_13 != 0;
    }
    final TaskStatus _tmpTaskStatus_1;
    // The "status" column is parsed into a TaskStatus object, which is separate from the plain
    // "taskStatus" string read earlier. Both are passed to the constructor.
    if (_cursorIndexOfStatus == -1) {
      _tmpTaskStatus_1 = null;
    } else {
      final String _tmp_14;
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = cursor.getString(_cursorIndexOfStatus);
      }
      _tmpTaskStatus_1 = __databaseTypeConvert.parseTaskStatus(_tmp_14);
    }
    final String _tmpCmt;
    if (_cursorIndexOfCmt == -1 ? true : cursor.isNull(_cursorIndexOfCmt)) {
      _tmpCmt = null;
    } else {
      _tmpCmt = cursor.getString(_cursorIndexOfCmt);
    }
    final String _tmpWorkspaceId;
    if (_cursorIndexOfWsId == -1 ? true : cursor.isNull(_cursorIndexOfWsId)) {
      _tmpWorkspaceId = null;
    } else {
      _tmpWorkspaceId = cursor.getString(_cursorIndexOfWsId);
    }
    // The constructor arguments are positional. The order here must match the Task constructor's
    // parameter order.
    final Task _result = new Task(_tmpTaskId,_tmpTitle,_tmpDesc,_tmpTaskColor,_tmpTaskStart,_tmpTaskEnd,_tmpTaskStatus,_tmpCreated,_tmpAssigneeId,_tmpAssetCount,_tmpIsBookmark,_tmpCheckListAllCount,_tmpCheckListDoneCount,_tmpColumnId,_tmpColumnName,_tmpCommentCount,_tmpFollowers,_tmpPriority,_tmpPrjId,_tmpPrjName,_tmpTagList,_tmpThumbnailAlias,_tmpUserId,_tmpIsFollow,_tmpTaskBlockKit,_tmpRecurring,_tmpCustomFields,_tmpAssignees,_tmpIsSub,_tmpParentId,_tmpSubtaskCount,_tmpStatusId,_tmpStartDate,_tmpEndDate,_tmpIsTime,_tmpTaskStatus_1,_tmpCmt,_tmpWorkspaceId);
    return _result;
  }

  // This fills the given map of prjID to Project in place. The map must arrive with its keys set
  // and its values null, and afterward each key holds the loaded Project, or stays null if no row
  // matches.
  private void __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(
      final androidx.collection.ArrayMap<String, Project> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in chunks of 999 keys, the SQLite bind-argument limit.
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, Project> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        // The chunk counter is pre-incremented, so a chunk is flushed exactly when it holds 999
        // keys. The counter is then reset for the next chunk.
        if (++_tmpIndex == 999) {
          __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_tmpInnerMap);
          // Only the key set of this chunk has been loaded by the call above. The mergeChunk
          // helper's return value replaces the chunk and is used to collect the next 999 keys, so
          // any loaded values must be merged into the outer map before the chunk is refilled.
          _tmpInnerMap = RelationChunkUtil.mergeChunk(_map, _tmpInnerMap, 999);
          _tmpIndex = 0;
        }
      }
      // This handles the remainder after the last full chunk. For example, 2100 keys give two full
      // chunks of 999 and a final one of 102. The final chunk is loaded here and its values are
      // copied back with putAll.
      if (_tmpIndex > 0) {
        __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_tmpInnerMap);
        // The cast is needed because putAll takes a plain Map. Only the keys of the final partial
        // chunk are copied back here.
        _map.putAll((Map<String, Project>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringBuilderFactory.create("SELECT `prjID`,`prjAcc`,`prjDesc`,`prjName`,`prjType`,`fldID`,`isFavorite`,`isArchive`,`unread`,`wsID`,`notiType`,`notiTypeByMobile`,`members`,`mgrUserId`,`mgrUserName`,`linkChId`,`role`,`isJoin`,`created`,`guestCount` FROM `PROJECT_TABLE` WHERE `prjID` IN (");
    // One placeholder is written per key, and the closing parenthesis is appended after them. The
    // returned count is the number of values bound below.
    final int _inputSize = StringPlaceholderUtil.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    // The statement has no parameters besides the IN list. Arguments are bound starting at index
    // 1, in the iteration order of the key set.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as SQL NULL. Because "IN" never matches NULL, such a key ends up with
      // no value.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The final argument passes false to the query helper. The cursor is always closed in the
    // finally block, including on the early return.
    final Cursor _cursor = DBQueryUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = e_2.b(_cursor, "prjID");
      // This guards against a cursor that lacks the key column. Without the key, no row could be
      // matched back to the map, so the method returns and leaves every value null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions are valid only while they match the column order of the SELECT text
      // above. Adding, removing or reordering a column there requires renumbering every index
      // here.
      final int _cursorIndexOfPrjId = 0;
      final int _cursorIndexOfPrjAcc = 1;
      final int _cursorIndexOfPrjDesc = 2;
      final int _cursorIndexOfPrjName = 3;
      final int _cursorIndexOfPrjType = 4;
      final int _cursorIndexOfFldId = 5;
      final int _cursorIndexOfIsFavorite = 6;
      final int _cursorIndexOfIsArchive = 7;
      final int _cursorIndexOfUnread = 8;
      final int _cursorIndexOfWsId = 9;
      final int _cursorIndexOfNotiType = 10;
      final int _cursorIndexOfNotiTypeByMobile = 11;
      final int _cursorIndexOfMembers = 12;
      final int _cursorIndexOfMgrUserId = 13;
      final int _cursorIndexOfMgrUserName = 14;
      final int _cursorIndexOfLinkChId = 15;
      final int _cursorIndexOfRole = 16;
      final int _cursorIndexOfIsJoin = 17;
      final int _cursorIndexOfCreated = 18;
      final int _cursorIndexOfGuestCnt = 19;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key is not in the map are skipped. Matching rows overwrite the null
        // placeholder that was put in for that key, and keys with no row stay null.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpPrjId;
          if (_cursor.isNull(_cursorIndexOfPrjId)) {
            _tmpPrjId = null;
          } else {
            _tmpPrjId = _cursor.getString(_cursorIndexOfPrjId);
          }
          final String _tmpPrjAccAlias;
          if (_cursor.isNull(_cursorIndexOfPrjAcc)) {
            _tmpPrjAccAlias = null;
          } else {
            _tmpPrjAccAlias = _cursor.getString(_cursorIndexOfPrjAcc);
          }
          final String _tmpPrjDesc;
          if (_cursor.isNull(_cursorIndexOfPrjDesc)) {
            _tmpPrjDesc = null;
          } else {
            _tmpPrjDesc = _cursor.getString(_cursorIndexOfPrjDesc);
          }
          final String _tmpPrjName;
          if (_cursor.isNull(_cursorIndexOfPrjName)) {
            _tmpPrjName = null;
          } else {
            _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
          }
          final String _tmpPrjType;
          if (_cursor.isNull(_cursorIndexOfPrjType)) {
            _tmpPrjType = null;
          } else {
            _tmpPrjType = _cursor.getString(_cursorIndexOfPrjType);
          }
          final String _tmpFldId;
          if (_cursor.isNull(_cursorIndexOfFldId)) {
            _tmpFldId = null;
          } else {
            _tmpFldId = _cursor.getString(_cursorIndexOfFldId);
          }
          // isFavorite, isArchive, isJoin and guestCount are read as primitives with no NULL
          // check, so a NULL value reads as 0 or false.
          final boolean _tmpIsFavorite;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp != 0;
          final boolean _tmpIsArchive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
          _tmpIsArchive = _tmp_1 != 0;
          // unread is nullable, so a NULL value is kept as a null Integer rather than 0.
          final Integer _tmpUnread;
          if (_cursor.isNull(_cursorIndexOfUnread)) {
            _tmpUnread = null;
          } else {
            _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
          }
          final String _tmpWsId;
          if (_cursor.isNull(_cursorIndexOfWsId)) {
            _tmpWsId = null;
          } else {
            _tmpWsId = _cursor.getString(_cursorIndexOfWsId);
          }
          final String _tmpNotiType;
          if (_cursor.isNull(_cursorIndexOfNotiType)) {
            _tmpNotiType = null;
          } else {
            _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
          }
          final String _tmpNotiTypeByMobile;
          if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
            _tmpNotiTypeByMobile = null;
          } else {
            _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
          }
          final List<String> _tmpMembers;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfMembers)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
          }
          // The converter receives null when the members column is NULL.
          _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
          final String _tmpMgrUserId;
          if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
            _tmpMgrUserId = null;
          } else {
            _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
          }
          final String _tmpMgrUserName;
          if (_cursor.isNull(_cursorIndexOfMgrUserName)) {
            _tmpMgrUserName = null;
          } else {
            _tmpMgrUserName = _cursor.getString(_cursorIndexOfMgrUserName);
          }
          final String _tmpLinkChId;
          if (_cursor.isNull(_cursorIndexOfLinkChId)) {
            _tmpLinkChId = null;
          } else {
            _tmpLinkChId = _cursor.getString(_cursorIndexOfLinkChId);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          final boolean _tmpIsJoin;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
          _tmpIsJoin = _tmp_3 != 0;
          final Date _tmpCreated;
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
          }
          _tmpCreated = __databaseTypeConvert.longToDate(_tmp_4);
          final int _tmpGuestCnt;
          _tmpGuestCnt = _cursor.getInt(_cursorIndexOfGuestCnt);
          final Project _item_1 = new Project(_tmpPrjId,_tmpPrjAccAlias,_tmpPrjDesc,_tmpPrjName,_tmpPrjType,_tmpFldId,_tmpIsFavorite,_tmpIsArchive,_tmpUnread,_tmpWsId,_tmpNotiType,_tmpNotiTypeByMobile,_tmpMembers,_tmpMgrUserId,_tmpMgrUserName,_tmpLinkChId,_tmpRole,_tmpIsJoin,_tmpCreated,_tmpGuestCnt);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // This fills the given map of userID to User in place, in the same way as the project loader.
  // Keys with no matching row remain null.
  private void __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(
      final androidx.collection.ArrayMap<String, User> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in chunks of 999 keys, the SQLite bind-argument limit.
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, User> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        // The chunk is flushed when the 999th key is added. The counter then restarts at zero.
        if (++_tmpIndex == 999) {
          __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
          // The call above has filled only this chunk's keys. The merge step uses the return value
          // as the next chunk map, so those values reach the outer map before the keys are
          // collected again.
          _tmpInnerMap = RelationChunkUtil.mergeChunk(_map, _tmpInnerMap, 999);
          _tmpIndex = 0;
        }
      }
      // This loads the leftover keys after the last full chunk. For example, 1000 users give one
      // chunk of 999 and one of 1. Those results are then copied into the outer map.
      if (_tmpIndex > 0) {
        __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
        _map.putAll((Map<String, User>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringBuilderFactory.create("SELECT `userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isPassword`,`isMe`,`groupName`,`joinedCustomFields`,`ssoType`,`isMfaActive`,`jobTitle`,`jobLevel`,`joinWsIds`,`isConnected`,`keyID` FROM `USER_TABLE` WHERE `userID` IN (");
    // The placeholder count equals the key count, which is at most 999 on this path. The IN list
    // is closed with ")".
    final int _inputSize = StringPlaceholderUtil.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    // The only bound arguments are the keys, numbered from 1.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL and therefore never matches a row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is released in the finally block, even when the key column is missing.
    final Cursor _cursor = DBQueryUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = e_2.b(_cursor, "userID");
      // If the key column is missing, rows cannot be matched to the map. The method returns with
      // all values left as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      // The positions 0 to 36 follow the SELECT column list exactly. keyID is last at 36, so any
      // change to the list must keep these indices aligned.
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfWsId = 1;
      final int _cursorIndexOfWsUserStatus = 2;
      final int _cursorIndexOfUserName = 3;
      final int _cursorIndexOfEmail = 4;
      final int _cursorIndexOfEmailId = 5;
      final int _cursorIndexOfRole = 6;
      final int _cursorIndexOfCreated = 7;
      final int _cursorIndexOfTel = 8;
      final int _cursorIndexOfMsg = 9;
      final int _cursorIndexOfDepartment = 10;
      final int _cursorIndexOfBgColor = 11;
      final int _cursorIndexOfPhoto = 12;
      final int _cursorIndexOfOrgPhoto = 13;
      final int _cursorIndexOfStatus = 14;
      final int _cursorIndexOfStealthDate = 15;
      final int _cursorIndexOfStealthDuration = 16;
      final int _cursorIndexOfMode = 17;
      final int _cursorIndexOfTimezone = 18;
      final int _cursorIndexOfTimeZoneAutoFlag = 19;
      final int _cursorIndexOfUserType = 20;
      final int _cursorIndexOfDescription = 21;
      final int _cursorIndexOfTeam = 22;
      final int _cursorIndexOfTeamId = 23;
      final int _cursorIndexOfLanguage = 24;
      final int _cursorIndexOfIsEdu = 25;
      final int _cursorIndexOfIsPassword = 26;
      final int _cursorIndexOfIsMe = 27;
      final int _cursorIndexOfGroup = 28;
      final int _cursorIndexOfJoinedCustomFields = 29;
      final int _cursorIndexOfSsoType = 30;
      final int _cursorIndexOfIsMfaActive = 31;
      final int _cursorIndexOfJobTitle = 32;
      final int _cursorIndexOfJobLevel = 33;
      final int _cursorIndexOfJoinWsIds = 34;
      final int _cursorIndexOfIsConnected = 35;
      final int _cursorIndexOfKeyId = 36;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only keys already present in the map are filled. A user with no row keeps a null value.
        if (_map.containsKey(_tmpKey)) {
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
          final String _tmpWsUserStatus;
          if (_cursor.isNull(_cursorIndexOfWsUserStatus)) {
            _tmpWsUserStatus = null;
          } else {
            _tmpWsUserStatus = _cursor.getString(_cursorIndexOfWsUserStatus);
          }
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpEmailId;
          if (_cursor.isNull(_cursorIndexOfEmailId)) {
            _tmpEmailId = null;
          } else {
            _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          // created is read as text in the user table, unlike the Date conversion used for
          // projects and tasks.
          final String _tmpCreated;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
          }
          final String _tmpTel;
          if (_cursor.isNull(_cursorIndexOfTel)) {
            _tmpTel = null;
          } else {
            _tmpTel = _cursor.getString(_cursorIndexOfTel);
          }
          final String _tmpMsg;
          if (_cursor.isNull(_cursorIndexOfMsg)) {
            _tmpMsg = null;
          } else {
            _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
          }
          final String _tmpDepartment;
          if (_cursor.isNull(_cursorIndexOfDepartment)) {
            _tmpDepartment = null;
          } else {
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
          }
          final String _tmpBgColor;
          if (_cursor.isNull(_cursorIndexOfBgColor)) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
          }
          final String _tmpPhoto;
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
          }
          final String _tmpOrgPhoto;
          if (_cursor.isNull(_cursorIndexOfOrgPhoto)) {
            _tmpOrgPhoto = null;
          } else {
            _tmpOrgPhoto = _cursor.getString(_cursorIndexOfOrgPhoto);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpStealthDate;
          if (_cursor.isNull(_cursorIndexOfStealthDate)) {
            _tmpStealthDate = null;
          } else {
            _tmpStealthDate = _cursor.getString(_cursorIndexOfStealthDate);
          }
          final String _tmpStealthDuration;
          if (_cursor.isNull(_cursorIndexOfStealthDuration)) {
            _tmpStealthDuration = null;
          } else {
            _tmpStealthDuration = _cursor.getString(_cursorIndexOfStealthDuration);
          }
          final String _tmpMode;
          if (_cursor.isNull(_cursorIndexOfMode)) {
            _tmpMode = null;
          } else {
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
          }
          final String _tmpTimezone;
          if (_cursor.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          }
          final String _tmpTimeZoneAutoFlag;
          if (_cursor.isNull(_cursorIndexOfTimeZoneAutoFlag)) {
            _tmpTimeZoneAutoFlag = null;
          } else {
            _tmpTimeZoneAutoFlag = _cursor.getString(_cursorIndexOfTimeZoneAutoFlag);
          }
          // userType is kept as a nullable Integer, so NULL stays distinct from 0.
          final Integer _tmpUserType;
          if (_cursor.isNull(_cursorIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final List<UserTeam> _tmpTeam;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTeam)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTeam);
          }
          _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
          final String _tmpTeamId;
          if (_cursor.isNull(_cursorIndexOfTeamId)) {
            _tmpTeamId = null;
          } else {
            _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
          }
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          final Boolean _tmpIsEdu;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsEdu)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdu);
          }
          // These fields keep three states: NULL stays null, 0 is false, and any other value is
          // true.
          _tmpIsEdu = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpIsPassword;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsPassword)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPassword);
          }
          _tmpIsPassword = _tmp_2 == null ? null : _tmp_2 != 0;
          // isMe, ssoType, isMfaActive and isConnected are read without a NULL check, so NULL
          // reads as 0 or false.
          final boolean _tmpIsMe;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsMe);
          _tmpIsMe = _tmp_3 != 0;
          final String _tmpGroup;
          if (_cursor.isNull(_cursorIndexOfGroup)) {
            _tmpGroup = null;
          } else {
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
          }
          final List<JoinedCustomField> _tmpJoinedCustomFields;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
          }
          _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
          final int _tmpSsoType;
          _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
          final boolean _tmpIsMfaActive;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsMfaActive);
          _tmpIsMfaActive = _tmp_5 != 0;
          final List<UserJobTitle> _tmpJobTitle;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfJobTitle)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfJobTitle);
          }
          _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
          final UserLevelObject _tmpJobLevel;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfJobLevel)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfJobLevel);
          }
          _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
          final List<String> _tmpJoinWsIds;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfJoinWsIds);
          }
          _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
          final boolean _tmpIsConnected;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsConnected);
          _tmpIsConnected = _tmp_9 != 0;
          // The User constructor takes its arguments positionally in this order. keyID is excluded
          // from it.
          final User _item_1 = new User(_tmpUserId,_tmpWsId,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailId,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamId,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroup,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
          // keyID is not a constructor argument, so it is read after the User is built and applied
          // through the setter. It is the last column at index 36.
          final String _tmpKeyId;
          if (_cursor.isNull(_cursorIndexOfKeyId)) {
            _tmpKeyId = null;
          } else {
            _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
          }
          _item_1.setKeyID(_tmpKeyId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
