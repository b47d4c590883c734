/*
 * Holds an activity id and a workspace id, and when invoked with a repo creates the
 * activity.validate Call from that repo's ApiService.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class ValidateActivityRequest(
    private val activityID: String,
    private val wsID: String
) : (BaseRepo<NotiRepo.ApiService>) -> Call<SwitBaseResult<NotiResult>> {

    override fun invoke(repo: BaseRepo<NotiRepo.ApiService>): Call<SwitBaseResult<NotiResult>> {
        val activityID = activityID
        val wsID = wsID
        val requestApi = repo.apiService

        return requestApi.validateActivity(activityID, wsID)
    }
}
