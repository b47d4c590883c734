/*
 * Function object that keeps a user id and, when invoked with a repo, returns the
 * requestSubstituteAdd Retrofit call for that id without running it.
 */
package io.swit.base.database.model
import com.google.gson.JsonObject
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class RequestSubstituteOnAddRequest(
    private val userId: String
) : (BaseRepo<ApprovalRepo.ApiService>) -> Call<SwitBaseResult<JsonObject>> {

    override fun invoke(requestAsync: BaseRepo<ApprovalRepo.ApiService>): Call<SwitBaseResult<JsonObject>> {
        return requestAsync.apiService.requestSubstituteAdd(userId)
    }
}
