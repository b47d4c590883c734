/*
 * Builds the multipart workspace-info update call from the current domain, the new domain and name
 * bodies, the delete flag, the open and refer types, and the file part.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call

class ChangeWorkspaceInfoRequest(
    private val domain: String,
    private val changeDomain: RequestBody,
    private val name: RequestBody,
    private val isDelete: Boolean,
    private val openType: Int,
    private val referType: Int,
    private val file: MultipartBody.Part
) :
    Function1<BaseRepo<WorkspaceRepo.ApiService>, Call<SwitBaseResult<Workspace>>> {
    override fun invoke(requestAsync: BaseRepo<WorkspaceRepo.ApiService>): Call<SwitBaseResult<Workspace>> {
        // The arguments go to putWsInfo in constructor order, and the call is returned without
        // being run.
        return requestAsync.apiService.putWsInfo(
            domain,
            changeDomain,
            name,
            isDelete,
            openType,
            referType,
            file
        )
    }
}
