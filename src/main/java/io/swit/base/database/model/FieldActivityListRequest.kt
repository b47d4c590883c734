/*
 * Builds the Retrofit call for a custom field's activity history, passing a count and a sequence
 * value through to the API service.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class FieldActivityListRequest(
    private val type: Int,
    private val fieldID: String,
    private val prjID: String,
    private val cnt: Int,
    private val seq: String
) : @kotlin.jvm.JvmSuppressWildcards Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<TaskCustomFieldHistory>>> {

    override fun invoke(requestAsync: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<TaskCustomFieldHistory>> {
        // Only TYPE_MYFIELD selects the my-field endpoint; every other type value, unknown ones
        // included, goes to the other-field endpoint with the same arguments.
        return if(type == TaskCustomFieldContent.TYPE_MYFIELD) {
            requestAsync.apiService.getMyFieldActivityList(fieldID, prjID, cnt , seq)
        } else {
            requestAsync.apiService.getOtherFieldActivityList(fieldID, prjID, cnt , seq)
        }
    }

}
