/*
 * Function object that builds a mark-as-read Retrofit call for the stored switLink; its response
 * body type is Unit.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

private class MarkNotificationAsReadCall(
    private val switLink: String
) : (BaseRepo<NotiRepo.ApiService>) -> Call<SwitBaseResult<Unit>> {
    override fun invoke(requestAsync: BaseRepo<NotiRepo.ApiService>) =
        requestAsync.apiService.markNotificationAsRead(switLink)
}
