package io.swit.base.database.model;

import android.database.Cursor;
import androidx.constraintlayout.widget.e_2;
import androidx.room.RoomSQLiteQuery;

import converter.DatabaseTypeConverters;
import util.DBQueryUtil;
import util.PlaceholderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO that runs the user search queries and maps each USER_TABLE row into a User by
 * hand. Every query method acquires a pooled RoomSQLiteQuery, binds it, reads it through a Cursor
 * and releases both in a finally block.
 */
public final class UserDAO_Impl implements UserDAO {
    private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();
    private final androidx.room.RoomDatabase __db;

    @Override
    public List<User> getUsersWithSearchKeyword(String wsID, List<String> userIDList, String keyword, String myUserID) {
        // Builds the SQL in pieces because the IN list needs a variable number of placeholders.
        StringBuilder stringBuilder = androidx.activity.result.d_2.c("SELECT * FROM USER_TABLE WHERE wsID = ", "?", " AND userID IN (");
        int _inputSize = userIDList.size();
        // Writes exactly _inputSize comma-separated "?" marks, so the IN list always matches the
        // number of values bound in the loop below. An empty userIDList leaves "IN ()" with no
        // values, and no userID can match it.
        PlaceholderUtil.appendPlaceholders(stringBuilder, _inputSize);
        // A row whose keyID contains the text "null" anywhere is dropped. A row with an SQL NULL
        // keyID is dropped too, because NOT LIKE on NULL is never true.
        stringBuilder.append(") AND userType == '1' AND keyID NOT LIKE '%null%' AND userName LIKE ");
        stringBuilder.append("?");
        // The keyword is bound as given with no wildcards added, so callers must add '%'
        // themselves for a partial match. Inside the keyword, '▒' is the escape character, so a
        // literal '%' or '_' has to be written with '▒' before it.
        stringBuilder.append(" ESCAPE '▒' ORDER BY userID == ");
        stringBuilder.append("?");
        // "userID == ?" evaluates to 1 for the caller's own row. DESC puts that row first, and the
        // rest follow by name ignoring case.
        stringBuilder.append(" DESC, userName COLLATE NOCASE ASC");
        String _sql = stringBuilder.toString();
        // One slot for wsID, one per userIDList entry, one for keyword and one for myUserID. With
        // two IDs the count is 3 + 2 = 5: wsID at 1, IDs at 2 and 3, keyword at 4, myUserID at 5.
        // If the SQL text gains or loses a "?", this count and every index below must change with
        // it.
        int _argCount = 3 + _inputSize;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        if (wsID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, wsID);
        }
        int _argIndex = 2;
        // IDs are bound in list order starting at index 2. A null entry is bound as SQL NULL, and
        // NULL never matches in an IN test.
        for (String _item : userIDList) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            ++_argIndex;
        }
        // The keyword follows the last user ID, so its index is 2 + _inputSize. For example, three
        // IDs occupy slots 2 to 4 and the keyword goes in slot 5.
        int n2 = 2 + _inputSize;
        if (keyword == null) {
            _statement.bindNull(n2);
        } else {
            _statement.bindString(n2, keyword);
        }
        if (myUserID == null) {
            // myUserID always takes the last slot, which equals _argCount. It feeds the ORDER BY
            // term, not the WHERE clause.
            _statement.bindNull(_argCount);
        } else {
            _statement.bindString(_argCount, myUserID);
        }
        // Throws if called from a suspending transaction context, so a blocking read does not run
        // inside one.
        __db.assertNotSuspendingTransaction();
        // The last argument is false, so the cursor is not wrapped for cancellation.
        Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up once by name before the loop, so "SELECT *" does not
            // depend on column order. Renaming a column in the table requires changing the
            // matching string here.
            int _cursorIndexOfUserId = e_2.c(_cursor, "userID");
            int _cursorIndexOfWsId = e_2.c(_cursor, "wsID");
            int _cursorIndexOfWsUserStatus = e_2.c(_cursor, "wsUserStatus");
            int _cursorIndexOfUserName = e_2.c(_cursor, "userName");
            int _cursorIndexOfEmail = e_2.c(_cursor, "email");
            int _cursorIndexOfEmailId = e_2.c(_cursor, "emailID");
            int _cursorIndexOfRole = e_2.c(_cursor, "role");
            int _cursorIndexOfCreated = e_2.c(_cursor, "created");
            int _cursorIndexOfTel = e_2.c(_cursor, "tel");
            int _cursorIndexOfMsg = e_2.c(_cursor, "msg");
            int _cursorIndexOfDepartment = e_2.c(_cursor, "department");
            int _cursorIndexOfBgColor = e_2.c(_cursor, "bgColor");
            int _cursorIndexOfPhoto = e_2.c(_cursor, "photo");
            int _cursorIndexOfOrgPhoto = e_2.c(_cursor, "orgPhoto");
            int _cursorIndexOfStatus = e_2.c(_cursor, "status");
            int _cursorIndexOfStealthDate = e_2.c(_cursor, "stealthDate");
            int _cursorIndexOfStealthDuration = e_2.c(_cursor, "stealthDuration");
            int _cursorIndexOfMode = e_2.c(_cursor, "mode");
            int _cursorIndexOfTimezone = e_2.c(_cursor, "timezone");
            int _cursorIndexOfTimeZoneAutoFlag = e_2.c(_cursor, "timeZoneAutoFlag");
            int _cursorIndexOfUserType = e_2.c(_cursor, "userType");
            int _cursorIndexOfDescription = e_2.c(_cursor, "description");
            int _cursorIndexOfTeam = e_2.c(_cursor, "team");
            int _cursorIndexOfTeamId = e_2.c(_cursor, "teamID");
            int _cursorIndexOfLanguage = e_2.c(_cursor, "language");
            int _cursorIndexOfIsEdu = e_2.c(_cursor, "isEdu");
            int _cursorIndexOfIsPassword = e_2.c(_cursor, "isPassword");
            int _cursorIndexOfIsMe = e_2.c(_cursor, "isMe");
            int _cursorIndexOfGroupName = e_2.c(_cursor, "groupName");
            int _cursorIndexOfJoinedCustomFields = e_2.c(_cursor, "joinedCustomFields");
            int _cursorIndexOfSsoType = e_2.c(_cursor, "ssoType");
            int _cursorIndexOfIsMfaActive = e_2.c(_cursor, "isMfaActive");
            int _cursorIndexOfJobTitle = e_2.c(_cursor, "jobTitle");
            int _cursorIndexOfJobLevel = e_2.c(_cursor, "jobLevel");
            int _cursorIndexOfJoinWsIds = e_2.c(_cursor, "joinWsIds");
            int _cursorIndexOfIsConnected = e_2.c(_cursor, "isConnected");
            int _cursorIndexOfKeyID = e_2.c(_cursor, "keyID");
            // Sized from the row count so the list does not grow while rows are added.
            List<User> _result = new ArrayList<User>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                User _item_1;
                String _const_userID = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                String _const_wsID = _cursor.isNull(_cursorIndexOfWsId) ? null : _cursor.getString(_cursorIndexOfWsId);
                String _const_wsUserStatus = _cursor.isNull(_cursorIndexOfWsUserStatus) ? null : _cursor.getString(_cursorIndexOfWsUserStatus);
                String _const_userName = _cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName);
                String _const_email = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
                String _const_emailID = _cursor.isNull(_cursorIndexOfEmailId) ? null : _cursor.getString(_cursorIndexOfEmailId);
                String _const_role = _cursor.isNull(_cursorIndexOfRole) ? null : _cursor.getString(_cursorIndexOfRole);
                String _const_created = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
                String _const_tel = _cursor.isNull(_cursorIndexOfTel) ? null : _cursor.getString(_cursorIndexOfTel);
                String _const_msg = _cursor.isNull(_cursorIndexOfMsg) ? null : _cursor.getString(_cursorIndexOfMsg);
                String _const_department = _cursor.isNull(_cursorIndexOfDepartment) ? null : _cursor.getString(_cursorIndexOfDepartment);
                String _const_bgColor = _cursor.isNull(_cursorIndexOfBgColor) ? null : _cursor.getString(_cursorIndexOfBgColor);
                String _const_photo;
                if (_cursor.isNull(_cursorIndexOfPhoto)) {
                    _const_photo = null;
                } else {
                    _const_photo = _cursor.getString(_cursorIndexOfPhoto);
                }
                String _const_orgPhoto = _cursor.isNull(_cursorIndexOfOrgPhoto) ? null : _cursor.getString(_cursorIndexOfOrgPhoto);
                String _const_status;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _const_status = null;
                } else {
                    _const_status = _cursor.getString(_cursorIndexOfStatus);
                }
                String _const_stealthDate = _cursor.isNull(_cursorIndexOfStealthDate) ? null : _cursor.getString(_cursorIndexOfStealthDate);
                String _const_stealthDuration;
                if (_cursor.isNull(_cursorIndexOfStealthDuration)) {
                    _const_stealthDuration = null;
                } else {
                    _const_stealthDuration = _cursor.getString(_cursorIndexOfStealthDuration);
                }
                String _const_mode;
                if (_cursor.isNull(_cursorIndexOfMode)) {
                    _const_mode = null;
                } else {
                    _const_mode = _cursor.getString(_cursorIndexOfMode);
                }
                String _const_timezone;
                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                    _const_timezone = null;
                } else {
                    _const_timezone = _cursor.getString(_cursorIndexOfTimezone);
                }
                String _const_timeZoneAutoFlag;
                if (_cursor.isNull(_cursorIndexOfTimeZoneAutoFlag)) {
                    _const_timeZoneAutoFlag = null;
                } else {
                    _const_timeZoneAutoFlag = _cursor.getString(_cursorIndexOfTimeZoneAutoFlag);
                }
                Integer _const_userType;
                if (_cursor.isNull(_cursorIndexOfUserType)) {
                    _const_userType = null;
                } else {
                    _const_userType = _cursor.getInt(_cursorIndexOfUserType);
                }
                String _const_description;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _const_description = null;
                } else {
                    _const_description = _cursor.getString(_cursorIndexOfDescription);
                }
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfTeam)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTeam);
                }
                // Team is stored as a single text column and expanded by the converter. Null text
                // is passed to the converter as-is, and the converter decides what a missing value
                // becomes.
                List<UserTeam> _const_team = this.__databaseTypeConvert.parseUserTeams(_tmp);
                String _const_teamID;
                if (_cursor.isNull(_cursorIndexOfTeamId)) {
                    _const_teamID = null;
                } else {
                    _const_teamID = _cursor.getString(_cursorIndexOfTeamId);
                }
                String _const_language;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _const_language = null;
                } else {
                    _const_language = _cursor.getString(_cursorIndexOfLanguage);
                }
                // isEdu and isPassword stay three-state: NULL maps to a null Boolean, 0 to false
                // and any other number to true.
                Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsEdu)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdu);
                }
                Boolean _const_isEdu;
                if (_tmp_1 == null) {
                    _const_isEdu = null;
                } else {
                    boolean bl = _tmp_1 != 0;
                    _const_isEdu = bl;
                }
                Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsPassword)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsPassword);
                }
                Boolean _const_isPassword;
                if (_tmp_2 == null) {
                    _const_isPassword = null;
                } else {
                    boolean bl = _tmp_2 != 0;
                    _const_isPassword = bl;
                }
                // isMe is read without a null check, unlike the nullable flags above. The column
                // is therefore treated as always holding an integer, and any nonzero value means
                // true.
                boolean _const_isMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
                String _const_groupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _const_groupName = null;
                } else {
                    _const_groupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
                }
                List<JoinedCustomField> _joinedCustomFields = this.__databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
                // ssoType, isMfaActive and isConnected are read as plain primitives with no null
                // branch, the same way as isMe.
                int _const_ssoType = _cursor.getInt(_cursorIndexOfSsoType);
                boolean _const_isMfaActive = _cursor.getInt(_cursorIndexOfIsMfaActive) != 0;
                String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfJobTitle)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfJobTitle);
                }
                List<UserJobTitle> _const_jobTitle = this.__databaseTypeConvert.parseUserJobTitles(_tmp_4);
                String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfJobLevel)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfJobLevel);
                }
                UserLevelObject _const_jobLevel = this.__databaseTypeConvert.parseUserLevelObject(_tmp_5);
                String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfJoinWsIds);
                }
                List<String> _const_joinWsIds = this.__databaseTypeConvert.parseStringList(_tmp_6);
                boolean _const_isConnected = _cursor.getInt(_cursorIndexOfIsConnected) != 0;
                // The constructor arguments are positional and must stay in the same order as
                // User's constructor parameters. keyID is not among them, which is why it is set
                // separately afterwards.
                User user = new User(_const_userID, _const_wsID, _const_wsUserStatus, _const_userName, _const_email, _const_emailID, _const_role, _const_created, _const_tel, _const_msg, _const_department, _const_bgColor, _const_photo, _const_orgPhoto, _const_status, _const_stealthDate, _const_stealthDuration, _const_mode, _const_timezone, _const_timeZoneAutoFlag, _const_userType, _const_description, _const_team, _const_teamID, _const_language, _const_isEdu, _const_isPassword, _const_isMe, _const_groupName, _joinedCustomFields, _const_ssoType, _const_isMfaActive, _const_jobTitle, _const_jobLevel, _const_joinWsIds, _const_isConnected);
                String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfKeyID)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfKeyID);
                }
                // keyID is applied after construction through its setter. Every row returned here
                // has a keyID that is non-null and does not contain "null", so the setter always
                // receives text.
                user.setKeyID(_tmp_7);
                _item_1 = user;
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Fixed-shape variant with exactly two parameters. Only members whose wsUserStatus is 'act'
     * are returned, and results are ordered by userName with the default collation, so case
     * affects the order here, unlike the method above.
     */
    @Override
    public List<User> getUsersWithSearchKeywordList(String wsID, String keyword) {
        // The keyword follows the same rules as above: the caller supplies any '%' wildcards, and
        // '▒' escapes literal wildcard characters. Rows with a NULL keyID or a keyID containing
        // "null" are excluded.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire("SELECT * FROM USER_TABLE WHERE wsID = ? AND wsUserStatus = 'act' AND userType == '1' AND keyID NOT LIKE '%null%' AND userName LIKE ? ESCAPE '▒' ORDER BY userName", 2);
        // Slot 1 is wsID and slot 2 is keyword. A null value for either is bound as SQL NULL, and
        // then no row can match.
        if (wsID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, wsID);
        }
        if (keyword == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, keyword);
        }
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
        try {
            // Column indexes are resolved by name once per query, for the same reason as in the
            // method above.
            int _cursorIndexOfUserId = e_2.c(_cursor, "userID");
            int _cursorIndexOfWsId = e_2.c(_cursor, "wsID");
            int _cursorIndexOfWsUserStatus = e_2.c(_cursor, "wsUserStatus");
            int _cursorIndexOfUserName = e_2.c(_cursor, "userName");
            int _cursorIndexOfEmail = e_2.c(_cursor, "email");
            int _cursorIndexOfEmailId = e_2.c(_cursor, "emailID");
            int _cursorIndexOfRole = e_2.c(_cursor, "role");
            int _cursorIndexOfCreated = e_2.c(_cursor, "created");
            int _cursorIndexOfTel = e_2.c(_cursor, "tel");
            int _cursorIndexOfMsg = e_2.c(_cursor, "msg");
            int _cursorIndexOfDepartment = e_2.c(_cursor, "department");
            int _cursorIndexOfBgColor = e_2.c(_cursor, "bgColor");
            int _cursorIndexOfPhoto = e_2.c(_cursor, "photo");
            int _cursorIndexOfOrgPhoto = e_2.c(_cursor, "orgPhoto");
            int _cursorIndexOfStatus = e_2.c(_cursor, "status");
            int _cursorIndexOfStealthDate = e_2.c(_cursor, "stealthDate");
            int _cursorIndexOfStealthDuration = e_2.c(_cursor, "stealthDuration");
            int _cursorIndexOfMode = e_2.c(_cursor, "mode");
            int _cursorIndexOfTimezone = e_2.c(_cursor, "timezone");
            int _cursorIndexOfTimeZoneAutoFlag = e_2.c(_cursor, "timeZoneAutoFlag");
            int _cursorIndexOfUserType = e_2.c(_cursor, "userType");
            int _cursorIndexOfDescription = e_2.c(_cursor, "description");
            int _cursorIndexOfTeam = e_2.c(_cursor, "team");
            int _cursorIndexOfTeamId = e_2.c(_cursor, "teamID");
            int _cursorIndexOfLanguage = e_2.c(_cursor, "language");
            int _cursorIndexOfIsEdu = e_2.c(_cursor, "isEdu");
            int _cursorIndexOfIsPassword = e_2.c(_cursor, "isPassword");
            int _cursorIndexOfIsMe = e_2.c(_cursor, "isMe");
            int _cursorIndexOfGroupName = e_2.c(_cursor, "groupName");
            int _cursorIndexOfJoinedCustomFields = e_2.c(_cursor, "joinedCustomFields");
            int _cursorIndexOfSsoType = e_2.c(_cursor, "ssoType");
            int _cursorIndexOfIsMfaActive = e_2.c(_cursor, "isMfaActive");
            int _cursorIndexOfJobTitle = e_2.c(_cursor, "jobTitle");
            int _cursorIndexOfJobLevel = e_2.c(_cursor, "jobLevel");
            int _cursorIndexOfJoinWsIds = e_2.c(_cursor, "joinWsIds");
            int _cursorIndexOfIsConnected = e_2.c(_cursor, "isConnected");
            int _cursorIndexOfKeyID = e_2.c(_cursor, "keyID");
            List<User> _result = new ArrayList<User>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                User _item;
                String _const_userID = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                String _const_wsID = _cursor.isNull(_cursorIndexOfWsId) ? null : _cursor.getString(_cursorIndexOfWsId);
                String _const_wsUserStatus = _cursor.isNull(_cursorIndexOfWsUserStatus) ? null : _cursor.getString(_cursorIndexOfWsUserStatus);
                String _const_userName = _cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName);
                String _const_email = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
                String _const_emailID = _cursor.isNull(_cursorIndexOfEmailId) ? null : _cursor.getString(_cursorIndexOfEmailId);
                String _const_role = _cursor.isNull(_cursorIndexOfRole) ? null : _cursor.getString(_cursorIndexOfRole);
                String _const_created = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
                String _const_tel = _cursor.isNull(_cursorIndexOfTel) ? null : _cursor.getString(_cursorIndexOfTel);
                String _const_msg = _cursor.isNull(_cursorIndexOfMsg) ? null : _cursor.getString(_cursorIndexOfMsg);
                String _const_department = _cursor.isNull(_cursorIndexOfDepartment) ? null : _cursor.getString(_cursorIndexOfDepartment);
                String _const_bgColor = _cursor.isNull(_cursorIndexOfBgColor) ? null : _cursor.getString(_cursorIndexOfBgColor);
                String _const_photo;
                if (_cursor.isNull(_cursorIndexOfPhoto)) {
                    _const_photo = null;
                } else {
                    _const_photo = _cursor.getString(_cursorIndexOfPhoto);
                }
                String _const_orgPhoto = _cursor.isNull(_cursorIndexOfOrgPhoto) ? null : _cursor.getString(_cursorIndexOfOrgPhoto);
                String _const_status = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                String _const_stealthDate = _cursor.isNull(_cursorIndexOfStealthDate) ? null : _cursor.getString(_cursorIndexOfStealthDate);
                String _const_stealthDuration = _cursor.isNull(_cursorIndexOfStealthDuration) ? null : _cursor.getString(_cursorIndexOfStealthDuration);
                String _const_mode = _cursor.isNull(_cursorIndexOfMode) ? null : _cursor.getString(_cursorIndexOfMode);
                String _const_timezone = _cursor.isNull(_cursorIndexOfTimezone) ? null : _cursor.getString(_cursorIndexOfTimezone);
                String _const_timeZoneAutoFlag = _cursor.isNull(_cursorIndexOfTimeZoneAutoFlag) ? null : _cursor.getString(_cursorIndexOfTimeZoneAutoFlag);
                // userType keeps NULL as a null Integer instead of falling back to 0.
                Integer _const_userType = _cursor.isNull(_cursorIndexOfUserType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfUserType));
                String _const_description = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfTeam)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTeam);
                }
                List<UserTeam> _const_team = this.__databaseTypeConvert.parseUserTeams(_tmp);
                String _const_teamID;
                if (_cursor.isNull(_cursorIndexOfTeamId)) {
                    _const_teamID = null;
                } else {
                    _const_teamID = _cursor.getString(_cursorIndexOfTeamId);
                }
                String _const_language;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _const_language = null;
                } else {
                    _const_language = _cursor.getString(_cursorIndexOfLanguage);
                }
                // Same three-state mapping for isEdu and isPassword: NULL stays null, 0 is false
                // and anything else is true.
                Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsEdu)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdu);
                }
                Boolean _const_isEdu;
                if (_tmp_1 == null) {
                    _const_isEdu = null;
                } else {
                    boolean bl = _tmp_1 != 0;
                    _const_isEdu = bl;
                }
                Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsPassword)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsPassword);
                }
                Boolean _const_isPassword;
                if (_tmp_2 == null) {
                    _const_isPassword = null;
                } else {
                    boolean bl = _tmp_2 != 0;
                    _const_isPassword = bl;
                }
                // isMe, ssoType, isMfaActive and isConnected are read without null checks, so
                // these columns are treated as always holding integers.
                boolean _const_isMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
                String _const_groupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _const_groupName = null;
                } else {
                    _const_groupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
                }
                List<JoinedCustomField> _joinedCustomFields = this.__databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
                int _const_ssoType = _cursor.getInt(_cursorIndexOfSsoType);
                boolean _const_isMfaActive = _cursor.getInt(_cursorIndexOfIsMfaActive) != 0;
                List<UserJobTitle> _const_jobTitle;
                String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfJobTitle)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfJobTitle);
                }
                _const_jobTitle = this.__databaseTypeConvert.parseUserJobTitles(_tmp_4);
                UserLevelObject _const_jobLevel;
                String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfJobLevel)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfJobLevel);
                }
                _const_jobLevel = this.__databaseTypeConvert.parseUserLevelObject(_tmp_5);
                String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfJoinWsIds);
                }
                List<String> _const_joinWsIds = this.__databaseTypeConvert.parseStringList(_tmp_6);
                boolean _const_isConnected = _cursor.getInt(_cursorIndexOfIsConnected) != 0;
                // The argument order must track User's constructor exactly. keyID is applied
                // afterwards through its setter.
                io.swit.base.database.model.User user = new io.swit.base.database.model.User(_const_userID, _const_wsID, _const_wsUserStatus, _const_userName, _const_email, _const_emailID, _const_role, _const_created, _const_tel, _const_msg, _const_department, _const_bgColor, _const_photo, _const_orgPhoto, _const_status, _const_stealthDate, _const_stealthDuration, _const_mode, _const_timezone, _const_timeZoneAutoFlag, _const_userType, _const_description, _const_team, _const_teamID, _const_language, _const_isEdu, _const_isPassword, _const_isMe, _const_groupName, _joinedCustomFields, _const_ssoType, _const_isMfaActive, _const_jobTitle, _const_jobLevel, _const_joinWsIds, _const_isConnected);
                String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfKeyID)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfKeyID);
                }
                user.setKeyID(_tmp_7);
                _item = user;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
