/*
 * Shows a three-row notification setting screen (everything, mentions, nothing) and fills it from
 * one of two sources chosen by args.type. For "channel", "dm" and "ideation" it asks
 * notificationViewModel for a NotificationInfo and shows it with bindNotificationInfo. For any
 * other type it loads the last view flow into channelViewModel and shows Channel results from
 * channelViewModel.liveData with bindChannel. initView sets the starting texts, puts no-op row
 * handlers in place when offline, registers the observer and only then calls refresh, so the
 * observer exists before any data is requested. Each bind call sets the radio states, row click
 * handlers and texts again.
 */
package io.swit.functions.channel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.viewbinding.ViewBinding
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.databinding.NotificationSettingBinding
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Channel
import io.swit.base.database.model.NotificationInfo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ViewFlowEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.channel.ui.ChannelNotificationArgs
import app.utils.NetworkReceiver
import app.utils.launchWhenCreatedOnNullable
import app.utils.onClick

class ChannelNotificationSettingFragment : BaseFragment(), ViewHolderFactory, Toggleable, StringSupplier {

    /**
     * Each view model is resolved on first access through its factory, scoped to this fragment.
     */
    private val viewFlowViewModel by lazy(ViewFlowViewModelFactory(this))
    internal val channelViewModel by lazy(ChannelViewModelFactory(this))
    internal val notificationViewModel by lazy(NotificationViewModelFactory(this))
    /**
     * Parsed from the fragment arguments on first access; FragmentArgumentsProvider throws
     * IllegalStateException if the fragment has no arguments.
     */
    internal val args by NavArgsLazy(ChannelNotificationArgs::class, FragmentArgumentsProvider(this))
    override var layoutResource: Int? = R.layout.notification_setting

    /**
     * Null when baseBinding is absent or is not a NotificationSettingBinding; callers use safe
     * calls, so nothing is set in that case.
     */
    internal val binding: NotificationSettingBinding?
        get() = baseBinding as? NotificationSettingBinding

    override fun initView() {
        super.initView()

        // Only successful results with a non-null response are bound; the response is cast to
        // Channel, so a response of any other type throws ClassCastException.
        channelViewModel.liveData.observe(this) { resultState ->
            if (resultState is ResultState.OnSuccess && resultState.response != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // binding is read inside the coroutine, so if it has become null by then the
                    // bind is skipped.
                    binding?.let { safeBinding -> bindChannel(safeBinding, resultState.response as Channel) }
                }
            }
        }

        // when (true) runs the first branch whose condition is true, so the first branch covers
        // every type outside channel, dm and ideation, and else covers those three; these texts
        // stay until a bind call replaces them.
        when (true) {
            !arrayOf<String>("channel", "dm", "ideation").contains(args.type) -> {
                binding?.titleText?.apply {
                    setText(getString(R.string.notification_setting_type_subtitle_optional_string))
                }
                binding?.description?.apply {
                    setText(getString(R.string.notification_everything_setting_description_all_string))
                }
                binding?.footer?.apply {
                    setText(
                        getString(
                            if (args.isChannel) R.string.notification_setting_type_footer_string
                            else R.string.notification_setting_type_footer2_string
                        )
                    )
                }
            }

            else -> {
                binding?.titleText?.apply {
                    setText(getString(R.string.notification_setting_type_subtitle_string))
                }
                binding?.description?.apply {
                    setText(
                        getString(
                            if (args.isChannel) R.string.notification_everything_setting_description_channel_string
                            else R.string.notification_everything_setting_description_all_string
                        )
                    )
                }
                binding?.footer?.apply {
                    setText(getString(R.string.channel_notification_setting_list_section_end_string))
                }
            }
        } // end when
        // While offline, the setting rows do nothing when tapped.
        if (!NetworkReceiver.helper.isOnline(requireContext())) {
            // bindChannel and bindNotificationInfo call onClick on these same rows again once data
            // arrives.
            binding?.firstLayout?.onClick(EverythingLayoutNoOp)
            binding?.secondLayout?.onClick(MentionLayoutNoOp)
            binding?.thirdLayout?.onClick(NothingLayoutNoOp)
        } // end if
        // Called last so that the observer registered above is in place before any data is
        // requested.
        refresh()
    } // end initView

    override fun refresh() {
        when {
            arrayOf<String>("channel", "dm", "ideation").contains(args.type) -> {
                // The callback binds only OnSuccess results, casting the response to
                // NotificationInfo; any other state leaves the screen unchanged.
                notificationViewModel.getNotificationInfo(
                    entityType = when {
                        // Example: "channel" or "ideation" gives NOTIFICATION_ENTITY_TYPE_MESSAGE,
                        // while "dm" gives NOTIFICATION_ENTITY_TYPE_DM.
                        arrayOf<String>("channel", "ideation").contains(args.type) -> "NOTIFICATION_ENTITY_TYPE_MESSAGE"
                        else -> "NOTIFICATION_ENTITY_TYPE_DM"
                    },
                    entityID = args.chID,
                    msgID = args.msgID
                ) { resultState ->
                    if (resultState is ResultState.OnSuccess) {
                        binding?.let { safeBinding ->
                            bindNotificationInfo(safeBinding, resultState.response as NotificationInfo)
                        }
                    }
                }
            }

            else -> {
                // The lambda accepts a null entity and writes it unchanged into
                // channelViewModel.objMutableLiveData.
                launchWhenCreatedOnNullable({ viewFlowViewModel.getNullableLastViewFlow(args.viewFlowType) }) { entity: ViewFlowEntity? ->
                    channelViewModel.objMutableLiveData.value = entity
                }
            }
        } // end when
    } // end refresh

    /**
     * Uses the channel notification title for channel, dm and ideation, and the push notification
     * title for every other type.
     */
    override val text2: String get() = getString(
        when {
            arrayOf<String>("channel", "dm", "ideation").contains(args.type) -> R.string.channel_notification_setting_title
            else -> R.string.mob_push_notifications
        }
    )

    /**
     * Reports true in every state of the screen.
     */
    override val isToggled: Boolean get() = true

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return NotificationSettingBinding.inflate(inflater, parent)
    }

    internal fun bindChannel(binding: NotificationSettingBinding, channel: Channel) {
        // Both short and long push codes are accepted; for example, pushType "men" or "mentions"
        // checks only the second radio, and an unknown value leaves all three unchecked.
        binding.firstRadio.isChecked = arrayOf("all", "everything").contains(channel.pushType)
        binding.secondRadio.isChecked = arrayOf("men", "mentions").contains(channel.pushType)
        binding.thirdRadio.isChecked = arrayOf("not", "nothing").contains(channel.pushType)
        // Channels and other entities use different push type codes.
        val pushTypes = if (args.isChannel) {
            arrayOf("all", "men", "not")
        } else {
            arrayOf("everything", "mentions", "nothing")
        }
        // One NotificationTypeSelectAction for this channel is shared by all three row handlers,
        // and each handler also gets the push code array chosen above.
        val pushTypeUpdater = NotificationTypeSelectAction(this, channel)
        binding.firstLayout.onClick(NotificationOptionClick0(pushTypeUpdater, pushTypes))
        binding.secondLayout.onClick(NotificationOptionClick1(pushTypeUpdater, pushTypes))
        binding.thirdLayout.onClick(NotificationOptionClick2(pushTypeUpdater, pushTypes))
        // These texts overwrite the ones initView set.
        binding.titleText.setText(getString(R.string.notification_setting_type_subtitle_optional_string))
        binding.description.setText(
            getString(
                if (args.isChannel) R.string.notification_everything_setting_description_channel_string
                else R.string.notification_everything_setting_description_all_string
            )
        )
        binding.footer.setText(
            getString(
                if (args.isChannel) R.string.notification_setting_type_footer_string
                else R.string.notification_setting_type_footer2_string
            )
        )
    }

    /**
     * Radio states come from exact matches against the three setting codes, so a null or
     * unrecognized notificationSettingType leaves every radio unchecked.
     */
    internal fun bindNotificationInfo(binding: NotificationSettingBinding, item: NotificationInfo) {
        arrayOf(
            "NOTIFICATION_SETTING_TYPE_ALL",
            "NOTIFICATION_SETTING_TYPE_MENTION_ONLY",
            "NOTIFICATION_SETTING_TYPE_NOTHING"
        ).let { settingTypes ->
            binding.firstRadio.isChecked = item.notificationSettingType == settingTypes[0]
            binding.secondRadio.isChecked = item.notificationSettingType == settingTypes[1]
            binding.thirdRadio.isChecked = item.notificationSettingType == settingTypes[2]
            // A single NotificationInfoUpdater for this fragment is shared by the three row
            // actions.
            NotificationInfoUpdater(this).let { notificationInfoUpdater ->
                binding.firstLayout.onClick(NotificationTypeAllAction(notificationInfoUpdater))
                binding.secondLayout.onClick(NotificationTypeMentionOnlyAction(notificationInfoUpdater))
                binding.thirdLayout.onClick(NotificationTypeNothingAction(notificationInfoUpdater))
            } // end let
            binding.titleText.setText(getString(R.string.notification_setting_type_subtitle_string))
            binding.description.setText(getString(R.string.notification_everything_setting_description_all_string))
            binding.footer.setText(getString(R.string.channel_notification_setting_list_section_end_string))
        } // end let
    }
}
