/*
 * Builds one status's bottom-sheet menu from the project list layout. Edit mode picks the header
 * and title texts. The status name, permission flags and company constraints decide which rows are
 * visible. Each row is wired to its action, and the sheet is shown last. The actions receive the
 * dialog so they can dismiss it.
 */
package io.swit.functions.project

import app.databinding.ProjectListBinding
import app.utils.*
import app.constants.StringPlaceholderUtil.constraintKey
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import io.swit.R
import io.swit.base.database.model.Company
import io.swit.base.database.model.User

internal class ProjectContainSheetSetup(
    private val isEdit: Boolean,
    private val fragment: ProjectContainFragment,
    private val statusName: String,
    private val canEdit: Boolean,
    private val canAssign: Boolean,
    private val canDuplicate: Boolean,
    private val company: Company,
    private val projectId: String
) : (View, BottomSheetDialog) -> Unit {
  override fun invoke(view: View, dialog: BottomSheetDialog) {
    val bind = ProjectListBinding.bind(view)
    dialog.setContentView(bind.root)
    bind.countView.setText(
        fragment.getString(if (isEdit) R.string.edit_project_chart else R.string.show_project_chart))

    bind.titleView.setText(
        fragment.getString(if (isEdit) R.string.new_bucket_display else R.string.new_bucket_hide))
    bind.headerLayout.onClick(ProjectNavigationAction(fragment, dialog))

    // Visible only when canEdit and canAssign are both false; either flag being true hides the
    // row.
    bind.actionLayout.visibility = if (!canEdit && !canAssign) VISIBLE else GONE

    bind.actionLayout.onClick(StatusRenameAction(dialog, fragment, statusName))

    bind.bodyLayout.visibility = if (!canEdit && !canDuplicate) VISIBLE else GONE

    // Guests never see this row, whatever the company constraint says.
    bind.footerLayout.visibility = if (!User.isCurrentGuest() && company.isConstraint(constraintKey(31)))
      VISIBLE else GONE

    bind.extraLayout.visibility = if (company.isConstraint(constraintKey(32))) VISIBLE else GONE

    bind.extraLayout.onClick(LaunchDestinationAction(fragment, projectId, statusName, dialog))

    // The "unassign" and "untitled" statuses hide this row, so DeleteBucketAction can only be
    // tapped for other statuses.
    bind.listLayout.visibility = if (arrayOf("unassign", "untitled").contains(statusName)) GONE else VISIBLE

    bind.listLayout.onClick(DeleteBucketAction(fragment, dialog, statusName))

    dialog.show()
  }
}
