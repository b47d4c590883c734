package io.swit.base.database.model

import http.UploadHelper
import http.UploadRequest
import network.ApiCall
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.Const

/**
 * Uploads file as an asset; wsId here is an UploadHelper, not a string.
 */
private class CreateAssetRequest(
    private val wsId: UploadHelper,
    private val file: UploadRequest.FilePart,
    private val fileName: String,
) : (BaseRepo<FileRepo.ApiService>) -> ApiCall<SwitBaseResult<Asset>> {

    override fun invoke(requestAsync: BaseRepo<FileRepo.ApiService>): ApiCall<SwitBaseResult<Asset>> =
        requestAsync.fileApiService.createAsset(
            wsId, file,
            fileName = UploadHelper.resolveMediaType(fileName, Const.COMMON.MEDIA_TYPE.TEXT_MEDIA_TYPE)
        )
}
