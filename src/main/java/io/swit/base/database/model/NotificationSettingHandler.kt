/*
 * Unwraps a notification-setting response and reports its data to the callback as a success state.
 */
package io.swit.base.database.model

import retrofit2.Response

class NotificationSettingHandler(
    private val callBack: (ResultState<WorkspaceNotificationSetting>) -> Unit
) {
    suspend operator fun invoke(it: Response<SwitBaseResult<WorkspaceNotificationSetting>>) {
        // A null body or null data throws a NullPointerException here, and the callback is then
        // never called.
        val notificationSetting = it.body()!!.data!!

        callBack(ResultState.onSuccess(notificationSetting))
    }
}
