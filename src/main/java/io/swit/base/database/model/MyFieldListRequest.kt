/*
 * Builds the Retrofit call to getMyCustomFieldList for one workspace, project and type, without
 * executing it; the caller runs the returned call.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class MyFieldListRequest(private val wsID: String, private val prjID: String, private val type: String) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<TaskCustomFieldManager>>> {
    override fun invoke(p1: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<TaskCustomFieldManager>> = p1.apiService.getMyCustomFieldList(wsID, prjID, type, "", 99999)
}
