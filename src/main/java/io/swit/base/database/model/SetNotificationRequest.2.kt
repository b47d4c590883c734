/*
 * Builds the Retrofit call that sets a project's message notification type from the constructor
 * values.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

/**
 * Request class to set notification setting of a project.
 */
class SetNotificationRequest(
    private val wsID: String,
    private val prjID: String,
    private val type: String
) : (BaseRepo<ProjectRepo.ApiService>) -> Call<SwitBaseResult<Any>> {

    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<Any>> {
        // wsID is sent as wsOwnerDomain and type as msgNotiType, all in one PrjNotiSettingBody.
        return requestAsync.apiService.setNotification(
            PrjNotiSettingBody(
                wsOwnerDomain = wsID,
                prjID = prjID,
                msgNotiType = type
            )
        )
    }
}
