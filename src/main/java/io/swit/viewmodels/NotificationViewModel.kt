package io.swit.viewmodels

import androidx.lifecycle.viewModelScope
import io.swit.base.abstracts.BaseRepo
import io.swit.base.abstracts.BaseViewModel
import io.swit.base.consts.Const
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.NotiRepo
import io.swit.base.database.model.NotificationInfo
import io.swit.base.database.model.NotificationValidate
import io.swit.base.database.model.NotificationValidateResult
import io.swit.base.database.model.SwitBaseResult
import io.swit.base.database.model.UnreadRepo
import io.swit.base.database.model.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import io.swit.base.database.model.NotificationFilter
import io.swit.base.database.model.NotificationFilterFoldInfo
import io.swit.base.database.model.NotificationFilterSort
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Notifications (the newer notification list) and their red dot. Only the members the socket and
 * the notification router and the notification filter screen use so far.
 */
class NotificationViewModel(
    private val notiRepo: NotiRepo,
    private val unreadRepo: UnreadRepo
) : BaseViewModel() {

    fun validateNotification(
        validate: NotificationValidate,
        responseImpl: BaseRepo.RequestCallback<SwitBaseResult<NotificationValidateResult>>
    ) = notiRepo.notificationValidate(validate, responseImpl)

    /** Notification setting of one entity (a channel or DM, or a message in it). */
    fun getNotificationInfo(entityType: String, entityID: String, msgID: String, callback: (ResultState<NotificationInfo>) -> Unit) =
        notiRepo.getNotificationInfo(entityType, entityID, msgID, callback)

    fun setNotification(info: NotificationInfo, callback: (ResultState<NotificationInfo>) -> Unit) =
        notiRepo.setNotification(info, callback)

    /** Socket "showNotificationIndicator"/"hideNotificationIndicator": shows or hides the notification red dot. */
    fun createNotificationRedDot(isShow: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val wsID = AppDatabase.getInstance().viewFlowDao()
                .getNullableLastViewFlow(Const.VIEW_FLOW_TYPE.NOTIFICATION)?.wsID ?: return@launch
            unreadRepo.updateUnread(wsID) { it.copy(notificationUnread = if (isShow) 1 else 0) }
        }
    }

    /**
     * Rows of the notification filter screen (categories, locations, filter types) as the stored
     * filter sort folds them (NotiRepo.getNotificationFilter); they reload when the sort changes.
     */
    val filterNotificationObserver: LiveData<ResultState<List<NotificationFilter>>> = liveData(Dispatchers.IO) {
        emitSource(Transformations.map(notiRepo.getNotificationFilter()) { ResultState.OnSuccess(it) })
    }

    /** Failed notification requests, for the screens' observeError. */
    val errorHandlerLiveData: SharedFlow<ResultState<Any>> = notiRepo.errorHandlerLiveData.asSharedFlow()

    /** Opens or folds a filter category ("Locations" or "Filter") in the stored filter sort. */
    fun updateCategoryInfo(categoryId: String) = updateFilterSort { sort ->
        val info = sort.categoryInfo ?: NotificationFilterFoldInfo()
        when (categoryId) {
            "Locations" -> info.isLocationFold = !info.isLocationFold
            "Filter" -> info.isFilterFold = !info.isFilterFold
        }
        sort.categoryInfo = info
    }

    /** Stores the filters picked on the notification filter screen in the filter sort. */
    fun updateNotificationFilterSetting(filters: List<NotificationFilter>) =
        updateFilterSort { it.notificationFilters = filters.toMutableList() }

    private fun updateFilterSort(change: (NotificationFilterSort) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = notiRepo.switAppDataBase.notiSortDao()
            // The sort's update query changes the stored row only, so a first change stores the default row.
            if (!dao.isNotificationFilterSortExist()) dao.insert(NotificationFilterSort())
            val sort = notiRepo.getNotificationFilterSort()
            change(sort)
            notiRepo.updateNotificationFilterSortInfo(sort)
        }
    }
}
