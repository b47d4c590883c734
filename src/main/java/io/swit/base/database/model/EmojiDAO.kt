/*
 * Room queries over swit_emoji: path substring lookups, listings that skip rows with a non-empty
 * deleted_at, and a count of LOCAL emojis.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.database.converter.BaseDao

@Dao
interface EmojiDAO: BaseDao<Emoji> {

    /**
     * The value is wrapped in % wildcards, so an empty value matches every row. When several rows
     * match, Room returns the first one, and null when none match.
     */
    @Query("SELECT * FROM swit_emoji WHERE path LIKE '%' || :value || '%'")
    fun getEmojiByValue(value: String): Emoji?

    @Query("SELECT * FROM swit_emoji WHERE cmp_id = 'LOCAL' AND path LIKE '%' || :value || '%'")
    fun getLocalEmojiByValue(value: String): Emoji?

    @Transaction
    @Query("SELECT * FROM swit_emoji WHERE deleted_at = ''")
    fun getEmojis():LiveData<List<Emoji>>

    @Transaction
    @Query("SELECT * FROM swit_emoji WHERE cmp_id = 'LOCAL' AND deleted_at = '' " +
            "AND name LIKE '%' || :query || '%' LIMIT 100")
    suspend fun getLocalEmoji(query: String): List<Emoji>

    /**
     * cmp_id must differ from LOCAL and also equal cmpID, so passing "LOCAL" yields an empty list.
     */
    @Transaction
    @Query("SELECT * FROM swit_emoji WHERE cmp_id NOT IN ('LOCAL') AND deleted_at = '' " +
            "AND cmp_id = :cmpID AND name LIKE '%' || :query || '%' LIMIT 100")
    suspend fun getCustomByCmpID(cmpID: String, query: String): List<Emoji>

    @Transaction
    @Query("DELETE FROM swit_emoji WHERE emoji_id = :emojiID")
    suspend fun deleteEmojiByID(emojiID: String)

    @Query("SELECT COUNT(*) FROM swit_emoji WHERE cmp_id = 'LOCAL' AND deleted_at = ''")
    fun getLocalEmojiCount(): Int

}
