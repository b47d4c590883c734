package io.swit.functions.channel

import io.swit.R
import androidx.core.os.bundleOf
import androidx.lifecycle.whenStarted
import app.binding.DialogFactory
import app.dialog.ViewFlow
import io.swit.base.consts.Const
import io.swit.base.consts.Const.USER.Companion.PermType
import app.utils.InputRules
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Handles item clicks in the add-channel bottom sheet of the channel list.
 * Opens the browse channel screen or its create form, or shows a dialog when the user may create no channel.
 */
internal class ChannelListMenuListener(
    private val fragment: ChannelListFragment
) : (Int, Int) -> Unit {
    
    override fun invoke(position: Int, itemId: Int) {
        when (itemId) {
            R.id.menuItem_dmChannels -> {
                // Opens browse with no extras, unlike the workspace item.
                ViewFlow.startBrowseChannel(null)
            }
            R.id.menuItem_workspace -> {
                fragment.lifecycleScope.launch {
                    val vf = fragment.viewFlowViewModel
                        .getNullableViewFlow(Const.VIEW_FLOW_TYPE.CHANNEL) ?: return@launch
                    val user = fragment.userViewModel.getCurrentUser(vf.wsID)
                    val workspace = fragment.workspaceViewModel.getCurrentWorkspace(vf.wsID)
                    // Permission checks and navigation wait until the fragment is at least
                    // started, since user and workspace load off the UI path.
                    fragment.whenStarted {
                        val hasCreatePriChannel = InputRules.hasPermission(user, workspace, PermType.CREATE_PRI_CH, null)
                        val canCreatePubCh = InputRules.hasPermission(user, workspace, PermType.CREATE_PUB_CH, null)
                        // Either permission is enough to open the create form; both flags are passed on so
                        // that screen can limit which kind may be created.
                        if (hasCreatePriChannel || canCreatePubCh) {
                            val data = bundleOf(
                              "start_destination" to R.id.createChannelFragment,
                              "wsDomain" to fragment.viewFlowViewModel.channelViewFlow.value!!.wsDomain,
                              "wsID" to fragment.viewFlowViewModel.channelViewFlow.value!!.wsID,
                              "createPriPermission" to hasCreatePriChannel,
                              "createPubPermission" to canCreatePubCh
                            )
                            ViewFlow.startBrowseChannel(data)
                        } else {
                            // A detached fragment has no context, so the dialog is skipped.
                            val context = fragment.context ?: return@whenStarted
                            val dialog = DialogFactory.createDialog(context, R.string.title_empty_title, R.string.msg_undefined)
                            dialog.setMessage(R.string.select_channel)
                            dialog.show()
                        }
                    }
                }
            }
        }
    }
}
