package io.swit.base.database.model

import http.UploadHelper
import http.UploadRequest
import network.ApiCall
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.Const

/**
 * Unlike CreateAssetRequest, no fileName argument is passed to createAsset.
 */
private class CreateTaskAssetRequest(
    private val wsId: String,
    private val file: UploadRequest.FilePart,
) : (BaseRepo<FileRepo.ApiService>) -> ApiCall<SwitBaseResult<Asset>> {
    override fun invoke(requestAsync: BaseRepo<FileRepo.ApiService>): ApiCall<SwitBaseResult<Asset>> =
        requestAsync.fileApiService.createAsset(
            UploadHelper.resolveMediaType(wsId, Const.FILE.TEXT_MEDIA_TYPE),
            file
        )
}
