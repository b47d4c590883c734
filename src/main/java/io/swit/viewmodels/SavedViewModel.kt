/*
 * Drives a paged list of saved bookmarks. getSavedList publishes a SavedData request into
 * objMutableLiveData. loadLocal turns a request into paged LiveData read from the repository's
 * local store, and loadRemote asks the repository for the page after a given item's offset and
 * stores whether more remote loading is needed. Deletion sends each bookmark type to its matching
 * repository call, and errors are exposed as the repository's shared error flow.
 */
package io.swit.viewmodels

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.di.PagedListViewModel

import app.json.getString

import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import androidx.paging.PagedList
import androidx.paging.toLiveData

import io.swit.base.consts.Const
import io.swit.base.database.model.ApproveRequest
import io.swit.base.database.model.BookmarkFilter
import io.swit.base.database.model.ContentNormalBody
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Saved
import io.swit.base.database.model.SavedApprovalValue
import io.swit.base.database.model.SavedChannelValue
import io.swit.base.database.model.SavedDmValue
import io.swit.base.database.model.SavedProjectValue
import io.swit.base.database.model.SavedRepo
import io.swit.base.database.model.SavedSendBody
import io.swit.base.database.model.ViewFlowRepo

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SavedViewModel(
        private val savedRepo: SavedRepo,
        private val viewFlowRepo: ViewFlowRepo,
        private val ioDispatcher: CoroutineDispatcher
) : PagedListViewModel<Saved, SavedData>() {

    // Workspace filter state
    val workspaceFilterList = MutableLiveData<Pair<Int, Array<String>>>()

    /**
     * Backing field that lets the overridden property be reassigned; it starts as a read-only view
     * of the repository's error flow.
     */
    private var errorHandlerLiveDataSource = savedRepo.errorHandlerLiveData.asSharedFlow()

    override var errorHandlerLiveData: SharedFlow<ResultState<Any>>
        get() = errorHandlerLiveDataSource
        set(value) {
            errorHandlerLiveDataSource = value
        }

    /**
     * A null saved does nothing and never invokes callback, and neither does a bookmark type
     * outside the four branches. Each branch casts parseValue to the class for its type, so a
     * value of another class throws ClassCastException.
     */
    fun deleteBookmark(saved: Saved?, callback: () -> Unit) {
        if (saved != null) {
            when (saved.bookmarkType) {
                Saved.TYPE_CHANNEL -> {
                    val value = saved.parseValue as SavedChannelValue
                    savedRepo.channelOrProjectRemoveSaved(saved.wsID, value.msgID, saved.bookmarkType, saved.bookMarkID, callback)
                }
                Saved.TYPE_PROJECT -> {
                    val value = saved.parseValue as SavedProjectValue
                    // Project bookmarks pass the literal "prj" as the type instead of
                    // saved.bookmarkType.
                    savedRepo.channelOrProjectRemoveSaved(saved.wsID, value.taskID, "prj", saved.bookMarkID, callback)
                }
                Saved.TYPE_DM -> {
                    val value = saved.parseValue as SavedDmValue
                    // DM removal is keyed by room and content IDs, and no workspace ID is passed.
                    savedRepo.dmRemoveSaved(ContentNormalBody(value.roomID, value.contentID), saved.bookMarkID, callback)
                }
                Saved.TYPE_APPROVAL -> {
                    val value = saved.parseValue as SavedApprovalValue
                    savedRepo.approvalRemoveSaved(ApproveRequest(value.approvalID), saved.bookMarkID, callback)
                }
            }
        }
    }

    /**
     * Returns text unchanged when it has no blocks_info or when its apps_id is not in the
     * installed app list. Returns an empty string for null text or an installed app. For example,
     * an apps_id absent from INSTALLED_APP_LIST keeps the original text. Malformed JSON, or JSON
     * that is not an object, makes Gson throw.
     */
    fun getParseData(text: String?): String {
        text?.let {
            // The payload may be a JSON object or a string that itself holds JSON
            val jsonObject = JsonParser.parseString(it).let { json ->
                if (json is JsonPrimitive && json.asJsonPrimitive.isString) {
                    // Unwraps double-encoded JSON by parsing the quoted string content a second
                    // time.
                    JsonParser.parseString(json.asJsonPrimitive.asString).asJsonObject
                } else {
                    json.asJsonObject
                }
            }

            val js = jsonObject.get("blocks_info") ?: return it

            // A missing apps_id falls back to the given default rather than failing.
            val appId = js.asJsonObject.getString("apps_id", "")

            if (!Const.TASK.INSTALLED_APPS.INSTALLED_APP_LIST.contains(appId)) {
                return it
            }
        }
        return ""
    }

    /**
     * With isFilter true, the filter becomes filterWsIDs or an empty array. With false, a null
     * filterWsIDs keeps the previous request's workspace filter. The page size is always 30.
     */
    fun getSavedList(viewType: String, filterWsIDs: Array<String>? = null, isFilter: Boolean, isFirstEnter: Boolean = false) {
        if (isFilter) {
            objMutableLiveData.value = SavedData(type = viewType, limit = 30, filterWsIds = filterWsIDs ?: arrayOf(), isFirstEnter = isFirstEnter)
        } else {
            val filterId = filterWsIDs ?: objMutableLiveData.value?.filterWsIds ?: arrayOf()
            objMutableLiveData.value = SavedData(type = viewType, limit = 30, filterWsIds = filterId, isFirstEnter = isFirstEnter)
        }
    }

    /**
     * The local query is filtered by type and workspace IDs, and every page is wrapped as a
     * success. The boundary callback is given an empty lambda.
     */
    override suspend fun loadLocal(obj: SavedData): LiveData<ResultState<PagedList<Saved>>> {
        return savedRepo.getLocalSaved(obj.type, obj.filterWsIds).toLiveData(
                createNotificationPagedConfig(),
                boundaryCallback = createSavedBoundary(obj) {
                }
        ).map {
            ResultState.onSuccess(it)
        }
    }

    override fun loadRemote(obj: SavedData, saved: Saved?) {
        // A null saved, meaning no loaded item yet, sends an empty offset. Otherwise paging
        // continues from that item's offset.
        savedRepo.getSavedList(SavedSendBody(bookmark_type = obj.type, offset = saved?.offset
                ?: "", limit = obj.limit, bookmark_filter = BookmarkFilter(ws_ids = obj.filterWsIds), isFirstEnter = obj.isFirstEnter)) {
            // The repository's callback result decides whether further remote loads are requested.
            isNeedRemote = it
        }
    }

    /**
     * These helpers only forward to the repository and must be called from a coroutine.
     */
    suspend fun getChannels(wsID: String) = savedRepo.getChannels(wsID)

    suspend fun getUser(userID: String) = savedRepo.getUser(userID)
}
