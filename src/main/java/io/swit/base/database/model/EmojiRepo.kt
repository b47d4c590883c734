/*
 * Keeps the emoji catalog and message reactions in step between the server, reached through the
 * Retrofit ApiService below, and the local Room database. getEmojiRemote walks the server's paged
 * emoji list by calling itself once per page, carrying the emojis gathered so far. After the last
 * page, emojiOnSuccess downloads each live emoji and then writes everything in one transaction.
 * The add/remove reaction helpers build a new list for the UI, but they change the Reaction
 * objects they find in place. The reaction calls report only through the callback given to them.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import app.utils.downloadEmoji
import app.utils.toLikePattern
import io.swit.SwitApplication
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Binds BaseRepo to ApiService, so the requests sent through requestAsync are built from this
 * interface.
 */
class EmojiRepo : BaseRepo<EmojiRepo.ApiService>() {
    override fun ApiClass(): Class<ApiService> = ApiService::class.java

    /**
     * Room LiveData, so observers get the emoji table again each time it changes, with no remote
     * call.
     */
    fun getEmojis(): LiveData<List<Emoji>>{
        return getSwitAppDataBase().emojiDao().getEmojis()
    }

    /**
     * Example: the first call has offset "" and the page returns 100 emojis with offset "X". The
     * next call carries those 100, and that page returns 30 with an empty offset, so
     * emojiOnSuccess gets 130. The accumulated list also goes to both failure handlers, so a
     * failure on a later page can still see the earlier pages. The default ArrayList is new on
     * each outer call.
     */
    fun getEmojiRemote(sortFiled: String = "",
                   sortOrder: String = "",
                   name: String = "",
                   offset: String = "",
                   circleEmojiList: ArrayList<Emoji> = ArrayList()) {
        requestAsync(
            block = CmpEmojiListRequest(sortFiled, sortOrder, name, offset),
            failure = EmojiRemoteErrorHandler(circleEmojiList, this),
            onErrorCode = EmojiRemoteFailureHandler(circleEmojiList, this)
        ) {response ->
            val resultData = response.body()
            // A missing body or data adds nothing and leaves next null, so the page is treated as
            // the last one and only the earlier pages are saved.
            val data = resultData?.data
            val emojiData = ArrayList<Emoji>()
            emojiData.addAll(circleEmojiList)
            emojiData.addAll(data?.emojiList ?: emptyList())
            val next = data?.offset
            if (next.isNullOrEmpty()) {
                // isDeleteOld is true here, and the timestamp is when the last page's response
                // arrived, not the first one.
                emojiOnSuccess(emojiData, true, response.raw().receivedResponseAtMillis)
            } else {
                // More pages left: fetch the next one, carrying what was collected so far
                getEmojiRemote(sortFiled, sortOrder, name, next, emojiData)
            }
        }
    }

    /**
     * Rows with a non-empty deletedAt are kept out of the download and the saved list, but the
     * full emojiList still reaches emojiOnSuccessSync, e.g. 10 fetched with 2 deleted gives 8
     * downloaded and saved.
     */
    val emojiOnSuccess: suspend (List<Emoji>, Boolean, Long) -> Unit = {emojiList, isDeleteOld, timeStamp ->
        val saveEmojiList = emojiList.filter { it.deletedAt.isEmpty() }
        saveEmojiList
            .filter { it.deletedAt.isNullOrEmpty() }
            .forEach{
                // Downloads run one by one before the transaction starts, so the database write
                // waits for every download.
                downloadEmoji(SwitApplication.appContextHelper.getContext(), it)
            }
        getSwitAppDataBase().let { dataBase ->
            dataBase.withTransaction{
                // emojiOnSuccessSync gets both the full list and the filtered one inside one
                // transaction, so its changes are applied together or rolled back together.
                emojiOnSuccessSync(timeStamp, isDeleteOld, emojiList, saveEmojiList)
            }
        }
    }

    /**
     * A null list stays null. A user set removes duplicates, so the count always equals the number
     * of distinct users. Example: users [a,b] with count 2, adding b keeps the count at 2 and
     * adding c makes it 3. A new key is appended with count 1. The list is copied, but a matched
     * Reaction is the same object the receiver list holds.
     */
    fun List<Reaction>?.addReaction(key: String, userID: String): List<Reaction>? {
        return if (this == null)  {
            null
        } else {
            val newList = this.toMutableList()
            val reaction = newList.find { it.value == key }
            if (reaction != null) {
                val newUsers = reaction.users.toMutableSet()
                newUsers.add(userID)
                reaction.users = newUsers.toList()
                reaction.count = reaction.users.size
            } else {
                newList.add(Reaction(count = 1, value = key, users = listOf(userID)))
            }
            newList
        }
    }

    /**
     * Example: users [a] and removing a makes count 0, so the entry is dropped. Any entry that
     * already had count 0 is also dropped, even when the key is not found.
     */
    fun List<Reaction>?.removeReaction(key: String, userID: String): List<Reaction>? {
        return if (this == null)  {
            null
        } else {
            val newList = this.toMutableList()
            val reaction = newList.find { it.value == key }
            if (reaction != null) {
                val newUsers = reaction.users.toMutableSet()
                newUsers.remove(userID)
                reaction.users = newUsers.toList()
                reaction.count = reaction.users.size
            }
            newList.removeIf { it.count == 0 }
            newList
        }
    }

    /**
     * Writes a single emoji inside its own transaction, using the same DAO insert that the bulk
     * list insert uses.
     */
    suspend fun insertEmoji(emoji: Emoji) {
        getSwitAppDataBase().let { dataBase ->
            dataBase.withTransaction{
                getSwitAppDataBase().emojiDao().insert(emoji)
            }
        }
    }

    /**
     * Deletes the emoji row and its recent-emoji entry in one transaction, so neither is left
     * without the other. The RecentEmoji is built from emojiID alone, with empty strings for its
     * other fields.
     */
    suspend fun deleteEmoji(emojiID: String) {
        getSwitAppDataBase().let { dataBase ->
            dataBase.withTransaction{
                getSwitAppDataBase().emojiDao().deleteEmojiByID(emojiID)
                getSwitAppDataBase().recentEmojiDao().delete(RecentEmoji(emojiID, "", "", ""))
            }
        }
    }

    /**
     * Not a suspend function, so it queries the DAO on whatever thread calls it.
     */
    fun countLocalEmoji(): Int {
        return getSwitAppDataBase().emojiDao().getLocalEmojiCount()
    }

    suspend fun insertLocalEmoji(emojiList: ArrayList<Emoji>) {
        getSwitAppDataBase().let { dataBase ->
            dataBase.withTransaction{
                getSwitAppDataBase().emojiDao().insert(emojiList)
            }
        }
    }

    /**
     * The query goes through toLikePattern before it reaches the DAO. An empty result may come
     * back as null, as the return type allows.
     */
    suspend fun getLocalEmojiList(query: String): List<Emoji>? {
        return getSwitAppDataBase().let { dataBase ->
            dataBase.withTransaction{
                getSwitAppDataBase().emojiDao().getLocalEmoji(query.toLikePattern())
            }
        }
    }

    /**
     * Same pattern conversion as getLocalEmojiList, with results also limited to cmpID.
     */
    suspend fun getCustomEmojiList(cmpID: String, query: String): List<Emoji>? {
        return getSwitAppDataBase().let { dataBase ->
            dataBase.withTransaction{
                getSwitAppDataBase().emojiDao().getCustomByCmpID(cmpID, query.toLikePattern())
            }
        }
    }

    suspend fun getEmojiByValue(value: String): Emoji? {
        // Local emoji first, then the stored one
        val emoji = getSwitAppDataBase().emojiDao().getLocalEmojiByValue(value)
        // Returns null only when neither lookup finds the value.
        return if (emoji != null) {
            emoji
        } else {
            getSwitAppDataBase().emojiDao().getEmojiByValue(value)
        }
    }

    /**
     * Retrofit interface. The create calls identify their target by a different form field each,
     * and the delete calls take an extra type field.
     */
    interface ApiService : ActionHandler {
        @GET("/v3/emoji.listByWorkspace.v2")
        fun getEmojiList(@Query("ws_id") wsID: String,
                         @Query("timestamp") timestamp: String): Call<SwitBaseResult<Emoji>>

        @GET("/v3/emoji.listByCompany.v2")
        fun getAdvancedEmojiList(@Query("timestamp") timestamp: String): Call<SwitBaseResult<Emoji>>

        /**
         * timestamp is the only query value without a default. Pages hold 100 items by default,
         * and the name and offset values match the parameters getEmojiRemote passes along.
         */
        @GET("/v5/emoji.list")
        fun getCmpEmojiList(@Query("sort_field") sortFiled: String = "",
                            @Query("sort_order") sortOrder: String = "",
                            @Query("timestamp") timeStamp: String,
                            @Query("name") name: String = "",
                            @Query("offset") offset: String = "",
                            @Query("limit") limit: Int = 100): Call<SwitBaseResult<CustomEmojiResult>>

        @POST("/api/v5/reaction.delete")
        @FormUrlEncoded
        fun v5ReactionDelete(@Field("ref_id") refId: String,
                             @Field("type") type: String,
                             @Field("value") value: String): Call<SwitBaseResult<EmojiDeleteResult>>

        @POST("/api/v5/comment.reaction.create")
        @FormUrlEncoded
        fun commentReactionCreate(@Field("cmt_id") cmtId: String,
                                  @Field("value") value: String): Call<SwitBaseResult<EmojiAddResult>>

        @POST("/api/v5/idea.reaction.create")
        @FormUrlEncoded
        fun ideaReactionCreate(@Field("msg_id") cmtId: String,
                                  @Field("value") value: String): Call<SwitBaseResult<EmojiAddResult>>
        @POST("/api/v5/message.reaction.create")
        @FormUrlEncoded
        fun messageReactionCreate(@Field("msg_id") cmtId: String,
                                  @Field("value") value: String): Call<SwitBaseResult<EmojiAddResult>>

        /**
         * The contents endpoints are the only ones here with a room_id field, which is why the
         * reaction methods below take roomID, defaulting to "".
         */
        @POST("/v5/contents.reaction.create")
        @FormUrlEncoded
        fun valviDexReactionCreate(@Field("contents_id") contentsID: String,
                                  @Field("room_id") roomID: String,
                                  @Field("value") value: String): Call<SwitBaseResult<EmojiAddResult>>

        @POST("/api/v5/approval.reaction.add")
        @FormUrlEncoded
        fun approvalCommentReactionCreate(@Field("approval_cmt_id") cmtId: String,
                                  @Field("value") value: String): Call<SwitBaseResult<EmojiAddResult>>

        @POST("/api/v5/approval.reaction.delete")
        @FormUrlEncoded
        fun approvalCommentReactionDelete(@Field("approval_cmt_id") cmtId: String,
                                          @Field("type") type: String,
                                          @Field("value") value: String ): Call<SwitBaseResult<EmojiDeleteResult>>

        @POST("/v5/contents.reaction.delete")
        @FormUrlEncoded
        fun valviDexReactionDelete(@Field("contents_id") contentsID: String,
                                @Field("room_id") roomID: String,
                                @Field("value") value: String): Call<SwitBaseResult<EmojiDeleteResult>>

    }

    /**
     * Returns at once. ReactionCreateRequest gets the int type to build the request, and every
     * outcome is sent to callBack: failure, error code, or success through resisterReaction4 with
     * the same type, sendID and key.
     */
    fun resisterReaction(sendID: String, key: String, type: Int, roomID: String = "", callBack: (ResultState<EmojiAddResult>) -> Unit) {
        requestAsync(
            block = ReactionCreateRequest(type, sendID, key, roomID),
            failure = ResisterReactionFailureHandler(callBack),
            onErrorCode = ResisterReactionResultHandler(callBack),
            success = { resisterReaction4(callBack, it, type, sendID, key) }
        )
    }

    /**
     * Works the same way as resisterReaction. On success, the response's deleteReactionBlock
     * receives this repo along with type, sendID and key.
     */
    fun deleteReaction(sendID: String, key: String, type: Int, roomID: String = "", callBack: (ResultState<EmojiAddResult>) -> Unit) {
        requestAsync(
            block = DeleteReactionSelector(type, sendID, key, roomID),
            failure = DeleteReactionFailure(callBack),
            onErrorCode = DeleteReactionError(callBack),
            success = { it.deleteReactionBlock(this, type, sendID, key) }
        )
    }


}
