/*
 * Builds the checkValidation service call, passing taskID first and prjID second, the reverse of
 * the constructor order.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class CheckValidationRequest(private val taskID: String, private val prjID: String) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<Any>>> {
    override fun invoke(requestAsync: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return requestAsync.apiService.checkValidation(taskID, prjID)
    }
}
