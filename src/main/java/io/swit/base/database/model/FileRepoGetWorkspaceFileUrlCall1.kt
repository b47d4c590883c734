package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Builds the URL request for a file, choosing the company endpoint or the workspace endpoint by
 * the isCompany flag.
 */
private class FileRepoGetWorkspaceFileUrlCall1(
    private val isCompany: Boolean,
    private val fileDes: String,
    private val fileName: String,
    private val wsID: String
) : Function1<BaseRepo<FileRepo.ApiService>, b_2<SwitBaseResult<ResultFileUrl>>> {
    override fun invoke(
        requestAsyncCall: BaseRepo<FileRepo.ApiService>
    ): b_2<SwitBaseResult<ResultFileUrl>> = when {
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
