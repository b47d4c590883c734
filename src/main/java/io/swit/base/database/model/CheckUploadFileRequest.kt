/*
 * Builds the checkTotalUploadable call on the repository's apiService with the stored fileSize
 * string; the returned Retrofit Call is not yet executed.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

@Suppress("unused")
private class CheckUploadFileRequest(private val fileSize: String): (BaseRepo<FileRepo.ApiService>) -> Call<SwitBaseResult<CheckUploadFile>> {
    override fun invoke(requestAsync: BaseRepo<FileRepo.ApiService>): Call<SwitBaseResult<CheckUploadFile>> =
        requestAsync.apiService.checkTotalUploadable(fileSize)
}
