package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo
import io.swit.base.database.model.AssetRepo.ApiService

/**
 * Same shape as GetAssetRequest, but keyed by workspace domain rather than ID.
 */
internal class GetAssetInfoRequest(
    private val wsDomain: String,
    private val assetID: String

) : (BaseRepo<ApiService>) -> b_2<SwitBaseResult<Asset>> {

    /**
     * Returns the call object; the caller executes it through the repo.
     */
    override fun invoke(baseRepo: BaseRepo<ApiService>): b_2<SwitBaseResult<Asset>> {
        return baseRepo.apiService.getFileInfo(wsDomain,assetID)
    }
}
