/*
 * Lets the user pick a workspace and then a channel, and sends a share request for the approval
 * whose ID comes from the arguments. initView fills both dropdown labels, registers
 * fragment-result listeners that receive the picks from the picker screens, and wires the clicks
 * that open those screens or submit. Choosing a different workspace clears the channel and
 * disables the share button, and a channel result enables it again. At submit time the shared
 * shareRequest is filled and passed to the view model with a ShareToChannelStateHandler.
 */
package io.swit.functions.approval

import io.swit.R
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.utils.onClick
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Channel
import io.swit.base.database.model.CreateApprovalShare
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.ApprovalViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.compat.setTextColorRes

/**
 * ApprovalShareToChannelFragment
 * This fragment is used to show approval share to channel views
 */
class ApprovalShareToChannelFragment : BaseFragment(),
    Toggleable,
    StringSupplier {

    /**
     * layout of this fragment
     */
    override var layoutResource: Int? = R.layout.fragment_select_share

    private val viewModel: ApprovalViewModel by viewModel()

    /**
     * Null until a workspace result arrives; the workspace listener compares its wsID with the
     * incoming one to decide whether the channel must be reset.
     */
    var workspace: Workspace? = null

    var chosenChannel: Channel? = null

    val shareRequest: CreateApprovalShare = CreateApprovalShare()

    /**
     * Read once, on first access; a missing argument yields an empty string, which is sent
     * unchanged in the request.
     */
    val approvalId: String by lazy { arguments?.getString("approvalId") ?: "" }

    /**
     * init view
     */
    override fun initView() {
        super.initView()
        view?.findViewById<TextView?>(R.id.select_workspace_value)?.let {
            val value = workspace?.wsName ?: ""
            it.applyTextOrPlaceholder(value)
        }
        view?.findViewById<TextView?>(R.id.select_channel_value)?.let {
            val value = chosenChannel?.chName ?: ""
            it.applyTextOrPlaceholder(value)
        }
        // The share button is usable only when both a workspace and a channel are held.
        view?.findViewById<Button?>(R.id.shareBtn)?.isEnabled =
            workspace != null && chosenChannel != null
        setFragmentResultListener("REQUEST_KEY_SELECT_WORKSPACE") { _, bundle ->
            val newWorkspace = bundle.getParcelable<Workspace?>("ws")
            // Runs only when a workspace was already chosen. For example, with workspace A and a
            // channel picked, choosing B clears the channel and disables the button, while
            // choosing A again keeps both.
            workspace?.let {
                if (it.wsID != newWorkspace?.wsID) {
                    chosenChannel = null
                    view?.findViewById<Button?>(R.id.shareBtn)?.isEnabled = false
                    view?.findViewById<TextView?>(R.id.select_channel_value)?.applyTextOrPlaceholder(
                        ""
                    )
                }
            }
            workspace = newWorkspace
            view?.findViewById<TextView?>(R.id.select_workspace_value)?.let {
                val value = workspace?.wsName ?: ""
                it.applyTextOrPlaceholder(value)
            }
        }

        setFragmentResultListener("REQUEST_KEY_SELECT_CHANNEL") { _, bundle ->
            chosenChannel = bundle.getParcelable("selectedChannels")
            view?.findViewById<TextView?>(R.id.select_channel_value)?.let {
                val value = chosenChannel?.chName ?: ""
                it.applyTextOrPlaceholder(value)
            }
            // This listener checks only the channel, because the channel picker can be opened only
            // with a workspace present.
            view?.findViewById<Button?>(R.id.shareBtn)?.isEnabled =
                chosenChannel != null
        }

        // navigation action ids: workspace selection and channel selection
        requireView().findViewById<ConstraintLayout>(R.id.chooseWorkspaceLay).onClick {
            navigate(
                2131364289,
                bundleOf(
                    "ws" to workspace,
                    "type" to "approval"
                )
            )
        }
        requireView().findViewById<ConstraintLayout>(R.id.chooseChannelsLay).onClick {
            // The channel picker opens only for a workspace with a non-blank ID, so otherwise the
            // tap does nothing.
            if (!workspace?.wsID.isNullOrBlank())
                navigate(
                    2131364163,
                    bundleOf(
                        "wsID" to (workspace?.wsID ?: ""),
                        "type" to "channels"
                    )
                )
        }
        requireView().findViewById<Button>(R.id.shareBtn).onClick {
            // Each tap writes the current picks into the same shareRequest instance, and a null
            // pick becomes an empty string.
            shareRequest.chId = chosenChannel?.chID ?: ""
            shareRequest.wsId = workspace?.wsID ?: ""
            shareRequest.approvalId = approvalId
            viewModel.requestApprovalShare(shareRequest, ShareToChannelStateHandler(this))
        }
    }

    /**
     * An empty value means nothing is selected: it shows the "please select" text in the
     * placeholder colour, and any other value is shown in the option colour.
     */
    private fun TextView.applyTextOrPlaceholder(value: String) {
        val isEmpty = value.isEmpty()
        text = if (isEmpty) getString(R.string.common_please_select) else value
        setTextColorRes(if (isEmpty) R.color.color_text_dropdown_placeholder else R.color.color_text_dropdown_option)
    }

    override fun refresh() {
        // no content
    }

    override val text2: String get() = getString(R.string.mob_share_to_channel)

    override val isToggled: Boolean get() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
