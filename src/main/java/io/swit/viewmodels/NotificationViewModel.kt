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

/**
 * Notifications (the newer notification list) and their red dot. Only the members the socket and
 * the notification router use so far.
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
}
