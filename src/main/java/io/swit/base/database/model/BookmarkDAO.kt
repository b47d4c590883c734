/*
 * Room DAO for the bookmark table with paged queries ordered newest first by timeStamp, deletion
 * by type, and transactional sub-list insert and delete.
 */
package io.swit.base.database.model

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.database.converter.BaseDao

@Dao
interface BookmarkDAO: BaseDao<Bookmark> {
    @Query("SELECT * FROM bookmark ORDER BY timeStamp DESC")
    fun getBookmarks(): DataSource.Factory<Int, Bookmark>

    /**
     * LIKE treats % and _ in type as wildcards, so it is not limited to exact matches.
     */
    @Query("SELECT * FROM bookmark WHERE type LIKE :type ORDER BY timeStamp DESC")
    fun getBookmarksWithType(type: String): DataSource.Factory<Int, Bookmark>

    /**
     * Returns the number of rows deleted.
     */
    @Query("DELETE FROM bookmark WHERE type LIKE :type")
    suspend fun deleteBookmark(type: String): Int

    @Query("SELECT * FROM bookmark")
    suspend fun getAll(): List<Bookmark>

    @Transaction
    override suspend fun deleteWithSubList(vararg obj: Bookmark) = this.run {
        super.deleteWithSubList(*obj)
    }

    @Transaction
    override suspend fun insertWithSubList(vararg obj: Bookmark) = this.run {
        super.insertWithSubList(*obj)
    }
}
