package io.swit.functions.approval

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.viewmodels.ApprovalListFilterData
import io.swit.viewmodels.ApprovalListViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * One tab of the approval home ([ApprovalFragment]): the lists of one view type (inbox,
 * submissions or shared) in a pager of [ApprovalListFragment]s. Its own [ApprovalListViewModel]
 * holds the filter that the pages observe; a filter result ("approvalFilter") replaces it.
 */
class ApprovalListContainerFragment : BaseFragment() {

    override var layoutResource: Int? = R.layout.fragment_approval_list_container

    private val listViewModelDelegate = lazy { getViewModel<ApprovalListViewModel>() }

    /** View type passed by [ApprovalTabsAdapter] under "viewType"; INBOX when absent. */
    fun getViewTypeOf(): Const.APPROVAL.VIEW_TYPE =
        arguments?.getSerializable("viewType") as? Const.APPROVAL.VIEW_TYPE ?: Const.APPROVAL.VIEW_TYPE.INBOX

    override fun initView() {
        super.initView()
        requireView().findViewById<ViewPager2>(R.id.approval_list_view_pager).adapter = ApprovalListPagerAdapter(this)

        // The filter sheet is shown with this fragment's child fragment manager and answers there.
        childFragmentManager.setFragmentResultListener("approvalFilter", this) { _, bundle ->
            // A missing payload leaves the current filter unchanged.
            bundle.getParcelable<ApprovalListFilterData>("data")?.let { getListViewModel(this).applyFilter(it) }
        }

        // The condition count shows how many filter conditions are set; none hides it.
        getListViewModel(this).filterLiveData.observe(viewLifecycleOwner) { filter ->
            val count = countConditions(filter)
            view?.findViewById<TextView>(R.id.txtFilterConditionTabCount)?.apply {
                text = ApprovalFragment.formatBadgeCount(count)
                visibility = if (count > 0) View.VISIBLE else View.GONE
            }
        }
    }

    /** Reloads the list of the page on screen. */
    override fun refresh() {
        val pager = view?.findViewById<ViewPager2>(R.id.approval_list_view_pager) ?: return
        (childFragmentManager.findFragmentByTag("f${pager.currentItem}") as? ApprovalListFragment)?.refreshApprovalList()
    }

    private fun countConditions(filter: ApprovalListFilterData): Int =
        listOf(
            filter.isOnlyBookmark,
            filter.isOnlyUnreadComment,
            filter.statusList.isNotEmpty(),
            filter.categoryIdNameList.isNotEmpty(),
            filter.requestTeamIdNameList.isNotEmpty(),
            filter.startDate != null || filter.endDate != null,
            !filter.keyword.isNullOrEmpty()
        ).count { it }

    companion object {
        const val FACTORY = 0

        fun newInstance(bundle: Bundle): Fragment =
            ApprovalListContainerFragment().apply { arguments = bundle }

        fun getListViewModel(fragment: ApprovalListContainerFragment): ApprovalListViewModel =
            fragment.listViewModelDelegate.value
    }
}
