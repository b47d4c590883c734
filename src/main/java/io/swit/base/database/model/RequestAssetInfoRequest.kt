/*
 * Builds the requestAssetInfo call on apiService, not fileApiService, passing wsId then id, and
 * expects RoomAssetInfoResult.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

private class RequestAssetInfoRequest(
    private val wsId: String,
    private val id: String,
) : (BaseRepo<FileRepo.ApiService>) -> Call<SwitBaseResult<RoomAssetInfoResult>> {
    override fun invoke(request: BaseRepo<FileRepo.ApiService>): Call<SwitBaseResult<RoomAssetInfoResult>> =
        request.apiService.requestAssetInfo(wsId, id)
}
