/*
 * Builds the getCompanyUrl call on fileApiService, not apiService, passing fileDes then fileName;
 * the Retrofit Call is returned unexecuted for the caller to run.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

private class CompanyUrlRequest(
    private val fileDes: String,
    private val fileName: String,
) : (BaseRepo<FileRepo.ApiService>) -> Call<SwitBaseResult<ResultFileUrl>> {
    override fun invoke(requestAsyncCall: BaseRepo<FileRepo.ApiService>): Call<SwitBaseResult<ResultFileUrl>> =
        requestAsyncCall.fileApiService.getCompanyUrl(fileDes, fileName)
}
