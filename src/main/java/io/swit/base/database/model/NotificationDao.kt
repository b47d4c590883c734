/*
 * Room data access for the comprehensive_notification table of NotificationData rows. Fixed
 * queries insert, update, delete, wipe the table and look up a row by notiID or groupID. Raw
 * queries take SQL that callers build at runtime. The paged factory observes NotificationData, so
 * a paged list refreshes when the table changes. The list-returning raw queries give a one-time
 * snapshot.
 */
package io.swit.base.database.model

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import app.database.converter.BaseDao

@Dao
interface NotificationDao : BaseDao<NotificationData> {
    /**
     * IGNORE skips any row that conflicts with a stored one and leaves the stored copy unchanged,
     * so an insert never overwrites.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    override fun insert(vararg datas: NotificationData)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    override fun insert(datas: List<@JvmWildcard NotificationData>)

    @Update
    override fun update(vararg datas: NotificationData)

    @Delete
    override fun delete(vararg datas: NotificationData)

    @Delete
    override fun delete(datas: List<@JvmWildcard NotificationData>)

    @Query("DELETE FROM comprehensive_notification")
    suspend fun deleteALL()

    /**
     * Returns null when no row has this notiID; being suspend, Room runs it off the calling
     * thread.
     */
    @Query("SELECT * FROM comprehensive_notification WHERE notiID = :notiID")
    suspend fun getNotificationByNotiId(notiID: String) : NotificationData?

    @Query("SELECT * FROM comprehensive_notification WHERE groupID = :groupID")
    suspend fun getNotificationByGroupId(groupID: String) : NotificationData?

    @RawQuery(observedEntities = [NotificationData::class])
    fun getNotificationsByFilter(query: SupportSQLiteQuery):
            DataSource.Factory<Int, ComposedNotification>

    @RawQuery
    fun getNotificationsByFilterList(query: SupportSQLiteQuery):
            List<ComposedNotification>

    @RawQuery
    fun getNotificationsList(query: SupportSQLiteQuery):
            List<NotificationData>

    /**
     * 更新幾個通知推播為已讀
     */
    @RawQuery
    fun updateNotificationReadAll(query: SupportSQLiteQuery): Int
}
