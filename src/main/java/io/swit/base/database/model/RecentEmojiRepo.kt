/*
 * Keeps a bounded list of recently used emoji in the app's Room database and passes each read and
 * write to recentEmojiDao. setRecentEmoji does its count check, lookup and any eviction inside one
 * transaction, reusing this class's getCount, getRecentEmoji, getRecentEmojiList and delete.
 */
package io.swit.base.database.model

import androidx.room.withTransaction
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo

class RecentEmojiRepo :BaseRepo<RecentEmojiRepo.ApiService>(){

    interface ApiService : ActionHandler
    override fun ApiClass(): Class<ApiService>  = TODO("Not yet implemented")

    fun delete(recentEmoji: RecentEmoji){
        switAppDataBase.recentEmojiDao().delete(recentEmoji)
    }


    fun getRecentEmoji(emojiID: String) =
        switAppDataBase.recentEmojiDao().getRecentEmoji(emojiID)

    fun getCount() = switAppDataBase.recentEmojiDao().getCount()

    suspend fun getRecentEmojiList(): List<RecentEmoji> =
        switAppDataBase.withTransaction {
            switAppDataBase.recentEmojiDao().getRecentEmojiList()
        }

    suspend fun setRecentEmoji(recentEmoji: RecentEmoji) {
        // Running the count, the lookup and the following delete or insert in one transaction
        // keeps them consistent with each other.
        switAppDataBase.withTransaction {
            val count = getCount()
            val existRecentEmoji = getRecentEmoji(recentEmoji.emojiID)

            // Up to 60 entries are kept; once full, one is removed before a new emoji is added
            if (count < 60 || existRecentEmoji != null) {
                switAppDataBase.recentEmojiDao().insert(recentEmoji)
            } else {
                var recentEmojiList = getRecentEmojiList()
                // Sorting ascending by timeStamp puts the oldest entry first. For example, with 60
                // rows whose timestamps start 5, 9, …, the row at 5 is deleted and the count
                // returns to 60 after the insert.
                recentEmojiList =
                    recentEmojiList.sortedBy { it.timeStamp }
                delete(recentEmojiList.first())
                switAppDataBase.recentEmojiDao().insert(recentEmoji)
            }
        }
    }


}
