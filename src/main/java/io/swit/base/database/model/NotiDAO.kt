/*
 * Room data access for the notis table, which stores notifications. Reads come as paged sources,
 * plain lists or suspend lists, and each is filtered by read state. The joined queries add each
 * row's workspace local name; a row with no matching workspace still comes back, with that name
 * null. Writes go through the BaseDao overrides, and inserts replace any row with the same
 * noti_id. Marking notifications read goes through setNotificationRead, which splits the ID list
 * and sends each piece to setNotificationReadAction.
 */
package io.swit.base.database.model

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.database.converter.BaseDao
import java.util.Date

@Dao
interface NotiDAO : BaseDao<NotiData> {

    /**
     * Every returned row has the same isRead value, so the order comes from created alone, newest
     * first.
     */
    @Query("SELECT notis.body_blockskit, notis.body_text, notis.created, notis.is_read, notis.code, notis.noti_id, notis.path, notis.type, notis.values, notis.swit_link, notis.ws_id as wsID, workspace.ws_name_local as wsNameLocal FROM notis LEFT JOIN workspace ON " +
            "notis.ws_id = workspace.ws_id WHERE notis.is_read = :isRead order by notis.is_read, notis.created desc")
    fun getNotifications(isRead: Boolean): DataSource.Factory<Int, ComposedNoti>

    /**
     * Returns the same rows as the paged version, one page at a time: limit 20 with offset 40
     * gives the 41st to 60th rows.
     */
    @Query("SELECT notis.body_blockskit, notis.body_text, notis.created, notis.is_read, notis.code, notis.noti_id, notis.path, notis.type, notis.values, notis.swit_link, notis.ws_id as wsID, workspace.ws_name_local as wsNameLocal FROM notis LEFT JOIN workspace ON " +
            "notis.ws_id = workspace.ws_id WHERE notis.is_read = :isRead order by notis.is_read, notis.created desc LIMIT :limit OFFSET :offset")
    fun getNotifications(isRead: Boolean, limit: Int, offset: Int): List<ComposedNoti>

    @Query("SELECT notis.body_blockskit, notis.body_text, notis.created, notis.is_read, notis.code, notis.noti_id, notis.path, notis.type, notis.values,notis.swit_link, notis.ws_id as wsID, workspace.ws_name_local as wsNameLocal FROM notis LEFT JOIN workspace ON " +
            "notis.ws_id = workspace.ws_id WHERE notis.ws_id = :wsID AND notis.is_read = :isRead order by notis.is_read, notis.created desc")
    fun getNotificationsByWs(wsID : String, isRead: Boolean): DataSource.Factory<Int, ComposedNoti>

    @Query("SELECT * from notis where is_read = :isRead")
    suspend fun getAllNotifications(isRead: Boolean) : List<NotiData>

    /**
     * BETWEEN includes both ends, so a notification created exactly at start or at end is
     * returned.
     */
    @Query("SELECT * from notis where is_read = :isRead and created between :start and :end")
    suspend fun getBetweenNotifications(isRead: Boolean, start: Date, end: Date) : List<NotiData>

    /**
     * REPLACE removes a stored row with the same noti_id and inserts the new one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(vararg datas: NotiData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(datas: List<@JvmWildcard NotiData>)

    @Update
    override fun update(vararg datas: NotiData)

    @Delete
    override fun delete(vararg datas: NotiData)

    @Delete
    override fun delete(datas: List<@JvmWildcard NotiData>)

    /**
     * The body runs instead of this query: the IDs are cut into chunks of BaseDao.SUB_LIST_SIZE, and
     * each chunk goes through setNotificationReadAction, so a long list becomes several smaller IN
     * lists.
     */
    @Query("UPDATE notis SET is_read = 1 WHERE noti_id IN (:notiIDs)")
    suspend fun setNotificationRead(notiIDs: List<String>) {
        // An empty list yields no chunks and runs no query. With a chunk size of N, 2N+1 IDs give
        // three calls, and the last call gets one ID. Each call is its own transaction, so chunks
        // written before a failure stay written.
        notiIDs.chunked(BaseDao.SUB_LIST_SIZE).forEach {
            setNotificationReadAction(it)
        }
    }

    @Transaction
    @Query("UPDATE notis SET is_read = 1 WHERE noti_id IN (:notiIDs)")
    fun setNotificationReadAction(notiIDs: List<String>)

    /**
     * Marks every row read in all workspaces, whatever its ws_id.
     */
    @Query("UPDATE notis SET is_read = 1")
    fun updateAll()
}
