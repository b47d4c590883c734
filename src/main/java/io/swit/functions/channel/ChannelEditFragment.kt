/*
 * Edits a channel's name and description, or renames a non-channel conversation when the
 * "is_channel" argument is false. initView reads the arguments, wires both input fields and
 * prefills them from the "ch" channel. Each text change goes through nameLiveData or
 * purposeLiveData, whose observers re-run updateConfirmButton against the channel's stored name
 * and description. refresh asks channelViewModel to load the channel, and its observer fills in
 * the created date. A tap on the confirm menu item validates the name, calls editChannelInfo, and
 * then goes back or shows a dialog that fits the result.
 */
package io.swit.functions.channel

import io.swit.R
import app.ui.actions.AlertDialogBuilder
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.dialog.ErrorDialogs
import app.dialog.JobRegistry
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.customviews.component.SwitButton
import io.swit.base.customviews.component.SwitEditErrorCountText
import io.swit.base.customviews.component.SwitEditHelperText
import io.swit.base.customviews.component.SwitEditText
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.ChannelInfoViewModel
import io.swit.viewmodels.ChannelViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.jetbrains.anko.sdk27.coroutines.onEditorAction
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.utils.DateHelper
import app.utils.InputRules
import app.utils.NetworkReceiver

/**
 * Through its three interfaces the host gets the confirm menu resource (choices), the title
 * (text2) and a toggled flag that is always true.
 */
class ChannelEditFragment : BaseFragment(), Toggleable, StringSupplier, ChoiceProvider {

    override var layoutResource: Int? = R.layout.fragment_channel_info_edit
    private val channelViewModel: ChannelViewModel by sharedViewModel()
    private val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()
    private val channelInfoViewModel: ChannelInfoViewModel by sharedViewModel()
    /**
     * Falls back to "title" when the argument is missing; values other than "title" and "desc"
     * give neither field focus.
     */
    private val callFrom by lazy { arguments?.getString("callFrom") ?: "title" }
    /**
     * When this is null, initView wires no watchers and prefills nothing, and refresh does
     * nothing.
     */
    private val channel by lazy { arguments?.getParcelable<Channel>("ch") }
    var isChannel = true
        private set

    // Enables the confirm button only when the entered name/description is valid and differs from the current one
    internal fun updateConfirmButton(
        b: SwitButton,
        channelName: String?,
        strategy: String?,
        name: String?,
        strategy2: String?
    ) {
        // Here channelName and strategy are the stored name and description, and name and
        // strategy2 are the trimmed inputs. Example: stored "Team"/"Plan" with inputs
        // "Team"/"Plan" stays disabled; changing the description to "Plans" enables it if the name
        // is valid and neither field is in its error state.
        b.isEnabled = if (isChannel) {
            if (name.isNullOrEmpty()) {
                false
            } else {
                if (!InputRules.isValidName(name)) {
                    false
                } else {
                    if ((channelName
                            ?: "") == name && (strategy
                            ?: "") == (strategy2 ?: "")
                    ) {
                        false
                    } else {
                        // Error states come from the views, so a field flagged by setError in
                        // OnGhostMenuClick keeps the button off.
                        if (requireView().findViewById<SwitEditText>(R.id.edtChannelName).errorState) {
                            false
                        } else {
                            requireView().findViewById<SwitEditText>(R.id.edtChannelPurpose).errorState != true
                        }
                    }
                }
            }
        } else {
            // In rename mode nothing is enabled until textChanged is set, by the name watcher or
            // by onChannelNameEdited.
            if (!textChanged) {
                false
            } else {
                // Disabled when (the member label equals the stored name, or the input is
                // non-empty) and (the input is invalid or equals the stored name). Example: stored
                // "Alpha", label "Ann, Bob", input "" makes the first part false, so clearing the
                // name enables the button.
                if ((requireView().findViewById<TextView>(R.id.strategy_word_text).text == channelName || name != "") && (!InputRules.isValidName(
                        name ?: ""
                    ) || (channelName ?: "") == name)
                ) {
                    false
                } else {
                    true
                }
            }
        }
    }

    /**
     * Only ever set to true, never reset while the fragment lives.
     */
    private var textChanged = false
    /**
     * The observers of these two LiveData ignore the value and read both fields again, so they act
     * only as triggers.
     */
    val nameLiveData = MutableLiveData<String?>()
    val purposeLiveData = MutableLiveData<String?>()
    var skipNavigate: Boolean = false
        private set

    /**
     * Only acts in channel mode; both created-date views are hidden when created is null,
     * otherwise the date is formatted with style argument 4.
     */
    private fun updateCreatedDate(ch: Channel) {
        if (isChannel) {
            val chCreated = ch.created
            requireView().findViewById<TextView>(R.id.tvChannelCreated).visibility =
                if (chCreated == null) View.GONE else View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvChannelCreatedView).visibility =
                if (chCreated == null) View.GONE else View.VISIBLE
            if (chCreated != null) {
                requireView().findViewById<TextView>(R.id.tvChannelCreatedView).text =
                    DateHelper.formatDate(
                        requireContext(),
                        4,
                        chCreated
                    )
            }
        }
    }

    override fun initView() {
        super.initView()
        // Must run first, because the IME option, the label handling and the confirm rules all
        // read isChannel.
        isChannel = arguments?.getBoolean("is_channel", true) ?: true
        skipNavigate = arguments?.getBoolean("skipNavigate") ?: false
        val helperText = requireView().findViewById<SwitEditHelperText>(R.id.edit_helper_text)
        requireView().findViewById<SwitEditText>(R.id.edtChannelName).editErrorText = helperText
        requireView().findViewById<SwitEditErrorCountText>(R.id.edit_name_count).attachTo(
            requireView().findViewById<SwitEditText>(R.id.edtChannelName), 50
        )
        requireView().findViewById<SwitEditErrorCountText>(R.id.edit_strategy_count)
            .attachTo(requireView().findViewById<SwitEditText>(R.id.edtChannelPurpose), 100)
        // The channel form has a description field after the name, so Next moves on; in rename
        // mode Done clears focus through the listener below.
        requireView().findViewById<SwitEditText>(R.id.edtChannelName).imeOptions =
            if (isChannel) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE
        requireView().findViewById<SwitEditText>(R.id.edtChannelName)
            .onEditorAction { textView, i, _ ->
                if (i == EditorInfo.IME_ACTION_DONE) {
                    textView?.clearFocus()
                }
            }
        // Blocks until the IO job returns the last view flow for viewFlowType
        // (Const.VIEW_FLOW_TYPE.CHANNEL when the key is absent, 2 when there are no arguments),
        // then runs the block on the UI thread with the entity as receiver.
        JobRegistry.runOnUiThread(
            JobRegistry.runIoJobBlocking {
                viewFlowViewModel.getLastViewFlow(
                    arguments?.getInt("viewFlowType", Const.VIEW_FLOW_TYPE.CHANNEL)
                        ?: 2
                )
            } as ViewFlowEntity,
            requireContext()
        ) { val viewFlow = this
            // These visibilities follow the view flow's isChannel, not the is_channel argument, so
            // the two can differ.
            channelInfoViewModel.objMutableLiveData.value = viewFlow
            requireView().findViewById<TextView>(R.id.tvChannelPurpose).visibility =
                if (viewFlow.isChannel) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tvChannelPurposeOptional).visibility =
                if (viewFlow.isChannel) View.VISIBLE else View.GONE
            requireView().findViewById<SwitEditText>(R.id.edtChannelPurpose).visibility =
                if (viewFlow.isChannel) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tvChannelCreated).visibility =
                if (viewFlow.isChannel) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tvChannelCreatedView).visibility =
                if (viewFlow.isChannel) View.VISIBLE else View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.dmTitleGuide).visibility =
                if (viewFlow.isChannel) View.GONE else View.VISIBLE
        }
        // A new title from channelInfoViewModel becomes the stored name and is pushed into
        // nameLiveData, so the confirm state is checked again against it.
        channelInfoViewModel.liveData.observeResult(this) { result ->
            if (result != null) {
                channel?.chName = result.title
                nameLiveData.value = result.title
            }
        }
        // Fires after refresh sets channelByChID; results without a created value leave the date
        // views as they are.
        channelViewModel.channelByIDObserver.observe(
            this,
            Observer<Channel?> { channel ->
                if (channel?.created != null) {
                    updateCreatedDate(channel)
                }
            }
        )
        channelViewModel.errorHandlerLiveData.observeError(this)
        if (channel != null) {
            // Rename mode shows member user names joined with ", " as a label; members missing
            // from userHashMap are dropped, and a null member list leaves the label null.
            if (!isChannel) {
                requireView().findViewById<SwitEditText>(R.id.edtChannelName).hint = ""
                requireView().findViewById<TextView>(R.id.strategy_word_text).text =
                    channel!!.members?.mapNotNull {
                        AccountUserViewModel.userHashMap[it]?.userName
                    }?.toList()?.joinToString()
            }
            // These watchers are added before the setText calls below, so prefilling the name also
            // sets textChanged and pushes into nameLiveData.
            requireView().findViewById<SwitEditText>(R.id.edtChannelName)
                .doAfterTextChanged {
                    textChanged = true
                    nameLiveData.value = it?.toString()
                }
            nameLiveData.observe(
                this,
                Observer<String?> {
                    updateConfirmButton(
                        requireView().findViewById<SwitButton>(R.id.menu_confirm),
                        channel?.chName,
                        channel?.chDesc,
                        (requireView().findViewById<SwitEditText>(R.id.edtChannelName).text ?: "").trim().toString(),
                        (requireView().findViewById<SwitEditText>(R.id.edtChannelPurpose).text ?: "").trim().toString()
                    )
                }
            )
            requireView().findViewById<SwitEditText>(R.id.edtChannelPurpose)
                .doAfterTextChanged {
                    purposeLiveData.value = it?.toString()
                }
            purposeLiveData.observe(
                this,
                Observer<String?> {
                    updateConfirmButton(
                        requireView().findViewById<SwitButton>(R.id.menu_confirm),
                        channel?.chName,
                        channel?.chDesc,
                        (requireView().findViewById<SwitEditText>(R.id.edtChannelName).text ?: "").trim().toString(),
                        (requireView().findViewById<SwitEditText>(R.id.edtChannelPurpose).text ?: "").trim().toString()
                    )
                }
            )
            // The description also gets newlineFilter, so only the name field accepts text that
            // the newline filter would block.
            requireView().findViewById<SwitEditText>(R.id.edtChannelName).filters = arrayOf(
                InputRules.spaceFilter,
                InputRules.extraFilter
            )
            requireView().findViewById<SwitEditText>(R.id.edtChannelPurpose).filters = arrayOf(
                InputRules.spaceFilter,
                InputRules.extraFilter,
                InputRules.newlineFilter
            )
            // In rename mode, a stored name that matches the member label is not copied into the
            // field, so the field stays empty with no hint.
            if (isChannel || channel!!.chName != requireView().findViewById<TextView>(R.id.strategy_word_text).text) {
                requireView().findViewById<SwitEditText>(R.id.edtChannelName)
                    .setText(channel!!.chName)
            }
            requireView().findViewById<SwitEditText>(R.id.edtChannelPurpose)
                .setText(channel!!.chDesc)
            // Puts the cursor at the end of the chosen field and opens the keyboard for it.
            if (callFrom == "title") {
                val editText = requireView().findViewById<SwitEditText>(R.id.edtChannelName)
                editText.requestFocus()
                editText.setSelection(editText.text?.length ?: 0)
                showKeyboard(editText)
            } else if (callFrom == "desc") {
                val editText = requireView().findViewById<SwitEditText>(R.id.edtChannelPurpose)
                editText.requestFocus()
                editText.setSelection(editText.text?.length ?: 0)
                showKeyboard(editText)
            }
        }
        // Triggers the channel reload that the channelByIDObserver reacts to.
        refresh()
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        getGhostMenu(R.id.menu_confirm)?.text =
            getString(R.string.save)
    }

    override fun OnGhostMenuClick(id: Int) {
        super.OnGhostMenuClick(id)
        if (id == R.id.menu_confirm) {
            // A missing view flow or domain is sent as an empty string.
            val domain: String? = viewFlowViewModel.getChatViewFlowByType(
                arguments?.getInt("viewFlowType", Const.VIEW_FLOW_TYPE.CHANNEL)
                    ?: 2
            ).value?.wsDomain
            val name = (requireView().findViewById<SwitEditText>(R.id.edtChannelName).text ?: "").trim().toString()
            val strategy =
                (requireView().findViewById<SwitEditText>(R.id.edtChannelPurpose).text ?: "").trim().toString()
            // In rename mode an empty name skips validation, so an empty name can be submitted.
            if (isChannel || name.isNotEmpty()) {
                requireView().findViewById<SwitEditText>(R.id.edtChannelName)
                    .setError(!InputRules.isValidName(name))
                if (requireView().findViewById<SwitEditText>(R.id.edtChannelName).errorState) {
                    return
                }
            }
            // Rename mode sends the member label text along with the request; channel mode sends
            // an empty string.
            val preHash =
                if (isChannel) "" else requireView().findViewById<TextView>(R.id.strategy_word_text).text.toString()
            channelViewModel.editChannelInfo(
                isChannel,
                domain ?: "",
                channel?.chID ?: "",
                name,
                strategy,
                if (channel?.isHidePrevChat == true) 1 else 0,
                preHash
            ) {
                // Success goes back; remote error code 600 shows the permission-denied dialog;
                // other remote errors go to ErrorDialogs; any other result, while a context is
                // attached, shows the network alert only when offline.
                if (it is ResultState.OnSuccess) {
                    BackNavigationAction(this@ChannelEditFragment)()
                } else if (it is ResultState.OnRemoteError && it.code == 600) {
                    val dialogBuilder = AlertDialogBuilder(requireContext())
                    dialogBuilder.setTitle(io.swit.base.R.string.alert_dialog_title_permission_denied)
                    dialogBuilder.setMessage(R.string.alert_dialog_permission_edit)
                    dialogBuilder.setPositiveButton(R.string.ok)
                    dialogBuilder.show()
                } else if (it is ResultState.OnRemoteError) {
                    ErrorDialogs.showErrorDialog(requireContext(), (it as ResultState.OnRemoteError<*>).code)
                } else if (context != null) {
                    if (!NetworkReceiver.helper.isOnline(requireContext())) {
                        alertNetworkError(
                            io.swit.base.R.string.alert_dialog_title_ops,
                            io.swit.base.R.string.alert_dialog_network_error
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets the (isChannel, chID) pair that channelViewModel uses to load the channel; without a
     * chID nothing is requested.
     */
    override fun refresh() {
        if (channel?.chID != null) {
            channelViewModel.channelByChID.value = Pair(isChannel, channel!!.chID!!)
        }
    }

    override val choices: Array<Int> get() {
        return arrayOf(R.menu.menu_confirm)
    }

    override val text2: String get() {
        return if (isChannel) getString(R.string.mob_channel_info) else getString(
            R.string.mob_rename
        )
    }

    override val isToggled: Boolean get() {
        return true
    }

    /** The name field's text as the name watcher stores it (the LiveData the confirm button observes). */
    fun getChannelNameInput(): MutableLiveData<String?> = nameLiveData

    /**
     * Lets code outside this class set the private textChanged flag.
     */
    companion object {
        /** Marks the name as edited by the user, as the name field's text listener does. */
        fun onChannelNameEdited(fragment: ChannelEditFragment) {
            // In rename mode this is what gets updateConfirmButton past its first check.
            fragment.textChanged = true
        }
    }
}
