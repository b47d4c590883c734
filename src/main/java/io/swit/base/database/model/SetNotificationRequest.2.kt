package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Request class to set notification setting of a project.
 */
class SetNotificationRequest(
    private val wsID: String,
    private val prjID: String,
    private val type: String
) : (BaseRepo<ProjectRepo.ApiService>) -> b_2<SwitBaseResult<*>> {

    /**
     * The wsID value is sent as the body's wsOwnerDomain field, and type as msgNotiType.
     */
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): b_2<SwitBaseResult<*>> {
        return requestAsync.apiService.setNotification(
            PrjNotiSettingBody(
                wsOwnerDomain = wsID,
                prjID = prjID,
                msgNotiType = type
            )
        )
    }
}
