package io.swit.functions.main.search

import app.dialog.ViewFlow
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.CrossWorkspaceSearch

/**
 * Gets whether the result's workspace is stored locally (called on the IO dispatcher). A joined
 * workspace opens the result through the link handler, as SearchMoreFragment does; otherwise the
 * user is told the workspace is not joined.
 */
class WorkspaceExistCallback(
    private val item: CrossWorkspaceSearch,
    private val fragment: CrossWorkspaceSearchFragment
) : (Boolean) -> Unit {

    override fun invoke(exists: Boolean) {
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            if (exists) {
                ViewFlow.handleNotificationLink(item.refData.refType ?: "", item.refData.path, activity)
            } else {
                AlertDialogBuilder(activity).apply {
                    setTitle(R.string.common_error_project_invalid)
                    setMessage(R.string.alert_not_join_workspace)
                    setPositiveButton(R.string.btn_ok)
                }.show()
            }
        }
    }
}
