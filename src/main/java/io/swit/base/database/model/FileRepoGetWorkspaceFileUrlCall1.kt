/*
 * Builds the Retrofit call that fetches a file URL, picking the company endpoint or the workspace
 * endpoint from the isCompany flag captured at construction.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

private class FileRepoGetWorkspaceFileUrlCall1(
    private val isCompany: Boolean,
    private val fileDes: String,
    private val fileName: String,
    private val wsID: String
) : Function1<BaseRepo<FileRepo.ApiService>, Call<SwitBaseResult<ResultFileUrl>>> {
    override fun invoke(
        requestAsyncCall: BaseRepo<FileRepo.ApiService>
    ): Call<SwitBaseResult<ResultFileUrl>> = when {
        (isCompany) -> {
            requestAsyncCall.fileApiService.getCompanyUrl(
                fileDes,
                fileName
            )
        }
        else -> {
            requestAsyncCall.fileApiService.getWorkspaceUrl(
                fileDes,
                fileName,
                wsID
            )
        }
    }
}
