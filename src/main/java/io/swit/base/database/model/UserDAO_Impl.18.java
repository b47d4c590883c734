package io.swit.base.database.model;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import converter.DatabaseTypeConvert;
import app.database.converter.StringBuilderFactory;

import dbutil.DBQueryUtil;
import dbutil.PlaceholderUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access object for USER_TABLE. Every blocking method asserts that it is not inside a
 * suspending transaction. Every write runs inside its own database transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDAO_Impl implements UserDAO {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

    private final DatabaseTypeConvert __databaseTypeConvert = new DatabaseTypeConvert();

    private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

    private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

    private final SharedSQLiteStatement __preparedStmtOfUpdateCustomField;

    @Override
    public void updateCustomField(String keyID, List<JoinedCustomField> joinedCustomFields) {
        // This check runs before anything is acquired, so a failing assertion leaves no pooled
        // statement checked out.
        __db.assertNotSuspendingTransaction();
        // The prepared statement is shared and reused. It must be given back with release() on
        // every path, which the finally block below does.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomField.acquire();
        int _argIndex = 1;
        final String _tmp;
        // The custom-field list is stored as a single string column. The converter's output is
        // bound with no null check, unlike keyID.
        _tmp = __databaseTypeConvert.convertJoinedCustomFieldList(joinedCustomFields);
        _stmt.bindString(_argIndex, _tmp);
        _argIndex = 2;
        // A null keyID is bound as SQL NULL rather than as the text "null".
        if (keyID == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, keyID);
        }
        // The single UPDATE still runs in a transaction, so it commits on its own and signals the
        // invalidation tracker once.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The transaction is ended before the statement is released. The statement goes back
            // to the pool even when executeUpdateDelete throws.
            __preparedStmtOfUpdateCustomField.release(_stmt);
        }
    }

    @Override
    public int updateUser(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        int _result = 0;
        __db.beginTransaction();
        try {
            // The query runs inside a transaction so that a query that writes is committed
            // atomically.
            final Cursor _cursor = DBQueryUtil.query(__db, query, false);
            try {
                if (_cursor.moveToFirst()) {
                    final int _tmp;
                    _tmp = _cursor.getInt(0);
                    _result = _tmp;
                } else {
                    _result = 0;
                }
                // The transaction is marked successful only after the result has been read. An
                // exception while reading rolls back whatever the query changed.
                __db.setTransactionSuccessful();
            } finally {
                _cursor.close();
            }
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    @Override
    public void delete(User... users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All given users are deleted in one transaction. If one delete throws, the earlier
            // ones are rolled back too. An empty array does nothing and commits.
            __deletionAdapterOfUser.handleMultiple(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Delegates to the interface's default implementation.
    @Override
    public Object deleteWithSubList(User[] users, Continuation<? super Unit> continuation) {
        return UserDAO.DefaultImpls.deleteWithSubList(this, users, continuation);
    }

    @Override
    public void insert(User... users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All users are inserted in one transaction, so a failure on any of them leaves the
            // table unchanged.
            __insertionAdapterOfUser.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Delegates to the interface's default implementation.
    @Override
    public Object insertWithSubList(User[] users, Continuation<? super Unit> continuation) {
        return UserDAO.DefaultImpls.insertWithSubList(this, users, continuation);
    }

    @Override
    public void update(User... users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Updates are all-or-nothing across the whole array, just like delete and insert.
            __updateAdapterOfUser.handleMultiple(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<User> getLiveDataByID(final String wsID, String userID) {
        // The keyID filter drops every row whose keyID contains the text "null" anywhere, not only
        // rows where it equals it. In SQLite, LIKE ignores ASCII case, so "NULL" and "Null" are
        // dropped as well. A row whose keyID is SQL NULL is also left out, because NOT LIKE on
        // NULL yields NULL, which WHERE treats as false.
        final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND userID = ? AND keyID NOT LIKE '%null%'";
        // The argument count 2 matches the two placeholders in the SQL. Index 1 is wsID and index
        // 2 is userID.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null wsID or userID is bound as NULL. "= NULL" is never true in SQL, so that lookup
        // matches no rows.
        if (wsID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, wsID);
        }
        _argIndex = 2;
        if (userID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userID);
        }
        // The LiveData watches USER_TABLE only. Writes through this DAO, such as insert, update,
        // delete and updateCustomField, make it run call() again. Changes to other tables do not.
        return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<User>() {
            @Override
            public User call() throws Exception {
                final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
                try {
                    // Column indices by name; the lookup fails if a column is missing.
                    final int _cursorIndexOfUserID = androidx.constraintlayout.widget.e_2.c(_cursor, "userID");
                    final int _cursorIndexOfWsID = androidx.constraintlayout.widget.e_2.c(_cursor, "wsID");
                    final int _cursorIndexOfWsUserStatus = androidx.constraintlayout.widget.e_2.c(_cursor, "wsUserStatus");
                    final int _cursorIndexOfUserName = androidx.constraintlayout.widget.e_2.c(_cursor, "userName");
                    final int _cursorIndexOfEmail = androidx.constraintlayout.widget.e_2.c(_cursor, "email");
                    final int _cursorIndexOfEmailID = androidx.constraintlayout.widget.e_2.c(_cursor, "emailID");
                    final int _cursorIndexOfRole = androidx.constraintlayout.widget.e_2.c(_cursor, "role");
                    final int _cursorIndexOfCreated = androidx.constraintlayout.widget.e_2.c(_cursor, "created");
                    final int _cursorIndexOfTel = androidx.constraintlayout.widget.e_2.c(_cursor, "tel");
                    final int _cursorIndexOfMsg = androidx.constraintlayout.widget.e_2.c(_cursor, "msg");
                    final int _cursorIndexOfDepartment = androidx.constraintlayout.widget.e_2.c(_cursor, "department");
                    final int _cursorIndexOfBgColor = androidx.constraintlayout.widget.e_2.c(_cursor, "bgColor");
                    final int _cursorIndexOfPhoto = androidx.constraintlayout.widget.e_2.c(_cursor, "photo");
                    final int _cursorIndexOfOrgPhoto = androidx.constraintlayout.widget.e_2.c(_cursor, "orgPhoto");
                    final int _cursorIndexOfStatus = androidx.constraintlayout.widget.e_2.c(_cursor, "status");
                    final int _cursorIndexOfStealthDate = androidx.constraintlayout.widget.e_2.c(_cursor, "stealthDate");
                    final int _cursorIndexOfStealthDuration = androidx.constraintlayout.widget.e_2.c(_cursor, "stealthDuration");
                    final int _cursorIndexOfMode = androidx.constraintlayout.widget.e_2.c(_cursor, "mode");
                    final int _cursorIndexOfTimezone = androidx.constraintlayout.widget.e_2.c(_cursor, "timezone");
                    final int _cursorIndexOfTimeZoneAutoFlag = androidx.constraintlayout.widget.e_2.c(_cursor, "timeZoneAutoFlag");
                    final int _cursorIndexOfUserType = androidx.constraintlayout.widget.e_2.c(_cursor, "userType");
                    final int _cursorIndexOfDescription = androidx.constraintlayout.widget.e_2.c(_cursor, "description");
                    final int _cursorIndexOfTeam = androidx.constraintlayout.widget.e_2.c(_cursor, "team");
                    final int _cursorIndexOfTeamID = androidx.constraintlayout.widget.e_2.c(_cursor, "teamID");
                    final int _cursorIndexOfLanguage = androidx.constraintlayout.widget.e_2.c(_cursor, "language");
                    final int _cursorIndexOfIsEdu = androidx.constraintlayout.widget.e_2.c(_cursor, "isEdu");
                    final int _cursorIndexOfIsPassword = androidx.constraintlayout.widget.e_2.c(_cursor, "isPassword");
                    final int _cursorIndexOfIsMe = androidx.constraintlayout.widget.e_2.c(_cursor, "isMe");
                    final int _cursorIndexOfGroupName = androidx.constraintlayout.widget.e_2.c(_cursor, "groupName");
                    final int _cursorIndexOfJoinedCustomFields = androidx.constraintlayout.widget.e_2.c(_cursor, "joinedCustomFields");
                    final int _cursorIndexOfSsoType = androidx.constraintlayout.widget.e_2.c(_cursor, "ssoType");
                    final int _cursorIndexOfIsMfaActive = androidx.constraintlayout.widget.e_2.c(_cursor, "isMfaActive");
                    final int _cursorIndexOfJobTitle = androidx.constraintlayout.widget.e_2.c(_cursor, "jobTitle");
                    final int _cursorIndexOfJobLevel = androidx.constraintlayout.widget.e_2.c(_cursor, "jobLevel");
                    final int _cursorIndexOfJoinWsIds = androidx.constraintlayout.widget.e_2.c(_cursor, "joinWsIds");
                    final int _cursorIndexOfIsConnected = androidx.constraintlayout.widget.e_2.c(_cursor, "isConnected");
                    final int _cursorIndexOfKeyID = androidx.constraintlayout.widget.e_2.c(_cursor, "keyID");
                    final User _result;
                    // Only the first matching row is read; any further rows for the same wsID and
                    // userID are ignored. When nothing matches, the LiveData emits null instead of
                    // throwing.
                    if (_cursor.moveToFirst()) {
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
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfTeam)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfTeam);
                        }
                        // The converter is called even when the team column is NULL, so it
                        // receives null. What that becomes is up to parseUserTeams.
                        final List<UserTeam> _tmpTeam;
                        _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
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
                        // isEdu and isPassword stay nullable Booleans, so a NULL column remains
                        // null instead of false. Any nonzero integer reads as true.
                        final Boolean _tmpIsEdu;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsEdu)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdu);
                        }
                        if (_tmp_1 == null) {
                            _tmpIsEdu = null;
                        } else {
                            _tmpIsEdu = _tmp_1 != 0;
                        }
                        final Boolean _tmpIsPassword;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsPassword)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPassword);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsPassword = null;
                        } else {
                            _tmpIsPassword = _tmp_2 != 0;
                        }
                        // isMe has no isNull check, so it maps to a plain boolean. It is true
                        // exactly when the stored integer is nonzero.
                        final boolean _tmpIsMe;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMe);
                        _tmpIsMe = _tmp_3 != 0;
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
                        }
                        final List<JoinedCustomField> _tmpJoinedCustomFields;
                        // As with the team column, a NULL joinedCustomFields column reaches the
                        // converter as null.
                        _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
                        // ssoType is read as a primitive int with no null check, unlike userType,
                        // which is a nullable Integer.
                        final int _tmpSsoType;
                        _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
                        // isMfaActive and isConnected, below, are plain booleans with no null
                        // check, like isMe.
                        final boolean _tmpIsMfaActive;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsMfaActive);
                        _tmpIsMfaActive = _tmp_5 != 0;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfJobTitle);
                        }
                        final List<UserJobTitle> _tmpJobTitle;
                        // jobTitle, jobLevel and joinWsIds are JSON-like text columns parsed by
                        // the converter. A NULL column is passed on as null.
                        _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfJobLevel)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfJobLevel);
                        }
                        final UserLevelObject _tmpJobLevel;
                        _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfJoinWsIds);
                        }
                        final List<String> _tmpJoinWsIds;
                        _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
                        final boolean _tmpIsConnected;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfIsConnected);
                        _tmpIsConnected = _tmp_9 != 0;
                        // The argument order must match the User constructor exactly. Neighbouring
                        // arguments share types (most are String), so a swap would still compile
                        // and silently misplace fields.
                        _result = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
                        final String _tmpKeyID;
                        if (_cursor.isNull(_cursorIndexOfKeyID)) {
                            _tmpKeyID = null;
                        } else {
                            _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
                        }
                        // keyID is not a constructor argument, so it is set after construction.
                        // Code that builds a User from the constructor alone gets no keyID from
                        // this path.
                        _result.setKeyID(_tmpKeyID);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement cannot be released at the end of call(), because the LiveData runs the
            // same bound statement again each time USER_TABLE is invalidated. It is returned to
            // the pool only when this callable is garbage collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void delete(List<? extends User> userList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfUser.handleMultiple(userList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(List<? extends User> userList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUser.insert(userList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<User> getUserListByUserIds(List<String> userIds) {
        final StringBuilder _stringBuilder = StringBuilderFactory.create("SELECT * FROM USER_TABLE WHERE userID IN (");
        // A null userIds list throws here. An empty list produces "IN ()", which SQLite accepts
        // and which matches nothing, so an empty list is returned.
        final int _inputSize = userIds.size();
        // The number of placeholders written must equal the argument count below. For example, 3
        // IDs give 3 placeholders and arguments bound at indices 1, 2 and 3.
        PlaceholderUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND keyID NOT LIKE '%null%'");
        final String _sql = _stringBuilder.toString();
        // The leading 0 is the number of fixed arguments before the IN list, which is none.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : userIds) {
            // A null ID is bound as NULL. NULL never equals any value in IN, so that entry matches
            // nothing. It still uses up its index, keeping the later IDs aligned.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // This is checked only after the statement is built, and before the query touches the
        // database.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
        try {
            // Column indices by name; the lookup fails if a column is missing.
            final int _cursorIndexOfUserID = androidx.constraintlayout.widget.e_2.c(_cursor, "userID");
            final int _cursorIndexOfWsID = androidx.constraintlayout.widget.e_2.c(_cursor, "wsID");
            final int _cursorIndexOfWsUserStatus = androidx.constraintlayout.widget.e_2.c(_cursor, "wsUserStatus");
            final int _cursorIndexOfUserName = androidx.constraintlayout.widget.e_2.c(_cursor, "userName");
            final int _cursorIndexOfEmail = androidx.constraintlayout.widget.e_2.c(_cursor, "email");
            final int _cursorIndexOfEmailID = androidx.constraintlayout.widget.e_2.c(_cursor, "emailID");
            final int _cursorIndexOfRole = androidx.constraintlayout.widget.e_2.c(_cursor, "role");
            final int _cursorIndexOfCreated = androidx.constraintlayout.widget.e_2.c(_cursor, "created");
            final int _cursorIndexOfTel = androidx.constraintlayout.widget.e_2.c(_cursor, "tel");
            final int _cursorIndexOfMsg = androidx.constraintlayout.widget.e_2.c(_cursor, "msg");
            final int _cursorIndexOfDepartment = androidx.constraintlayout.widget.e_2.c(_cursor, "department");
            final int _cursorIndexOfBgColor = androidx.constraintlayout.widget.e_2.c(_cursor, "bgColor");
            final int _cursorIndexOfPhoto = androidx.constraintlayout.widget.e_2.c(_cursor, "photo");
            final int _cursorIndexOfOrgPhoto = androidx.constraintlayout.widget.e_2.c(_cursor, "orgPhoto");
            final int _cursorIndexOfStatus = androidx.constraintlayout.widget.e_2.c(_cursor, "status");
            final int _cursorIndexOfStealthDate = androidx.constraintlayout.widget.e_2.c(_cursor, "stealthDate");
            final int _cursorIndexOfStealthDuration = androidx.constraintlayout.widget.e_2.c(_cursor, "stealthDuration");
            final int _cursorIndexOfMode = androidx.constraintlayout.widget.e_2.c(_cursor, "mode");
            final int _cursorIndexOfTimezone = androidx.constraintlayout.widget.e_2.c(_cursor, "timezone");
            final int _cursorIndexOfTimeZoneAutoFlag = androidx.constraintlayout.widget.e_2.c(_cursor, "timeZoneAutoFlag");
            final int _cursorIndexOfUserType = androidx.constraintlayout.widget.e_2.c(_cursor, "userType");
            final int _cursorIndexOfDescription = androidx.constraintlayout.widget.e_2.c(_cursor, "description");
            final int _cursorIndexOfTeam = androidx.constraintlayout.widget.e_2.c(_cursor, "team");
            final int _cursorIndexOfTeamID = androidx.constraintlayout.widget.e_2.c(_cursor, "teamID");
            final int _cursorIndexOfLanguage = androidx.constraintlayout.widget.e_2.c(_cursor, "language");
            final int _cursorIndexOfIsEdu = androidx.constraintlayout.widget.e_2.c(_cursor, "isEdu");
            final int _cursorIndexOfIsPassword = androidx.constraintlayout.widget.e_2.c(_cursor, "isPassword");
            final int _cursorIndexOfIsMe = androidx.constraintlayout.widget.e_2.c(_cursor, "isMe");
            final int _cursorIndexOfGroupName = androidx.constraintlayout.widget.e_2.c(_cursor, "groupName");
            final int _cursorIndexOfJoinedCustomFields = androidx.constraintlayout.widget.e_2.c(_cursor, "joinedCustomFields");
            final int _cursorIndexOfSsoType = androidx.constraintlayout.widget.e_2.c(_cursor, "ssoType");
            final int _cursorIndexOfIsMfaActive = androidx.constraintlayout.widget.e_2.c(_cursor, "isMfaActive");
            final int _cursorIndexOfJobTitle = androidx.constraintlayout.widget.e_2.c(_cursor, "jobTitle");
            final int _cursorIndexOfJobLevel = androidx.constraintlayout.widget.e_2.c(_cursor, "jobLevel");
            final int _cursorIndexOfJoinWsIds = androidx.constraintlayout.widget.e_2.c(_cursor, "joinWsIds");
            final int _cursorIndexOfIsConnected = androidx.constraintlayout.widget.e_2.c(_cursor, "isConnected");
            final int _cursorIndexOfKeyID = androidx.constraintlayout.widget.e_2.c(_cursor, "keyID");
            // The list is pre-sized to the row count. Duplicate IDs in the input do not duplicate
            // rows, because each table row is returned at most once.
            final List<User> _result = new ArrayList<User>(_cursor.getCount());
            // Rows come back in whatever order SQLite returns them, not in the order of userIds.
            while(_cursor.moveToNext()) {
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
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTeam)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTeam);
                }
                final List<UserTeam> _tmpTeam;
                _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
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
                final Boolean _tmpIsEdu;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsEdu)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdu);
                }
                if (_tmp_1 == null) {
                    _tmpIsEdu = null;
                } else {
                    _tmpIsEdu = _tmp_1 != 0;
                }
                final Boolean _tmpIsPassword;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsPassword)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsPassword);
                }
                if (_tmp_2 == null) {
                    _tmpIsPassword = null;
                } else {
                    _tmpIsPassword = _tmp_2 != 0;
                }
                final boolean _tmpIsMe;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsMe);
                _tmpIsMe = _tmp_3 != 0;
                final String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
                }
                final List<JoinedCustomField> _tmpJoinedCustomFields;
                _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
                final int _tmpSsoType;
                _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
                final boolean _tmpIsMfaActive;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsMfaActive);
                _tmpIsMfaActive = _tmp_5 != 0;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfJobTitle)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfJobTitle);
                }
                final List<UserJobTitle> _tmpJobTitle;
                _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfJobLevel)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfJobLevel);
                }
                final UserLevelObject _tmpJobLevel;
                _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfJoinWsIds);
                }
                final List<String> _tmpJoinWsIds;
                _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
                final boolean _tmpIsConnected;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsConnected);
                _tmpIsConnected = _tmp_9 != 0;
                _item_1 = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
                final String _tmpKeyID;
                if (_cursor.isNull(_cursorIndexOfKeyID)) {
                    _tmpKeyID = null;
                } else {
                    _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
                }
                // keyID is again set after construction, the same as in the LiveData lookup.
                _item_1.setKeyID(_tmpKeyID);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData query, this statement is used only once. It is released right
            // after the cursor is closed, even if mapping a row threw.
            _statement.release();
        }
    }

    // Reports that this DAO requires no externally supplied type converters. The
    // DatabaseTypeConvert instance is created in this class itself.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
