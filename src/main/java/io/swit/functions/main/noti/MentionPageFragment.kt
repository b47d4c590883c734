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
import app.databinding.ChatPanelBinding
import app.notification.MentionPagingAdapter
import app.ui.callbacks.ViewHolderFactory
import app.utils.onClick
import com.tramsun.libs.prefcompat.Pref
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.customviews.component.SwitSwitch
import io.swit.base.database.model.Company
import io.swit.base.database.model.ComposedMention
import io.swit.base.database.model.MentionRepo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace
import io.swit.common.listeners.ViewHolderBinder
import io.swit.viewmodels.MentionFilterData
import io.swit.viewmodels.MentionViewModel
import io.swit.viewmodels.ViewFlowViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A mention page of the notification tab ([NotiFragment] page [position]): the mentions of [type]
 * ("unread" or "read") in the workspace of the stored workspace filter, all mentions or only those
 * of the user ([isMe], the page's switch). Row taps, the row menu (long press), the workspace filter
 * and the switch go to [binder], which applies the option to both mention pages.
 */
abstract class MentionPageFragment(
    protected val binder: ViewHolderBinder,
    private val type: String,
    private val position: Int
) : BaseFragment(), ViewHolderBindListener, ViewHolderFactory {

    protected val mentionViewModel by viewModel<MentionViewModel>()
    private val viewFlowViewModel by viewModel<ViewFlowViewModel>()
    protected val mentionRepo by inject<MentionRepo>()
    val adapter by lazy { MentionPagingAdapter(this) }
    protected var isMe = false

    override var layoutResource: Int? = R.layout.chat_panel

    override fun createViewHolder(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ChatPanelBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        view?.findViewById<View>(R.id.filter_by_workspace)?.isVisible = Company.isPremium()
        view?.findViewById<TextView>(R.id.workspace_name)?.onClick { binder.showWorkspaceFilter() }
        view?.findViewById<SwitSwitch>(R.id.unread_switch)?.setOnCheckedChangeListener { _, isChecked ->
            binder.onMentionOptionChanged(isChecked)
        }
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager = LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter = adapter
        mentionViewModel.liveData.observe(this) {
            if (it is ResultState.OnSuccess) {
                view?.findViewById<View>(R.id.empty_panel)?.isVisible = it.response.isEmpty()
                adapter.submitList(it.response)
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
        lifecycleScope.launch {
            val lastViewFlow = withContext(Dispatchers.IO) {
                viewFlows.getNullableLastViewFlow(Const.VIEW_FLOW_TYPE.NOTIFICATION)
            } ?: return@launch
            val wsID = Pref.getString("SHARED_PREFERENCE_KEY_WORKSPACE_FILTER", "")
            mentionViewModel.objMutableLiveData.value = MentionFilterData(lastViewFlow, wsID, type, isMe)
        }
    }

    /** Shows [workspace] (null: all workspaces) as the filter; [onlyLocal] skips the server sync. */
    protected fun filter(workspace: Workspace?, onlyLocal: Boolean) {
        view?.findViewById<TextView>(R.id.workspace_name)?.text = workspace?.wsName ?: getString(R.string.all_workspace)
        mentionViewModel.isOnlyLocal = onlyLocal
        load()
    }

    /** Shows only the user's own mentions when [enabled]; [onlyLocal] skips the server sync. */
    protected fun setOption(enabled: Boolean, onlyLocal: Boolean) {
        if (isMe == enabled) return
        isMe = enabled
        view?.findViewById<SwitSwitch>(R.id.unread_switch)?.isChecked = enabled
        mentionViewModel.isOnlyLocal = onlyLocal
        load()
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        val mention = (_item as? ComposedMention)?.mention ?: return
        if (holder !is MentionPagingAdapter.MentionHolder) return
        holder.itemView.onClick { binder.onMentionClick(mention) }
        holder.itemView.setOnLongClickListener {
            binder.showMentionMenu(mention)
            true
        }
    }
}
