/*
 * Builds the Retrofit call that fetches notification info for one entity, holding the entity type,
 * parent ID and entity ID until a repo is supplied.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

private class NotiRepoGetNotificationInfo2(
    private val entityType: String,
    private val parentID: String,
    private val entityID: String,
): (BaseRepo<NotiRepo.ApiService>) -> Call<SwitBaseResult<NotificationInfo>> {
    override fun invoke(it: BaseRepo<NotiRepo.ApiService>): Call<SwitBaseResult<NotificationInfo>>  = it.apiService.getNotificationInfo(entityType, parentID,entityID)

}
