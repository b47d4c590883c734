/*
 * Shows a paged, filterable approval list and opens an approval's detail on tap. initView wires
 * the list, pull to refresh and the new-approvals bar, then starts loading: each filter from the
 * container, or a default filter when there is no container, goes through loadList, which posts
 * the filter into listViewModel. Each successful result is handed to the adapter. Once a first
 * date is known, a FilterAndScrollTask goes with the result and the date is moved to the new top
 * item. Taps on rows are wired per row in onViewHolderBind.
 */
package io.swit.functions.approval

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.approval.ui.ApprovalPagingAdapter
import app.approval.ui.FilterAndScrollTask
import app.approval.ui.ShowNewLayoutTask
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.utils.onClick
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import app.utils.DateHelper
import io.swit.base.database.model.Approval
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.ApprovalListData
import io.swit.viewmodels.ApprovalListFilterData
import io.swit.viewmodels.ApprovalListViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Date

/**
 * One page of an [ApprovalListContainerFragment]: the paged approvals of the "viewType" and
 * "type" arguments, filtered by the container's filter. Pull to refresh reloads from the start.
 */
class ApprovalListFragment : BaseFragment(), ViewHolderBindListener {

    override var layoutResource: Int? = R.layout.fragment_approval_list

    private val listViewModel: ApprovalListViewModel by lazy { getViewModel<ApprovalListViewModel>() }
    private val adapter: ApprovalPagingAdapter by lazy { ApprovalPagingAdapter(this) }

    /** Requested date of the first item shown, to count the items a reload puts above it. */
    private var currentFirstDate: Date? = null

    /**
     * Falls back to INBOX when the argument is missing or is not a VIEW_TYPE.
     */
    private val viewType: Const.APPROVAL.VIEW_TYPE
        get() = arguments?.getSerializable("viewType") as? Const.APPROVAL.VIEW_TYPE ?: Const.APPROVAL.VIEW_TYPE.INBOX

    /**
     * An empty string when the argument is missing.
     */
    private val type: String
        get() = arguments?.getString("type") ?: ""

    override fun initView() {
        super.initView()
        val recycler = requireView().findViewById<RecyclerView>(R.id.rc_approvals)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
            .setOnRefreshListener { refreshApprovalList() }
        val newLay = requireView().findViewById<ConstraintLayout>(R.id.approvalListNewLay)
        newLay.onClick {
            newLay.visibility = View.GONE
            // Hides the bar before jumping to the newest item at the top.
            recycler.scrollToPosition(0)
        }

        // Runs before any filter is posted, so it comes ahead of the first load.
        listViewModel.needToLoad("eq_less,eq_greater", true)
        val container = parentFragment as? ApprovalListContainerFragment
        if (container != null) {
            // Each new filter of the container restarts this page's list.
            ApprovalListContainerFragment.getListViewModel(container).filterLiveData.observe(viewLifecycleOwner) {
                loadList(it)
            }
        } else {
            loadList(ApprovalListFilterData())
        }

        listViewModel.liveData.observe(viewLifecycleOwner) { state ->
            if (state is ResultState.OnSuccess<*>) {
                @Suppress("UNCHECKED_CAST")
                val approvalList = state.response as PagedList<Approval>
                val firstDate = currentFirstDate
                // The first result after loadList carries no scroll task and never shows the bar,
                // since the date is still null then.
                adapter.submitList(
                    approvalList,
                    if (firstDate != null) FilterAndScrollTask(approvalList, true, this, firstDate) else null
                )
                // Five or more newer items are not scrolled to; the "new approvals" bar points at them.
                if (firstDate != null &&
                    approvalList.count { (it as Approval).requested?.let { d -> DateHelper.parseDate(d) }?.after(firstDate) ?: false } >= 5
                ) {
                    view?.post(ShowNewLayoutTask(this))
                }
                // Keeps the previous date when the list is empty or its first item has no parsable
                // requested date. For example, after a refresh that adds 6 approvals newer than
                // the old top, the bar is posted and the date then moves to the newest of them.
                currentFirstDate = approvalList.firstOrNull()?.requested?.let { d -> DateHelper.parseDate(d) } ?: currentFirstDate
                view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = false
            } else if (state !is ResultState.OnLoading<*>) {
                // Any finished state other than success, such as an error, also stops the refresh
                // spinner.
                view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = false
            }
        }
    }

    private fun loadList(filter: ApprovalListFilterData) {
        // Clears the date so that a changed filter is not compared against the top item of the old
        // filter.
        currentFirstDate = null
        listViewModel.objMutableLiveData.value = ApprovalListData(viewType, type, filter)
    }

    /** Pull to refresh: reloads the list from the start. */
    fun refreshApprovalList() {
        // Leaves currentFirstDate as it is, so the reloaded list is compared with the previous top
        // item.
        listViewModel.refreshPagingData(null)
    }

    override fun refresh() {
        refreshApprovalList()
    }

    override fun onViewHolderBind(viewHolder: BindingViewHolder<out ViewDataBinding>, data: Any) {
        // Only approval rows get a click handler; the detail screen gets the approval's id and
        // hides its toolbar.
        if (viewHolder is ApprovalPagingAdapter.ApprovalViewHolder && data is Approval) {
            viewHolder.itemView.onClick {
                navigate(
                    R.id.approvalDetailFragment,
                    bundleOf("approvalId" to data.approvalId, "isHideToolbar" to true)
                )
            }
        }
    }
}
