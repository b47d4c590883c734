package io.swit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.di.PagedListViewModel
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.Const
import io.swit.base.database.model.ComposedMention
import io.swit.base.database.model.MentionRepo
import io.swit.base.database.model.MentionResult
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SwitBaseResult
import io.swit.base.database.model.UnreadRepo
import io.swit.base.database.model.ViewFlowRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The mention list of the notification tab: local rows by [MentionFilterData] (workspace, read or
 * unread, only mine), synced page by page from the server; [remoteSyncLiveData] reports each sync.
 */
class MentionViewModel(
    private val mentionRepo: MentionRepo,
    private val unreadRepo: UnreadRepo,
    private val viewFlowRepo: ViewFlowRepo
) : PagedListViewModel<ComposedMention, MentionFilterData>() {

    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = mentionRepo.errorHandlerLiveData.asSharedFlow()

    private val _remoteSyncLiveData = MutableLiveData<ResultState<Any>>()
    val remoteSyncLiveData: LiveData<ResultState<Any>> = _remoteSyncLiveData

    override suspend fun loadLocal(data: MentionFilterData): LiveData<ResultState<PagedList<ComposedMention>>> {
        val source = if (data.filterByWsID.isEmpty()) {
            mentionRepo.getMentions(data.type, data.isMe)
        } else {
            mentionRepo.getMentionsByWs(data.filterByWsID, data.type, data.isMe)
        }
        return source.toLiveData(createPagedConfig(), boundaryCallback = createCommonBoundary(data))
            .map { ResultState.onSuccess(it) }
    }

    /** Fetches the page after [itemAtEnd] (the first page when null) into the local table. */
    override fun loadRemote(data: MentionFilterData, itemAtEnd: ComposedMention?) {
        mentionRepo.getMentionRemote(itemAtEnd, data.viewFlowEntity.wsID, data.filterByWsID, data.type, data.isMe) {
            _remoteSyncLiveData.postValue(it)
        }
    }

    fun validateMention(
        mentionID: String,
        wsID: String,
        responseImpl: BaseRepo.RequestCallback<SwitBaseResult<MentionResult>>
    ) = mentionRepo.validateMention(mentionID, wsID, responseImpl)

    /** Socket "createMentionReddot": the notification tab's workspace gets the mention red dot. */
    fun createMentionRedDot() {
        viewModelScope.launch(Dispatchers.IO) {
            val wsID = viewFlowRepo.getNullableLastViewFlow(Const.VIEW_FLOW_TYPE.NOTIFICATION)?.wsID ?: return@launch
            unreadRepo.updateUnread(wsID) { it.copy(mentionUnread = 1) }
        }
    }

    /** Socket "mentionUnreadCount": the server's unread mentions changed, so the shown list syncs its first page again. */
    fun setUnreadCount() {
        val data = objMutableLiveData.value ?: return
        viewModelScope.launch(Dispatchers.IO) { loadRemote(data, null) }
    }
}
