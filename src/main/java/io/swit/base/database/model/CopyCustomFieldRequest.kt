/*
 * Builds the copyCustomField service call by putting the five constructor values, in order, into
 * one CopyCustomField request body, which is sent as the only argument.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class CopyCustomFieldRequest(
    private val wsID: String,
    private val prjID: String,
    private val fieldID: String,
    private val position: String,
    private val isEnabled: Boolean
) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<TaskCustomFieldContent>>> {
    override fun invoke(requestAsync: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<TaskCustomFieldContent>> {
        return requestAsync.apiService.copyCustomField(CopyCustomField(wsID, prjID, fieldID, position, isEnabled))
    }
}
