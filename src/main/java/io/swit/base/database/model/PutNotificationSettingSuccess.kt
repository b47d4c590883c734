/*
 * Reports the returned notification setting to the callback as a success.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class PutNotificationSettingSuccess(private val callBack: ((ResultState<WorkspaceNotificationSetting>) -> Unit)) {
    suspend operator fun invoke(emitter: Response<SwitBaseResult<WorkspaceNotificationSetting?>>) {
        // A null body or data throws NullPointerException before any callback.
        emitter.body()!!.data!!.apply {
            callBack.invoke(ResultState.onSuccess(this))
        }
    }
}
