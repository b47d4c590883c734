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
import io.swit.base.database.model.ComposedNoti
import io.swit.base.database.model.NotiRepo
import io.swit.base.database.model.NotiResult
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SwitBaseResult
import io.swit.base.database.model.UnreadRepo
import io.swit.base.database.model.ViewFlowRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The activity list of the notification tab: local rows by [NotiFilterData] (workspace, read or
 * unread), synced page by page from the server; [remoteSyncLiveData] reports each sync.
 */
class NotiViewModel(
    private val notiRepo: NotiRepo,
    private val unreadRepo: UnreadRepo,
    private val viewFlowRepo: ViewFlowRepo
) : PagedListViewModel<ComposedNoti, NotiFilterData>() {

    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = notiRepo.errorHandlerLiveData.asSharedFlow()

    private val _remoteSyncLiveData = MutableLiveData<ResultState<Any>>()
    val remoteSyncLiveData: LiveData<ResultState<Any>> = _remoteSyncLiveData

    override suspend fun loadLocal(data: NotiFilterData): LiveData<ResultState<PagedList<ComposedNoti>>> {
        val source = if (data.filterByWsID.isEmpty()) {
            notiRepo.getNotifications(data.type)
        } else {
            notiRepo.getNotificationsByWs(data.filterByWsID, data.type)
        }
        return source.toLiveData(createPagedConfig(), boundaryCallback = createCommonBoundary(data))
            .map { ResultState.onSuccess(it) }
    }

    /** Fetches the page after [itemAtEnd] (the first page when null) into the local table. */
    override fun loadRemote(data: NotiFilterData, itemAtEnd: ComposedNoti?) {
        notiRepo.getNotiRemote(itemAtEnd, data.viewFlowEntity.wsID, data.filterByWsID, data.type) {
            _remoteSyncLiveData.postValue(it)
        }
    }

    fun validateActivity(
        activityID: String,
        wsID: String,
        responseImpl: BaseRepo.RequestCallback<SwitBaseResult<NotiResult>>
    ) = notiRepo.validateActivity(activityID, wsID, responseImpl)

    /** Socket "createActivityReddot": the notification tab's workspace gets the activity red dot. */
    fun createActivityRedDot() {
        viewModelScope.launch(Dispatchers.IO) {
            val wsID = viewFlowRepo.getNullableLastViewFlow(Const.VIEW_FLOW_TYPE.NOTIFICATION)?.wsID ?: return@launch
            unreadRepo.updateUnread(wsID) { it.copy(notiUnread = 1) }
        }
    }

    /** Socket "activityUnreadCount": the server's unread activities changed, so the shown list syncs its first page again. */
    fun setUnreadCount() {
        val data = objMutableLiveData.value ?: return
        viewModelScope.launch(Dispatchers.IO) { loadRemote(data, null) }
    }
}
