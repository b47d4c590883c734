package io.swit.functions.main.noti

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.MentionHandler
import app.ui.callbacks.ViewHolderFactory
import com.tramsun.libs.prefcompat.Pref
import app.databinding.ChatPanelBinding
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.customviews.component.SwitSwitch
import io.swit.base.database.model.Company
import io.swit.base.database.model.ComposedMention
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.MentionFilterData
import io.swit.viewmodels.MentionResultData
import io.swit.viewmodels.MentionViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.notification.ActionRunnable
import app.notification.FragmentResultRunnable
import app.notification.MentionPagingAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.listeners.bindClick

/**
 * 通知歷史的提及頁面
 **/
class NotificationHistoryMentionFragment : BaseFragment(), ViewHolderBindListener, ViewHolderFactory {

    private val viewFlowViewModel: ViewFlowViewModel by viewModel()

    private val mentionViewModel: MentionViewModel by viewModel()

    private val workspaceViewModel: WorkspaceViewModel by viewModel()

    val mentionAdapter: MentionPagingAdapter by lazy {
        MentionPagingAdapter(this)
    }

    var listener: MentionHandler? = null

    private var checked = false

    var needsReload = false

    override var layoutResource: Int? = R.layout.chat_panel

    override fun childRefresh() {
        super.childRefresh()
        // Work runs on IO, so the view may be gone when the result returns; the main-thread block
        // checks view before touching it.
        CoroutineScope(Dispatchers.IO).launch {
            val lastViewFlow = viewFlowViewModel.getLastViewFlow(Const.VIEW_FLOW_TYPE.NOTIFICATION)
            // flow 記錄存在
            withContext(Dispatchers.Main) {
                // A null view flow or a destroyed view skips the filter update, leaving the
                // current list unchanged.
                if (lastViewFlow != null && view != null) {
                    val wsID = Pref.getString("SHARED_PREFERENCE_KEY_WORKSPACE_FILTER", "")

                    // An empty stored workspace id means no workspace filter, so the label shows
                    // the all-workspaces text instead of a stored name.
                    if (wsID.isEmpty()) {
                        requireView().findViewById<TextView>(R.id.workspace_name)?.setText(R.string.all_workspace)
                    } else {
                        val wsName = Pref.getString("SHARED_PREFERENCE_KEY_WORKSPACE_NAME")
                        requireView().findViewById<TextView>(R.id.workspace_name)?.text = wsName
                    }

                    // Setting this value drives a new query; the filter carries the flow,
                    // workspace id, the "read" key and the unread switch state.
                    mentionViewModel.objMutableLiveData.value = MentionFilterData(
                        lastViewFlow,
                        wsID,
                        "read",
                        checked
                    )
                }
            }
        }
    }

    override fun refresh() {
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return ChatPanelBinding.inflate(inflater, parent, false)
    }

    override fun initView() {
        super.initView()

        view?.findViewById<Group>(R.id.filter_by_workspace)?.visibility =
            if (Company.isPremium()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        view?.findViewById<TextView>(R.id.workspace_name)?.bindClick { listener?.clear() }

        view?.findViewById<SwitSwitch>(R.id.unread_switch)?.setOnCheckedChangeListener { _, isChecked ->
            listener?.setRefreshing(isChecked)
        }

        view?.findViewById<RecyclerView>(R.id.recycler_view)?.itemAnimator = null
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager =
            LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter = mentionAdapter

        mentionViewModel.liveData.observe(this) {
            when (it) {
                is ResultState.OnSuccess -> {
                    // The response is cast to a collection, so an empty result keeps the skeleton
                    // and empty panel as they are.
                    if ((it.response as Collection<*>).isNotEmpty()) {
                        // 有資料時隱藏 skeleton
                        lifecycleScope.launchWhenStarted { SkeletonVisibilityCoroutine(false, this@NotificationHistoryMentionFragment)() }
                        view?.findViewById<Group>(R.id.empty_panel)?.visibility =
                            View.GONE
                    }
                    val refresh = RefreshAction(this)
                    // An empty adapter gets the result posted to the recycler view, so it is
                    // applied after the current layout pass; otherwise the list is diffed in
                    // place.
                    if (mentionAdapter.itemCount == 0) {
                        view?.findViewById<RecyclerView>(R.id.recycler_view)?.post(
                            FragmentResultRunnable(
                                this,
                                it,
                                refresh,
                                1
                            )
                        )
                    } else {
                        it.response.let { data ->
                            mentionAdapter.submitList(
                                data as PagedList<ComposedMention>,
                                ActionRunnable(refresh, 1)
                            )
                        }
                    }
                }
            }
        }

        mentionViewModel.remoteSyncLiveData.observe(this) {
            lifecycleScope.launchWhenStarted { SkeletonVisibilityCoroutine(false, this@NotificationHistoryMentionFragment)() }
            view?.findViewById<TextView>(R.id.empty_text)?.setText(R.string.has_no_mention_yet)
            when (it) {
                is ResultState.OnSuccess -> {
                    (it.response as MentionResultData).let { list ->
                        // 遠端與目前列表都沒有資料時才顯示空白頁
                        view?.findViewById<Group>(R.id.empty_panel)?.visibility =
                            if ((list.isNotEmpty) ||
                                (mentionAdapter.currentList != null &&
                                        !mentionAdapter.currentList!!.isEmpty())
                            ) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                    }
                }
            }
        }

        // The skeleton starts visible and is hidden once data or the remote sync result arrives.
        lifecycleScope.launchWhenStarted { SkeletonVisibilityCoroutine(true, this@NotificationHistoryMentionFragment)() }
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is MentionPagingAdapter.MentionHolder) {
            if (_item is ComposedMention) {
                // A mention with no workspace attached, on a premium company, asks for that
                // workspace to be loaded locally; an empty id is skipped.
                if (_item.ws == null && Company.isPremium()) {
                    val wsID = _item.mention?.wsID ?: ""
                    if (wsID.isNotEmpty()) {
                        workspaceViewModel.localExistWorkspaceData(wsID, {
                            // no need to do anything
                        })
                    }
                }


                // The click listener is set on every bind, so a recycled holder always opens the
                // mention it currently shows.
                holder.itemView.findViewById<ConstraintLayout>(R.id.stateContainer)?.bindClick {
                    _item.mention?.let { listener?.onMention(it) }
                }
            }
        }
    }

    /**
     * Stores the unread flag before childRefresh so the rebuilt filter picks it up, and mirrors it
     * on the switch.
     */
    fun applyFilter(checked: Boolean, onlyLocal: Boolean) {
        this.checked = checked
        requireView().findViewById<SwitSwitch>(R.id.unread_switch).setChecked(checked)
        mentionViewModel.isOnlyLocal = onlyLocal
        needsReload = true
        childRefresh()
    }

    fun setWorkspace(workspace: Workspace?, onlyLocal: Boolean) {
        view?.findViewById<TextView>(R.id.workspace_name)?.text =
            workspace?.wsName ?: getString(R.string.all_workspace)
        (mentionViewModel.objMutableLiveData.value)?.let { filter ->
            val id = filter.filterByWsID ?: ""
            // Choosing the workspace already in the filter returns early and skips the reload; the
            // label is still updated first.
            if (workspace != null && id.isNotEmpty() && workspace.wsID == id) {
                return@setWorkspace
            }
        }
        mentionViewModel.isOnlyLocal = onlyLocal
        needsReload = true
        childRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
