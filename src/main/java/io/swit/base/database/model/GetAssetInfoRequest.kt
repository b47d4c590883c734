/*
 * Builds the file-info call for one asset from the workspace domain and asset ID, using the repo's
 * API service.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo
import io.swit.base.database.model.AssetRepo.ApiService

internal class GetAssetInfoRequest(
    private val wsDomain: String,
    private val assetID: String

) : (BaseRepo<ApiService>) -> Call<SwitBaseResult<Asset>> {

    override fun invoke(baseRepo: BaseRepo<ApiService>): Call<SwitBaseResult<Asset>> {
        // The asset ID is sent unchanged, with no prefix stripping.
        return baseRepo.apiService.getFileInfo(wsDomain,assetID)
    }
}
