package io.swit.base.database.model

import network.ApiCall
import io.swit.base.abstracts.BaseRepo

@Suppress("unused")
private class CheckUploadFileRequest(private val fileSize: String): (BaseRepo<FileRepo.ApiService>) -> ApiCall<SwitBaseResult<CheckUploadFile>> {
    override fun invoke(requestAsync: BaseRepo<FileRepo.ApiService>): ApiCall<SwitBaseResult<CheckUploadFile>> =
        requestAsync.apiService.checkTotalUploadable(fileSize)
}
