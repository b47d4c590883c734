/*
 * Supplies emoji pickers and reaction rows with data from two repositories, one for emoji and one
 * for recently used emoji. Emoji reads can start a remote refresh before the local source is
 * emitted. getEmojiList flattens section titles and Emoji objects into one list, published through
 * emojiListLiveData. Before a reaction is sent, setRecentEmoji records the emoji as recently used.
 * A successful send sets registReactionLiveData to true, and dismissReaction sets it back to
 * false.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.AddReaction
import io.swit.base.database.model.Emoji
import io.swit.base.database.model.EmojiRepo
import io.swit.base.database.model.Reaction
import io.swit.base.database.model.ReactionComment
import io.swit.base.database.model.RecentEmoji
import io.swit.base.database.model.RecentEmojiRepo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class EmojiViewModel(private val emojiRepo: EmojiRepo, private val recentEmojiRepo: RecentEmojiRepo) :
    ViewModel() {

    /**
     * needToSaveLocalEmoji compares the stored local count against this value, so any count other
     * than 3461, higher or lower, reports that local emoji need saving.
     */
    val MAX_LOCAL_EMOJI = 3461

    val emojiValue = MutableLiveData<Pair<Long, Boolean>>()

    /**
     * switchMap restarts the block for each new pair, and only the pair's second value is read.
     * When it is false, the remote fetch is awaited before the local source is attached.
     */
    val emojiObserver: LiveData<List<Emoji>> = emojiValue.switchMap {
        liveData {
            if (!it.second) {
                emojiRepo.getEmojiRemote()
            }
            val emojiList = emojiRepo.getEmojis()
            emitSource(emojiList)
        }
    }

    private val _emojiListLiveData = MutableLiveData<ResultState<List<Any>>>()

    val emojiListLiveData: LiveData<ResultState<List<Any>>>
        get() = _emojiListLiveData

    private val _registReactionLiveData = MutableLiveData<Boolean>()
    val registReactionLiveData: LiveData<Boolean> get() = _registReactionLiveData

    /**
     * Takes the same path as emojiObserver but passes the query parameters to the remote fetch.
     * distinctUntilChanged drops emissions whose list equals the previous one.
     */
    fun getEmojiLiveData(
        sortFiled: String = "",
        sortOrder: String = "",
        timestamp: Long = 0L,
        name: String = "",
        offset: String = "",
        isOnlyLocal: Boolean = false
    ): LiveData<List<Emoji>> =
        liveData {
            if (!isOnlyLocal) {
                emojiRepo.getEmojiRemote(sortFiled, sortOrder, name, offset)
            }
            val emojiList = emojiRepo.getEmojis()
            emitSource(emojiList)
        }.distinctUntilChanged()

    /**
     * The callback runs on an IO thread, so callers must switch threads before touching views.
     */
    fun getRecentReactionCount(call: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val countCustom = recentEmojiRepo.getCount()
            call(countCustom)
        }
    }

    /**
     * Each key of jsonObject must map to a nested object, because getJSONObject throws otherwise.
     * The key becomes both the ID and the name, and cmpID "LOCAL" marks the entry as built in.
     */
    suspend fun insertLocalEmoji(jsonObject: JSONObject) {
        val emojiList = ArrayList<Emoji>()
        jsonObject.keys().forEach {
            val emojiJson = jsonObject.getJSONObject(it.toString())
            val key = emojiJson.optString("key")
            val image = emojiJson.optString("img")
            emojiList.add(
                Emoji(key, key, image, cmpID = "LOCAL")
            )
        }
        emojiRepo.insertLocalEmoji(emojiList)
    }

    /**
     * Output order is a header, the category sections, then the custom block. With a query, the
     * header is the search title. Without one, it is the recent title and recents, newest first,
     * when any exist. With an empty query, 2 recents and 1 category, the list reads: recent title,
     * 2 emoji, category title, its emoji, custom title, customs.
     */
    fun getEmojiList(
        categoryTitles: Array<String>,
        categoryList: List<String>,
        sortList: JSONObject,
        cmpID: String,
        query: String
    ) {
        viewModelScope.launch {
            val emojiCustomList = emojiRepo.getCustomEmojiList(cmpID, query).orEmpty()
            val emojiLocalList = emojiRepo.getLocalEmojiList(query).orEmpty()
            val recentEmojiRoomList = recentEmojiRepo.getRecentEmojiList()
            val recentEmojiList =
                recentEmojiRoomList.sortedByDescending { it.timeStamp }.map {
                    // Recents marked custom take the caller's cmpID, and the rest keep their
                    // stored type.
                    Emoji(
                        it.emojiID, it.name, it.image, cmpID = if (it.isCustom) {
                            cmpID
                        } else {
                            it.type
                        }
                    )
                }
            val emojiDataList = ArrayList<Any>()
            if (query.isNotEmpty()) {
                emojiDataList.add(SwitApplication.appContextHelper.instance.getString(R.string.search_for_emoji))
            } else {
                if (recentEmojiList.isNotEmpty()) {
                    emojiDataList.add(SwitApplication.appContextHelper.instance.getString(R.string.emoji_recently))
                    emojiDataList.addAll(recentEmojiList)
                }
            }

            // categoryTitles is read by the same index as categoryList, so it must be at least as
            // long. getJSONArray throws if a category key is absent from sortList.
            categoryList.forEachIndexed { index, key ->
                if (query.isEmpty()) {
                    emojiDataList.add(categoryTitles[index])
                }

                val localKeyList = sortList.getJSONArray(key)
                for (i in 0 until localKeyList.length()) {
                    val keyResult = localKeyList.get(i)

                    // Local emoji are placed in sortList order by a linear name match. Keys with
                    // no match, such as emoji excluded by the query, are skipped.
                    val emojiLocal = emojiLocalList.firstOrNull { emoji ->
                        emoji.name == keyResult
                    }
                    emojiLocal?.let { emojiDataList.add(emojiLocal) }
                }
            }
            if (query.isEmpty()) {
                emojiDataList.add(SwitApplication.appContextHelper.instance.getString(R.string.emoji_custom))
            }
            emojiDataList.addAll(emojiCustomList)
            // Assigning value is allowed here because viewModelScope runs on the main dispatcher.
            _emojiListLiveData.value = ResultState.onSuccess(emojiDataList)
        }
    }

    suspend fun getEmojiByValue(value: String) = emojiRepo.getEmojiByValue(value)

    /**
     * On failure, failCallback receives a lambda that reruns this whole call, including
     * setRecentEmoji, with the same arguments. postValue is used because this block runs on IO.
     */
    fun resistReaction(emoji: Emoji, wsID: String = "", sendID: String, key: String, type: Int,roomID:String = "", failCallback: ((() -> Unit) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            setRecentEmoji(emoji)
            emojiRepo.resisterReaction(sendID, key, type, roomID) {
                if (it is ResultState.OnSuccess) {
                    _registReactionLiveData.postValue(true)
                } else {
                    failCallback?.invoke { resistReaction(emoji, wsID, sendID, key, type,roomID, failCallback) }
                }
            }
        }
    }

    fun deleteReaction(
        sendID: String,
        key: String,
        type: Int,
        roomID:String = "",
        failCallback: ((() -> Unit) -> Unit)? = null,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            emojiRepo.deleteReaction(sendID, key, type, roomID) {
                // Success posts nothing, and only failures reach the callback together with a
                // retry lambda.
                if (it !is ResultState.OnSuccess) {
                    failCallback?.invoke { deleteReaction(sendID, key, type, roomID, failCallback) }
                }
            }
        }
    }

    fun dismissReaction() {
        // Uses value rather than postValue, so it must be called on the main thread.
        _registReactionLiveData.value = false
    }

    /**
     * Date() stamps the time of use, and getEmojiList sorts recents by that stamp, newest first.
     */
    suspend fun setRecentEmoji(emoji: Emoji) {
        val emojiRecent = RecentEmoji(
            emoji.emojiID, emoji.name,
            emoji.image,
            if (emoji.isCustom()) {
                "CUSTOM"
            } else {
                "LOCAL"
            },
            Date()
        )
        recentEmojiRepo.setRecentEmoji(emojiRecent)
    }

    /**
     * Result order: an optional ReactionComment, one Emoji per reaction in input order, then an
     * optional AddReaction. With both flags true and 2 reactions, 4 items come back.
     */
    suspend fun processReactionList(
        msgID: String,
        commentCount: Pair<Boolean, Int>,
        reactionList: Pair<Boolean, List<Reaction>>,
        wsID: String,
        chID: String
    ): List<Any> {
        val resultList = ArrayList<Any>()
        if (commentCount.first) {
            resultList.add(
                ReactionComment(commentCount.second.toString(), wsID, chID, msgID)
            )
        }
        val currentUserID = User.getCurrentUserID()
        reactionList.second.forEach {
            val reaction = it
            // Strip the surrounding colons from the reaction key
            val key = it.value.replace("^:|:$".toRegex(), "")
            // The emoji returned by the repository is changed in place, and an unknown key yields
            // a default Emoji that still carries the count.
            val emoji = getEmojiByValue(key) ?: Emoji()
            emoji.apply {
                // True only when the current user's ID appears in the users list and is non-empty.
                this.isSelect = reaction.users.find { user ->
                    user == currentUserID
                }?.isNotEmpty() == true
                this.count = reaction.count
            }
            emoji.sendID = msgID
            resultList.add(emoji)
        }
        if (reactionList.first) {
            resultList.add(AddReaction(wsID, msgID))
        }
        return resultList
    }

    fun insertEmoji(emoji: Emoji) {
        viewModelScope.launch { emojiRepo.insertEmoji(emoji) }
    }

    fun deleteEmoji(emojiID: String) {
        viewModelScope.launch { emojiRepo.deleteEmoji(emojiID) }
    }

    /**
     * Calls the repository synchronously, so it blocks whichever thread invokes it.
     */
    fun needToSaveLocalEmoji(): Boolean {
        val countEmoji = emojiRepo.countLocalEmoji()
        return countEmoji != MAX_LOCAL_EMOJI
    }

    companion object {
        val IDEATION_TYPE = 1
        val COMMENT_TYPE = 2
        val CHAT_TYPE = 3
        val ALL_DM_TYPE = 4
        val ALL_DM_COMMENT_TYPE = 5
        val APPROVAL_COMMENT_TYPE = 6
        /**
         * Mutable and held by the companion, so every instance shares the same map.
         */
        var emojiHashMap: Map<String, Emoji> = emptyMap()
    }
}
