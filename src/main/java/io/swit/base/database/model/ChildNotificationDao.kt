/*
 * Room DAO for the child notification table, with generic operations inherited from BaseDao. Raw
 * queries let callers build filter and bulk-update SQL at run time. The filtered LiveData re-emits
 * whenever ChildNotificationData rows change.
 */
package io.swit.base.database.model

import app.database.converter.BaseDao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface ChildNotificationDao : BaseDao<ChildNotificationData> {

    @RawQuery(observedEntities = [ChildNotificationData::class])
    fun getChildNotificationsByFilter(query: SupportSQLiteQuery): LiveData<List<ChildNotificationData>>

    @RawQuery
    fun updateIsReadAll(query: SupportSQLiteQuery): Int

    @Query("SELECT * FROM $CHILD_NOTIFICATION_NAME WHERE $FIELD_ROWID = :notiID LIMIT 1")
    fun getChildNotification(notiID: String): ChildNotificationData

    @Query("SELECT count(*) FROM $CHILD_NOTIFICATION_NAME WHERE $FIELD_PARENT_ID= :groupID")
    fun getSizeByGroupID(groupID: String): Int

    /**
     * The LIKE pattern is groupID with notificationId appended, so "g1" and "%" delete every row
     * whose groupID starts with "g1".
     */
    @Query("DELETE FROM $CHILD_NOTIFICATION_NAME WHERE $FIELD_PARENT_ID LIKE :groupID || :notificationId ")
    fun deleteAllByGroupID(groupID: String, notificationId: String): Int

    /**
     * This clears every row, whatever its group.
     */
    @Query("DELETE FROM $CHILD_NOTIFICATION_NAME")
    suspend fun deleteALL()

    // Table and columns as ChildNotificationDao_Impl names them.
    companion object {
        const val CHILD_NOTIFICATION_NAME = "CHILD_NOTIFICATION_TABLE"
        const val FIELD_ROWID = "notificationId"
        const val FIELD_PARENT_ID = "groupID"
    }
}
