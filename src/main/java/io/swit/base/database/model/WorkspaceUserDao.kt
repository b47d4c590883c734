/*
 * Room access to the workspace user table: BaseDao's write methods get Room annotations, next to
 * lookups and deletes by user and workspace ID. The @RawQuery methods run SQL built by the caller.
 * Three searches share one case-insensitive keyword filter that leaves out the current user.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import app.database.converter.BaseDao
import io.swit.base.database.model.WorkspaceUser.Companion.CUSTOM_FIELD
import io.swit.base.database.model.WorkspaceUser.Companion.EMAIL
import io.swit.base.database.model.WorkspaceUser.Companion.IS_BOT
import io.swit.base.database.model.WorkspaceUser.Companion.NICKNAME
import io.swit.base.database.model.WorkspaceUser.Companion.NO_CONTENT_FILTER
import io.swit.base.database.model.WorkspaceUser.Companion.TABLE_NAME
import io.swit.base.database.model.WorkspaceUser.Companion.USER_ID
import io.swit.base.database.model.WorkspaceUser.Companion.USER_NAME
import io.swit.base.database.model.WorkspaceUser.Companion.WORKSPACE_ID

@Dao
interface WorkspaceUserDao: BaseDao<WorkspaceUser> {
    /**
     * Only forwards to BaseDao's default, spreading the array so each user is passed as its own
     * vararg element.
     */
    override suspend fun insertWithSubList(vararg users: WorkspaceUser) {
        super.insertWithSubList(*users)
    }

    /**
     * REPLACE drops any row that clashes on the primary key or a unique index before inserting, so
     * re-inserting a user overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(vararg users: WorkspaceUser)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(users: List<WorkspaceUser>)

    /**
     * Rows are matched by primary key, and users with no stored row are skipped.
     */
    @Update
    override fun update(vararg users: WorkspaceUser)

    override suspend fun deleteWithSubList(vararg users: WorkspaceUser) {
        super.deleteWithSubList(*users)
    }

    @Delete
    override fun delete(vararg users: WorkspaceUser)

    @Delete
    override fun delete(users: List<WorkspaceUser>)

    /**
     * Matches on user ID only, so the user's rows in every workspace are removed.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE $USER_ID = :userID")
    suspend fun deleteByID(userID: String)

    /**
     * Raw queries skip Room's build-time SQL check, so the caller must supply a valid statement
     * for the table.
     */
    @RawQuery
    fun deleteUser(query: SupportSQLiteQuery): Int

    /**
     * Room needs a TypeConverter for List<JoinedCustomField> to bind this parameter to the column.
     */
    @Query("UPDATE $TABLE_NAME SET $CUSTOM_FIELD = :customFields WHERE $USER_ID = :userID")
    fun updateCustomField(userID: String, customFields: List<JoinedCustomField>?)

    @RawQuery
    fun insertUser(query: SupportSQLiteQuery): Int

    @RawQuery
    fun updateUser(query: SupportSQLiteQuery): Int

    /**
     * Both IDs must match, and wsID comes first in the parameter list. Returns null when no row
     * matches.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $USER_ID = :userID and $WORKSPACE_ID = :wsID")
    suspend fun getByWsID(wsID: String, userID: String): WorkspaceUser?

    @Query("SELECT * FROM $TABLE_NAME WHERE $USER_ID IN (:userIDs)")
    fun getUsers(userIDs: List<String>): List<WorkspaceUser>

    /**
     * IS_BOT = 0 also drops rows whose flag is NULL, since NULL never equals 0.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $IS_BOT = 0")
    suspend fun getAllWorkspaceUsers(): List<WorkspaceUser>

    @Query("SELECT $USER_ID FROM $TABLE_NAME")
    suspend fun getAllWorkspaceUserIDs(): List<String>

    @Query("SELECT * FROM $TABLE_NAME WHERE $USER_ID = :userID")
    suspend fun getByID(userID: String): WorkspaceUser?

    @Query("SELECT * FROM $TABLE_NAME WHERE $USER_ID = :userID")
    fun getLiveDataByID(userID: String): LiveData<WorkspaceUser>

    /**
     * The keyword is matched as a case-insensitive substring of the nickname, user name or email.
     * An empty keyword becomes '%%' and matches every non-null value. Results are also limited to
     * userIDs, the NO_CONTENT_FILTER condition and users other than currentUserID, whose default
     * is read at each call.
     */
    @Query("SELECT * FROM ${WorkspaceUser.TABLE_NAME} WHERE ${WORKSPACE_ID} = :wsID AND (UPPER(${NICKNAME}) LIKE '%' || UPPER(:searchKeyword) || '%' OR UPPER(${USER_NAME}) LIKE '%' || UPPER(:searchKeyword) || '%' OR UPPER(${EMAIL}) LIKE '%' || UPPER(:searchKeyword) || '%') AND ${USER_ID} IN (:userIDs) AND ${NO_CONTENT_FILTER} AND ${USER_ID} != :currentUserID ORDER BY ${NICKNAME} ASC")
    fun getUsersInTeam(
        wsID: String,
        userIDs: List<String>,
        searchKeyword: String,
        currentUserID: String = User.currentUserID,
    ): List<WorkspaceUser>

    /**
     * Uses the same filter as getUsersInTeam without the userIDs limit. The LiveData re-runs the
     * query whenever the table changes.
     */
    @Query("SELECT * FROM ${WorkspaceUser.TABLE_NAME} WHERE ${WORKSPACE_ID} = :wsID AND (UPPER(${NICKNAME}) LIKE '%' || UPPER(:searchKeyword) || '%' OR UPPER(${USER_NAME}) LIKE '%' || UPPER(:searchKeyword) || '%' OR UPPER(${EMAIL}) LIKE '%' || UPPER(:searchKeyword) || '%') AND ${NO_CONTENT_FILTER} AND ${USER_ID} != :currentUserID ORDER BY ${NICKNAME} ASC")
    fun getUsersInWorkspace(
        wsID: String,
        searchKeyword: String,
        currentUserID: String = User.currentUserID,
    ): LiveData<List<WorkspaceUser>>

    /**
     * OFFSET is limit times offset, so offset is a page index: with limit 20 and offset 2, 40 rows
     * are skipped and rows 41 to 60 are returned. This query has no NO_CONTENT_FILTER condition.
     */
    @Query("SELECT * FROM ${WorkspaceUser.TABLE_NAME} WHERE ${WORKSPACE_ID} = :wsID AND (UPPER(${NICKNAME}) LIKE '%' || UPPER(:searchKeyword) || '%' OR UPPER(${USER_NAME}) LIKE '%' || UPPER(:searchKeyword) || '%' OR UPPER(${EMAIL}) LIKE '%' || UPPER(:searchKeyword) || '%') AND ${USER_ID} != :currentUserID ORDER BY ${NICKNAME} ASC LIMIT :limit OFFSET :limit * :offset")
    fun getUserListInWorkspace(
        wsID: String,
        searchKeyword: String,
        currentUserID: String = User.currentUserID,
        limit: Int,
        offset: Int,
    ): List<WorkspaceUser>
}
