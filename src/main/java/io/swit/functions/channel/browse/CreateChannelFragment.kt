/*
 * Builds the screen for creating a channel from a name, a description, a private or public switch
 * and a list of invitee chips, and sends them to BrowseChannelViewModel.createChannel. initView
 * sets up input filters, text watchers, length counters, the permission-driven switch and title,
 * and a chip list fed by the activity-shared selectInviteChipListLiveData. Removing a chip writes
 * a new list back to that LiveData, so the observer drives the adapter. The save item's enabled
 * state is recomputed on every menu prepare and turned off as soon as a save starts.
 */
package io.swit.functions.channel.browse

import io.swit.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.channel.ChannelNameRefreshWatcher
import app.channel.ChannelNameValidator
import app.channel.CreateChannelFragmentArgs
import app.databinding.CustomFieldEditBinding3
import app.ui.adapters.InviteChipAdapter
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.utils.InputRules
import utils.runWhenAttached
import app.utils.onClick
import app.utils.onViewClick
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.InviteChip
import io.swit.viewmodels.BrowseChannelViewModel
import io.swit.viewmodels.UserViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateChannelFragment : BaseFragment(), Toggleable, ChoiceProvider,
    ViewHolderFactory, ViewHolderBindListener {

    internal var popupWindow: PopupWindow? = null

    /**
     * Activity-scoped through Koin, so invitees picked on another screen of the same activity
     * appear here.
     */
    private val userViewModel: UserViewModel by sharedViewModel()

    /**
     * Scoped to this fragment alone.
     */
    private val browseChannelViewModel: BrowseChannelViewModel by viewModel()

    internal val args: CreateChannelFragmentArgs by navArgs()

    /**
     * Null when baseBinding is absent or of another type, which is why every access below uses
     * safe calls.
     */
    internal val channelBinding: CustomFieldEditBinding3? get() = baseBinding as? CustomFieldEditBinding3

    override val choices: Array<Int>
        get() = arrayOf(R.menu.create_channel)

    /**
     * Built on first access; onViewHolderBind below fills in each chip row it shows.
     */
    internal val chipAdapter: InviteChipAdapter by lazy {
        InviteChipAdapter(this)
    }

    // Save is enabled only when both fields are valid and a name has been entered
    internal fun updateSaveMenuState() {
        // Nothing to update when the ghost menu item cannot be found.
        val saveMenu = getGhostMenu(R.id.save_action) ?: return
        // errorState == false is needed because a null binding gives null, which must count as not
        // valid.
        saveMenu.isEnabled = channelBinding?.nameEdit?.errorState == false &&
            channelBinding?.valueEdit?.errorState == false &&
            channelBinding?.nameEdit?.text.toString().isNotEmpty()
    }

    override fun OnGhostMenuClick(id: Int) {
        super.OnGhostMenuClick(id)
        when (id) {
            R.id.save_action -> {
                getGhostMenu(R.id.save_action)?.let {
                    // Turned off before the request so another tap cannot send a second create
                    // while this one is pending.
                    it.isEnabled = false
                }
                // Text is trimmed before sending, so a name typed as "  team  " is sent as "team".
                browseChannelViewModel.createChannel(
                    wsDomain = args.wsDomain,
                    name = channelBinding?.nameEdit?.text?.trim().toString(),
                    description = channelBinding?.valueEdit?.text?.trim().toString(),
                    type = when (channelBinding?.switchView?.isChecked == true) {
                        // A checked switch means a private channel.
                        true -> "pri"
                        else -> "pub"
                    },
                    mode = "gen",
                    users = chipAdapter.currentList.flatMap {
                        // 1: single user, 2: group, 5: team
                        when (it.type) {
                            1 -> {
                                listOf(it.id)
                            }

                            2,
                            5 -> {
                                it.includeUserIdList
                            }
                            else -> {
                                listOf()
                            }
                        }
                    }.joinToString(separator = ","),
                ) {
                    // The create result is handed to CreateChannelResultHandler through
                    // runWhenAttached.
                    runWhenAttached(
                        CreateChannelResultHandler(
                            this@CreateChannelFragment,
                            it
                        )
                    )
                }
            }
        }
    }

    override fun refresh() {
    }

    override fun initView() {
        super.initView()

        channelBinding?.let { binding ->
            binding.nameEdit.filters = arrayOf(InputRules.spaceFilter, InputRules.extraFilter)
            binding.nameEdit.addTextChangedListener(ChannelNameValidator(this))
            binding.valueEdit.filters = arrayOf(
                InputRules.spaceFilter, InputRules.extraFilter, InputRules.newlineFilter
            )
            binding.valueEdit.addTextChangedListener(
                ChannelNameRefreshWatcher(
                    fragment = this@CreateChannelFragment,
                )
            )
            // The name counter is tied to a limit of 50 and the description counter to 100.
            binding.secondErrorCountText.attachTo(binding.nameEdit, 50)
            binding.errorCountText.attachTo(binding.valueEdit, 100)

            // A missing argument counts as no permission.
            val createPriPermission: Boolean =
                arguments?.getBoolean("createPriPermission") ?: false
            val createPubPermission: Boolean =
                arguments?.getBoolean("createPubPermission") ?: false

            // When either permission is missing the switch is hidden and forced: no public
            // permission means checked (private). For example, private true and public false gives
            // a checked switch and the enterprise title; both false also gives a checked switch
            // but the plain title; both true leaves the switch and title as they are.
            if (!createPriPermission || !createPubPermission) {
                binding.actionLayout.isVisible = false
                binding.switchView.isChecked =
                    when (!createPubPermission) {
                        true -> {
                            true
                        }

                        else -> {
                            false
                        }
                    }
                setTitle(getString(
                    if (createPriPermission) {
                        R.string.create_channel_desc_enterprise
                    } else {
                        R.string.create_channel_desc
                    }
                ))
            }

            binding.titleView.onClick(NavigateToUserPickerAction(this))
            binding.iconView.onClick(ShowPopupAction(this, binding))

            binding.itemRecyclerView.run {
                // A flow layout wraps the chips onto as many rows as they need.
                layoutManager = FlowLayoutManager().apply {
                    isAutoMeasureEnabled = true
                    isItemPrefetchEnabled = true
                }
                adapter = chipAdapter
            }

            // Focus goes to the name field and the keyboard opens so typing can start at once.
            binding.nameEdit.requestFocus()
            showKeyboard(binding.nameEdit)
        }

        // Each new chip list, including one set by a chip removal, goes to InviteChipListUpdater.
        userViewModel.selectInviteChipListLiveData.observe(this) {
            runWhenAttached(InviteChipListUpdater(this, it))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the provider is dropped with the view; only onPrepareMenu
        // does work, re-running updateSaveMenuState whenever the menu is prepared.
        activity?.addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false leaves item clicks to other handlers.
                return false
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onPrepareMenu(menu: Menu) {
                updateSaveMenuState()
            }
        }, viewLifecycleOwner)
    }

    override var layoutResource: Int? = R.layout.custom_field_edit_3

    /**
     * Always reports true.
     */
    override val isToggled: Boolean
        get() = true

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        return CustomFieldEditBinding3.inflate(inflater, parent)
    }

    /**
     * Only invite chip holders are handled; the chip type picks the avatar (1 user, 2 group, 5
     * team) and any other type leaves the image unchanged.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when (holder) {
            is InviteChipAdapter.InviteChipViewHolder -> {
                val chip: InviteChip = _item as InviteChip
                val itemView = holder.itemView
                val roundedImageView =
                    itemView.findViewById<RoundProfileView>(R.id.profileView)
                when (chip.type) {
                    1 -> {
                        roundedImageView.setUserData(chip.user, true)
                    }

                    2 -> {
                        roundedImageView.setGroupImage()
                    }

                    5 -> {
                        roundedImageView.setTeamImage()
                    }
                }
                itemView.findViewById<ImageView>(R.id.iv_chip_clear).onViewClick {
                    // A new ArrayList without the chip is assigned, rather than editing the
                    // adapter's list in place, and the LiveData observer then passes it back to
                    // the adapter.
                    userViewModel.selectInviteChipListLiveData.value =
                        ArrayList(chipAdapter.currentList).apply {
                            remove(chip)
                        }
                }
            }
        }
    }

}
