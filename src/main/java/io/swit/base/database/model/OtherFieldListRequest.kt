/*
 * Builds the Retrofit call to getOtherCustomFieldList for one workspace and project, without
 * executing it. Unlike the single type of MyFieldListRequest, it sends an array of types.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class OtherFieldListRequest(private val wsID: String, private val prjID: String, private val type: Array<String>) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<TaskCustomFieldManager>>> {
    override fun invoke(p1: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<TaskCustomFieldManager>> = p1.apiService.getOtherCustomFieldList(wsID, prjID, type, "", 99999)
}
