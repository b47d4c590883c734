/*
 * Builds the call for one page of workspace users. As its timestamp it sends the UTC time of the
 * last saved view flow for the given type.
 */
package io.swit.base.database.model
import retrofit2.Call
import app.utils.DateHelper
import io.swit.base.abstracts.BaseRepo
import java.util.Date

internal class RequestAllUsersInWorkspaceCall constructor(
    private val type: Int,
    private val wsID: String,
    private val page: Int
) :
    ((BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<List<User>>>) {
    override fun invoke(t: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<List<User>>> {


        // Type 5 never reads a view flow, so it always requests without a timestamp.
        val viewFlow =
            if (type != 5) t.switAppDataBase.viewFlowDao().getNullableLastViewFlow(
                type
            ) else null

        // A missing view flow or a zero timestamp sends null instead of a formatted date.
        val timeInMills = viewFlow?.timestamp ?: 0L

        return t.apiService.requestUsersInWorkspace(
            wsID,
            page = page,
            timestamp = if (timeInMills > 0) DateHelper.formatUtc(Date(timeInMills), 2) else null
        )


    }


}
