/*
 * Shows the notification history in a RecyclerView backed by NotiPagingAdapter, with this fragment
 * serving as both the row bind listener and the binding factory. A refresh looks up the last
 * notification view flow off the main thread, then posts a NotiFilterData with the chosen
 * workspace id to NotiViewModel. Two observers react to results: one submits local lists to the
 * adapter, the other decides whether the empty state shows. A workspace filter change sets
 * refreshRequested so that the next committed list scrolls back to the top.
 */
package io.swit.functions.main.noti

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.facebook.shimmer.ShimmerFrameLayout
import com.tramsun.libs.prefcompat.Pref

import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.MentionHandler
import app.ui.callbacks.ViewHolderFactory
import databinding.FragmentNotificationHistoryBinding
import app.notification.NotiPagingAdapter
import app.utils.onClick

import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.database.model.Company
import io.swit.base.database.model.ComposedNoti
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.NotiFilterData
import io.swit.viewmodels.NotiResultData
import io.swit.viewmodels.NotiViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationHistoryActivityFragment : BaseFragment(), ViewHolderBindListener, ViewHolderFactory {

    /**
     * Set only by updateWorkspaceFilter and cleared in the list-commit callback, so only a
     * filter-driven refresh scrolls to position 0.
     */
    internal var refreshRequested = false
    /**
     * Receives row clicks and clear() from the filter label; while null, those taps do nothing.
     */
    var listener: MentionHandler? = null
    private val viewFlowViewModel by viewModel<ViewFlowViewModel>()
    private val notiViewModel by viewModel<NotiViewModel>()
    private val workspaceViewModel by viewModel<WorkspaceViewModel>()
    /**
     * Built with this as its bind listener, so onViewHolderBind runs for every bound row.
     */
    val adapter by lazy {NotiPagingAdapter(this)}

    override fun childRefresh() {
        super.childRefresh()
        // The view flow lookup runs on IO; the view and LiveData are touched only after switching
        // back to Main.
        CoroutineScope(Dispatchers.IO).launch {
            val lastViewFlow = viewFlowViewModel.getLastViewFlow(Const.VIEW_FLOW_TYPE.NOTIFICATION)
            withContext(Dispatchers.Main) {
                if (lastViewFlow != null) {
                    // If the view flow is missing or the view is already gone, no filter is posted
                    // and the list keeps its current data.
                    if (view != null) {
                        val workspaceId = Pref.getString("SHARED_PREFERENCE_KEY_WORKSPACE_FILTER", "")
                        // An empty stored id means no workspace filter, so the label falls back to
                        // the all_filter text.
                        if (workspaceId.isEmpty()) {
                            view?.findViewById<TextView>(R.id.tv_workspace_filter)?.setText(R.string.all_filter)
                        } else {
                            view?.findViewById<TextView>(R.id.tv_workspace_filter)?.text = Pref.getString("SHARED_PREFERENCE_KEY_WORKSPACE_NAME")
                        }
                        // Setting this value is how the new filter reaches NotiViewModel.
                        notiViewModel.objMutableLiveData.value = NotiFilterData(lastViewFlow, workspaceId, "read")
                    }
                }
            }
        }
    }

    override var layoutResource: Int? = R.layout.fragment_notification_history

    /**
     * Left empty; refreshing goes through childRefresh.
     */
    override fun refresh() {}

    override fun createViewHolder(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentNotificationHistoryBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()

        view?.findViewById<TextView>(R.id.tv_workspace_filter)?.visibility = if (Company.isPremium()) View.VISIBLE else View.GONE
        // With no item animator, rows are replaced without change animations when lists are
        // resubmitted.
        view?.findViewById<RecyclerView>(R.id.rv_noti_holder)?.itemAnimator = null
        view?.findViewById<RecyclerView>(R.id.rv_noti_holder)?.layoutManager = LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.rv_noti_holder)?.adapter = adapter
        view?.findViewById<TextView>(R.id.textView5)?.setText(R.string.no_title)

        notiViewModel.liveData.observe(this, Observer {
            if (it is ResultState.OnSuccess) {
                // An empty success leaves the skeleton and empty group untouched; the remote sync
                // observer settles them.
                if (it.response.isNotEmpty()) {
                    showSkeleton(false)
                    view?.findViewById<Group>(R.id.grp_empty)?.visibility = View.GONE
                }

                // After a requested refresh has been applied, jump back to the top of the list
                val onListCommitted = {
                    if (refreshRequested) {
                        refreshRequested = false
                        view?.findViewById<RecyclerView>(R.id.rv_noti_holder)?.scrollToPosition(0)
                    }
                }

                // For an empty adapter, submission is posted to the RecyclerView's queue; if the
                // view is null then, this result is not submitted at all.
                if (adapter.itemCount == 0) {
                    view?.findViewById<RecyclerView>(R.id.rv_noti_holder)?.post {
                        // The callback runs after the diff is applied, so the scroll targets the
                        // new first row.
                        adapter.submitList(it.response) { onListCommitted() }
                    }
                } else {
                    adapter.submitList(it.response) { onListCommitted() }
                }
            }
        })

        notiViewModel.remoteSyncLiveData.observe(this, Observer {
            // The skeleton is hidden on any sync result, including failures.
            showSkeleton(false)
            if (it is ResultState.OnSuccess) {
                val response = it.response as NotiResultData
                // The empty group appears only if both the sync result and the current list are
                // empty; for example, an empty sync with 3 rows already shown keeps it hidden.
                view?.findViewById<Group>(R.id.grp_empty)?.visibility =
                    if (response.isNotEmpty() || !adapter.currentList.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })

        // Show the skeleton until the first result arrives
        showSkeleton(true)
        view?.findViewById<TextView>(R.id.tv_workspace_filter)?.onClick {
            listener?.clear()
        }

    }

    private fun showSkeleton(show: Boolean) {
        // launchWhenStarted defers the change until the fragment is started, so the call made in
        // initView takes effect once it starts.
        lifecycleScope.launchWhenStarted {
            view?.findViewById<ShimmerFrameLayout>(R.id.noti_skeleton)?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    companion object {}

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when(holder) {
            is NotiPagingAdapter.NotiHolder -> {
                when(_item) {
                    is ComposedNoti -> {
                        // On premium companies, a row without workspace data triggers a local
                        // workspace lookup by its id; the result callback is empty.
                        if (_item.ws == null && Company.isPremium()) {
                            // A null noti or wsID becomes "", which skips the lookup.
                            val wsID = _item.noti?.wsID ?: ""
                            if (wsID.isNotEmpty()) {
                                workspaceViewModel.localExistWorkspaceData(wsID) { }
                            }
                        }
                        holder.itemView.findViewById<ConstraintLayout>(R.id.cv_parent)?.onClick {
                            _item.noti?.let { listener?.onNotification(it) }
                        }
                    }
                }
            }
        }
    }

    fun updateWorkspaceFilter(workspaceData: Workspace?, onlyLocal: Boolean) {
        view?.findViewById<TextView>(R.id.tv_workspace_filter)?.text = workspaceData?.wsName ?: getString(R.string.all_filter)
        val filterId = notiViewModel.objMutableLiveData.value?.filterByWsID ?: ""
        // A refresh happens when clearing the filter, when no filter was set, or when the id
        // changes; choosing workspace "A" while "A" is active only updates the label.
        if (workspaceData == null || filterId.isEmpty() || workspaceData.wsID != filterId) {
            // Set before childRefresh so the flag is already in place when the new filter value is
            // posted.
            notiViewModel.isOnlyLocal = onlyLocal
            this.refreshRequested = true
            this.childRefresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
