/*
 * Room DAO over the NotificationFilterSort table offering a blocking read, an observable read, an
 * existence check and a raw-SQL update on top of BaseDao's writes.
 */
package io.swit.base.database.model

import app.database.converter.BaseDao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface NotiSortDAO : BaseDao<NotificationFilterSort> {

    @Query("SELECT * FROM NotificationFilterSort")
    fun getNotificationFilterSort(): NotificationFilterSort

    @Transaction
    @Query("SELECT * FROM NotificationFilterSort")
    fun getNotificationFilterSorts(): LiveData<NotificationFilterSort>

    /**
     * Yields true when the table has at least one row, false when it is empty.
     */
    @Query("SELECT EXISTS (SELECT * FROM NotificationFilterSort Limit 1)")
    fun isNotificationFilterSortExist(): Boolean

    /**
     * The SQL is built by the caller at run time, so Room cannot check it when compiling.
     */
    @RawQuery
    suspend fun updateForSort(query: SupportSQLiteQuery): Int
}
