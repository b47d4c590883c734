/*
 * Builds the upload call for one file out of a batch, sending the multipart part to url through
 * fileApiService.requestUpload. resultList is read only for its size, and that size decides
 * whether progress is reported.
 */
package io.swit.base.database.model
import okhttp3.MultipartBody
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo
import java.io.File
import org.json.JSONObject

private class FileRepoUploadUrl21(
    private val url: String,
    private val file: MultipartBody.Part,
    private val resultList: List<Pair<File, ResultFileUrl>>,
    private val singleProgress: ((Long) -> Unit)?
) : Function1<BaseRepo<FileRepo.ApiService>, Call<SwitBaseResult<JSONObject>>> {
    override fun invoke(
        request: BaseRepo<FileRepo.ApiService>
    ): Call<SwitBaseResult<JSONObject>> = request.fileApiService.requestUpload(
        url,
        file,
        { bytesWritten, _ ->
            // progress is only reported when a single file is being uploaded
            if (resultList.size == 1) {
                // Even with a single file, a null singleProgress means nothing is reported.
                singleProgress?.invoke(bytesWritten)
            }
        })
}
