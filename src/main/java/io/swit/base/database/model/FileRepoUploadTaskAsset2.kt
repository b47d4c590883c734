/*
 * Builds the call that passes the workspace domain, project ID, asset ID and task ID to
 * apiService.uploadTaskAsset in that order.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

private class FileRepoUploadTaskAsset2(
    private val wsDomain: String,
    private val prjID: String,
    private val assetID: String,
    private val taskID: String
) : Function1<BaseRepo<FileRepo.ApiService>, Call<SwitBaseResult<Asset>>> {
    override fun invoke(requestAsync: BaseRepo<FileRepo.ApiService>): Call<SwitBaseResult<Asset>> =
        requestAsync.apiService.uploadTaskAsset(
            wsDomain,
            prjID,
            assetID,
            taskID
        )
}
