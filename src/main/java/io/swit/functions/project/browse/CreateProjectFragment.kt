/*
 * Builds the create-project screen: a name and purpose form, a public/private switch, a list of
 * invite chips, and a menu action that sends the create request. initView connects each text field
 * to a LiveData whose observer validates the input and enables the create menu item, and
 * onPrepareOptionsMenu applies the same enable rule when the menu is prepared. Selected chips come
 * from the shared UserViewModel's selectInviteChipListLiveData and are copied into inviteChips,
 * which OnGhostMenuClick expands into a comma-joined user id string. Clearing a chip in
 * onViewHolderBind writes the shorter list back into that LiveData, and its observer redraws the
 * chips. The view lookups at the end call requireView on every access, so they work only while the
 * fragment's view exists.
 */
package io.swit.functions.project.browse

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs

import app.ui.adapters.InviteChipAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import navargs.CreateProjectArgs
import app.utils.InputRules
import app.utils.NetworkReceiver
import app.utils.dpToPx
import app.utils.onClick

import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.InviteChip
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SelectedUsers
import io.swit.base.database.model.User
import io.swit.viewmodels.BrowseProjectViewModel
import io.swit.viewmodels.UserViewModel

import java.text.MessageFormat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * InviteChipAdapter is built with this fragment as its listener, so each chip row is bound in
 * onViewHolderBind.
 */
class CreateProjectFragment : BaseFragment(), Toggleable, ChoiceProvider, ViewHolderBindListener {
    companion object {
        const val ZERO = 0
    }

    private val browseViewModel: BrowseProjectViewModel by sharedViewModel()
    /**
     * Holds the latest project name text. The name field's watcher writes it through
     * getProjectNameLiveData, and initView observes it to validate the name and toggle the create
     * item.
     */
    private var getCreateProjectLiveData = MutableLiveData<String>()
    /**
     * Its current value is passed as the pre-selection when the member picker opens.
     */
    internal val selectedUsers = MutableLiveData<List<String>>()
    private var layoutId: Int? = R.layout.fragment_create_project
    /**
     * Set while a create request is pending so that repeated taps are ignored.
     */
    private var creating = false
    private val userViewModel by sharedViewModel<UserViewModel>()
    private val inviteAdapter by lazy { InviteChipAdapter(this) }
    /**
     * A local mutable copy of the selected chips. It is read when the users string is built and
     * edited when a chip's clear button is tapped.
     */
    private var inviteChips = mutableListOf<InviteChip>()
    internal val args: CreateProjectArgs by navArgs()

    override fun OnGhostMenuClick(id: Int) {
        super.OnGhostMenuClick(id)
        when (id) {
            R.id.menu_create_project -> {
                // Only the two failure branches below reset the flag, so after a successful create
                // the menu item does nothing for this instance.
                if(creating) return
                creating = true
                // The name text can be null, so it falls back to an empty string, and it is
                // trimmed before it is sent.
                val name = (projectNameEdt.text ?: "").trim().toString()
                val purpose = projectPurposeEdt.text.toString().trim()
                // The checked switch sends mode "pri" and an unchecked one sends "pub"; the type
                // is always "gen".
                browseViewModel.createProject(
                    wsDomain = args.wsDomain,
                    name = name,
                    desc = purpose,
                    mode = if (swPrivate.isChecked) "pri" else "pub",
                    type = "gen",
                    users = mutableListOf<String>().apply {
                        // Example: a user chip u1 plus a group chip with members u2 and u3 gives
                        // "u1,u2,u3". Ids are not de-duplicated, so a user chip whose id is also
                        // in a selected group is sent twice.
                        for (inviteChip in inviteChips) {
                            // type 1 is a single user, types 2 and 5 expand to their member ids
                            when (inviteChip.type) {
                                1 -> {
                                    add(inviteChip.id)
                                }
                                2, 5 -> {
                                    addAll(inviteChip.includeUserIdList)
                                }
                            }
                        }
                    }.let {
                        if(it.isNotEmpty()) it.joinToString(",") else ""
                    }
                ){ result ->
                    if (result is ResultState.OnSuccess){
                        // Success and remote-error handling run on the main dispatcher because
                        // both touch the UI.
                        CoroutineScope(Dispatchers.Main).launch {
                            ProjectCreatedHandler(result, this@CreateProjectFragment).invoke()
                        }
                    }else if (result is ResultState.OnRemoteError){
                        CoroutineScope(Dispatchers.Main).launch {
                            creating = false
                            // Runs after creating is cleared. It returns early when the fragment
                            // is no longer added, because getString needs an attached fragment.
                            if (!isAdded) return@launch
                            alertNetworkError(
                                getString(R.string.client_alert_error_title),
                                getString(R.string.error_default)
                            )
                        }
                    }else{
                        // Any other result resets the flag straight away on the callback's thread.
                        // An alert appears only when a context exists and the device reports no
                        // connection; otherwise nothing is shown.
                        creating = false
                        if(context != null && !NetworkReceiver.helper.isOnline(requireContext())) {
                            alertNetworkError(R.string.error_401_common_offline, R.string.network_error_no_connection)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // Hides the switch row unless createPrivate and isPublic are both true. For example,
        // createPrivate=true and isPublic=false hides the row, uses the private title and checks
        // the switch.
        if (!args.createPrivate || !args.isPublic) {
            privateLay.isVisible = false
            setTitle(getString(if (args.createPrivate) R.string.prj_create_pri
            else R.string.prj_create_pub))
            swPrivate.isChecked = !args.isPublic
        }
        showKeyboard(projectNameEdt)
        projectNameEdt.requestFocus()
        projectNameEdt.filters = arrayOf(InputRules.spaceFilter, InputRules.extraFilter)
        projectNameEdt.editErrorText = tvNameError
        // The counter tracks the name field against a 50-character limit.
        tvCountName.attachTo(projectNameEdt, 50)
        projectNameEdt.doAfterTextChanged {
            getProjectNameLiveData().value = it.toString()
        }
        // The length error takes priority over the invalid-name error, and a valid or empty name
        // clears the error. An empty name still leaves the create item disabled.
        getCreateProjectLiveData.observe(this) { text ->
            val isValidName = InputRules.isValidName(text)
            val nameExist = text.isNotEmpty()

            if (nameExist && projectNameEdt.errorCountState) {
                tvNameError.setErrorText(getString(R.string.project_name_limit_error))
            } else if (nameExist && !isValidName) {
                projectNameEdt.error = getString(R.string.problem_only_emoji)
            } else {
                projectNameEdt.setError(false)
            }
            // getGhostMenu can return null before the menu exists; onPrepareOptionsMenu applies
            // the same rule later.
            getGhostMenu(R.id.menu_create_project)?.let { menu ->
                menu.isEnabled =
                    !projectNameEdt.errorState && !projectPurposeEdt.errorState && nameExist
            }
        }

        projectPurposeEdt.doAfterTextChanged {
            getProjectPurposeLiveData().value = it.toString()
        }
        // A purpose change only recomputes the enable state. The purpose field's own errorState
        // carries its validity.
        getCreatePurposeLiveData.observe(this) {
            getGhostMenu(R.id.menu_create_project)?.let { menu ->
                menu.isEnabled = !projectNameEdt.errorState && !projectPurposeEdt.errorState && projectNameEdt?.text.toString().isNotEmpty()
            }
        }

        projectPurposeEdt.filters = arrayOf(
            InputRules.spaceFilter, InputRules.extraFilter, InputRules.newlineFilter
        )
        // The purpose field is limited to 100 characters, and its filters also reject newlines.
        tvCountPurpose.attachTo(projectPurposeEdt, 100)

        // Opens the member picker with the current selection and excludes the signed-in user from
        // the choices.
        addMemberView.onClick{
            navigate(
                R.id.action_create_project_to_select_members,
                bundleOf(
                    "selected_users" to SelectedUsers(selectedUsers.value),
                    "except_users" to arrayListOf(User.currentUserID),
                    "viewFlowType" to 3,
                    "callFrom" to "createProject"
                )
            )
        }
        // The flow layout wraps the chips onto new lines as the row fills.
        rvInviteChip.layoutManager = FlowLayoutManager().apply {
            isAutoMeasureEnabled = true
            isItemPrefetchEnabled = true
        }
        rvInviteChip.adapter = inviteAdapter
        // inviteChips is replaced on every update; an empty or null list clears the chips used
        // for the next create request.
        userViewModel.selectInviteChipListLiveData.observe(viewLifecycleOwner) {
            selectChipLay.isVisible = !it.isNullOrEmpty()
            inviteChips = it?.toMutableList() ?: mutableListOf()
            if (selectChipLay.isVisible){
                // MessageFormat puts the chip count into the string's placeholder.
                tvSelectedInviteChip.text = MessageFormat.format(getString(R.string.selected_members_project_create), it.size)
            }
            // A null or empty list clears the chips shown by the adapter.
            inviteAdapter.submitList(it)
        }
        privateInfoIv.onClick {
            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            inflater?.let { layoutInflater ->
                val content = layoutInflater.inflate(R.layout.popup_view_create_private_project, null)
                // The popup is 307dp wide, converted to pixels, and its height wraps the content.
                val popupWindow = PopupWindow(
                    content, dpToPx(307).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The popup is anchored just below the info icon, and its close button dismisses
                // it only while it is showing.
                popupWindow.showAsDropDown(privateInfoIv, 0, 0, Gravity.BOTTOM)
                content.ivClose.onClick {
                    if (popupWindow.isShowing) popupWindow.dismiss()
                }
            }
        }
    }

    /**
     * Supplies the menu resource that holds the create action.
     */
    override val choices: Array<Int>
        get() = arrayOf(R.menu.create_project_menu)

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The comparisons with false treat a null errorState as "not valid", which keeps the item
        // disabled.
        getGhostMenu(R.id.menu_create_project)?.let {
            it.isEnabled = projectNameEdt?.errorState == false && projectPurposeEdt?.errorState == false && projectNameEdt?.text.toString().isNotEmpty()
        }
    }

    override val isToggled: Boolean
        get() = true

    /**
     * Backed by layoutId, which starts as the create-project layout.
     */
    override var layoutResource: Int?
        get() {
            return layoutId
        }
        set(resource) {
            layoutId = resource
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refresh() {
    }

    fun getProjectNameLiveData(): MutableLiveData<String> {
        return getCreateProjectLiveData
    }

    private var getCreatePurposeLiveData = MutableLiveData<String>()

    fun getProjectPurposeLiveData(): MutableLiveData<String> {
        return getCreatePurposeLiveData
    }

    /**
     * A type 1 chip shows the user's avatar, type 2 a group image and type 5 a team image. Other
     * types leave the image unchanged.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<*>, _item: Any) {
        when(holder){
            is InviteChipAdapter.InviteChipViewHolder->{
                val inviteChip: InviteChip = _item as InviteChip
                with(holder.itemView){
                    val roundView = findViewById<RoundProfileView>(R.id.inviteImage)
                    val type = inviteChip.type
                    when(type){
                        1 ->{
                            roundView.setUserData(inviteChip.user)
                        }
                        2 ->{
                            roundView.setGroupImage()
                        }
                        5 ->{
                            roundView.setTeamImage()
                        }
                    }
                    // Removes the chip by equality and posts inviteChips back into the LiveData.
                    // The observer then replaces inviteChips with a fresh copy and resubmits it,
                    // so both the request data and the display shrink together.
                    findViewById<ImageView>(R.id.iv_chip_clear).onClick {
                        inviteChips.remove(inviteChip)
                        userViewModel.selectInviteChipListLiveData.value = inviteChips
                    }
                }
            }
        }
    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_create_project, popup_view_create_private_project
private val androidx.fragment.app.Fragment.addMemberView get() = requireView().findViewById<android.view.View>(R.id.addMemberView)
/**
 * Looks up the close button inside the popup's inflated content rather than the fragment's view.
 */
private val android.view.View.ivClose get() = findViewById<android.view.View>(R.id.ivClose)
private val androidx.fragment.app.Fragment.privateInfoIv get() = requireView().findViewById<android.view.View>(R.id.privateInfoIv)
private val androidx.fragment.app.Fragment.privateLay get() = requireView().findViewById<android.view.View>(R.id.privateLay)
/**
 * Each access calls requireView, which throws once the view is destroyed, and repeats findViewById
 * every time.
 */
private val androidx.fragment.app.Fragment.projectNameEdt get() = requireView().findViewById<io.swit.base.customviews.component.SwitEditText>(R.id.projectNameEdt)
private val androidx.fragment.app.Fragment.projectPurposeEdt get() = requireView().findViewById<io.swit.base.customviews.component.SwitEditText>(R.id.projectPurposeEdt)
private val androidx.fragment.app.Fragment.rvInviteChip get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvInviteChip)
private val androidx.fragment.app.Fragment.selectChipLay get() = requireView().findViewById<android.view.View>(R.id.selectChipLay)
private val androidx.fragment.app.Fragment.swPrivate get() = requireView().findViewById<android.widget.CheckBox>(R.id.swPrivate)
private val androidx.fragment.app.Fragment.tvCountName get() = requireView().findViewById<io.swit.base.customviews.component.SwitEditErrorCountText>(R.id.tvCountName)
private val androidx.fragment.app.Fragment.tvCountPurpose get() = requireView().findViewById<io.swit.base.customviews.component.SwitEditErrorCountText>(R.id.tvCountPurpose)
private val androidx.fragment.app.Fragment.tvNameError get() = requireView().findViewById<io.swit.base.customviews.component.SwitEditHelperText>(R.id.tvNameError)
private val androidx.fragment.app.Fragment.tvSelectedInviteChip get() = requireView().findViewById<android.widget.TextView>(R.id.tvSelectedInviteChip)
