/*
 * Binds workspace, project and custom field IDs into a function that, given a repository, builds
 * the API call deleting that custom field.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

private class CustomFieldDeleteRequest(private val wsID: String, private val prjID: String, private val fieldID: String) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<TaskCustomFieldContent>>> {
    override fun invoke(baseRepo: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<TaskCustomFieldContent>> {
        return baseRepo.apiService.deleteCustomField(wsID, prjID, fieldID)
    }
}
