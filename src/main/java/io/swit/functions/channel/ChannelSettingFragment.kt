package io.swit.functions.channel

import androidx.lifecycle.lifecycleScope
import databinding.ChannelSettingBinding
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.ChannelViewModel
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Settings of the channel or DM room of the last view flow of [viewFlowType] (channel graph,
 * "channelInfoConfigure", opened from the chat and channel info screens with "is_channel" and
 * "viewFlowType"): edit, notifications, history, webhooks, private/archive, leave, delete and
 * hide. Rows are shown by [channelSettingInitCoroutine] each time the channel is loaded.
 */
class ChannelSettingFragment : BaseFragment() {
    override var layoutResource: Int? = R.layout.fragment_channel_setting

    val channelViewModel: ChannelViewModel by viewModel()
    val chatViewModel: ChatViewModel by viewModel()
    val viewFlowViewModel: ViewFlowViewModel by viewModel()
    val workspaceViewModel: WorkspaceViewModel by viewModel()
    val userViewModel: UserViewModel by viewModel()

    /** View flow type of the channel; 2 (channel) when the argument is missing. */
    val viewFlowType: Int
        get() = arguments?.getInt("viewFlowType", Const.VIEW_FLOW_TYPE.CHANNEL) ?: Const.VIEW_FLOW_TYPE.CHANNEL

    /** False for a DM room; missing arguments count as a channel. */
    val isChannel: Boolean
        get() = arguments?.getBoolean("is_channel", true) ?: true

    var channelBinding: ChannelSettingBinding? = null

    override fun initView() {
        super.initView()
        channelBinding = ChannelSettingBinding.bind(requireView())
        channelViewModel.liveData.observe(viewLifecycleOwner) { state ->
            if (state is ResultState.OnSuccess) {
                lifecycleScope.launch { channelSettingInitCoroutine(this@ChannelSettingFragment, state) }
            }
        }
        refresh()
    }

    /** Loads the channel of the last view flow again. */
    override fun refresh() {
        lifecycleScope.launch(Dispatchers.IO) {
            viewFlowViewModel.getNullableLastViewFlow(viewFlowType)?.let { channelViewModel.objMutableLiveData.postValue(it) }
        }
    }

    /** After leaving, deleting or hiding: drops the channel's messages, clears the view flow and closes. */
    fun launchWithMessage(channelId: String) {
        lifecycleScope.launch { ActionAfterLeaveCoroutine(true, channelId) }
    }

    fun runOnUi(block: () -> Unit) {
        activity?.runOnUiThread(block)
    }

    override fun onDestroyView() {
        channelBinding = null
        super.onDestroyView()
    }
}
