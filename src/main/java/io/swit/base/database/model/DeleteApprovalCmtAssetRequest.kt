package io.swit.base.database.model

import api.ApiCall

import io.swit.base.abstracts.BaseRepo

import org.json.JSONObject

internal class DeleteApprovalCmtAssetRequest(
    private val assetId: String,
    private val cmtId: String
) : (BaseRepo<AssetRepo.ApiService>) -> ApiCall<JSONObject> {
    /**
     * Sends both ids to the approval comment delete endpoint. The asset id is passed as given,
     * without stripping any prefix.
     */
    override fun invoke(requestAsync: BaseRepo<AssetRepo.ApiService>): ApiCall<JSONObject> =
        requestAsync.apiService.deleteApprovalCmtAsset(assetId, cmtId)
}
