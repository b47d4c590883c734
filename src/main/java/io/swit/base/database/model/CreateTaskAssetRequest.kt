package io.swit.base.database.model
import retrofit2.Call

import http.UploadHelper
import http.UploadRequest
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.Const

/**
 * Unlike CreateAssetRequest, no fileName argument is passed to createAsset.
 */
private class CreateTaskAssetRequest(
    private val wsId: String,
    private val file: UploadRequest.FilePart,
) : (BaseRepo<FileRepo.ApiService>) -> Call<SwitBaseResult<Asset>> {
    override fun invoke(requestAsync: BaseRepo<FileRepo.ApiService>): Call<SwitBaseResult<Asset>> =
        requestAsync.fileApiService.createAsset(
            UploadHelper.resolveMediaType(wsId, Const.FILE.TEXT_MEDIA_TYPE),
            file
        )
}
