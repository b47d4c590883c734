package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

class ShareAssetsRequest(
    private val assets: List<String>,
    private val body: String,
    private val targetIds: List<String>,
) : (BaseRepo<ChatRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(repo: BaseRepo<ChatRepo.ApiService>): Call<SwitBaseResult<Any>> {
        // Both lists are sent as arrays, body goes in as body, and body_type is always
        // "json_string".
        return repo.apiService.shareAssetToDmContent(
            ContentsShareAssetBody(
                assets = assets.toTypedArray(),
                body = body,
                body_type = "json_string",
                room_ids = targetIds.toTypedArray()
            )
        )
    }
}
