/*
 * Room DAO for RelatedMessage. Its inserts and updates replace on conflict, and its deletes match
 * by entity. A paged query lists one item's related records newest first. syncFromRemoteData
 * prunes rows whose sharedID is absent from the given list. The sub-list overrides forward to
 * BaseDao's default bodies.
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

@Dao
interface RelatedMessageDAO : BaseDao<RelatedMessage> {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  override fun insert(vararg message: RelatedMessage)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  override fun insert(list: List<@JvmWildcard RelatedMessage>)

  @Update(onConflict = OnConflictStrategy.REPLACE)
  override fun update(vararg message: RelatedMessage)

  @Delete
  override fun delete(vararg message: RelatedMessage)

  @Delete
  override fun delete(list: List<@JvmWildcard RelatedMessage>)

  /**
   * Matches sharedID against the taskID argument, and Transaction makes the whole read run in one
   * transaction.
   */
  @Transaction
  @Query(
      """
    SELECT * FROM follow_record
    WHERE sharedID = :taskID
    ORDER BY createdTime DESC
  """
  )
  fun getTaskRelatedMessagesLocal(taskID: String): DataSource.Factory<Int, UserChetRelatedMessage>

  /**
   * With an empty list, NOT IN matches every row, so the whole table is cleared.
   */
  @Query("DELETE FROM follow_record WHERE sharedID NOT IN (:sharedIDs)")
  fun syncFromRemoteData(sharedIDs: List<String>)

  /**
   * Deletes in sub-lists, as every DAO does (BaseDao).
   */
  override suspend fun deleteWithSubList(vararg messages: RelatedMessage) {
    super.deleteWithSubList(*messages)
  }

  /**
   * Forwards to BaseDao's default body, just as deleteWithSubList does above.
   */
  override suspend fun insertWithSubList(vararg messages: RelatedMessage) {
    super.insertWithSubList(*messages)
  }
}
