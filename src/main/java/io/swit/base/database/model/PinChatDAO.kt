/*
 * Room access interface for the pin table. It pages one channel's rows newest first, inserts,
 * updates and deletes pins, and clears the table. The sub-list insert and delete run BaseDao's
 * default bodies.
 */
package io.swit.base.database.model

import app.database.converter.BaseDao
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/** 核心对象 - 收藏 数据处理对象 */
@Dao
interface PinChatDAO : BaseDao<PinChat> {

    /**
     * The query filters on column chH and sorts by timeStamp descending, so the first paged item
     * is the newest row; rows map to UserChat.
     */
    @Query("select * from pin where chH=:chID order by timeStamp desc ")
    fun getPinMessages(chID: String) : DataSource.Factory<Int, UserChat>

    /**
     * With ABORT, a key conflict fails the insert with an exception rather than replacing the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
   override fun insert(vararg items: PinChat)
    @Insert(onConflict = OnConflictStrategy.ABORT)
    override fun insert(items: List<@JvmWildcard PinChat>)
    @Update
    override fun update(vararg items: PinChat)
    @Delete
    override fun delete(vararg items: PinChat)
    @Delete
    override fun delete(items: List<@JvmWildcard PinChat>)

    /**
     * With no WHERE clause, this deletes every pin row.
     */
    @Query ("delete from pin")
    suspend fun syncFromRemoteData()

      override suspend fun insertWithSubList(vararg chats: PinChat) {
        super.insertWithSubList(*chats)
    }

    override suspend fun deleteWithSubList(vararg chats: PinChat) {
        super.deleteWithSubList(*chats)
    }
}
