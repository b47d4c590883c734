/*
 * Builds the create-workspace call by wrapping the name, open type, refer type and education flag
 * in a CreateWorkspace body. The call is returned here without being run.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class CreateWorkspaceRequest(
    private val name: String,
    private val openType: Int,
    private val referType: Int,
    private val isEdu: Boolean
) :
    Function1<BaseRepo<WorkspaceRepo.ApiService>, Call<SwitBaseResult<Workspace>>> {
    /**
     * The name and the other fields go into the request body unchanged.
     */
    override fun invoke(requestAsync: BaseRepo<WorkspaceRepo.ApiService>): Call<SwitBaseResult<Workspace>> {
        return requestAsync.apiService
            .createWorkspace(CreateWorkspace(name, openType, referType, isEdu))
    }
}
