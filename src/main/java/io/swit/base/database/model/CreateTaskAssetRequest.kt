/*
 * Builds a createAsset call on fileApiService, converting the plain wsId string to a text body
 * itself rather than taking a RequestBody.
 */
package io.swit.base.database.model
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MultipartBody
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.Const

private class CreateTaskAssetRequest(
    private val wsId: String,
    private val file: MultipartBody.Part,
) : (BaseRepo<FileRepo.ApiService>) -> Call<SwitBaseResult<Asset>> {
    override fun invoke(requestAsync: BaseRepo<FileRepo.ApiService>): Call<SwitBaseResult<Asset>> =
        requestAsync.fileApiService.createAsset(
            wsId.toRequestBody(Const.FILE.TEXT_MEDIA_TYPE),
            file
        )
}
