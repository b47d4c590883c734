/*
 * Navigates within the project tab in response to view-flow and workspace events. setObserver
 * watches the workspace view model's gotoEmptyWorkspaceInProject flag and the type-3 view flow,
 * both from activity-shared view models. Each accepted view-flow emission is compared with the
 * previously seen entity and company, stored in viewFlowEntity and company. The comparison picks
 * among opening a project destination, the workspace tab or the project tabs, and then those
 * fields are overwritten. The result of each emission therefore depends on the one before it.
 */
package io.swit.functions.project
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavOptions
import androidx.viewbinding.ViewBinding
import app.databinding.FragmentHostBinding
import app.project.glue.ProjectFragmentObserver
import app.project.glue.ProjectPageObserver
import app.ui.callbacks.Resettable
import app.ui.callbacks.ViewHolderFactory
import io.swit.R
import io.swit.base.abstracts.BaseTabFragment
import io.swit.base.database.model.Company
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel

class ProjectNavFragment : BaseTabFragment(), Resettable, ViewHolderFactory {

    private val viewFlowViewModel: ViewFlowViewModel by lazy { this.getSharedViewModel<ViewFlowViewModel>(null, { activity as ViewModelStoreOwner }) }
    private val workspaceViewModel: WorkspaceViewModel by lazy { this.getSharedViewModel<WorkspaceViewModel>(null, { activity as ViewModelStoreOwner }) }

    /**
     * Null until the first accepted emission, so the first entity with a non-empty prjID always
     * counts as a changed project.
     */
    private var viewFlowEntity: ViewFlowEntity? = null
    private var company: Company? = null

    private var layoutRes: Int? = R.layout.fragment_host

    override var layoutResource: Int?
        get() = layoutRes
        set(layoutResource) { layoutRes = layoutResource }

    override fun reselectFragment() {
        super.reselectFragment()
        // Forwards the reselect to the child fragment currently shown, if there is one.
        currentBaseFragment?.reselectFragment()
    }

    override val size: Int get() = R.id.project_tab

    override fun setObserver() {
        super.setObserver()
        // Only false is excluded, so a null value also leads to the workspace tab.
        workspaceViewModel.gotoEmptyWorkspaceInProject.observe(this, ProjectFragmentObserver({ if (it != false) navigateToWorkspace() }, 4))
        viewFlowViewModel.getViewFlowByType(3).observe(this, ProjectPageObserver({
            // If no company is stored, the emission is ignored entirely and neither remembered
            // field is updated.
            val currentCompany = Company.sharedPrefToGson
            if (it is ViewFlowEntity && currentCompany != null) {
                // False whenever the activity, its intent, the "data" bundle or the key is
                // missing.
                val openTaskDetail = activity?.intent?.getBundleExtra("data")?.containsKey("open_task_detail") == true
                // Opening a project needs a non-empty prjID, and either a prjID other than the
                // previous entity's or an "open_task_detail" key in the activity's intent bundle.
                if ((viewFlowEntity?.prjID != it.prjID || openTaskDetail) && it.prjID.isNotEmpty()) {
                    val wsID = it.wsID
                    val prjID = it.prjID
                    // "mytask" goes to the detail fragment, with no prjID in its bundle; any other
                    // id opens the info tab with both ids.
                    val isMyTask = prjID == "mytask"
                    val fragmentId = if (isMyTask) R.id.project_tab_detail_fragment else R.id.info_tab_fragment
                    val bundle = if (isMyTask) bundleOf("wsID" to wsID, "viewFlowType" to 3)
                                 else bundleOf("wsID" to wsID, "prjID" to prjID, "viewFlowType" to 3)
                    // Popping up to the target inclusively replaces an existing copy of it, so the
                    // back stack holds only one.
                    navigate(fragmentId, bundle, NavOptions.Builder().setPopUpTo(fragmentId, true, false).build())
                } else if (viewFlowEntity?.wsID != it.wsID && it.wsID.isEmpty() && company != null) {
                    if (company?.keyID == currentCompany.keyID) {
                        navigateToTasks()
                    } else {
                        navigateToWorkspace()
                    }
                } else if (viewFlowEntity?.wsID != it.wsID && it.wsID.isNotEmpty()) {
                    navigateToTasks()
                }
                // Updated after every accepted emission, even when no branch navigated.
                company = currentCompany
                viewFlowEntity = it
            }
        }, 4))
    }

    override fun refresh() {}

    override fun reset() {}

    private fun navigateToWorkspace() {
        val destinationId = navController.currentDestination?.id
        // Skips navigation when there is no current destination or the workspace tab is already
        // showing, so repeated events do not stack it.
        if (destinationId != null && destinationId != R.id.workspace_tab_fragment)
            navigateNoAnimation(R.id.workspace_tab_fragment, navOptions = NavOptions.Builder().setPopUpTo(R.id.workspace_tab_fragment, true, false).build())
    }

    private fun navigateToTasks() {
        val destinationId = navController.currentDestination?.id
        // Same guard as navigateToWorkspace, applied to the project tabs destination.
        if (destinationId != null && destinationId != R.id.project_tabs_fragment)
            navigateNoAnimation(R.id.project_tabs_fragment, navOptions = NavOptions.Builder().setPopUpTo(R.id.project_tabs_fragment, true, false).build())
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding = FragmentHostBinding.inflate(inflater, parent)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
