/*
 * Drives the channel tab's navigation inside the `fragment_container` layout, moving between the
 * channel list, the workspace list and a channel detail screen. It observes two activity-scoped
 * view models: a flag that forces the workspace list, and the latest channel view flow. For each
 * usable view flow it compares the new flow and the company from shared preferences with the ones
 * from the previous emission, then picks a destination. Those previous values are kept in two
 * fields and only replaced after the navigation decision.
 */
package io.swit.functions.channel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavOptions
import androidx.viewbinding.ViewBinding
import app.ui.callbacks.Resettable
import app.ui.callbacks.ViewHolderFactory
import app.databinding.FragmentContainerBinding
import io.swit.R
import io.swit.base.abstracts.BaseTabFragment
import io.swit.base.consts.Const
import io.swit.base.database.model.Company
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class ChannelNavFragment : BaseTabFragment(), Resettable, ViewHolderFactory {

    companion object {
        const val INDEX_DEFAULT = 0
        /**
         * function navigate to the [R.id.ChannelsListFragment]
         */
        private fun navigateToPrimary(fragment: ChannelNavFragment) {
            val destination = fragment.navController.currentDestination
            // Does nothing when there is no current destination or the list is already shown. The
            // inclusive pop-up-to removes any earlier copy of the list, so only one stays on the
            // back stack.
            if (destination != null && destination.id != R.id.ChannelsListFragment) {
                val options = NavOptions.Builder().apply {
                    setPopUpTo(R.id.ChannelsListFragment, true, false)
                }.build()
                fragment.navigateNoAnimation(R.id.ChannelsListFragment, navOptions = options)
            }
        }

        /**
         * function navigate to the [R.id.WorkspacesListInChannelFragment]
         */
        private fun navigateToSecondary(fragment: ChannelNavFragment) {
            val destination = fragment.navController.currentDestination
            // Same guard and inclusive pop as `navigateToPrimary`, applied to the workspace list
            // destination.
            if (destination != null && destination.id != R.id.WorkspacesListInChannelFragment) {
                val options = NavOptions.Builder().apply {
                    setPopUpTo(R.id.WorkspacesListInChannelFragment, true, false)
                }.build()
                fragment.navigateNoAnimation(R.id.WorkspacesListInChannelFragment, navOptions = options)
            }
        }
    }

    /**
     * Company and view flow from the last handled emission. Both stay null until the first
     * emission where the view flow and the stored company are both non-null.
     */
    private var company: Company? = null
    private var viewFlowEntity: ViewFlowEntity? = null

    override var layoutResource: Int? = R.layout.fragment_container

    private val workspaceViewModel by lazy {
        // Scoped to the activity, so these instances are shared with other fragments of the same
        // activity. Lazy creation happens on first use in `setObserver`.
        getSharedViewModel<WorkspaceViewModel>(null, { activity as ViewModelStoreOwner })
    }

    private val viewFlowViewModel by lazy {
        getSharedViewModel<ViewFlowViewModel>(null, { activity as ViewModelStoreOwner })
    }

    override fun reselectFragment() {
        super.reselectFragment()
        // Passes the reselection on to the child fragment currently shown in the container.
        currentBaseFragment?.reselectFragment()
    }

    override fun refresh() {
    }

    override fun setObserver() {
        super.setObserver()
        workspaceViewModel.gotoEmptyWorkspaceInChannel.observe(this, Observer {
            // A null value also passes this check, so both null and true open the workspace list.
            if (it != false) {
                navigateToSecondary(this)
            }
        })

        // Navigates according to the latest channel view flow
        viewFlowViewModel.getViewFlowByType(Const.VIEW_FLOW_TYPE.CHANNEL).observe(this, Observer { viewFlow ->
            val company = Company.sharedPrefToGson
            if (viewFlow != null && company != null) {
                // The `== true` comparison turns any null in the chain (no activity, intent or
                // bundle) into false.
                val openChannelDetail = activity?.intent?.getBundleExtra("data")?.containsKey("open_channel_detail") == true
                // Opens the channel detail when the launching intent's "data" bundle carries
                // "open_channel_detail", or when the new flow's chID differs from the previous
                // one. A blank chID falls through to the list branches.
                if ((openChannelDetail || viewFlowEntity?.chID != viewFlow.chID) && viewFlow.chID.isNotEmpty()) {
                    navigate(R.id.ChannelDetailFragment,
                            bundleOf("chID" to viewFlow.chID, "is_channel" to true, "viewFlowType" to Const.VIEW_FLOW_TYPE.CHANNEL),
                            NavOptions.Builder().apply {
                                // The inclusive pop removes an existing detail screen, so moving
                                // to another channel replaces the detail instead of stacking it.
                                setPopUpTo(R.id.ChannelDetailFragment, true, false)
                            }.build())
                } else {
                    // A null previous flow counts as a changed wsID. Together with a non-null
                    // previous company, this sends the primary list when the company keyID is
                    // unchanged and the workspace list otherwise.
                    if ((viewFlowEntity?.wsID != viewFlow.wsID && viewFlow.wsID.isEmpty()) && this.company != null) {
                        // The stored company is from the previous emission. For example, with
                        // keyIDs A then A the primary list opens, and with A then B the workspace
                        // list opens.
                        if (this.company?.keyID == company.keyID) {
                            navigateToPrimary(this)
                        } else {
                            navigateToSecondary(this)
                        }
                    } else if (viewFlowEntity?.wsID != viewFlow.wsID && viewFlow.wsID.isNotEmpty()) {
                        navigateToPrimary(this)
                    }
                }
                // Stored after navigating, so the next emission is compared against this one.
                // Emissions with a null flow or company leave both fields as they were.
                this.company = company
                viewFlowEntity = viewFlow
            }
        })
    }

    /**
     * Returns the id of the child container view, not a count.
     */
    override val size: Int get() = R.id.main_container

    override fun reset() {
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return FragmentContainerBinding.inflate(inflater, parent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
