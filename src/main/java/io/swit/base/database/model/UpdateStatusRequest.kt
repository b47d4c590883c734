/*
 * Builds the status API call for a project. It edits statusID when isEdit is true, and otherwise
 * adds a new task status.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal class UpdateStatusRequest(
  private val isEdit: Boolean,
  private val prjID: String,
  private val statusID: String,
  private val content: String,
  private val color: String,
  private val previousID: String
) : (BaseRepo<ProjectRepo.ApiService>) -> Call<SwitBaseResult<Any>> {

  override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<Any>> {
    // Editing ignores previousID; adding ignores statusID and passes an empty string before
    // previousID.
    return if (isEdit) {
      requestAsync.apiService.updateStatus(prjID, statusID, content, color)
    } else {
      requestAsync.apiService.addTaskStatus(prjID, content, color, "", previousID)
    }
  }
}
