/*
 * Reads and deletes Saved rows in the bookmark table through Room. It returns paging factories for
 * lists and suspend calls for one-off loads and deletes.
 */
package io.swit.base.database.model

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import app.database.converter.BaseDao

@Dao
interface SavedDAO : BaseDao<Saved> {
    /**
     * observedEntities makes the paged source invalidate and reload when bookmark rows change.
     */
    @RawQuery(observedEntities = [Saved::class])
    fun getSavedFilter(query: SupportSQLiteQuery?): DataSource.Factory<Int, Saved>

    @Transaction
    @Query("SELECT * FROM bookmark where type=:type")
    fun getSaved(type: String): DataSource.Factory<Int, Saved>

    @Transaction
    @Query("SELECT * FROM bookmark where type=:type")
    fun getBookmarksWithType(type: String): DataSource.Factory<Int, Saved>

    @Transaction
    @Query("SELECT * FROM bookmark where type!='' order by id desc")
    suspend fun getAll(): List<Saved>

    /**
     * Returns pages of ten by descending id; for example, offset 20 yields the 21st to 30th rows.
     */
    @Transaction
    @Query("SELECT * FROM bookmark where type=:type order by id desc limit 10 offset :offset")
    fun getAllByType(type: String, offset: String): List<Saved>

    @Query("DELETE FROM bookmark where type=:bookmarkType")
    suspend fun deleteAll(bookmarkType: String): Int

    /**
     * Matches on item_id, not the id column used for ordering, and returns how many rows were
     * deleted.
     */
    @Query("DELETE FROM bookmark where item_id=:bookmarkID")
    suspend fun deleteSavedID(bookmarkID: String): Int
}
