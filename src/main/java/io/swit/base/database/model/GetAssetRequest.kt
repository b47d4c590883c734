/*
 * Builds the get-asset call from a workspace ID and an asset ID using the repo's API service, and
 * returns the Call without executing it.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo
import io.swit.base.database.model.AssetRepo.ApiService

internal class GetAssetRequest(
    private val wsID: String,
    private val assetID: String

) : (BaseRepo<ApiService>) -> Call<SwitBaseResult<Asset>> {

    override fun invoke(baseRepo: BaseRepo<ApiService>): Call<SwitBaseResult<Asset>> {
        return baseRepo.apiService.getAsset(wsID,assetID)
    }
}
