/*
 * Launches the status editor in add mode through the fragment's statusLauncher. The id that
 * adjacentStatusId finds "ABOVE" this status is passed as previousStatusID. The sheet is dismissed
 * right away without waiting for the result.
 */
package io.swit.functions.project

import androidx.core.os.bundleOf
import app.utils.*
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.database.model.TaskStatus

internal class StatusInsertAction(
  private val fragment: ProjectContainFragment,
  private val status: TaskStatus,
  private val dialog: BottomSheetDialog
) : () -> Unit {
  override fun invoke() {

    fragment.statusLauncher.launch(fragment.run {
      projectInfoIntent(bundleOf(
          "start_destination" to R.id.addEditTaskStatusFragment,
          "isEdit" to false,
          "previousStatusID" to adjacentStatusId("statuses", "ABOVE", status.statusID),
          "prjID" to projectId
      ))
    })
    dialog.dismiss()
  }
}
