/*
 * Gives Room access to the AccountUser table. Most searches match a name prefix and leave out
 * status '4' and '5' rows, while several keep hrms_id '-1' regardless of status. Each query's
 * return type sets how it runs: LiveData re-emits when the table changes, DataSource.Factory feeds
 * paging, suspend functions run as coroutines, and plain lists block the calling thread. The
 * raw-query methods take SQL built by the caller, and observedEntities tie their results to
 * AccountUser changes. initAccountUserData replaces the stored set with a fresh server list in one
 * transaction.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import app.database.converter.BaseDao
import util.ListDiffUtil

@Dao
interface AccountUserDao : BaseDao<AccountUser> {

    /**
     * On a key conflict, SQLite REPLACE deletes the old row and inserts the new one, so every
     * field is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(vararg obj: AccountUser)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(obj: List<@JvmWildcard AccountUser>)

    /**
     * Room's LiveData for a single row emits null while no row has this id.
     */
    @Query("SELECT * FROM AccountUser WHERE hrms_id=(:userID)")
    fun findByID(userID: String): LiveData<AccountUser>

    /**
     * The DEFINE_SYSTEM row is included even without a team name, and its filtered_team_name reads
     * 'SWIT'. All rows are ordered by full name.
     */
    @Query("SELECT *, CASE WHEN hrms_id = '${User.DEFINE_SYSTEM}' THEN 'SWIT' ELSE team_name END as filtered_team_name FROM AccountUser WHERE hrms_id = '${User.DEFINE_SYSTEM}' OR team_name IS NOT NULL ORDER BY CASE WHEN filtered_team_name IS NULL THEN 1 ELSE 0 END, fullname_registration ASC")
    fun getAllUsersByCompany(): List<AccountUser>

    /**
     * A row's full name must start with searchKey. SQLite LIKE ignores ASCII case by default, so
     * "ki" matches both "Kim" and "kim".
     */
    @Query("SELECT * FROM AccountUser WHERE fullname_registration LIKE (:searchKey) || '%' AND (fullname_registration LIKE (:searchKey) || '%' OR user_email_address LIKE (:searchKey) || '%') AND status not in ('4', '5') ORDER BY fullname_registration ASC")
    fun searchAllUser(searchKey: String): LiveData<List<AccountUser>>

    @Query("SELECT * FROM AccountUser WHERE fullname_registration LIKE (:searchKeyword) || '%' AND status not in ('4', '5') ORDER BY fullname_registration ASC")
    fun searchAll(searchKeyword: String): LiveData<List<AccountUser>>

    /**
     * Because of observedEntities, the paging source is invalidated whenever AccountUser changes.
     */
    @RawQuery(observedEntities = [AccountUser::class])
    @Transaction
    fun searchMember(query: SupportSQLiteQuery): DataSource.Factory<Int, AccountUser>

    /**
     * Only the team_name column is selected, for the rows where it is set.
     */
    @Query("SELECT team_name FROM AccountUser WHERE team_name IS NOT NULL")
    fun getEmptyTeamNameUsers(): List<AccountUser>

    /**
     * Here hrms_id '-1' is kept whatever its status, and unlike the other lists this one sorts by
     * nickname.
     */
    @Query(
        "SELECT * " +
                "FROM AccountUser " +
                "WHERE status not in ('4', '5') or hrms_id == '-1'" +
                "ORDER BY nickname_registration ASC"
    )
    @Transaction
    fun getAllLiveData(): LiveData<List<AccountUser>>

    /**
     * This returns every row, whatever its status, sorted by full name with case ignored.
     * initAccountUserData uses it as the current stored set.
     */
    @Transaction
    @Query("SELECT * FROM AccountUser ORDER BY fullname_registration COLLATE NOCASE ASC")
    suspend fun getAllList(): List<AccountUser>

    /**
     * currentUserID defaults to User.getCurrentUserID() on each call, so the signed-in user never
     * appears in these pages. A match on either name or email prefix is enough.
     */
    @Transaction
    @Query("SELECT * FROM AccountUser WHERE (fullname_registration LIKE (:searchKey) || '%' OR user_email_address LIKE (:searchKey) || '%') AND hrms_id != (:currentUserID) AND status not in ('4', '5') ORDER BY fullname_registration ASC")
    fun getAll(
        searchKey: String,
        currentUserID: String = User.getCurrentUserID()
    ): DataSource.Factory<Int, AccountUser>

    /**
     * Unlike the searches above, this one applies no status filter.
     */
    @Transaction
    @Query("SELECT * FROM AccountUser WHERE hrms_id NOT IN (:userIDs) AND fullname_registration LIKE (:searchKey) || '%'")
    fun getAllExcept(
        userIDs: List<String>,
        searchKey: String
    ): DataSource.Factory<Int, AccountUser>

    /**
     * Room matches the rows to delete by their primary key.
     */
    @Delete
    override fun delete(vararg users: AccountUser)

    @Delete
    override fun delete(users: List<@JvmWildcard AccountUser>)

    /**
     * This blocks the calling thread and returns null when the id is unknown.
     */
    @Query("SELECT * FROM AccountUser WHERE hrms_id = (:userID)")
    fun findUserWithId(userID: String): AccountUser?

    @Query("SELECT hrms_id FROM AccountUser WHERE hrms_id in (:userIDs)")
    fun findUserWithIDs(userIDs: List<String>): List<AccountUser>

    @RawQuery(observedEntities = [AccountUser::class])
    fun insertAccountUser(query: SupportSQLiteQuery): Int

    @RawQuery(observedEntities = [AccountUser::class])
    fun updateAccountUser(query: SupportSQLiteQuery): Int

    @RawQuery(observedEntities = [AccountUser::class])
    fun updateUser(query: SupportSQLiteQuery): Int

    @RawQuery(observedEntities = [AccountUser::class])
    fun getAccountUsers(query: SupportSQLiteQuery): DataSource.Factory<Int, AccountUser>

    /**
     * The caller's query must select a single column that maps to String.
     */
    @RawQuery(observedEntities = [AccountUser::class])
    suspend fun getAccountUserIds(query: SupportSQLiteQuery): List<String>

    /**
     * Here the email only needs to contain the keyword anywhere, while the full name must start
     * with it. Both comparisons ignore case.
     */
    @Query(
        "SELECT * " +
                "FROM AccountUser " +
                "WHERE hrms_id IN (:userIDs) " +
                "AND (status not in ('4', '5') or hrms_id == '-1') " +
                "AND (fullname_registration LIKE (:searchKeyword) || '%' COLLATE NOCASE " +
                "OR user_email_address LIKE '%' || (:searchKeyword) || '%' COLLATE NOCASE) " +
                "ORDER BY fullname_registration ASC"
    )
    /**
     * This is an overload of getAll, told apart by its List parameter, and it returns LiveData
     * instead of pages.
     */
    fun getAll(
        userIDs: List<String>,
        searchKeyword: String
    ): LiveData<List<AccountUser>>

    @Query("SELECT * FROM AccountUser WHERE hrms_id IN (:userIDs) ORDER BY fullname_registration ASC")
    fun getUsers(userIDs: List<String>): List<AccountUser>

    @Update
    override fun update(vararg users: AccountUser)

    @Query("SELECT * FROM AccountUser WHERE hrms_id IN (:userIDs) ORDER BY fullname_registration ASC")
    fun getUsersByIDsLiveData(userIDs: List<String>): LiveData<List<AccountUser>>

    @Transaction
    @Query("UPDATE AccountUser SET customFields = :customFields WHERE hrms_id = :userID")
    fun updateCustomField(userID: String, customFields: List<JoinedCustomField>)


    /**
     * This one has no status filter. A name prefix or an email prefix qualifies a row.
     */
    @Transaction
    @Query("SELECT * FROM AccountUser WHERE hrms_id IN (:userIDs) AND ( fullname_registration LIKE (:searchKeyword) || '%' or user_email_address LIKE (:searchKeyword) ||'%') ORDER BY fullname_registration ASC")
    suspend fun getUsersByIDs(
        userIDs: List<String>,
        searchKeyword: String
    ): List<AccountUser>

    @Transaction
    @Query("SELECT * FROM AccountUser WHERE hrms_id IN (:userIDs) ORDER BY fullname_registration ASC")
    suspend fun getUsersByIDs(userIDs: List<String>): List<AccountUser>

    /**
     * This matches getAccountUsersInTeam but also drops guest-level users. The string template
     * requires User.ACCOUNT_LEVEL.GUEST to be a compile-time constant.
     */
    @Transaction
    @Query("SELECT * FROM AccountUser WHERE hrms_id IN (:userIDs) AND (status not in ('4', '5') or hrms_id == '-1') AND (fullname_registration LIKE (:searchKeyword) || '%' COLLATE NOCASE OR user_email_address LIKE '%' || (:searchKeyword) || '%' COLLATE NOCASE) AND user_level != '${User.ACCOUNT_LEVEL.GUEST}' AND hrms_id != (:currentUserID) ORDER BY fullname_registration ASC")
    fun getAccountUsersWithoutGuestInTeam(
        userIDs: List<String>,
        searchKeyword: String,
        currentUserID: String = User.getCurrentUserID()
    ): List<AccountUser>


    /**
     * The current user is excluded by the defaulted currentUserID, which is read at call time.
     */
    @Transaction
    @Query("SELECT * FROM AccountUser WHERE hrms_id IN (:userIDs) AND (status not in ('4', '5') or hrms_id == '-1') AND (fullname_registration LIKE (:searchKeyword) || '%' COLLATE NOCASE OR user_email_address LIKE '%' || (:searchKeyword) || '%' COLLATE NOCASE) AND hrms_id != (:currentUserID) ORDER BY fullname_registration ASC")
    fun getAccountUsersInTeam(
        userIDs: List<String>,
        searchKeyword: String,
        currentUserID: String = User.getCurrentUserID()
    ): List<AccountUser>

    @RawQuery(observedEntities = [AccountUser::class])
    @Transaction
    suspend fun searchMemberByKeyword(query: SupportSQLiteQuery): List<AccountUser>

    /**
     * The AccountUser row's columns are mapped onto a PauseNotificationInfo.
     */
    @Query("SELECT * FROM AccountUser WHERE hrms_id = (:userID)")
    fun getPauseNotificationInfoOfAccountUser(userID: String): LiveData<PauseNotificationInfo>

    // Removes the stored users missing from the given list, then stores the given list
    @Transaction
    suspend fun initAccountUserData(accountUsers: ArrayList<AccountUser>) {
        // Say the stored users are A, B and C, and the given list is B, C and D. Then A is
        // deleted, and B, C and D are inserted, with REPLACE overwriting B and C.
        val existData = getAllList()

        val deleteEntities: List<AccountUser> = ListDiffUtil.difference(existData, accountUsers)
        deleteWithSubList(*deleteEntities.toTypedArray())
        // Because of @Transaction, the delete and insert commit together, so observers never see
        // the table half synced.
        insertWithSubList(*accountUsers.toTypedArray())
    }
}
