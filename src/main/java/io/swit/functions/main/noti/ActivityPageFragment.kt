/*
 * Sets up one notification page's list and keeps it in sync with a fragment-scoped NotiViewModel.
 * initView attaches the paging adapter, shows the workspace filter label only for premium
 * companies, observes notiViewModel.liveData and finally calls load. load and filter both publish
 * a new NotiFilterData into notiViewModel.objMutableLiveData. Each OnSuccess result that later
 * reaches liveData fills the adapter and reports to binder whether this page has rows.
 */
package io.swit.functions.main.noti

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.notification.NotiPagingAdapter
import app.ui.callbacks.ViewHolderFactory
import app.utils.onClick
import com.tramsun.libs.prefcompat.Pref
import databinding.FragmentNotificationHistoryBinding
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.database.model.Company
import io.swit.base.database.model.ComposedNoti
import io.swit.base.database.model.NotiRepo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace
import io.swit.common.listeners.ViewHolderBinder
import io.swit.viewmodels.NotiFilterData
import io.swit.viewmodels.NotiViewModel
import io.swit.viewmodels.ViewFlowViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * An activity page of the notification tab ([NotiFragment] page [position]): the activities of
 * [type] ("unread" or "read") in the workspace of the stored workspace filter. Row taps, the row
 * menu (long press) and the workspace filter go to [binder].
 */
abstract class ActivityPageFragment(
    protected val binder: ViewHolderBinder,
    private val type: String,
    private val position: Int
) : BaseFragment(), ViewHolderBindListener, ViewHolderFactory {

    /**
     * Created with viewModel() rather than sharedViewModel(), so each page fragment has its own
     * filter and list state.
     */
    protected val notiViewModel by viewModel<NotiViewModel>()
    private val viewFlowViewModel by viewModel<ViewFlowViewModel>()
    protected val notiRepo by inject<NotiRepo>()
    /**
     * Lazy, so one adapter exists per fragment instance, and each initView reattaches that same
     * adapter to the recycler.
     */
    val adapter by lazy { NotiPagingAdapter(this) }

    override var layoutResource: Int? = R.layout.fragment_notification_history

    override fun createViewHolder(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentNotificationHistoryBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        view?.findViewById<RecyclerView>(R.id.rv_noti_holder)?.layoutManager = LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.rv_noti_holder)?.adapter = adapter
        view?.findViewById<TextView>(R.id.tv_workspace_filter)?.apply {
            // Non-premium companies never see the workspace filter label, so only the stored
            // filter value narrows their pages.
            isVisible = Company.isPremium()
            onClick { binder.showWorkspaceFilter() }
        }
        notiViewModel.liveData.observe(this) {
            // Loading and error states change nothing here, so the skeleton stays visible until
            // the first success.
            if (it is ResultState.OnSuccess) {
                view?.findViewById<View>(R.id.noti_skeleton)?.isVisible = false
                view?.findViewById<View>(R.id.grp_empty)?.isVisible = it.response.isEmpty()
                adapter.submitList(it.response)
                // Gives the page index with the result, so binder can tell the four pages apart.
                binder.onAllReadStateChanged(position, it.response.isNotEmpty())
            }
        }
        load()
    }

    override fun refresh() {
        load()
    }

    /** Queries the page again with the stored workspace filter (empty: every workspace). */
    protected fun load() {
        // The view model is created on the main thread; only the database read runs on IO.
        val viewFlows = viewFlowViewModel
        // When no notification view flow is stored, the coroutine returns early and no filter is
        // published, so the list keeps whatever it last showed.
        lifecycleScope.launch {
            val lastViewFlow = withContext(Dispatchers.IO) {
                viewFlows.getNullableLastViewFlow(Const.VIEW_FLOW_TYPE.NOTIFICATION)
            } ?: return@launch
            // The same preference key is read for every page type, so one stored workspace filter
            // applies to both read and unread pages.
            val wsID = Pref.getString("SHARED_PREFERENCE_KEY_WORKSPACE_FILTER", "")
            notiViewModel.objMutableLiveData.value = NotiFilterData(lastViewFlow, wsID, type)
        }
    }

    /** Shows [workspace] (null: all workspaces) as the filter; [onlyLocal] skips the server sync. */
    protected fun filter(workspace: Workspace?, onlyLocal: Boolean) {
        // A null workspace shows the "all" label, matching the empty workspace id that load then
        // reads.
        view?.findViewById<TextView>(R.id.tv_workspace_filter)?.text = workspace?.wsName ?: getString(R.string.all_filter)
        // Set before load, so the filter that load publishes is queried with this flag.
        notiViewModel.isOnlyLocal = onlyLocal
        load()
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Rows that are not a ComposedNoti, or holders of another type, get no click handlers.
        val noti = (_item as? ComposedNoti)?.noti ?: return
        if (holder !is NotiPagingAdapter.NotiHolder) return
        holder.itemView.onClick { binder.onActivityClick(noti) }
        holder.itemView.setOnLongClickListener {
            binder.showActivityMenu(noti)
            // Returning true consumes the long press, so it does not also count as a tap.
            true
        }
    }
}
