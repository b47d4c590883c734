/*
 * A base view model that turns each input posted to objMutableLiveData into a stream of paged
 * results. For each input it first emits a loading state. It then forwards the LiveData returned
 * by the subclass's loadLocal, and then asks loadRemote to fetch more. The create*Boundary
 * factories build PagedList boundary callbacks that call loadRemote again when the list reaches an
 * edge. Each callback is gated by shared mutable flags set by callers or by needToLoad, or by
 * remembering the last edge item or offset so the same edge does not trigger a repeat fetch.
 */
package app.di
import kotlinx.coroutines.flow.SharedFlow

import io.swit.base.abstracts.BaseViewModel
import io.swit.base.database.model.BaseId
import io.swit.base.database.model.ChatLoadData
import io.swit.base.database.model.ComposedNotification
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Saved
import io.swit.base.database.model.UserAsset
import io.swit.base.database.model.UserIdea
import io.swit.viewmodels.ApprovalListData
import io.swit.viewmodels.FileFilterData
import io.swit.viewmodels.SavedData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * T is the paged item type and O is the input that selects what to load; subclasses supply both
 * loaders.
 */
abstract class PagedListViewModel<T : Any, O> : BaseViewModel() {
    /**
     * When true, each load keeps the loading state up for 500 ms before local data is attached.
     */
    var isNeedSkeletonDelay: Boolean = false
    var liveData: LiveData<ResultState<PagedList<T>>>
    val objMutableLiveData: MutableLiveData<O> = MutableLiveData()
    /**
     * The last end item seen by createCommonBoundary, used to skip repeat end events for the same
     * item.
     */
    private var before: T? = null
    private var beforeIdea: UserIdea? = null
    /**
     * The last notification offset that triggered a fetch; an empty value means none yet.
     */
    private var beforeOffset: String = ""
    abstract var errorHandlerLiveData: SharedFlow<ResultState<Any>>
    var isNeedRemote: Boolean = false
    /**
     * Direction switches written by needToLoad and read by the chat and approval boundary
     * callbacks.
     */
    private var needLoadLess: Boolean = false
    private var needLoadGreater: Boolean = false
    /**
     * Blocks the remote fetch in the common and idea boundaries, but those still record the end
     * item.
     */
    var isNotEnableRemote: Boolean = false
    /**
     * Skips the remote step for a single load; the builder clears it again after that load.
     */
    var isOnlyLocal: Boolean = false
    private val isChatPresent: MutableLiveData<Boolean> = MutableLiveData()
    init {
        liveData = objMutableLiveData.switchMap { input: O ->
            liveData<ResultState<PagedList<T>>> {
                emit(ResultState.onLoading())
                if (isNeedSkeletonDelay) {
                    delay(500)
                }
                val res = loadLocal(input)
                // If the builder emits again later, as the failure branch below does, this local
                // source is detached.
                emitSource(res)
                if (!isOnlyLocal) {
                    try {
                        // Only exceptions thrown synchronously by this call reach the catch below.
                        loadRemote(input, null)
                    } catch (e: Exception) {
                        emit(ResultState.onFail(e))
                    }
                }
                // The flag is reset here, so setting it affects only the next input.
                isOnlyLocal = false
            }
        }
    }

    /**
     * Uses pages of 30 with placeholders, and an initial load of 90, which is three pages.
     */
    fun createDefaultPagedConfig(): PagedList.Config {
        val builder: PagedList.Config.Builder = PagedList.Config.Builder()
        builder.setPrefetchDistance(30)
        builder.setPageSize(30)
        builder.setEnablePlaceholders(true)
        builder.setInitialLoadSizeHint(90)
        return builder.build()
    }

    /**
     * Uses larger pages of 40 without placeholders, and an initial load of 120, which is three
     * pages.
     */
    fun createPagedConfig(): PagedList.Config {
        val builder: PagedList.Config.Builder = PagedList.Config.Builder()
        builder.setPrefetchDistance(30)
        builder.setPageSize(40)
        builder.setEnablePlaceholders(false)
        builder.setInitialLoadSizeHint(120)
        return builder.build()
    }

    /**
     * Notifications load in pages of 20, with 60 items loaded first.
     */
    fun createNotificationPagedConfig(): PagedList.Config {
        val builder: PagedList.Config.Builder = PagedList.Config.Builder()
        builder.setPrefetchDistance(20)
        builder.setPageSize(20)
        builder.setEnablePlaceholders(true)
        builder.setInitialLoadSizeHint(60)
        return builder.build()
    }

    /**
     * Chat loads in small pages of 10, with 30 items loaded first.
     */
    fun createChatPagedConfig(): PagedList.Config {
        val builder: PagedList.Config.Builder = PagedList.Config.Builder()
        builder.setPrefetchDistance(10)
        builder.setPageSize(10)
        builder.setEnablePlaceholders(true)
        builder.setInitialLoadSizeHint(30)
        return builder.build()
    }

    /**
     * Re-posting the current input runs the switchMap builder again, so both the local and the
     * remote load repeat.
     */
    fun refreshLiveData() {
        objMutableLiveData.postValue(objMutableLiveData.value)
    }

    /**
     * After this reset, the next notification end item with a non-empty offset fetches again, even
     * if its offset matches the previous one.
     */
    fun resetNotificationOffset(){
        beforeOffset = ""
    }

    abstract suspend fun loadLocal(data: O): LiveData<ResultState<PagedList<T>>>

    /**
     * "eq_less" sets the older-direction flag. "eq_greater" sets the newer-direction flag and also
     * publishes it through isLastMsg. The combined string enables both directions whatever flag is
     * passed. Any other string changes nothing.
     */
    fun needToLoad(type: String, needLoadLess: Boolean){
        if (type.equals("eq_less")) this.needLoadLess = needLoadLess
        if (type.equals("eq_greater")) {
            needLoadGreater = needLoadLess
            isChatPresent.postValue(needLoadLess)
        }
        // Both directions requested: enable loading either way
        if (type.equals("eq_less,eq_greater")) {
            this.needLoadLess = true
            needLoadGreater = true
        }
    }
    abstract fun loadRemote(data: O, itemAtEnd: T?)

    /**
     * These callbacks change the shared input object in place, setting its order and clearing
     * msgID before each fetch. Fetches run on the IO dispatcher.
     */
    fun createBoundary(data: O): PagedList.BoundaryCallback<T> {
        return object : PagedList.BoundaryCallback<T>() {
            override fun onItemAtEndLoaded(itemAtEnd: T) {
                if (needLoadLess) {
                    if (data is ChatLoadData) {
                        data.msgID = ""
                        data.order = "eq_less"
                    }
                    viewModelScope.launch(Dispatchers.IO) {
                        loadRemote(data, itemAtEnd)
                    }
                }
            }

            override fun onItemAtFrontLoaded(itemAtFront: T) {
                // Only chat inputs are paged at the front.
                if (needLoadGreater && data is ChatLoadData) {
                    data.order = "eq_greater"
                    data.msgID = ""
                    viewModelScope.launch(Dispatchers.IO) {
                        loadRemote(data, itemAtFront)
                    }
                }
            }
        }
    }
    /**
     * The end item is skipped if it equals the previous one, or if both items share a baseId. For
     * example, two end events for items with baseId "a" fetch only once. The item is recorded
     * before the remote check, so it counts as seen even while remote is disabled.
     */
    fun createCommonBoundary(data: O): PagedList.BoundaryCallback<T> {
        return object : PagedList.BoundaryCallback<T>() {
            override fun onItemAtEndLoaded(itemAtEnd: T) {
                if (before != null && before == itemAtEnd) return
                if (before is BaseId && itemAtEnd is BaseId) if ((before as BaseId).baseId == (itemAtEnd as BaseId).baseId) return
                before = itemAtEnd
                if (isNotEnableRemote) return
                viewModelScope.launch(Dispatchers.IO) {
                    loadRemote(data, itemAtEnd)
                }
            }
        }
    }
    /**
     * The directions here are reversed from createBoundary: the end edge asks for "eq_greater" and
     * the front edge asks for "eq_less".
     */
    fun createFrontEndBoundary(data: O): PagedList.BoundaryCallback<T> {
        return object : PagedList.BoundaryCallback<T>() {
            override fun onItemAtEndLoaded(itemAtEnd: T) {
                if (needLoadGreater && data is ApprovalListData && itemAtEnd != null) {
                    data.cursorSortType = "eq_greater"
                    viewModelScope.launch(Dispatchers.IO) {
                        loadRemote(data, itemAtEnd)
                    }
                }
            }

            override fun onItemAtFrontLoaded(itemAtFront: T) {
                if (needLoadLess && data is ApprovalListData && itemAtFront != null) {
                    data.cursorSortType = "eq_less"
                    viewModelScope.launch(Dispatchers.IO) {
                        loadRemote(data, itemAtFront)
                    }
                }
            }
        }
    }

    /**
     * Repeat end events are suppressed only for UserIdea items. Any other item type fetches each
     * time unless remote is disabled.
     */
    fun createIdeaBoundary(data: O): PagedList.BoundaryCallback<T> {
        return object : PagedList.BoundaryCallback<T>() {
            override fun onItemAtEndLoaded(itemAtEnd: T) {
                if (if (itemAtEnd is UserIdea) (beforeIdea != null && beforeIdea == itemAtEnd) else false) return
                if (itemAtEnd is UserIdea) beforeIdea = itemAtEnd as UserIdea
                if (isNotEnableRemote) return
                viewModelScope.launch(Dispatchers.IO) {
                    loadRemote(data, itemAtEnd)
                }
            }
        }
    }


    fun createNotificationBoundary(data: O, callBack: () -> Unit): PagedList.BoundaryCallback<T> {
        return object : PagedList.BoundaryCallback<T>() {
            override fun onItemAtFrontLoaded(itemAtFront: T) {
            }

            /**
             * A fetch happens only when the end item's offset is non-empty and differs from
             * beforeOffset. For example, offset "x" fetches once, and a second end event at "x"
             * falls to the else branch, which invokes callBack when the notification type is 1.
             * Non-notification items are ignored.
             */
            override fun onItemAtEndLoaded(itemAtEnd: T) {
                if (itemAtEnd is ComposedNotification) {
                    if (beforeOffset != itemAtEnd.notification?.offset && !itemAtEnd.notification?.offset.isNullOrEmpty()) {
                        beforeOffset = itemAtEnd.notification?.offset ?: ""
                        viewModelScope.launch(Dispatchers.IO) {
                            loadRemote(data, itemAtEnd)
                        }
                    }else if (itemAtEnd.notification?.type == 1) callBack()
                }

            }
        }
    }

    fun createSavedBoundary(data: O, callBack: () -> Unit): PagedList.BoundaryCallback<T> {
        return object : PagedList.BoundaryCallback<T>() {
            override fun onItemAtFrontLoaded(itemAtFront: T) {
            }

            /**
             * loadRemote runs on the calling thread here. data must be a SavedData, or the cast
             * throws.
             */
            override fun onItemAtEndLoaded(itemAtEnd: T) {
                if (itemAtEnd is Saved) {
                    // A fetch happens only while isNeedRemote is false, the opposite of the gate
                    // in createViewFileCreateBoundary.
                    if (!isNeedRemote) {
                        (data as SavedData).isFirstEnter = false
                        loadRemote(data, itemAtEnd)
                    }
                }

            }
        }
    }

    fun createViewFileCreateBoundary(data: O): PagedList.BoundaryCallback<T> {
        return object : PagedList.BoundaryCallback<T>() {
            /**
             * The cast requires data to be a FileFilterData. A fetch happens only while
             * isNeedRemote is true, and it marks the filter as no longer initial.
             */
            override fun onItemAtEndLoaded(itemAtEnd: T) {
                if (itemAtEnd is UserAsset) {
                    data as FileFilterData
                    if (isNeedRemote) {
                        data.isInitial = false
                        loadRemote(data, itemAtEnd)
                    }
                }
            }
        }
    }

    /**
     * Exposes the flag most recently passed with "eq_greater" to needToLoad.
     */
    val isLastMsg: MutableLiveData<Boolean>
        get() =isChatPresent

}
