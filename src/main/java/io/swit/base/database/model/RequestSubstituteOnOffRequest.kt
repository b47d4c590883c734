/*
 * Function object that keeps an on/off flag and, when invoked with a repo, returns the
 * requestSubstituteOnOff Retrofit call without running it.
 */
package io.swit.base.database.model
import com.google.gson.JsonObject
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class RequestSubstituteOnOffRequest(
    private val isOn: Boolean
) : (BaseRepo<ApprovalRepo.ApiService>) -> Call<SwitBaseResult<JsonObject>> {
    override fun invoke(requestAsync: BaseRepo<ApprovalRepo.ApiService>): Call<SwitBaseResult<JsonObject>> {
        // The flag goes to the API wrapped in a RequestSubstituteOnOff body.
        return requestAsync.apiService.requestSubstituteOnOff(
            RequestSubstituteOnOff(isOn)
        )
    }
}
