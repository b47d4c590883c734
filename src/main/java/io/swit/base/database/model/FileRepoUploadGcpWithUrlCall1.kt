/*
 * Builds the call that uploads one multipart file part to url through
 * fileApiService.requestUpload, with optional progress reporting.
 */
package io.swit.base.database.model
import okhttp3.MultipartBody
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo
import org.json.JSONObject

private class FileRepoUploadGcpWithUrlCall1(
    private val url: String,
    private val file: MultipartBody.Part,
    private val singleProgress: ((Long) -> Unit)?
) : Function1<BaseRepo<FileRepo.ApiService>, Call<SwitBaseResult<JSONObject>>> {
    /**
     * The progress lambda forwards only its first argument, bytesWritten, and a null
     * singleProgress makes reporting a no-op.
     */
    override fun invoke(
        requestAsyncCall: BaseRepo<FileRepo.ApiService>
    ): Call<SwitBaseResult<JSONObject>> = requestAsyncCall.fileApiService.requestUpload(
        url,
        file,
        { bytesWritten, _ ->
            singleProgress?.invoke(bytesWritten)
        })
}
