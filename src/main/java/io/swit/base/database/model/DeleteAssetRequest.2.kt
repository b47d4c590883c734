/*
 * Builds the deleteAsset call on apiService for wsId and assetId; running the returned Call is
 * left to the caller.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

private class DeleteAssetRequest(
    private val wsId: String,
    private val assetId: String,
) : (BaseRepo<FileRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(requestAsync: BaseRepo<FileRepo.ApiService>): Call<SwitBaseResult<Any>> =
        requestAsync.apiService.deleteAsset(wsId, assetId)
}
