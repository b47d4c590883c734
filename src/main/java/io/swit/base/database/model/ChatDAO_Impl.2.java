package io.swit.base.database.model;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.e_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import batching.ArrayMapBatches;
import convert.DatabaseTypeConverters;
import app.database.converter.StringBuilderFactory;
import dbquery.DBQueryUtil;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import placeholders.StringPlaceholderUtil;

/**
 * Room DAO for chats. It can bulk-load Channel and User rows into caller-supplied maps keyed by
 * ID, and it runs single-argument deletes through shared reusable statements.
 */
public final class ChatDAO_Impl implements ChatDAO {
  private final RoomDatabase __db;

  /**
   * One converter instance serves every row this DAO reads. It turns stored longs into Dates and
   * stored text into lists and objects.
   */
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteByChatID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByChannelID;

  /**
   * Fills the values of _map with Channel rows whose chID equals a map key. Keys with no matching
   * row keep whatever value they already had, so callers that seed keys with null see null for
   * channels that don't exist.
   */
  private void __fetchRelationshipCHANNELTABLEAsioSwitBaseDatabaseModelChannel(
      final ArrayMap<String, Channel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns without building or running any query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of 999.
    if (_map.size() > 999) {
      ArrayMap<String, Channel> _tmpInnerMap = new ArrayMap<String, Channel>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // The batch never holds more than 999 keys, so this recursive call takes the direct
          // query path below and never recurses again.
          __fetchRelationshipCHANNELTABLEAsioSwitBaseDatabaseModelChannel(_tmpInnerMap);
          // The filled batch goes to mergeAndRenew together with _map, and its result is the map
          // that collects the next 999 keys. The counter restarts at zero.
          _tmpInnerMap = ArrayMapBatches.mergeAndRenew(_map, _tmpInnerMap, 999);
          _tmpIndex = 0;
        }
      }
      // This handles the last partial batch, such as the 502 left over from 2500 keys. A key count
      // that is an exact multiple of 999 leaves nothing here.
      if (_tmpIndex > 0) {
        __fetchRelationshipCHANNELTABLEAsioSwitBaseDatabaseModelChannel(_tmpInnerMap);
        // The results of the final batch are copied back into _map here. Full batches went through
        // mergeAndRenew instead.
        _map.putAll((Map) _tmpInnerMap);
      }
      return;
    }
    // The fixed cursor indices below depend on the exact order of this column list. Adding,
    // removing or reordering a column means renumbering every index after it.
    final StringBuilder _stringBuilder = StringBuilderFactory.create("SELECT `chID`,`wsID`,`chACC`,`chDesc`,`chName`,`chType`,`created`,`role`,`isFavorite`,`fldID`,`freeStartMsgId`,`isHidden`,`isHidePrevChat`,`ideaLastRead`,`ideaUnread`,`isArch`,`members`,`notiType`,`notiTypeByMobile`,`unread`,`isJoin`,`lastRead`,`mgrUserId`,`msgPinCnt`,`membersCount`,`guestCount`,`relationUser`,`lastReadMsgSeq` FROM `CHANNEL_TABLE` WHERE `chID` IN (");
    final int _inputSize = StringPlaceholderUtil.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only source of parameters, so the argument count equals the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter indices start at 1, and keys are bound in key-set iteration order, one per
    // placeholder.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as SQL NULL. `chID IN (NULL)` never matches a row, so a null key's
      // value is left untouched.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBQueryUtil.queryCursor(__db, _stmt, false);
    try {
      final int _itemKeyIndex = e_2.b(_cursor, "chID");
      // When the key column index comes back as -1, the method returns early with the map
      // unchanged. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfChID = 0;
      final int _cursorIndexOfWsID = 1;
      final int _cursorIndexOfChACC = 2;
      final int _cursorIndexOfChDesc = 3;
      final int _cursorIndexOfChName = 4;
      final int _cursorIndexOfChType = 5;
      final int _cursorIndexOfCreated = 6;
      final int _cursorIndexOfRole = 7;
      final int _cursorIndexOfIsFavorite = 8;
      final int _cursorIndexOfFldID = 9;
      final int _cursorIndexOfFreeStartMsgId = 10;
      final int _cursorIndexOfIsHidden = 11;
      final int _cursorIndexOfIsHidePrevChat = 12;
      final int _cursorIndexOfIdeaLastRead = 13;
      final int _cursorIndexOfIdeaUnread = 14;
      final int _cursorIndexOfIsArch = 15;
      final int _cursorIndexOfMembers = 16;
      final int _cursorIndexOfNotiType = 17;
      final int _cursorIndexOfNotiTypeByMobile = 18;
      final int _cursorIndexOfUnread = 19;
      final int _cursorIndexOfIsJoin = 20;
      final int _cursorIndexOfLastRead = 21;
      final int _cursorIndexOfMgrUserId = 22;
      final int _cursorIndexOfMsgPinCnt = 23;
      final int _cursorIndexOfMembersCount = 24;
      final int _cursorIndexOfGuestCount = 25;
      final int _cursorIndexOfRelationUser = 26;
      final int _cursorIndexOfLastReadMsgSeq = 27;
      while (_cursor.moveToNext()) {
        // Rows whose chID is NULL are skipped, because they cannot be matched to a map key.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only rows for requested keys are written back. Any other row the cursor returns is
          // ignored.
          if (_map.containsKey(_tmpKey)) {
            final Channel _item_1;
            final String _tmpChID;
            if (_cursor.isNull(_cursorIndexOfChID)) {
              _tmpChID = null;
            } else {
              _tmpChID = _cursor.getString(_cursorIndexOfChID);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpChACC;
            if (_cursor.isNull(_cursorIndexOfChACC)) {
              _tmpChACC = null;
            } else {
              _tmpChACC = _cursor.getString(_cursorIndexOfChACC);
            }
            final String _tmpChDesc;
            if (_cursor.isNull(_cursorIndexOfChDesc)) {
              _tmpChDesc = null;
            } else {
              _tmpChDesc = _cursor.getString(_cursorIndexOfChDesc);
            }
            final String _tmpChName;
            if (_cursor.isNull(_cursorIndexOfChName)) {
              _tmpChName = null;
            } else {
              _tmpChName = _cursor.getString(_cursorIndexOfChName);
            }
            final String _tmpChType;
            if (_cursor.isNull(_cursorIndexOfChType)) {
              _tmpChType = null;
            } else {
              _tmpChType = _cursor.getString(_cursorIndexOfChType);
            }
            // Created is read as a nullable Long so a NULL column reaches the converter as null
            // rather than as 0.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated;
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            // Flag columns are stored as integers, and any nonzero value reads as true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final String _tmpFreeStartMsgId;
            if (_cursor.isNull(_cursorIndexOfFreeStartMsgId)) {
              _tmpFreeStartMsgId = null;
            } else {
              _tmpFreeStartMsgId = _cursor.getString(_cursorIndexOfFreeStartMsgId);
            }
            final boolean _tmpIsHidden;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_2 != 0;
            final boolean _tmpIsHidePrevChat;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidePrevChat);
            _tmpIsHidePrevChat = _tmp_3 != 0;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIdeaLastRead)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfIdeaLastRead);
            }
            final Date _tmpIdeaLastRead;
            _tmpIdeaLastRead = __databaseTypeConvert.longToDate(_tmp_4);
            final Integer _tmpIdeaUnread;
            if (_cursor.isNull(_cursorIndexOfIdeaUnread)) {
              _tmpIdeaUnread = null;
            } else {
              _tmpIdeaUnread = _cursor.getInt(_cursorIndexOfIdeaUnread);
            }
            final boolean _tmpIsArch;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsArch);
            _tmpIsArch = _tmp_5 != 0;
            final String _tmpMembers;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmpMembers = null;
            } else {
              _tmpMembers = _cursor.getString(_cursorIndexOfMembers);
            }
            final List<String> _tmpMembers_1;
            // Members are stored as a single text column and parsed into a list here.
            _tmpMembers_1 = __databaseTypeConvert.parseStringList(_tmpMembers);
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
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final boolean _tmpIsJoin;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_6 != 0;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLastRead)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfLastRead);
            }
            final Date _tmpLastRead;
            _tmpLastRead = __databaseTypeConvert.longToDate(_tmp_7);
            final String _tmpMgrUserId;
            if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
              _tmpMgrUserId = null;
            } else {
              _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
            }
            // These counts are read as primitive ints with no null check, unlike the nullable
            // Integer columns above.
            final int _tmpMsgPinCnt;
            _tmpMsgPinCnt = _cursor.getInt(_cursorIndexOfMsgPinCnt);
            final int _tmpMembersCount;
            _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            final int _tmpGuestCount;
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            final String _tmpRelationUser;
            if (_cursor.isNull(_cursorIndexOfRelationUser)) {
              _tmpRelationUser = null;
            } else {
              _tmpRelationUser = _cursor.getString(_cursorIndexOfRelationUser);
            }
            final String _tmpLastReadMsgSeq;
            if (_cursor.isNull(_cursorIndexOfLastReadMsgSeq)) {
              _tmpLastReadMsgSeq = null;
            } else {
              _tmpLastReadMsgSeq = _cursor.getString(_cursorIndexOfLastReadMsgSeq);
            }
            _item_1 = new Channel(_tmpChID,_tmpWsID,_tmpChACC,_tmpChDesc,_tmpChName,_tmpChType,_tmpCreated,_tmpRole,_tmpIsFavorite,_tmpFldID,_tmpFreeStartMsgId,_tmpIsHidden,_tmpIsHidePrevChat,_tmpIdeaLastRead,_tmpIdeaUnread,_tmpIsArch,_tmpMembers_1,_tmpNotiType,_tmpNotiTypeByMobile,_tmpUnread,_tmpIsJoin,_tmpLastRead,_tmpMgrUserId,_tmpMsgPinCnt,_tmpMembersCount,_tmpGuestCount,_tmpRelationUser,_tmpLastReadMsgSeq);
            // A later row with the same key would replace the Channel stored here.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // absent.
      _cursor.close();
    }
  }

  /**
   * Fills the values of _map with User rows whose userID equals a map key. It uses the same
   * batching, binding and key filtering as the channel loader.
   */
  private void __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(
      final ArrayMap<String, User> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of 999.
    if (_map.size() > 999) {
      ArrayMap<String, User> _tmpInnerMap = new ArrayMap<String, User>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // A batch of at most 999 keys takes the direct query path, so the recursion is one level
          // deep.
          __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
          _tmpInnerMap = ArrayMapBatches.mergeAndRenew(_map, _tmpInnerMap, 999);
          _tmpIndex = 0;
        }
      }
      // This handles the remainder batch. Without it, the trailing keys would never be queried.
      if (_tmpIndex > 0) {
        __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
        _map.putAll((Map) _tmpInnerMap);
      }
      return;
    }
    // The cursor indices 0 to 36 below must follow this column order exactly. keyID is last
    // because it is set after construction rather than passed to the constructor.
    final StringBuilder _stringBuilder = StringBuilderFactory.create("SELECT `userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isPassword`,`isMe`,`groupName`,`joinedCustomFields`,`ssoType`,`isMfaActive`,`jobTitle`,`jobLevel`,`joinWsIds`,`isConnected`,`keyID` FROM `USER_TABLE` WHERE `userID` IN (");
    final int _inputSize = StringPlaceholderUtil.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL and matches no row through IN.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBQueryUtil.queryCursor(__db, _stmt, false);
    try {
      final int _itemKeyIndex = e_2.b(_cursor, "userID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserID = 0;
      final int _cursorIndexOfWsID = 1;
      final int _cursorIndexOfWsUserStatus = 2;
      final int _cursorIndexOfUserName = 3;
      final int _cursorIndexOfEmail = 4;
      final int _cursorIndexOfEmailID = 5;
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
      final int _cursorIndexOfTeamID = 23;
      final int _cursorIndexOfLanguage = 24;
      final int _cursorIndexOfIsEdu = 25;
      final int _cursorIndexOfIsPassword = 26;
      final int _cursorIndexOfIsMe = 27;
      final int _cursorIndexOfGroupName = 28;
      final int _cursorIndexOfJoinedCustomFields = 29;
      final int _cursorIndexOfSsoType = 30;
      final int _cursorIndexOfIsMfaActive = 31;
      final int _cursorIndexOfJobTitle = 32;
      final int _cursorIndexOfJobLevel = 33;
      final int _cursorIndexOfJoinWsIds = 34;
      final int _cursorIndexOfIsConnected = 35;
      final int _cursorIndexOfKeyID = 36;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // There is no null check on the key column here, so the row is kept only if containsKey
        // accepts whatever getString returned.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final User _item_1;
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
          final String _tmpEmailID;
          if (_cursor.isNull(_cursorIndexOfEmailID)) {
            _tmpEmailID = null;
          } else {
            _tmpEmailID = _cursor.getString(_cursorIndexOfEmailID);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          // Unlike the channel's created column, this one is kept as plain text and never goes
          // through longToDate.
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
          final String _tmpTeam;
          if (_cursor.isNull(_cursorIndexOfTeam)) {
            _tmpTeam = null;
          } else {
            _tmpTeam = _cursor.getString(_cursorIndexOfTeam);
          }
          final List<UserTeam> _tmpTeam_1;
          // The team column holds serialized text that the converter turns into a list of
          // UserTeam.
          _tmpTeam_1 = __databaseTypeConvert.parseUserTeams(_tmpTeam);
          final String _tmpTeamID;
          if (_cursor.isNull(_cursorIndexOfTeamID)) {
            _tmpTeamID = null;
          } else {
            _tmpTeamID = _cursor.getString(_cursorIndexOfTeamID);
          }
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          // isEdu and isPassword keep three states. NULL stays null, 0 becomes false and anything
          // else becomes true.
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsEdu)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsEdu);
          }
          final Boolean _tmpIsEdu;
          if (_tmp == null) {
            _tmpIsEdu = null;
          } else {
            _tmpIsEdu = _tmp != 0;
          }
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsPassword)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPassword);
          }
          final Boolean _tmpIsPassword;
          if (_tmp_1 == null) {
            _tmpIsPassword = null;
          } else {
            _tmpIsPassword = _tmp_1 != 0;
          }
          final boolean _tmpIsMe;
          final int _tmp_2;
          // isMe, isMfaActive and isConnected are read without a null check and collapse to a
          // plain boolean.
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsMe);
          _tmpIsMe = _tmp_2 != 0;
          final String _tmpGroupName;
          if (_cursor.isNull(_cursorIndexOfGroupName)) {
            _tmpGroupName = null;
          } else {
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
          }
          final String _tmpJoinedCustomFields;
          if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
            _tmpJoinedCustomFields = null;
          } else {
            _tmpJoinedCustomFields = _cursor.getString(_cursorIndexOfJoinedCustomFields);
          }
          final List<JoinedCustomField> _tmpJoinedCustomFields_1;
          _tmpJoinedCustomFields_1 = __databaseTypeConvert.parseJoinedCustomFields(_tmpJoinedCustomFields);
          final int _tmpSsoType;
          // ssoType is read as a primitive int, with no null handling.
          _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
          final boolean _tmpIsMfaActive;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsMfaActive);
          _tmpIsMfaActive = _tmp_3 != 0;
          final String _tmpJobTitle;
          if (_cursor.isNull(_cursorIndexOfJobTitle)) {
            _tmpJobTitle = null;
          } else {
            _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
          }
          final List<UserJobTitle> _tmpJobTitle_1;
          _tmpJobTitle_1 = __databaseTypeConvert.parseUserJobTitles(_tmpJobTitle);
          final String _tmpJobLevel;
          if (_cursor.isNull(_cursorIndexOfJobLevel)) {
            _tmpJobLevel = null;
          } else {
            _tmpJobLevel = _cursor.getString(_cursorIndexOfJobLevel);
          }
          final UserLevelObject _tmpJobLevel_1;
          _tmpJobLevel_1 = __databaseTypeConvert.parseUserLevelObject(_tmpJobLevel);
          final String _tmpJoinWsIds;
          if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
            _tmpJoinWsIds = null;
          } else {
            _tmpJoinWsIds = _cursor.getString(_cursorIndexOfJoinWsIds);
          }
          final List<String> _tmpJoinWsIds_1;
          _tmpJoinWsIds_1 = __databaseTypeConvert.parseStringList(_tmpJoinWsIds);
          final boolean _tmpIsConnected;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsConnected);
          _tmpIsConnected = _tmp_4 != 0;
          // keyID is not a constructor argument, so it is read after the object is built and
          // applied through setKeyID.
          _item_1 = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam_1,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields_1,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle_1,_tmpJobLevel_1,_tmpJoinWsIds_1,_tmpIsConnected);
          final String _tmpKeyID;
          if (_cursor.isNull(_cursorIndexOfKeyID)) {
            _tmpKeyID = null;
          } else {
            _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
          }
          _item_1.setKeyID(_tmpKeyID);
          // The User goes into the map only after keyID has been set.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void deleteByChannelID(final String channelID) {
    // This is checked before taking the shared statement, so a call from the wrong context fails
    // before anything is bound or run.
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused between calls and must be handed back through release, which
    // the finally block always does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChannelID.acquire();
    int _argIndex = 1;
    // A null channelID is bound as SQL NULL instead of a string.
    if (channelID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelID);
    }
    __db.beginTransaction();
    try {
      // The delete runs inside its own transaction. If it throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the delete back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction, so the statement is never handed to another caller
      // while this transaction is still open.
      __preparedStmtOfDeleteByChannelID.release(_stmt);
    }
  }

  @Override
  public void deleteByChatID(final String chatID) {
    // This has the same guard as deleteByChannelID, run before the shared statement is acquired.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChatID.acquire();
    int _argIndex = 1;
    // A null chatID is bound as SQL NULL.
    if (chatID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatID);
    }
    __db.beginTransaction();
    try {
      // Without setTransactionSuccessful, which only runs after this succeeds, endTransaction
      // discards the change.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is returned even when the delete throws, so later calls can acquire it
      // again.
      __preparedStmtOfDeleteByChatID.release(_stmt);
    }
  }
}
