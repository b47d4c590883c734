/*
 * Builds the unexecuted Retrofit call that sends a workspace's notification setting update.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class PutNotificationSettingRequest(
    private val wsDomain: String,
    private val type: String,
    private val mode: String,
    private val flag: String,
    private val startTime: String,
    private val endTime: String
) :
    (BaseRepo<WorkspaceRepo.ApiService>) -> Call<SwitBaseResult<WorkspaceNotificationSetting>> {
    override fun invoke(baseRepo: BaseRepo<WorkspaceRepo.ApiService>): Call<SwitBaseResult<WorkspaceNotificationSetting>> {
        // All six arguments are strings, so their order must follow putNotiSetting's parameters,
        // because a swap still compiles.
        return baseRepo.apiService.putNotiSetting(
            wsDomain,
            type,
            mode,
            flag,
            startTime,
            endTime
        )
    }
}
