/*
 * Declares the data-access contract for User rows on top of BaseDao<User>, covering raw-query
 * inserts and updates, lookups by workspace, ID list and search keyword, and team and custom-field
 * syncing. Results come back in four forms: LiveData for callers to observe, DataSource.Factory
 * for paged lists, suspend functions for coroutines, and plain values returned directly. The
 * interface keeps no state of its own.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.sqlite.db.SupportSQLiteQuery
import app.database.converter.BaseDao

interface UserDAO : BaseDao<User> {

    fun deleteWithUserId(wsID: String)

    /**
     * The caller builds the whole statement, and the Int result comes straight back from the
     * implementation.
     */
    fun insertUser(query: SupportSQLiteQuery): Int

    fun updateUser(query: SupportSQLiteQuery): Int

    fun getAll(wsID: String, searchKeyword: String): LiveData<List<User>>

    /**
     * The default runs User.getCurrentUserID() again on each call that leaves currentUserID out.
     */
    fun getAllMemberInWorkspace(wsID: String, searchKeyword: String, currentUserID: String = User.getCurrentUserID()): LiveData<List<User>>

    /**
     * Since limit and offset follow a defaulted parameter, a caller who wants the default current
     * user must pass them by name.
     */
    fun getUserListInWorkspace(wsID: String, searchKeyword: String, currentUserID: String = User.getCurrentUserID(), limit: Int, offset: Int): List<User>

    fun getObservedUserByKeyID(keyID: String, searchValue: String): LiveData<List<SimpleUser>>

    fun getObservedUserByWsID(wsID: String, searchValue: String): LiveData<List<SimpleUser>>

    fun getUserByWsID(wsID: String, searchValue: String): List<SimpleUser>

    /**
     * This is the suspend form, while getUser below returns synchronously and also scopes by wsID.
     */
    suspend fun getByID(userID: String): User?

    fun getLiveDataByID(userID: String): LiveData<User?>

    /**
     * This overload narrows the lookup of the one-argument form by workspace.
     */
    fun getLiveDataByID(wsID: String, userID: String): LiveData<User?>

    fun getUser(wsID: String, userID: String): User?

    fun getUsersWithSearchKeywordList(wsID: String, searchKeyword: String): List<User>

    fun getUsers(wsID: String, userIDs: List<String>): List<User>

    fun getUsersByIDs(wsID: String, userIDs: List<String>, searchKeyword: String, currentUserID: String = User.getCurrentUserID()): List<User>

    fun searchUsers(userIDs: List<String>, searchKeyword: String): List<User>

    fun searchAll(wsID: String, userIDs: List<String>, searchKeyword: String): LiveData<List<User>>

    fun getUsersWithSearchKeyword(wsID: String, userIDs: List<String>, searchKeyword: String, currentUserID: String = User.getCurrentUserID()): List<User>

    fun getUsersInWorkspace(wsID: String, searchKeyword: String, currentUserID: String = User.getCurrentUserID()): LiveData<List<User>>

    /**
     * The Int key lets a paged list load users page by page rather than all at once.
     */
    fun getMembersByWsId(wsID: String): DataSource.Factory<Int, User>

    fun getMembersByIds(userIDs: List<String>): DataSource.Factory<Int, User>

    fun getWsUser(wsID: String, type: Int): DataSource.Factory<Int, User>

    fun getUserListByUserIds(userIDs: List<String>): List<User>

    /**
     * This overload limits the ID lookup to one workspace.
     */
    fun getUserListByUserIds(wsID: String, userIDs: List<String>): List<User>

    fun getUserLiveListByUserIds(userIDs: List<String>): LiveData<List<User>>

    suspend fun getAllUsers(wsID: String): List<User>

    fun getAllUsersLiveData(wsID: String): LiveData<List<User>>

    fun getUserInstallApp(wsID: String): List<User>

    fun getAppsInWorkspace(): LiveData<List<User>>

    fun findUserWithId(userId: String): User?

    fun getWorksUsers(wsID: String): LiveData<List<User>>

    fun getWorkspaceUsers(): LiveData<List<User>>

    fun getWorkspaceUserList(wsID: String): LiveData<List<User>>

    /**
     * The LiveData itself may be null, so callers must check before observing.
     */
    fun getCurrentUserLocalLiveData(wsID: String): LiveData<User>?

    suspend fun getCurrentUser(wsID: String): User?

    fun getErrorUsers(): LiveData<List<User>>

    fun getTeamUser(wsID: String, tID: String): DataSource.Factory<Int, User>

    /**
     * Takes a whole list of fields for one user ID.
     */
    fun updateCustomField(userID: String, customFields: List<JoinedCustomField>)

    fun syncTeamFromRemoteData(tIDs: List<String>)

    fun syncUserFromRemoteData(tIDs: List<String>)
}
