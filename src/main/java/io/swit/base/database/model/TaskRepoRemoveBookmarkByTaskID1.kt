/*
 * Given a repo, builds the API call that removes the V5 bookmark for wsID and taskID, passing the
 * fixed type string "prj".
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class TaskRepoRemoveBookmarkByTaskID1(private val wsID: String,
                                      private val taskID: String): (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<Any>>{
    override fun invoke(repo: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return repo.apiService.removeV5Bookmark(wsID, taskID, "prj")
    }
}
