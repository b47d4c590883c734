/*
 * Gates workspace creation on the company's workspace limit. Given a loaded company, it compares
 * the limit with the number of workspaces in the fragment's adapter. It then either shows an
 * upsell alert or loads the view-flow entity and navigates to the create-workspace screen.
 */
package io.swit.functions.workspace

import androidx.core.os.bundleOf
import app.ui.actions.AlertDialogBuilder
import app.utils.suspendLaunchWhenCreatedOnNullable
import io.swit.R
import io.swit.base.database.model.Company
import io.swit.base.database.model.ViewFlowEntity

class WorkspaceLimitCheckHandler(
    private val fragment: MyWorkspacesFragment
) : Function1<Company?, Unit> {

    override fun invoke(company: Company?) {
        // A null company does nothing: no alert and no navigation.
        company?.let {
            val passedWorkspaceCount = it.maxCountOfWorkspace
            val currentUserWorkspaceCount = fragment.workspaceAdapter.currentList.size
            // Reaching the limit counts as over it: with a maximum of 3 and 3 listed workspaces,
            // the alert shows.
            if (passedWorkspaceCount <= currentUserWorkspaceCount) {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(2132018997)
                    setMessage(fragment.getString(R.string.mob_upsell_workspaces, passedWorkspaceCount))
                    addButton(2132018456)
                }.show()
            } else {
                fragment.suspendLaunchWhenCreatedOnNullable(
                    {
                        fragment.viewFlowViewModel.getViewFlowEntity(fragment.navArgs.type)
                    }
                ) { state: ViewFlowEntity? ->
                    state?.let {
                        fragment.navigate(
                            R.id.nav_create_public_workspace,
                            bundleOf(
                                "type" to fragment.navArgs.type,
                                "selectedWsID" to state.wsID
                            )
                        )
                    }
                }
            }
        }
    }

}
