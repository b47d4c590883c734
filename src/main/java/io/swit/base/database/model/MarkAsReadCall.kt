/*
 * Function object holding the three IDs for a mark-as-read request and passing them, in that
 * order, to the repository's API service.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

private class MarkAsReadCall(
    private val id: String,
    private val offsetID: String,
    private val wsID: String
) : (BaseRepo<NotiRepo.ApiService>) -> Call<SwitBaseResult<NotiResult>> {
    override fun invoke(requestAsync: BaseRepo<NotiRepo.ApiService>) =
        requestAsync.apiService.markAsRead(id, offsetID, wsID)
}
