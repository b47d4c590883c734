package io.swit.base.database.model

import util.ListDiffUtil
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

@Dao
interface DmRoomDao : BaseDao<DmRoom> {
    @Query("SELECT * FROM dm_room")
    suspend fun getAllList(): List<DmRoom>

    @Query("SELECT * FROM dm_room")
    fun getAllListLiveData():LiveData<List<DmRoom>>

    /**
     * observedEntities lets the paged source invalidate whenever dm_room changes; without it, a
     * raw query gives Room no table to watch.
     */
    @RawQuery(observedEntities = [DmRoom::class])
    fun getAll(query: SupportSQLiteQuery): DataSource.Factory<Int, DmRoom>

    /**
     * Emits again on every change to dm_room; LIMIT 1 keeps a single row even if the filter ever
     * matches more.
     */
    @Query("SELECT * FROM dm_room WHERE roomId = :roomID Limit 1")
    fun getDmRoom(roomID: String): LiveData<DmRoom>

    @RawQuery
    fun getAllRoom(query: SupportSQLiteQuery): List<DmRoom>

    @RawQuery
    fun getTotalCount(totalCount: androidx.sqlite.db.SupportSQLiteQuery): Int

    @Query("SELECT * FROM dm_room WHERE roomId = :roomID Limit 1")
    fun getDmRoomData(roomID: String): DmRoom

    @Query("SELECT * FROM dm_room where (roomName like :query) or (lastMessage like :query) or (members like :query) and isForceDelete = 0")
    suspend fun getFilterList(query: String): List<DmRoom>

    @Query("UPDATE dm_room set pushType= :pushType WHERE roomId = :roomID")
    suspend fun updateDmPushType(roomID: String,pushType:String)

    @Query("DELETE FROM dm_room where roomId = :roomID")
    suspend fun leaveRoom(roomID: String)

    /**
     * REPLACE overwrites an existing row with the same primary key completely, including any
     * column the caller left at its default.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(vararg dmRoom: DmRoom)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(dmRooms: List<@JvmWildcard DmRoom>)

    @Update
    override fun update(vararg dmRoom: DmRoom)

    @Delete
    override fun delete(dmRooms: List<@JvmWildcard DmRoom>)

    @Delete
    override fun delete(vararg dmRoom: DmRoom)

    /**
     * The read, the deletes and the inserts run as one transaction, so observers of dm_room never
     * see the table half replaced.
     */
    @Transaction
    suspend fun initDmRooms(dmRooms: ArrayList<DmRoom>) {
        val newRooms = dmRooms
        val currentRooms = getAllList()
        // The rooms returned by merge are deleted before the new list is written; running the
        // inserts first could let those deletes remove rows that were just written under the same
        // roomId.
        val deleteRooms = ListDiffUtil.difference(currentRooms,newRooms)
        deleteWithSubList(*deleteRooms.toTypedArray())
        insertWithSubList(*dmRooms.toTypedArray())
    }

    @Query("SELECT EXISTS(SELECT 1 FROM dm_room WHERE roomId = :roomID)")
    fun hasRoom(roomID: String): Boolean

    /**
     * Counts rooms with unread messages, not the number of unread messages.
     */
    @Query("SELECT COUNT(roomId) FROM dm_room WHERE unreadCount > 0")
    fun getRoomsUnread(): LiveData<Int>
}
