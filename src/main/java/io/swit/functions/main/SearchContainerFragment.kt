/*
 * Holds the search tab and resets it to search history when the channel view flow moves to another
 * workspace, but only for non-premium users. The previous view flow is kept so each new value can
 * be compared against it. Reset either goes through CrossWorkspaceSearchFragment or navigates
 * straight to the history destination.
 */
package io.swit.functions.main

import androidx.navigation.NavOptions
import io.swit.R
import io.swit.base.abstracts.BaseFragment3
import io.swit.base.database.model.Company
import io.swit.base.database.model.ViewFlowEntity
import io.swit.functions.main.search.CrossWorkspaceSearchFragment
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchContainerFragment : BaseFragment3() {
    private val layoutId: Int? = R.layout.fragment_search_container
    /**
     * Scoped to this fragment with viewModel(), unlike the activity-shared instance in
     * HomeContainerFragment.
     */
    private val viewFlowViewModel: ViewFlowViewModel by viewModel()

    /**
     * Null until the first value arrives, so the first emission never triggers a reset.
     */
    private var currentViewFlow: ViewFlowEntity?= null

    override fun initView() {
        super.initView()
        viewFlowViewModel.channelViewFlow.observe(this) {
            onViewFlowChanged(it)
        }
    }

    override fun onResume() {
        super.onResume()

        resumeContainer()
    }

    private fun onViewFlowChanged(viewFlow: ViewFlowEntity?) {
        // A workspace switch resets the search screen for non-premium users
        if (currentViewFlow?.wsID != viewFlow?.wsID && currentViewFlow != null && viewFlow != null) {
            if (!Company.isPremium()) {
                navigateToSearchHistory()
            }
        }

        // Stored after the check so the next value is compared with this one; e.g. wsID "a" then
        // "b" resets, "a" then "a" does not.
        currentViewFlow = viewFlow
    }

    override fun navigateToSearchHistory() {
        val navHostFragment = getCurrentFragment()
        if (navHostFragment is CrossWorkspaceSearchFragment) {
            // Delegation happens only while this fragment is attached to its activity.
            if (isAdded()) {
                navHostFragment.navigateToSearchHistory()
            }
        } else {
            // Pops any existing history entry, inclusive, before navigating, so repeated resets
            // leave a single history screen on the back stack.
            val options = NavOptions.Builder().setPopUpTo(
                R.id.nav_id_fragment_search_history,
                true
            ).build()
            navigateWithOptions(R.id.nav_id_fragment_search_history, navOptions = options)
        }
    }

    override fun getContainerId(): Int {
        return R.id.search_container
    }

    override fun getLayoutId(): Int? {
        return layoutId
    }

}
