/*
 * Builds, without executing, the API call that turns one project custom field on or off within a
 * workspace.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class ToggleEnableCustomFieldRequest(
    private val wsID: String,
    private val prjID: String,
    private val fieldID: String,
    private val isEnabled: Boolean
) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<CustomFieldToggleContent>>> {
    override fun invoke(api: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<CustomFieldToggleContent>> {
        // The constructor's field ID is sent as updateID, and all four values go into the body
        // unchanged.
        return api.apiService.toggleEnabledCustomField(
            ToggleEnabledCustomField(
                workspaceID = wsID,
                projectID = prjID,
                updateID = fieldID,
                isEnabled = isEnabled
            )
        )
    }
}
