/*
 * Shows a profile screen for either an app or a workspace user, filling one layout and hiding the
 * parts that do not apply. refresh reads the "user_type" and "user_id" arguments and picks the
 * path. App types are observed through ViewProfileUserLoader or ViewProfileAppObserver. The other
 * path runs loadAccountUser, which stores the user in selectedUser and runs bindUserProfile on
 * each emission. bindUserProfile sets visibility, text, lists and click handlers. Saving a contact
 * goes through a permission check into grantedPermissions, which runs syncContactToDevice off the
 * main thread, so selectedUser must be loaded before that button is used.
 */
package io.swit.functions.setting

import app.adapter2.CustomFieldAdapter2
import app.adapter2.UserListAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.ContactsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.HorizontalDividerDecoration
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import com.bumptech.glide.Glide
import app.databinding.LinearRowBinding
import app.databinding.MemberInfoItemBinding
import app.databinding.CallSheetBinding
import app.databinding.SimpleItemBinding2
import app.utils.onClick
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.ConnectionConst
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.App
import io.swit.base.database.model.Company
import io.swit.base.database.model.JoinedCustomField
import io.swit.base.database.model.MemberInfoData
import io.swit.base.database.model.User
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.ValviDexListViewModel
import io.swit.viewmodels.AppViewModel
import io.swit.viewmodels.AssetViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceUserViewModel
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.filebox.navigation.ViewProfileFragmentArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.adapters.MemberInfoListAdapter
import app.dialog.UiHelper

/**
 * Adapters created with this fragment call back into onViewHolderBind for each bound row.
 * ChoiceProvider supplies the options menu resource through choices, and Toggleable reports
 * isToggled.
 */
class ViewProfileFragment : BaseFragment(), Toggleable, ChoiceProvider, ViewHolderBindListener {

    /**
     * Profile state read by restoreView and by the internal helper classes. When both are set,
     * restoreView uses selectedApp first.
     */
    internal var selectedApp: App? = null
    internal var selectedUser: User? = null
    /**
     * Starts false. While it stays false, bindUserProfile hides the video group for every user.
     */
    internal var videoEnabled = false

    /**
     * viewModel() instances are scoped to this fragment, while sharedViewModel() instances are
     * shared with the hosting activity and keep their state across fragments.
     */
    private val accountUserViewModel: AccountUserViewModel by viewModel()
    private val workspaceUserViewModel by viewModel<WorkspaceUserViewModel>()
    private val valviDexListViewModel by sharedViewModel<ValviDexListViewModel>()
    private val userViewModel by sharedViewModel<UserViewModel>()
    internal val assetViewModel by sharedViewModel<AssetViewModel>()
    private val appViewModel by sharedViewModel<AppViewModel>()
    private val joinedChannelViewModel by viewModel<JoinedChannelViewModel>()
    private val viewFlowViewModel by viewModel<ViewFlowViewModel>()


    /**
     * Delegate that parses the fragment arguments on first access. bindUserProfile reads callFrom
     * from it.
     */
    internal val navArgs: ViewProfileFragmentArgs by navArgs()

    /**
     * Despite the names, this adapter receives the DEFAULT-type custom fields in bindUserProfile.
     */
    private val customFieldAdapter: CustomFieldAdapter2 by lazy {
        CustomFieldAdapter2(this@ViewProfileFragment)
    }

    /**
     * This adapter receives the custom fields whose type is not DEFAULT.
     */
    private val defaultCustomFieldAdapter: CustomFieldAdapter2 by lazy {
        CustomFieldAdapter2(this@ViewProfileFragment)
    }

    private val teamAdapter: UserListAdapter by lazy {
        UserListAdapter(this@ViewProfileFragment)
    }

    /**
     * Lazy because it needs resources and a context, which are only available once the fragment is
     * attached. The same instance is added to both custom-field RecyclerViews.
     */
    private val dividerDecoration: HorizontalDividerDecoration by lazy {

        HorizontalDividerDecoration(
            resources.getDimension(R.dimen.custom_field_divider_inset),
            ContextCompat.getColor(requireContext(), R.color.p3_10),
            true
        )
    }

    /**
     * Backing field for layoutResource; assigning layoutResource replaces the layout id handed
     * back to BaseFragment.
     */
    private var layoutResourceId: Int? = R.layout.fragment_user_profile

    override var layoutResource: Int?
        get() = layoutResourceId
        set(layoutResourceID) {
            layoutResourceId = layoutResourceID
        }
    

    /**
     * Runs refresh before the error observers are registered, so loading starts first. Errors from
     * both the user and app view models are then observed against this fragment's lifecycle.
     */
    override fun initView() {
        super.initView()

        // Stores the fragment's root view in the BaseFragment property for later use.
        baseView = view

        refresh()

        userViewModel.errorHandlerLiveData.observeError(this)
        appViewModel.errorHandlerLiveData.observeError(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so any non-null arguments bundle without
     * "user_type" counts as type 0 and takes the app branch. Only a null bundle, or a type other
     * than 0, 3 or 4, reaches the else branch.
     */
    override fun refresh() {
        val type = arguments?.getInt("user_type")
        if (type != null && (type == 3 || type == 4 || type == 0)) {
            // For example, user_type 3 with user_id "abc" observes getAppByID("abc", 3). When
            // "user_id" is absent, nothing is observed and the screen stays unbound.
            val appId = arguments?.getString("user_id")
            appId?.also { id ->
                appViewModel.getAppByID(id, type).observe(this, Observer(
                    ViewProfileUserLoader(this, id)
                ))
            }
        } else {
            // In this branch, a fixed app id with type 0 is observed, and the account user is
            // loaded alongside it.
            appViewModel.getAppByID("230919013129476X18T4", 0).observe(this, Observer(
                ViewProfileAppObserver(this)
            ))
            loadAccountUser()
        }
    }

    /**
     * Rebinds from cached state without reloading. If neither selectedApp nor selectedUser has
     * been set yet, nothing is bound.
     */
    override fun restoreView() {
        super.restoreView()
        selectedApp?.also { bindAppProfile(it) } ?: selectedUser?.also { bindUserProfile(it) }
    }

    /**
     * The "more" action builds a bottom sheet whose single row hands the click, together with the
     * dialog, to ViewProfileFilterAction. The dialog is shown from inside the bind callback.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_more -> {
                BottomSheetMenu(requireContext()).bindContent(
                    LinearRowBinding.inflate(LayoutInflater.from(context))
                ) { binding, dialog ->
                    binding.bodyLinear.onClick(
                        ViewProfileFilterAction(
                            this@ViewProfileFragment,
                            dialog)
                    )
                    dialog.show()
                }
            }
        }

        // The call falls through to super for every item, including action_more, so this method
        // does not report the item as consumed.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The first matching branch wins. Holders or items that match neither branch are left
     * untouched.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {

        val isUrlHolder = holder is CustomFieldAdapter2.UrlCustomFieldHolder
        when {
            holder is CustomFieldAdapter2.CustomFieldHolder && _item is JoinedCustomField -> {
                // 데이터 바인딩 로직
                val dataView = holder.itemView.findViewById<TextView>(R.id.text_data_value)
                val item = _item.toCustomFieldUserData()
                // The converted user data is kept in the view tag so later code can read it from
                // the view.
                dataView.tag = item

                val dataContainer = holder.itemView.findViewById<Group>(R.id.customGroup)
                // Rows whose field fails isCustomFieldVisible collapse to GONE, so adapter lists
                // can hold fields that never show.
                dataContainer.visibility = if (!isCustomFieldVisible(_item)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            isUrlHolder && _item is JoinedCustomField -> {
                val urlField = _item
                // URL 필드 등록 로직
                val urlDataView = holder.itemView.findViewById<TextView>(R.id.text_data_value)
                val item = _item.toCustomFieldUserData()
                urlDataView.tag = item

                val urlContainer = holder.itemView.findViewById<Group>(R.id.customGroup)

                urlContainer.visibility = if (!isCustomFieldVisible(_item)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                // The handler reads the value at click time. A null dataValue makes the click do
                // nothing. URLUtil.guessUrl adds a scheme when the stored value has none, before
                // ACTION_VIEW opens it.
                holder.itemView.onClick {
                    val url = urlField.customFieldUserData?.dataValue ?: return@onClick
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(url))))
                }
            }
        }
    }

    /**
     * Runs on Dispatchers.Default because syncContactToDevice blocks on the Glide bitmap download
     * and on content-provider I/O. Snackbars are switched back to Main on success and on failure.
     */
    override fun grantedPermissions() {
        /**
         * 기기 연락처와 동기화
         */
        lifecycleScope.launch(Dispatchers.Default) {
            try {
                // selectedUser is set in loadAccountUser. If it is still null here, the resulting
                // exception is caught below, logged and shown.
                syncContactToDevice(this@ViewProfileFragment, selectedUser!!)

                withContext(Dispatchers.Main) {
                    showToast(this@ViewProfileFragment, getString(R.string.mob_contact_saved))
                }
            } catch (e: Exception) {
                // a failed contact sync is logged and reported to the user
                Log.e("ViewProfileFragment", "Contact sync failed", e)
                withContext(Dispatchers.Main) {
                    showToast(this@ViewProfileFragment, e.localizedMessage ?: e.toString())
                }
            }

        }
    }

    /**
     * All four checks must pass; a null enabled flag counts as false. For example, both enabled
     * flags true with a dataValue of "" gives false, and a dataValue of "x" gives true.
     */
    private fun isCustomFieldVisible(field: JoinedCustomField): Boolean {
        return field.customFieldData?.enabled == true &&
                field.customFieldUserData?.enabled == true &&
                field.customFieldUserData?.dataValue != null &&
                field.customFieldUserData?.dataValue != ""
    }

    /**
     * Fills the header from the app, and passes an empty string when there is no photo. The bot
     * description is made visible. Every user-only control listed below is hidden, so a screen
     * first bound as a user does not keep user controls.
     */
    internal fun bindAppProfile(app: App) {
        requireView().findViewById<TextView>(R.id.botDescTxt).visibility = View.VISIBLE

        requireView().findViewById<RoundProfileView>(R.id.profileView).setImageUrl(app.photo ?: "")
        requireView().findViewById<RoundProfileView>(R.id.profileView).setStatusVisible(false)

        requireView().findViewById<TextView>(R.id.nameTxt).text = app.userName

        // Hide user-specific fields
        requireView().findViewById<TextView>(R.id.statusTxt).visibility = View.GONE
        requireView().findViewById<Group>(R.id.dmGroup).visibility = View.GONE
        requireView().findViewById<Group>(R.id.callGroup).visibility = View.GONE
        requireView().findViewById<Group>(R.id.videoGroup).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.editView).visibility = View.GONE
        requireView().findViewById<View>(R.id.profileDivider).visibility = View.GONE
        requireView().findViewById<Group>(R.id.teamGroup).visibility = View.GONE
        requireView().findViewById<Group>(R.id.roleGroup).visibility = View.GONE
        requireView().findViewById<Group>(R.id.levelGroup).visibility = View.GONE
        requireView().findViewById<Group>(R.id.jobTitleGroup).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.emailView).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.phoneNumberView).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.contactTxt).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.timezoneView).visibility = View.GONE
    }

    /**
     * The observer fires on every emission. A null emission sets selectedUser to null but leaves
     * the views from the last bind in place.
     */
    internal fun loadAccountUser() {
        // resolving the arguments fails early when the fragment has none
        navArgs
        // Uses the "user_id" argument when present; otherwise shows the current account's own
        // profile.
        val userId = arguments?.getString("user_id") ?: User.getCurrentUserID()
        accountUserViewModel.getAccountUser(userId).observe(this) {
            selectedUser = it
            if (selectedUser != null) {
                bindUserProfile(selectedUser!!)
            }
        }
    }

    /**
     * Can run many times for one screen: once per LiveData emission and again from restoreView.
     * Each step therefore sets visibility both ways, and containers and observers are cleared
     * before they are filled.
     */
    private fun bindUserProfile(user: User) {

        val isMe = User.getCurrentUserID() == user.userID
        // Opened from the workspace member list, the edit button stays hidden even on the user's
        // own profile.
        val isCallFromWorkspaceMember = navArgs.callFrom == "workspaceMember"
        if (isCallFromWorkspaceMember) {
            requireView().findViewById<ImageView>(R.id.editView).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.editView).visibility =
                if (isMe) View.VISIBLE else View.GONE
        }

        // This first value only holds for the user's own profile; for other users it is replaced
        // further down, once tel and isActive are known.
        requireView().findViewById<Group>(R.id.callGroup).visibility = when {
            isMe -> View.GONE // 본인의 경우 전화 기능 표시 안함
            else -> View.VISIBLE
        }

        // The first true condition hides the video group. The group appears only for another user
        // who is active and not a guest, while the current user is not a guest and videoEnabled is
        // true.
        requireView().findViewById<Group>(R.id.videoGroup).visibility = when {
            isMe -> View.GONE // 본인의 경우 통화 버튼 표시 안함
            !videoEnabled -> View.GONE
            user.isGuest -> View.GONE // 손님계정에 전화 버튼 표시 안함
            User.isCurrentGuest() -> View.GONE // 손님계정 전화 버튼 표시 안함
            !user.isActive -> View.GONE // 탈퇴 회원에게 전화 버튼 표시 안함
            else -> View.VISIBLE
        }

        requireView().findViewById<Group>(R.id.contactGroup).visibility = View.VISIBLE

        // 유저 프로필 이미지
        requireView().findViewById<RoundProfileView>(R.id.profileView).setUserData(user)
        requireView().findViewById<TextView>(R.id.nameTxt).text = user.userName

        // 유저 Job title 셋팅
        val nonUnassignedUserJobTitles = user.jobTitle
        // Takes the title marked primary. For example, titles [Designer (not primary), Lead
        // (primary)] give "Lead"; with no primary title, or no list, it is "".
        var nonUnassignedUserJobTitle: String = nonUnassignedUserJobTitles?.find { jobTitle -> jobTitle.isPrimary == true }?.titleName ?: "" // 직무 정보

        val jobLevelValue: String = user.jobLevel?.levelName ?: "" // 직책 정보

        // 문자열 합치기
        if (nonUnassignedUserJobTitle.isNotEmpty() && jobLevelValue.isNotEmpty()) {
            nonUnassignedUserJobTitle = "$nonUnassignedUserJobTitle · $jobLevelValue"
        } else if (nonUnassignedUserJobTitle.isEmpty() && jobLevelValue.isNotEmpty()) {
            nonUnassignedUserJobTitle = jobLevelValue
        } else if (nonUnassignedUserJobTitle.isEmpty() || jobLevelValue.isNotEmpty()) {
            nonUnassignedUserJobTitle = ""
        }


        requireView().findViewById<TextView>(R.id.jobTxt).text = nonUnassignedUserJobTitle
        requireView().findViewById<TextView>(R.id.jobTxt).visibility = if (nonUnassignedUserJobTitle.isNotEmpty()) View.VISIBLE else View.GONE // 해당 정보가 없으면 표시 안함

        // 직무 정보가 있을때만 그룹을 보이게 처리한다

        requireView().findViewById<Group>(R.id.jobTitleGroup).visibility =
            if (user.jobTitle.isNullOrEmpty()) View.GONE else View.VISIBLE


        requireView().findViewById<RecyclerView>(R.id.rv_user_jobtitle).itemAnimator = null
        // A new adapter is built on each bind. Every title becomes a row with its primary flag,
        // defaulting to false, and a false third flag.
        requireView().findViewById<RecyclerView>(R.id.rv_user_jobtitle).adapter = MemberInfoListAdapter().apply {
            submitList(user.jobTitle?.map { MemberInfoData(it.titleName ?: "", it.isPrimary ?: false, false) })
        }
        // Visibility depends on levelID, while the shown text is levelName.
        requireView().findViewById<Group>(R.id.levelGroup).visibility =
            if (user.jobLevel?.levelID.isNullOrEmpty()) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.text_user_position).text = user.jobLevel?.levelName ?: ""

        // User Roles
        requireView().findViewById<TextView>(R.id.guestTag).visibility = if (user.roleCheck == 0) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.statusTxt).visibility  = if (user.msg.isNullOrEmpty()) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.statusTxt).text = user.msg

        requireView().findViewById<TextView>(R.id.emailView).text = user.email
        requireView().findViewById<TextView>(R.id.emailView).visibility = if (user.email.isNullOrEmpty()) View.GONE else View.VISIBLE

        val isUserActive = user.isActive
        val hasTel = !user.tel.isNullOrEmpty()
        // Replaces the earlier callGroup value for other users. For example, a non-empty tel on an
        // inactive user hides the call group.
        if (!isMe) {
            requireView().findViewById<Group>(R.id.callGroup).visibility = when {
                hasTel && isUserActive -> View.VISIBLE
                else -> View.GONE
            }
        }

        requireView().findViewById<TextView>(R.id.phoneNumberView).text = user.tel
        requireView().findViewById<TextView>(R.id.phoneNumberView).visibility = if (user.tel.isNullOrEmpty()) View.GONE else View.VISIBLE

        // In the premium branch the DM group is always visible, and the team list is rebuilt from
        // teamWithoutUnassigned.
        if (Company.isPremium()) {
            requireView().findViewById<Group>(R.id.dmGroup).visibility = View.VISIBLE

            val nonUnAssignedTeams = user.teamWithoutUnassigned

            // 무조건 기존 데이터를 제거하고 등록한다
            val departmentContainer = requireView().findViewById<LinearLayout>(R.id.teamListLay)
            // 모든 자식 뷰를 제거합니다.
            departmentContainer.removeAllViews()
            // The group shows only when at least one team remains after unassigned ones are
            // excluded.
            requireView().findViewById<Group>(R.id.teamGroup).visibility = if (nonUnAssignedTeams.isEmpty()) View.GONE else View.VISIBLE
            for (team in nonUnAssignedTeams) {
                // Each team row is inflated without a parent and then added to the container,
                // carrying the main-department and leader flags into the row.
                val teamLayoutView = MemberInfoItemBinding.inflate(LayoutInflater.from(requireContext()), null)
                teamLayoutView.setMemberInfo(MemberInfoData(team.teamName ?: "", team.isMainDept, team.isLeader))
                requireView().findViewById<LinearLayout>(R.id.teamListLay).addView(
                    teamLayoutView.root
                )
            }


            // When joinedCustomFields is null, neither adapter is resubmitted and both dividers
            // keep their previous visibility.
            if (user.joinedCustomFields != null) {
                // DEFAULT-type fields, minus the three named default fields that have their own
                // sections, and only fields that pass isCustomFieldVisible.
                val filteredList: List<JoinedCustomField> = user.joinedCustomFields?.filter {
                    it.customFieldData?.fieldType == "DEFAULT"
                            && !(it.customFieldData?.fieldName == "default04_PhoneNumber")
                            && !(it.customFieldData?.fieldName == "default02_Position")
                            && !(it.customFieldData?.fieldName == "default03_JobTitle")
                            && isCustomFieldVisible(it)
                } ?: emptyList()

                val defaultFieldList: ArrayList<JoinedCustomField> = filteredList.mapTo(ArrayList<JoinedCustomField>()) {
                    it.customFieldData?.fieldName = when(it.customFieldData?.fieldName) {
                        "default04_PhoneNumber" -> getString(R.string.mob_mobile_phone_number)
                        "default03_JobTitle" -> getString(R.string.mob_job_title)
                        "default02_Position" -> getString(R.string.mob_position)
                        else -> it.customFieldData?.fieldName ?: ""
                    }


                    it
                }

                // Every non-DEFAULT field that passes the same name exclusions and visibility
                // check.
                val filteredCustomFieldList = user.joinedCustomFields?.filter {
                    it.customFieldData?.fieldType != "DEFAULT"
                            && !(it.customFieldData?.fieldName == "default04_PhoneNumber")
                            && !(it.customFieldData?.fieldName == "default02_Position")
                            && !(it.customFieldData?.fieldName == "default03_JobTitle")
                            && isCustomFieldVisible(it)
                } ?: emptyList()

                // The outer divider shows when either list has rows. The inner divider shows only
                // when both do, to separate the two lists.
                requireView().findViewById<View>(R.id.dividerCustomFiled).visibility = if ((defaultFieldList.isEmpty() && filteredCustomFieldList.isEmpty())) View.GONE else View.VISIBLE
                requireView().findViewById<View>(R.id.defaultCustomFieldDivider).visibility = if ((defaultFieldList.isNotEmpty() && filteredCustomFieldList.isNotEmpty())) View.VISIBLE else View.GONE

                customFieldAdapter.submitList(defaultFieldList)
                defaultCustomFieldAdapter.submitList(filteredCustomFieldList)
            }

            // The decoration is removed before it is added again, so repeated binds do not stack
            // divider drawing on the same RecyclerView.
            requireView().findViewById<RecyclerView>(R.id.rv_user_defalutCustomFields_container).apply {
                if (itemDecorationCount > 0) {
                    removeItemDecoration(dividerDecoration)
                }

                addItemDecoration(dividerDecoration)
                itemAnimator = null
                adapter = customFieldAdapter
            }

            requireView().findViewById<RecyclerView>(R.id.rv_user_addCustomFields_container).apply {
                if (itemDecorationCount > 0) {
                    removeItemDecoration(dividerDecoration)
                }

                addItemDecoration(dividerDecoration)
                itemAnimator = null
                adapter = defaultCustomFieldAdapter
            }

            // Reads dividerCustomFiled after its visibility was set above, so this order must
            // stay. The top margin is 24dp when the custom-field divider is gone, and 44dp
            // otherwise.
            val layoutParams = requireView().findViewById<View>(R.id.divider4).layoutParams as ConstraintLayout.LayoutParams

            layoutParams.setMargins(0, resources.getDimensionPixelOffset(if (requireView().findViewById<View>(R.id.dividerCustomFiled).visibility == View.GONE) R.dimen.spacing_24dp else R.dimen.spacing_44dp) , 0, 0)

            requireView().findViewById<View>(R.id.divider4).layoutParams = layoutParams
        } else { // Not Premium
            // Without premium, the DM button follows the current DM view flow. It shows only when the
            // user is in the same workspace and is active.
            viewFlowViewModel.dmViewFlow.removeObservers(this)
            // Earlier observers are removed first, so each rebind keeps exactly one observer tied
            // to the latest user.
            viewFlowViewModel.dmViewFlow.observe(this) { viewFlow ->
                requireView().findViewById<Group>(R.id.dmGroup).visibility = when {
                    viewFlow.wsID == user.wsID && user.isActive -> View.VISIBLE
                    else -> View.GONE
                }
            }

            // Without premium, the team section shows the department string as a single text; the
            // per-team list is cleared and hidden.
            requireView().findViewById<Group>(R.id.teamGroup).visibility = if (user.department.isNullOrEmpty()) View.GONE else View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.teamListLay).visibility = View.GONE

            // 무조건 기존 데이터를 제거하고 등록한다
            val departmentContainer = requireView().findViewById<LinearLayout>(R.id.teamListLay)
            // 모든 자식 뷰를 제거합니다.
            departmentContainer.removeAllViews()

            requireView().findViewById<TextView>(R.id.deptTxt).visibility = if (user.department.isNullOrEmpty()) View.GONE else View.VISIBLE
            requireView().findViewById<TextView>(R.id.deptTxt).text = (user.department ?: "").ifEmpty { getString(R.string.mob_no_team_affiliations_yet) }


        }

        // The role group follows role, while the displayed text comes from roleText.
        requireView().findViewById<Group>(R.id.roleGroup).visibility = if (user.role.isNullOrEmpty()) { View.GONE } else { View.VISIBLE }

        requireView().findViewById<TextView>(R.id.text_user_account_role).text = user.roleText

        // Formats the current moment in the user's time zone, or in the device zone when timezone
        // is null. TimeZone.getTimeZone falls back to GMT for an id it does not recognise. The
        // text is computed once per bind and does not update while the screen stays open.
        val dateFormat = SimpleDateFormat(getString(R.string.pattern_date_month_day_time))
        dateFormat.timeZone = if (user.timezone != null) TimeZone.getTimeZone(user.timezone) else TimeZone.getDefault()
        val utcDate = dateFormat.format(Date())
        requireView().findViewById<TextView>(R.id.timezoneView).text = "$utcDate " + getString(R.string.current_access)

        // Direct messaging goes through startDirectMessage, which picks the premium or workspace
        // path.
        requireView().findViewById<ImageView>(R.id.dmImg).onClick {
           startDirectMessage(user)
        }

        // Re-checks tel and isActive at click time, so the sheet opens only for an active user
        // with a number.
        requireView().findViewById<ImageView>(R.id.callImg).onClick {
            if (!user.tel.isNullOrEmpty() && user.isActive) {
                BottomSheetMenu(requireContext()).bindContent(
                    SimpleItemBinding2.inflate(LayoutInflater.from(context)),
                    ViewProfileCallDialogBinder(
                        user,
                        this@ViewProfileFragment)
                )
            }
        }

        // Opens a call sheet with no check at click time; the video group's visibility, set above,
        // decides whether this can be reached.
        requireView().findViewById<ImageView>(R.id.videoImg).onClick {
            BottomSheetMenu(requireContext()).bindContent(
                CallSheetBinding.inflate(LayoutInflater.from(context)),
                ProfileCallSheetBuilder(
                    this@ViewProfileFragment,
                    user)
            )
        }

        // Hidden on the user's own profile and whenever the current account is a guest.
        requireView().findViewById<TextView>(R.id.saveContact).visibility = when {
            user.userID == User.getCurrentUserID() -> View.GONE
            User.isCurrentGuest() -> View.GONE
            else -> View.VISIBLE
        }

        // Clicks on inactive users are ignored. With both contact permissions already granted, the
        // sync starts directly; otherwise the request goes through permissionsLauncher.
        requireView().findViewById<TextView>(R.id.saveContact).onClick {
            if (user.isActive) {
                /**
                 * 연락처 등록
                 */

                if (hasPermissions(requireContext(), getContactPermissions())) {
                    // 권한이 이미 있는 경우
                    grantedPermissions()
                } else {
                    // 권한이 없는 경우, 런처를 통해 권한을 요청
                    permissionsLauncher.launch(getContactPermissions())
                }
            }
        }

        // Copies only when the email is present and the user is active, then confirms with a
        // snackbar.
        requireView().findViewById<TextView>(R.id.emailView).onClick {
            // 이메일 복사 토스트 팝업 보여주기
            if (!user.email.isNullOrEmpty() && user.isActive) {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(getString(R.string.copied), user.email)
                clipboard.setPrimaryClip(clip)

                showToast(this@ViewProfileFragment, getString(R.string.mob_email_copied))

            }
        }

        // Copies the phone number under the same rules as the email.
        requireView().findViewById<TextView>(R.id.phoneNumberView).onClick {
            // 전화번호 복사 토스트 팝업 보여주기
            if (!user.tel.isNullOrEmpty() && user.isActive) {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(getString(R.string.copied), user.tel)
                clipboard.setPrimaryClip(clip)

                showToast(this@ViewProfileFragment, getString(R.string.mob_phone_copied))
            }
        }


        // Handlers are attached only while the edit button is visible, which holds only for the
        // user's own profile when not opened from the member list.
        if (requireView().findViewById<ImageView>(R.id.editView).visibility == View.VISIBLE) {
            requireView().findViewById<ImageView>(R.id.editView).onClick {
                navigate(R.id.action_view_profile_fragment_to_user_settings_fragment)
            }

            requireView().findViewById<TextView>(R.id.nameTxt).onClick {
                navigate(R.id.action_view_profile_fragment_to_user_settings_fragment)
            }
        }

        // Guests see a join prompt; other accounts see the contact-sync text.
        requireView().findViewById<TextView>(R.id.contactTxt).text =
            getString(
                if (User.isCurrentGuest()) R.string.join_now
                else R.string.sync_contact_function
            )

        // Only hidden here; this method never sets noneGuestGroup back to visible.
        if (User.isCurrentGuest()) {
            requireView().findViewById<Group>(R.id.noneGuestGroup).visibility = View.GONE
        }
    }

    /**
     * Premium creates a DM room for the one user through valviDexListViewModel. Otherwise the DM
     * is joined in the workspace domain taken from dmViewFlow. Without premium, the DM button only
     * becomes visible inside the dmViewFlow observer, so dmViewFlow already holds a value when the
     * click arrives from that button.
     */
    internal fun startDirectMessage(user: User) {
        if (Company.isPremium()) {
            valviDexListViewModel.createDmRoom(listOf(user.userID), ViewProfileStateHandler(this@ViewProfileFragment, user))
        } else {
            joinedChannelViewModel.joinDm(viewFlowViewModel.dmViewFlow.value!!.wsDomain, user.userID, ViewProfileStateObserver(this@ViewProfileFragment, user))
        }
    }


    /**
     * Despite the name, the message appears as a simple snackbar, with layout tweaks supplied by
     * SnackBarLayoutAction.
     */
    private fun showToast(fragment: ViewProfileFragment, message:String) {
        UiHelper.showSnackbarSimple(
            fragment.requireContext(),
            message,
            customConfigure = SnackBarLayoutAction(fragment)
        )
    }

    /**
     * Write and read contact permissions are checked and requested together, so both must be
     * granted before the sync runs.
     */
    private fun getContactPermissions(): Array<String> {
        return arrayOf("android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS")
    }

    /**
     * Finds an existing device contact by matching the user's email and takes the raw contact of
     * the first match. With no match, it inserts a new raw contact plus name, phone, email and
     * organization rows. With a match, it updates those rows in place. The photo is added either
     * way when photoUrl is non-empty. Every change goes into one batch.
     */
    private fun syncContactToDevice(fragment: ViewProfileFragment, user: User) {
        val email = user.email
        val cr: ContentResolver? = fragment.context?.getContentResolver()
        val dataRawContactsCursor = cr?.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID),
            ContactsContract.CommonDataKinds.Email.DATA1 + " = ?",
            arrayOf(email),
            null
        )
        // rawId stays null when the resolver, the cursor or a matching row is missing; this
        // selects the insert path.
        var rawId: Long? = null
        if (dataRawContactsCursor != null) {
            if (dataRawContactsCursor.moveToFirst()) {
                rawId = dataRawContactsCursor.getLong(0)
            }
        }
        dataRawContactsCursor?.close()
        val ops = ArrayList<ContentProviderOperation>()
        if (rawId == null) {
            // Null account type and name make the new raw contact a local device contact not tied
            // to any sync account.
            val op = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build()
            ops.add(op)

            // A back reference to index 0 fills RAW_CONTACT_ID with the id produced by the
            // raw-contact insert at the head of this same batch.
            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                    )
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, user.userName)
                    .build()
            )

            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                    )
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, user.tel)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                    .build()
            )

            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                    )
                    .withValue(ContactsContract.CommonDataKinds.Email.DATA, user.email)
                    .build()
            )

            // The department is the first team flagged as main department; it is null when there
            // is none.
            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
                    )
                    .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, Company.getCompanyName())
                    .withValue(ContactsContract.CommonDataKinds.Organization.DEPARTMENT, user.teamWithoutUnassigned.firstOrNull { it.isMainDept == true }?.teamName)
                    .build()
            )

        } else {
            // Each update matches rows by raw contact id and MIME type, so it changes only rows of
            // that type that already exist on the contact.
            ops.add(
                ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                    .withSelection(
                        String.format(
                            "%s = ? AND %s = '%s'",
                            ContactsContract.Data.RAW_CONTACT_ID,
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                        ),
                        arrayOf(rawId.toString())
                    )
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, user.userName)
                    .build()
            )

            // On update, spaces are stripped from the number, e.g. "010 1234 5678" becomes
            // "01012345678"; the insert path stores tel as is.
            ops.add(
                ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                    .withSelection(
                        String.format(
                            "%s = ? AND %s = '%s'",
                            ContactsContract.Data.RAW_CONTACT_ID,
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                        ),
                        arrayOf(rawId.toString())
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        user.tel?.replace(" ", "")
                    )
                    .build()
            )

            ops.add(
                ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                    .withSelection(
                        String.format(
                            "%s = ? AND %s = '%s'",
                            ContactsContract.Data.RAW_CONTACT_ID,
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
                        ),
                        arrayOf(rawId.toString())
                    )
                    .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, Company.getCompanyName())
                    .withValue(ContactsContract.CommonDataKinds.Organization.DEPARTMENT, user.teamWithoutUnassigned.firstOrNull { it.isMainDept == true }?.teamName)
                    .build()
            )

        }


        if (user.photoUrl.isNotEmpty()) {
            fragment.context?.let {
                // get() blocks the calling thread until the image loads, which is why this runs
                // inside the Dispatchers.Default coroutine. A failed load throws to
                // grantedPermissions.
                val bitmap = Glide.with(it)
                    .asBitmap()
                    .load(ConnectionConst.URLS.getFileUrl(user.photoUrl))
                    .submit()
                    .get()
                val stream = ByteArrayOutputStream()
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val byteArray = stream.toByteArray()

                // An existing contact gets its photo row updated. A new contact gets a photo row
                // inserted with the same index-0 back reference as the other inserts.
                rawId?.let {
                    ops.add(
                        ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                            .withSelection(
                                String.format("%s = ? AND %s = '%s'", ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE),
                                arrayOf(it.toString())
                            )
                            .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, byteArray)
                            .build()
                    )
                } ?: ops.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                        )
                        .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, byteArray).build()
                )
            }
        }

        // All operations are applied in a single batch, so back-references resolve against results
        // from the same batch. Any exception is handled by the caller in grantedPermissions.
        fragment.context?.contentResolver?.applyBatch(ContactsContract.AUTHORITY, ops)

    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * The options menu shown for this screen, which provides action_more.
     */
    override val choices get() = arrayOf(R.menu.menu_view_profile)

    /**
     * Always reports true.
     */
    override val isToggled: Boolean get() {
        return true
    }
}
