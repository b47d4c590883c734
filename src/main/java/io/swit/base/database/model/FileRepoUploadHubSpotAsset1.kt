package io.swit.base.database.model

import H7.y_2
import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Sends one file through apiService, not fileApiService, as a feedback asset.
 */
private class FileRepoUploadHubSpotAsset1(private val file: y_2.c_2) : Function1<BaseRepo<FileRepo.ApiService>, b_2<SwitBaseResult<String>>> {
    override fun invoke(
        requestAsync: BaseRepo<FileRepo.ApiService>
    ): b_2<SwitBaseResult<String>> = requestAsync.apiService.feedbackUploadAsset(file)
}
