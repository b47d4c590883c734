/*
 * Builds one file's createAsset upload call, encoding the file through repo.getFileMultiPartBody
 * and its name as a text body, with a progress listener.
 */
package io.swit.base.database.model
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call

import okhttp3.RequestBody
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.Const
import java.io.File

@Suppress("UNUSED_PARAMETER")
private class GetAssetIdsRequest(
    private val wsId: RequestBody,
    private val repo: FileRepo,
    private val file: File,
    private val files: List<File>,
    private val singleProgress: ((Long) -> Unit)?,
) : (BaseRepo<FileRepo.ApiService>) -> Call<SwitBaseResult<Asset>> {
    override fun invoke(request: BaseRepo<FileRepo.ApiService>): Call<SwitBaseResult<Asset>> =
        request.fileApiService.createAsset(
            wsId, repo.getFileMultiPartBody(file),
            { current, _ ->
                if (files.size == 1) singleProgress?.invoke(current)
            },
            fileName = file.name.toRequestBody(Const.FILE.TEXT_MEDIA_TYPE)
        )
}
