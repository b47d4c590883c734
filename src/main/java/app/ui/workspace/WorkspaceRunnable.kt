/*
 * Runs one of three workspace UI tasks chosen by kind, casting owner to the type that kind needs.
 * Kind 0 loads the current company's permissions and uses them to set which create and cancel
 * buttons MyWorkspacesFragment shows. It then posts a WorkspaceFragmentRunnable to adjust the
 * search card. Kind 1 shows the empty state of WorkspaceAutoJoinSelectFragment, and any other kind
 * treats owner as a function and calls it.
 */
package app.ui.workspace

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.utils.suspendLaunchWhenCreatedOnNullable
import io.swit.R
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.model.Company
import io.swit.base.database.model.CompanyPermission
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.User
import io.swit.functions.workspace.MyWorkspacesFragment
import io.swit.functions.workspace.WorkspaceAutoJoinSelectFragment
import io.swit.viewmodels.AccountUserViewModel

/**
 * Runnable that runs one of several workspace UI tasks, chosen by [kind].
 */
internal class WorkspaceRunnable(
    private val owner: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = owner as MyWorkspacesFragment
                val companyId = Company.getCompanyID()
                // Without a current company id nothing is fetched or changed, and a null
                // permission also changes nothing.
                if (companyId != null) {
                    fragment.suspendLaunchWhenCreatedOnNullable({ fragment.companyViewModel.getCompanyPermission(companyId) }) { permission: CompanyPermission? ->
                        if (permission != null) {
                            // Creating is allowed when the current user's role is among the roles
                            // granted workspace creation and the user is not a guest.
                            val isAllowCreateWorkspace = permission.workspaceCreate.role
                                .contains(with(SimpleAccountUser) { AccountUserViewModel.findUser(User.getCurrentUserID()).getRoleForPermission() }) && !User.isCurrentGuest()
                            fragment.view?.findViewById<View?>(R.id.searchButtonLayout)?.apply {
                                // The create button is shown only when creating is allowed and the
                                // search layout is hidden.
                                visibility = if (isAllowCreateWorkspace &&
                                    fragment.view?.findViewById<ConstraintLayout?>(R.id.searchLayout)?.visibility == View.GONE) View.VISIBLE else View.GONE
                            }
                            // Update the card visibility once the button has been laid out
                            fragment.view?.findViewById<View?>(R.id.searchButtonLayout)?.post(
                                WorkspaceFragmentRunnable(fragment, 0)
                            )
                            if (fragment.view?.findViewById<ConstraintLayout?>(R.id.searchLayout)?.visibility == View.VISIBLE) {
                                // While the search layout is visible, the cancel button follows
                                // the same permission.
                                fragment.view?.findViewById<SwitButton?>(R.id.searchProjectNameCancel)?.visibility = if (isAllowCreateWorkspace) View.VISIBLE else View.GONE
                            }
                            if (fragment.isRefreshing) {
                                fragment.view?.findViewById<RecyclerView?>(R.id.workspaceList)?.scrollToPosition(0)
                                // Clearing the flag makes the jump to the top happen only once per
                                // refresh.
                                fragment.isRefreshing = false
                            }
                        }
                    }
                }
            }
            1 -> {
                val fragment = owner as WorkspaceAutoJoinSelectFragment
                val isEmpty = fragment.adapter.currentList.isEmpty()
                val binding = fragment.baseBinding as? app.databinding.RecyclerListBinding4
                binding?.container?.visibility = if (isEmpty) View.VISIBLE else View.GONE
                // Same empty-state handling as kind 1 of WorkspaceFragmentRunnable.
                if (isEmpty) binding?.firstText?.text = fragment.getString(R.string.workspaceEmpty)
            }
            else -> (owner as Function0<*>).invoke()
        }
    }
}
