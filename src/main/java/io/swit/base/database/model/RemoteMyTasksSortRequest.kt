/*
 * Builds the my-task sort API call, taking the workspace domain from a stored view flow.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo
import kotlin.jvm.internal.Lambda

internal object RemoteMyTasksSortRequest : Lambda<Call<SwitBaseResult<MyTaskSort>>>(1),
    Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<MyTaskSort>>> {
    override fun invoke(requestAsync: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<MyTaskSort>> {
        val lastViewFlow = requestAsync
            .switAppDataBase
            .viewFlowDao()
            .getLastViewFlow(3)
        // A missing view flow or null domain falls back to an empty string rather than failing.
        return requestAsync.apiService.requestMyTaskSort(lastViewFlow?.wsDomain ?: "")
    }
}
