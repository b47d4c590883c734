/*
 * Hosts a bottom sheet whose destination fragment shows four member filter rows (workspace, job
 * title, level, role) backed by view models shared through Koin. When the view is created, the
 * fragment copies each filter's current LiveData value into a local selection list. It then
 * observes the same LiveData, so each emission both replaces that local list and redraws its row
 * through the companion helpers. Tapping a row's cancel button or the refresh row sets
 * refreshRequested before running a reset action. When the view is destroyed, the fragment either
 * writes the local selections back into the view model or, after any reset tap, calls
 * checkFilterPostValue, and then drops its observers.
 */
package io.swit.functions.member

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import io.swit.R
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.abstracts.NavigationBottomSheetDialog
import io.swit.base.database.model.MemberFilterListItem
import io.swit.databinding.ContentMemberFilterBinding
import io.swit.viewmodels.SelectWorkspaceViewModel
import io.swit.viewmodels.TeamInCompanyViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.utils.onViewClick

class MemberFilterContainBottomSheetDialog : NavigationBottomSheetDialog(2131820562){
    
    /**
     * Hands the dialog's own fragment arguments to the base class unchanged, which is null when
     * none were set.
     */
    override fun getNavArgs() = arguments
    
    /**
     * Holds one local selection list per filter type. onViewCreated seeds these lists and keeps
     * them current, and onDestroyView reads them, so their content at teardown decides what gets
     * written back.
     */
    class FilterFragment: BaseDestinationFragment<ContentMemberFilterBinding>(ContentMemberFilterBinding::inflate,{
        
    }){
        
        //Variables----------------------------------------------------------------------------------------------------
        private var refreshRequested = false
        // Both view models come from sharedViewModel, so this fragment works on the same instances
        // as the host activity's other screens rather than on private copies.
        private val workspaceViewModel: SelectWorkspaceViewModel by sharedViewModel()
        private val teamViewModel: TeamInCompanyViewModel by sharedViewModel()
        
        // Working copies of the chosen items for each filter. They are replaced, not mutated,
        // whenever the matching LiveData emits, and an empty list means nothing is selected for
        // that filter.
        private var selectedWorkspaces = ArrayList<MemberFilterListItem>()
        private var selectedRoles = ArrayList<MemberFilterListItem>()
        private var selectedJobTitles = ArrayList<MemberFilterListItem>()
        private var selectedLevels = ArrayList<MemberFilterListItem>()
        
        //Refresh the Filter Color
        private fun updateFilterIconColors() {
            // Each branch assigns both colors exactly once, which lets them be vals declared
            // without initializers.
            val allFilterColor: Int
            val roleFilterColor: Int
            
            // Check whether the checked filters are all empty
            val isAllFiltersEmpty = teamViewModel.filterJobTitleList.value.isNullOrEmpty() &&
                    teamViewModel.filterLevelList.value.isNullOrEmpty() &&
                    teamViewModel.filterRoleList.value.isNullOrEmpty()
            
            // Workspace selections are not part of this check, so with only workspaces chosen the
            // badge and the footer text still get the empty-state color.
            if (isAllFiltersEmpty) {
                allFilterColor = ContextCompat.getColor(requireContext(), 2131099816)
                roleFilterColor = ContextCompat.getColor(requireContext(), 2131099816)
            } else {
                // With any job title, level or role chosen, the badge and the footer text get two
                // different color resources instead of the single shared empty one.
                allFilterColor = ContextCompat.getColor( requireContext(), 2131099818)
                roleFilterColor = ContextCompat.getColor(requireContext(), 2131099819)
            }
            
            binding.badgeIcon.setColorFilter(allFilterColor)
            binding.footerText.setTextColor(roleFilterColor)
        }
        
        override fun onDestroyView() {
            super.onDestroyView()

            // refreshRequested stays false unless a cancel or refresh tap happened during this
            // view's life. In that case, each filter's selected item IDs are written back together
            // with that type's full candidate list: the sorted workspace search list, the local
            // job titles, the local levels and the roles. After any reset tap the local lists are
            // not written back; checkFilterPostValue is called instead.
            if(!refreshRequested){
                teamViewModel.setSelectFilterList(
                    MemberFilterListItem.TYPE_WORKSPACE,
                    workspaceViewModel.getSortWorkspaceSearchList(),
                    selectedWorkspaces.map { it.itemID }
                )
                teamViewModel.setSelectFilterList(
                    MemberFilterListItem.TYPE_JOB_TITLE,
                    teamViewModel.getLocalJobTitleList(),
                    selectedJobTitles.map { it.itemID },
                )
                teamViewModel.setSelectFilterList(
                    MemberFilterListItem.TYPE_LEVEL,
                    teamViewModel.getLocalLevelList(),
                    selectedLevels.map { it.itemID },
                )
                teamViewModel.setSelectFilterList(
                    MemberFilterListItem.TYPE_ROLE,
                    teamViewModel.roleList,
                    selectedRoles.map { it.itemID },
                )
            }else{
                teamViewModel.checkFilterPostValue()
            }
            
            teamViewModel.filterLevelList.removeObservers(viewLifecycleOwner)
            teamViewModel.filterRoleList.removeObservers(viewLifecycleOwner)
            teamViewModel.filterWorkspaceList.removeObservers(viewLifecycleOwner)
            teamViewModel.filterJobTitleList.removeObservers(viewLifecycleOwner)
        }
        
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            
            // Each filter has a row that opens it and a cancel button that clears it. Every
            // clearing tap first sets refreshRequested and recomputes the header colors, then runs
            // its action, so the later onDestroyView skips the write-back of local lists.
            binding.run {
                wsFilterCancel.onViewClick{
                    refreshRequested = true
                    refreshFilterColors(this@FilterFragment)
                    FilterFragmentResetAction(this@FilterFragment)()
                }
                
                workspaceLay.onViewClick{
                    FilterFragmentOpenAction(this@FilterFragment)()
                }
    
                titleFilterCancel.onViewClick{
                    refreshRequested = true
                    refreshFilterColors(this@FilterFragment)
                    ResetJobTitleFilter(this@FilterFragment)()
                }
    
                titleLay.onViewClick{
                    OpenJobTitleFilter(this@FilterFragment)()
                }
    
                levelFilterCancel.onViewClick{
                    refreshRequested = true
                    refreshFilterColors(this@FilterFragment)
                    ResetLevelFilter(this@FilterFragment)()
                }
    
                levelLay.onViewClick{
                    OpenLevelFilter(this@FilterFragment)()
                }
    
                roleFilterCancel.onViewClick{
                    refreshRequested = true
                    refreshFilterColors(this@FilterFragment)
                    ResetRoleFilter(this@FilterFragment)()
                }
    
                roleLay.onViewClick{
                    OpenRoleFilter(this@FilterFragment)()
                }
    
                // The refresh row follows the same three steps as the per-filter cancel buttons,
                // but its action is ResetAllFilters.
                refreshLay.onViewClick{
                    refreshRequested = true
                    refreshFilterColors(this@FilterFragment)
                    ResetAllFilters(this@FilterFragment)()
                }
    
                doneBtn.onViewClick{
                    findNavController().navigate(R.id.action_member_member_filter, bundleOf("role" to arrayListOf<String>()))
                }
            }
    
            // A null LiveData value becomes an empty list, so onDestroyView always has a list to
            // map even if no observer has delivered yet.
            selectedWorkspaces = teamViewModel.filterWorkspaceList.value ?: arrayListOf()
            selectedRoles = teamViewModel.filterRoleList.value ?: arrayListOf()
            selectedJobTitles = teamViewModel.filterJobTitleList.value ?: arrayListOf()
            selectedLevels = teamViewModel.filterLevelList.value ?: arrayListOf()
    
            //Refresh Filter Color
            updateFilterIconColors()
            // Header colors are computed only once here and on the cancel and refresh taps. The
            // observers below redraw the rows but never recolor the header.
            teamViewModel.run {
                // Observers are registered after the initial copy, so each row is redrawn from the
                // live value, including the first delivery; the selections follow it, so what a
                // filter page applies is what closing writes back.
                filterWorkspaceList.observe(viewLifecycleOwner, { selectedWorkspaces = it ?: arrayListOf(); updateWorkspaceFilter(this@FilterFragment,it.orEmpty()) })
                filterJobTitleList.observe(viewLifecycleOwner, { selectedJobTitles = it ?: arrayListOf(); updateJobTitleFilter(this@FilterFragment,it.orEmpty()) })
                filterLevelList.observe(viewLifecycleOwner, { selectedLevels = it ?: arrayListOf(); updateLevelFilter(this@FilterFragment, it.orEmpty()) })
                filterRoleList.observe(viewLifecycleOwner, { selectedRoles = it ?: arrayListOf(); updateRoleFilter(this@FilterFragment,it.orEmpty()) })
            }
        }
        
        // The helpers take the fragment explicitly; as companion members they can still reach its
        // private fields, such as teamViewModel and refreshRequested.
        companion object {
            //Default Index
            const val DEFAULT_INDEX = 0

            fun refreshFilterColors(fragment: FilterFragment) {
                fragment.updateFilterIconColors()
            }
    
            /**
             * Row text depends on how many items are selected. With one item it is that item's
             * name, or an empty string if there is no name. With three items it is "3 " followed
             * by a string resource. With none, a placeholder string shows instead, and the cancel
             * button is hidden in favour of the icon.
             */
            fun updateWorkspaceFilter(fragment: FilterFragment, selectedItems: List<MemberFilterListItem>) {
                fragment.binding.run {
                    val text = when {
                        selectedItems.size == 1 -> selectedItems.firstOrNull()?.name ?: ""
                        else -> "${selectedItems.size} ${fragment.getString(2132017308)}"
                    }
                    // For an empty list the text above would read "0 …", but it is never shown,
                    // because the placeholder replaces it below.
                    val isEmpty = selectedItems.isEmpty()
            
                    wsFilterCancel.visibility = if (isEmpty) View.GONE else View.VISIBLE
                    wsIv.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    // Empty rows use the same color resource as the header's empty state; rows
                    // with a selection use another.
                    contentText.setTextColor(if (isEmpty) fragment.requireContext().let { ContextCompat.getColor(it, 2131099816) } else fragment.requireContext().let { ContextCompat.getColor(it, 2131099699) })
                    contentText.text = if (isEmpty) fragment.getString(2132019705) else text
                }
            }
    
            /**
             * Same rules as updateWorkspaceFilter, applied to the job title row's cancel button,
             * its icon and extraText.
             */
            fun updateJobTitleFilter(fragment: FilterFragment, selectedItems: List<MemberFilterListItem>) {
                fragment.binding.run {
                    val text = when {
                        selectedItems.size == 1 -> selectedItems.firstOrNull()?.name ?: ""
                        else -> "${selectedItems.size} ${fragment.getString(2132017308)}"
                    }
                    val isEmpty = selectedItems.isEmpty()
            
                    titleFilterCancel.visibility = if (isEmpty) View.GONE else View.VISIBLE
                    titleIv.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    extraText.setTextColor(if (isEmpty) fragment.requireContext().let { ContextCompat.getColor(it, 2131099816) } else fragment.requireContext().let { ContextCompat.getColor(it, 2131099699) })
                    extraText.text = if (isEmpty) fragment.getString(2132019705) else text
                }
            }
    
            /**
             * Same rules as updateWorkspaceFilter, applied to the level row's cancel button, its
             * icon and titleText.
             */
            fun updateLevelFilter(fragment: FilterFragment, selectedItems: List<MemberFilterListItem>) {
                fragment.binding.run {
                    val text = when {
                        selectedItems.size == 1 -> selectedItems.firstOrNull()?.name ?: ""
                        else -> "${selectedItems.size} ${fragment.getString(2132017308)}"
                    }
                    val isEmpty = selectedItems.isEmpty()
            
                    levelFilterCancel.visibility = if (isEmpty) View.GONE else View.VISIBLE
                    levelIv.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    titleText.setTextColor(if (isEmpty) fragment.requireContext().let { ContextCompat.getColor(it, 2131099816) } else fragment.requireContext().let { ContextCompat.getColor(it, 2131099699) })
                    titleText.text = if (isEmpty) fragment.getString(2132019705) else text
                }
            }
    
            /**
             * Same rules as updateWorkspaceFilter, applied to the role row's cancel button, its
             * icon and footerLabel.
             */
            fun updateRoleFilter(fragment: FilterFragment, selectedItems: List<MemberFilterListItem>) {
                fragment.binding.run {
                    val text = when {
                        selectedItems.size == 1 -> selectedItems.firstOrNull()?.name ?: ""
                        else -> "${selectedItems.size} ${fragment.getString(2132017308)}"
                    }
                    val isEmpty = selectedItems.isEmpty()
            
                    roleFilterCancel.visibility = if (isEmpty) View.GONE else View.VISIBLE
                    roleIv.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    footerLabel.setTextColor(if (isEmpty) fragment.requireContext().let { ContextCompat.getColor(it, 2131099816) } else fragment.requireContext().let { ContextCompat.getColor(it, 2131099699) })
                    footerLabel.text = if (isEmpty) fragment.getString(2132019705) else text
                }
            }
    
            /**
             * Gives code that holds only the fragment access to its private teamViewModel.
             */
            fun getTeamViewModelOf(fragment: FilterFragment) = fragment.teamViewModel
            
            /**
             * After this call, the next onDestroyView calls checkFilterPostValue instead of
             * writing the local selections back.
             */
            fun markRefreshRequested(fragment: FilterFragment) {
                fragment.refreshRequested = true
            }
        }
    }
}
