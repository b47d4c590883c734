package io.swit.base.database.model

import network.ApiCall
import io.swit.base.abstracts.BaseRepo

private class DeleteAssetRequest(
    private val wsId: String,
    private val assetId: String,
) : (BaseRepo<FileRepo.ApiService>) -> ApiCall<SwitBaseResult<*>> {
    /**
     * Result body is untyped; callers only learn the call finished.
     */
    override fun invoke(requestAsync: BaseRepo<FileRepo.ApiService>): ApiCall<SwitBaseResult<*>> =
        requestAsync.apiService.deleteAsset(wsId, assetId)
}
