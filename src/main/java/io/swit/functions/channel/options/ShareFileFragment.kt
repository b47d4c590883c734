/*
 * A fragment that shares one asset, named by its navigation arguments, to direct-message
 * recipients or to channels, with an optional message. initView shows the asset, sets labels
 * according to args.type and binds clicks to helper action classes that receive this fragment.
 * Those helpers and the channel-picker result handler read and write the shared workspace, message
 * and selectedChannels fields. onShareClicked disables the share button and sends through the view
 * models. When every selected entry already has a channel ID, it sends one message per channel and
 * then calls finishWithSelection.
 */
package io.swit.functions.channel.options

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.databinding.ChannelChipBinding
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.markdown.RichTextFormatView
import io.swit.base.database.model.Channel
import io.swit.base.database.model.SelectedChannels
import io.swit.base.database.model.UserAsset
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.AssetViewModel
import io.swit.viewmodels.ChannelViewModel
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.ViewFlowViewModel
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.swit.util.ViewUtils.onClick as bindClickAction
import app.adapter.AssetAdapter as SimpleAssetAdapter
import app.ui.channel.ChipOverflowRunnable
import app.ui.channel.PaddingLayoutListener
import app.ui.channel.ShareFileFragmentArgs
import app.utils.generateTempId
import app.utils.richTextToPlainText
import app.utils.stripConvertedPrefix

class ShareFileFragment : BaseFragment(), Toggleable, StringSupplier {

    override var layoutResource: Int? = R.layout.fragment_share_file

    // Members below are internal because the screen's listener and callback classes use them.
    internal val chatViewModel: ChatViewModel by viewModel()
    private val assetViewModel: AssetViewModel by viewModel()
    internal val viewFlowViewModel: ViewFlowViewModel by viewModel()
    private val joinedChannelViewModel: JoinedChannelViewModel by viewModel()
    internal val channelViewModel: ChannelViewModel by viewModel()

    /**
     * When this is null, every reader in this class falls back to args.wsID.
     */
    internal var workspace: Workspace? = null
    /**
     * Rich-text message body. onShareClicked sends an empty string instead when its plain-text
     * form is empty.
     */
    internal var message = ""
    /**
     * Passed to the picker as the current selection and iterated by onShareClicked. An entry with
     * an empty chID is treated as a DM that does not exist yet, identified by its first member.
     */
    internal val selectedChannels = SelectedChannels()

    val args: ShareFileFragmentArgs by navArgs()

    /**
     * If currentDestination is null, both sides of the comparison are null, so the activity-result
     * path is taken.
     */
    internal fun finishWithSelection(wsID: String, chID: String, isChannel: Boolean) {
        val currentDestination = findNavController().currentDestination
        // At the start destination of its graph, the host activity gets RESULT_OK with wsID, chID
        // and is_channel extras and is finished. Anywhere else, the fragment only navigates up.
        if (currentDestination?.id == currentDestination?.parent?.startDestinationId) {
            activityTemplate?.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("wsID", wsID)
                putExtra("chID", chID)
                putExtra("is_channel", isChannel)
            })
            finishBaseActivity()
            return
        }
        navigateUp()
    }

    /**
     * The button is disabled before anything is sent, so another tap cannot start a second send.
     * Nothing in this method enables it again.
     */
    private fun onShareClicked() {
        view
            ?.findViewById<Button>(R.id.shareBtn)
            ?.isEnabled = false

        // A message whose plain-text form is empty, such as formatting alone, is sent as "" rather
        // than as the raw rich text.
        val finalMessage = if (richTextToPlainText(requireContext(), message, false).isEmpty()) {
            ""
        } else {
            message
        }

        // A DM share is a single request that carries every selected chID and a result handler. In
        // every path the asset ID has its converted prefix stripped.
        if (args.type == "dm") {
            chatViewModel.requestShareAssetContents(
                listOf(args.assetID.stripConvertedPrefix()),
                finalMessage,
                selectedChannels.map { it.chID },
                ShareFileSubmitResultHandler(this)
            )
        } else {
            // Entries without a chID are reduced to their first member, or "" when members is
            // empty. They are passed to joinDms with the chat view-flow wsDomain, and
            // ShareFileSendToChannelsAction carries finalMessage for the follow-up.
            if (selectedChannels.any { it.chID.isEmpty() }) {
                val membersStr = selectedChannels
                    .filter { it.chID.isEmpty() }
                    .map { it.members.firstOrNull() ?: "" }
                joinedChannelViewModel
                    .joinDms(
                        viewFlowViewModel.getChatViewFlowData(true).value!!.wsDomain,
                        membersStr,
                        ShareFileSendToChannelsAction(this, finalMessage)
                    )
            } else {
                // Each channel gets its own message and its own temp ID. For example, three
                // selected channels produce three sendMsgByChID calls with the same asset.
                selectedChannels.forEach {
                    chatViewModel.sendMsgByChID(
                        it.chID,
                        finalMessage,
                        generateTempId(),
                        arrayListOf(args.assetID.stripConvertedPrefix()),
                    )
                }

                // Reports the first selected chID, or "" when nothing is selected, as a channel
                // result.
                finishWithSelection(
                    wsID = workspace?.wsID ?: args.wsID,
                    chID = selectedChannels.firstOrNull()?.chID ?: "",
                    isChannel = true
                )
            }
        }

    }

    internal fun navigateToChannelPicker() {
        // The result listener for REQUEST_KEY_SELECT_CHANNEL is registered before navigating so
        // that the picker's answer reaches ShareFileChannelsResultHandler.
        setFragmentResultListener("REQUEST_KEY_SELECT_CHANNEL", ShareFileChannelsResultHandler(this))
        val wsID = workspace?.wsID ?: args.wsID
        navigate(
            R.id.ch_opt_to_dmPickerFragment,
            bundleOf(
                "wsID" to wsID,
                "type" to args.type,
                "isEdit" to selectedChannels.isNotEmpty(),
                "selectedChannels" to selectedChannels,
                "selectSingleItem" to true,
                "callFrom" to args.callFrom,
            )
        )
    }


    /**
     * An empty list shows the "choose" placeholder and hides the chip row. A non-empty list hides
     * the placeholder with INVISIBLE, so it keeps its space, and shows the chips.
     */
    internal fun updateSelectedChannels(list: ArrayList<Channel>) {
        requireView().findViewById<ConstraintLayout>(R.id.chooseChannelsLay).visibility =
            if (list.isNotEmpty()) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        requireView()
            .findViewById<ConstraintLayout>(R.id.selectedChannelsLay).visibility =
            if (list.isNotEmpty()) View.VISIBLE else View.GONE
        // With an empty list, the method returns here and leaves any old chips in place, because
        // their row is GONE.
        if (requireView().findViewById<ConstraintLayout>(R.id.chooseChannelsLay).visibility == View.VISIBLE) return
        // Ref holders let each posted ChipOverflowRunnable share and update the same width sum,
        // overflow flag and count. overflowSize starts at the full list size, for example 4 for
        // four channels.
        val isOverflow = Ref.BooleanRef()
        val overflowSize = Ref.IntRef()
        overflowSize.element = list.size
        val widthSum = Ref.IntRef()
        // Chips from a previous selection are removed before the new set is built.
        requireView().findViewById<LinearLayout>(R.id.chips).removeAllViews()
        for (channel in list) {
            // The loop checks isOverflow before each chip and stops adding chips once it is set.
            if (isOverflow.element) break
            val chipBinding = ChannelChipBinding.inflate(layoutInflater)
            chipBinding.setChannel(channel)
            chipBinding.icon.visibility = View.GONE
            val root = chipBinding.root
            requireView().findViewById<LinearLayout>(R.id.chips).addView(root)
            // The width check is posted to run after the chip is laid out, when its measured width
            // is available.
            root.post(
                ChipOverflowRunnable(
                    widthSum,
                    root,
                    this,
                    isOverflow,
                    overflowSize
                )
            )
        }
    }

    override fun initView() {
        super.initView()
        setBaseView(view)
        // listOfNotNull on one optional asset yields at most one item. So count is 0 or 1, nothing
        // is shown for 0, and the title uses the singular string.
        assetViewModel.getAssetByID(args.assetID, args.wsID).observe(
            this,
            Observer<UserAsset?> { userAsset ->
                val assets = listOfNotNull(userAsset?.asset)
                val count = assets.size
                if (count > 0) {
                    view
                        ?.findViewById<TextView>(R.id.assetListTitle)
                        ?.text = if (count > 1) getString(R.string.uploadFilesTitleMore, count) else getString(R.string.uploadFilesTitle, count)
                    view
                        ?.findViewById<RecyclerView>(R.id.assetsRecycler)
                        ?.let { recyclerView ->
                            if (recyclerView.adapter == null) {
                                val adapter = SimpleAssetAdapter(ShareFileAssetBinder(assets, this))
                                recyclerView.layoutManager =
                                    LinearLayoutManager(requireContext())
                                recyclerView.adapter = adapter
                            }
                            recyclerView.visibility = if (assets.isEmpty()) View.GONE else View.VISIBLE
                            (recyclerView.adapter as SimpleAssetAdapter).submitList(assets)
                        }
                }
            })
        // Type "dm" sets a person icon and DM wording. Any other type keeps the existing icon and
        // uses channel wording.
        if (args.type == "dm") {
            requireView().findViewById<ImageView>(R.id.channel_type_icon)
                .setImageResource(R.drawable.ic_baseline_person_24)
            requireView().findViewById<TextView>(R.id.channel_name)
                .text =
                getString(R.string.action_empty_dm)
        } else {
            requireView().findViewById<TextView>(R.id.channel_name)
                .text =
                getString(R.string.action_empty_channel)
        }
        requireView().findViewById<TextView>(R.id.shareToSelectTitle)
            .text = if (args.type == "dm") getString(R.string.shareFileToDirectTitle) else getString(
            R.string.shareFileToChannelsTitle
        )

        // Each helper action receives this fragment so it can reach the shared state and
        // navigation.
        bindClickAction(
            requireView().findViewById<ConstraintLayout>(R.id.chooseWorkspaceLay),
            ShareFileWorkspaceNavAction(this)
        )
        bindClickAction(
            requireView().findViewById<ConstraintLayout>(R.id.selectedChannelsLay),
            ShareFileRefreshAction(this)
        )
        bindClickAction(
            requireView().findViewById<ConstraintLayout>(R.id.chooseChannelsLay),
            ShareFileReloadAction(this)
        )
        requireView().findViewById<Button>(R.id.shareBtn).apply {
            // Once the button is laid out, the root is padded at the bottom by the
            // bottom-navigation height plus the button's measured height. Before layout,
            // measuredHeight is not final, so PaddingLayoutListener applies the padding on a later
            // layout pass.
            if (isLaidOut && !isLayoutRequested) {
                val navigationBarSize =
                    (resources.getDimension(R.dimen.bottom_navigation_height).toInt() + measuredHeight)
                requireView().findViewById<ConstraintLayout>(R.id.rootLayout).setPadding(
                    0,
                    0,
                    0,
                    navigationBarSize
                )
            } else {
                addOnLayoutChangeListener(PaddingLayoutListener(this@ShareFileFragment))
            }
        }

        // One navigator instance backs both the hint-text click and the message-view click.
        val shareFileNav = ShareFileNavigator(this)
        bindClickAction(
            requireView().findViewById<TextView>(R.id.hintView),
            DelegatingCallbackAction(shareFileNav)
        )
        bindClickAction(
            requireView().findViewById<RichTextFormatView>(R.id.messageView),
            DelegatingCallbackAction2(shareFileNav)
        )
        requireView().findViewById<Button>(R.id.shareBtn)
            .setOnClickListener { onShareClicked() }
        bindClickAction(
            requireView().findViewById<ConstraintLayout>(R.id.assetsLay),
            ShareFileAssetsToggle(this)
        )
    }


    override fun refresh() {}


    override val text2: String
        get() = if (args.callFrom == "chat") {
            getString(R.string.action_share_to)
        } else {
            getString(R.string.action_share)
        }

    /**
     * This fragment always reports itself as toggled.
     */
    override val isToggled: Boolean
        get() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
