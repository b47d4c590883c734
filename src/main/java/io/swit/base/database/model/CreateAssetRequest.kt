/*
 * Builds the createAsset upload call on fileApiService from a workspace body, the file part and
 * the file name.
 */
package io.swit.base.database.model
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MultipartBody
import retrofit2.Call

import okhttp3.RequestBody
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.Const

private class CreateAssetRequest(
    private val wsId: RequestBody,
    private val file: MultipartBody.Part,
    private val fileName: String,
) : (BaseRepo<FileRepo.ApiService>) -> Call<SwitBaseResult<Asset>> {

    override fun invoke(requestAsync: BaseRepo<FileRepo.ApiService>): Call<SwitBaseResult<Asset>> =
        requestAsync.fileApiService.createAsset(
            wsId, file,
            fileName = fileName.toRequestBody(Const.COMMON.MEDIA_TYPE.TEXT_MEDIA_TYPE)
        )
}
