/*
 * Builds the call that uploads a single multipart file through apiService.feedbackUploadAsset, not
 * through fileApiService.
 */
package io.swit.base.database.model
import okhttp3.MultipartBody
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

private class FileRepoUploadHubSpotAsset1(private val file: MultipartBody.Part) : Function1<BaseRepo<FileRepo.ApiService>, Call<SwitBaseResult<String>>> {
    override fun invoke(
        requestAsync: BaseRepo<FileRepo.ApiService>
    ): Call<SwitBaseResult<String>> = requestAsync.apiService.feedbackUploadAsset(file)
}
