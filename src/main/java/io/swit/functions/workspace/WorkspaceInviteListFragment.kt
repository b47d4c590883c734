/*
 * Lists a workspace's invite history for one of two link types and opens a bottom sheet of actions
 * for each entry. newInstance puts the type next to the caller's wsId and wsDomain, and lazy
 * properties read them back. initView subscribes result handlers and attaches the adapter, which
 * calls onViewHolderBind for each row. onResume reloads the list and publishes a
 * WorkspaceInvitePram with the same N/Y flag, so every return to the screen fetches again.
 */
package io.swit.functions.workspace
import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.workspace.adapter.WorkspaceInviteHistoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import app.databinding.LinearContentBinding
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.WorkspaceInviteHistory
import io.swit.base.database.model.WorkspaceInvitePram
import io.swit.viewmodels.InviteWorkspaceViewModel
import app.utils.onClick
import app.ui.workspace.WorkspaceLiveDataObserver

/**
 * 工作空间邀请历史记录界面
 *
 */
class WorkspaceInviteListFragment : BaseFragment(), ViewHolderBindListener, Toggleable {

    internal val viewModel: InviteWorkspaceViewModel by lazy {
        getViewModel<InviteWorkspaceViewModel>()
    }
    /**
     * The adapter gets this fragment as its ViewHolderBindListener, so row binding is routed to
     * onViewHolderBind.
     */
    internal val adapter = WorkspaceInviteHistoryAdapter(this)
    /**
     * Kept in the arguments by newInstance: type 1 requests send "N"; type 2 sends "Y" and hides
     * each row's more button.
     */
    internal val linkType by lazy { arguments?.getInt("linkType", 1) ?: 1 }
    /**
     * A missing workspace id or domain becomes an empty string and is sent as is.
     */
    internal val wsId by lazy { arguments?.getString("wsId") ?: "" }
    internal val wsDomain by lazy { arguments?.getString("wsDomain") ?: "" }

    override var layoutResource: Int? = R.layout.page_workspace_invite_list

    override fun initView() {
        super.initView()
        viewModel.liveData
            .observe(this, WorkspaceLiveDataObserver(WorkspaceInviteListResultHandler(this), 2))

        viewModel.inviteEmailWorkspaceLiveData.observeResult(this, observed = WorkspaceInviteEmailResultDialog(this))

        // Item animations are turned off, so list changes appear without animation.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = null
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun refresh() {
        requestInviteHistoryList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only after creation, and the flag sent matches the one
        // requestInviteHistoryList uses.
        refresh()
        viewModel.objMutableLiveData.setValue(
            WorkspaceInvitePram(
                getWsId(),
                if (linkType == 1) "N" else "Y"
            )
        )
    }

    private fun requestInviteHistoryList() {
        // Any type other than 1 maps to "Y"; for example, type 3 sends "Y", though only type 2
        // hides the row's more button.
        viewModel.getInviteList(getWsId(), wsDomain, if (linkType == 1) "N" else "Y")
    }

    private fun getWsId(): String {
        return wsId
    }

    /**
     * Every row gets a click handler; the item is cast to WorkspaceInviteHistory only on click, so
     * another item type would throw ClassCastException then.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        holder.itemView.findViewById<ImageView>(R.id.ivMore).apply {
            if (linkType == 2) {
                isVisible = false
            }
            onClick {
                val inviteHistory = _item as WorkspaceInviteHistory
                BottomSheetMenu(requireContext()).bindContent(
                    LinearContentBinding.inflate(
                        LayoutInflater.from(
                            this@WorkspaceInviteListFragment.context
                        )
                    ), InviteDialogBinder(this@WorkspaceInviteListFragment, inviteHistory)
                )
            }
        }
    }

    companion object {
        /** A history tab of [type] (1 or 2) for the workspace in [args] ("wsId", "wsDomain"). */
        fun newInstance(type: Int, args: Bundle?) = WorkspaceInviteListFragment().apply {
            // The caller's bundle is copied, not changed; a null bundle yields arguments that hold
            // only linkType.
            arguments = Bundle(args ?: Bundle()).apply { putInt("linkType", type) }
        }
    }

    override val isToggled: Boolean get() {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
