/*
 * Builds, from a repository, the bookmark request for a task in a workspace. It always passes the
 * fixed type "prj" as the third argument.
 */
package io.swit.base.database.model

import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

public class SetBookmarkCall(private val wsID: String, private val taskID: String) : (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(repo: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return repo.apiService.setV5Bookmark(wsID, taskID, "prj")
    }

}
