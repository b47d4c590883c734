package io.swit.base.database.model

import androidx.fragment.app.FragmentUtils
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
     * The name is passed through FragmentUtils.sanitize before it goes into the request body; the
     * other fields go unchanged.
     */
    override fun invoke(requestAsync: BaseRepo<WorkspaceRepo.ApiService>): Call<SwitBaseResult<Workspace>> {
        return requestAsync.apiService
            .createWorkspace(CreateWorkspace(FragmentUtils.sanitize(name), openType, referType, isEdu))
    }
}
