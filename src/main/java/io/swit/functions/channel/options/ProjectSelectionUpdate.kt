/*
 * Applies a tap on a row of the project selection dialog: unless the row is CATEGORY_MY_TASK, it
 * flips one of two filter flags on the dialog, resends the search query to the joined-project view
 * model and updates the row's checkbox icon.
 */
package io.swit.functions.channel.options

import android.view.View
import android.widget.ImageView
import io.swit.R
import io.swit.base.database.model.TagOrProject
import io.swit.viewmodels.SelectProjectData

internal class ProjectSelectionUpdate(
  private val item : Any,
  private val dialog: SelectLocationBottomSheetDialog.SelectProjectDialog,
  private val view: View,
) : Function0<Unit> {
  override fun invoke() {
  // The cast makes TagOrProject a precondition for item.
  if (!(item as TagOrProject).name.equals("CATEGORY_MY_TASK")) {
    val isTogglePublicProject = (item is TagOrProject && item.name.equals("CATEGORY_PUBLIC"))
    // Update selection
    var iconRes = R.drawable.checkbox_normal
    // CATEGORY_PUBLIC flips includeAllProjects; any other row flips includeTags.
    if (isTogglePublicProject) {
      dialog.includeAllProjects = !dialog.includeAllProjects
      iconRes = if (dialog.includeAllProjects) R.drawable.checkbox_selected else R.drawable.checkbox_normal
      // The query is rebuilt after the flip, so it carries the new flag value along with the
      // unchanged search text.
      dialog.joinedProjectViewModel.searchProjects.setValue(SelectProjectData(
        dialog.projectArgs.wsID,
        dialog.projectArgs.prjID,
        dialog.includeAllProjects,
        dialog.includeTags,
        dialog.projectArgs.isMyTask,
        dialog.searchText
      ))
    } else {
      dialog.includeTags = !dialog.includeTags
      iconRes = if (dialog.includeTags) R.drawable.checkbox_selected else R.drawable.checkbox_normal
      dialog.joinedProjectViewModel.searchProjects.setValue(SelectProjectData(
        dialog.projectArgs.wsID,
        dialog.projectArgs.prjID,
        dialog.includeAllProjects,
        dialog.includeTags,
        dialog.projectArgs.isMyTask,
        dialog.searchText
      ))
    }
    // Skipped if the row has no checkboxIcon view.
    view.findViewById<ImageView?>(R.id.checkboxIcon)?.setImageResource(iconRes)
  }

  return
}}
