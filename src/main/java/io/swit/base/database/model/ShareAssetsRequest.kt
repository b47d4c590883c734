package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

class ShareAssetsRequest(
    private val assets: List<String>,
    private val body: String,
    private val targetIds: List<String>,
) : (BaseRepo<ChatRepo.ApiService>) -> Call<SwitBaseResult<Any?>> {
    override fun invoke(repo: BaseRepo<ChatRepo.ApiService>): Call<SwitBaseResult<Any?>> {
        // Both lists are sent as arrays, body goes in as shareMsg, and shareRoomType is always
        // "json_string".
        return repo.apiService.shareAssetToDmContent(
            ContentsShareAssetBody(
                assetIds = assets.toTypedArray(),
                shareMsg = body,
                shareRoomType = "json_string",
                targetIds = targetIds.toTypedArray()
            )
        )
    }
}
