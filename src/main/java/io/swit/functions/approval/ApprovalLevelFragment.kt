/*
 * Shows an approval's steps, recipient teams and CC users, and in create mode lets the user edit
 * them. In create mode it seeds the approval view model from the fragment arguments, sends edits
 * made through the rows and the picker screen into the view model, and returns the final selection
 * as the "approval" fragment result. Otherwise it sets isOnlyLocal, posts approvalId and draws the
 * loaded Approval. Data flows from the view model's LiveData through the observers in initView
 * into three adapters, and each adapter calls onViewHolderBind to attach click handlers that write
 * back to the view model. The fields deletedTeamIds, deletedRecipientIds and selectedUserIds are
 * shared between binding, navigation and result handling.
 */
package io.swit.functions.approval

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.approval.ui.ApprovalDragListener
import app.approval.ui.ApprovalLevelAdapter
import app.approval.ui.GridSpacingItemDecoration
import app.approval.ui.DragItemTouchCallback
import app.approval.ui.LevelMenuClickListener
import app.approval.ui.TeamPairAdapter
import app.approval.ui.UserAdapter
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import app.dialog.UiHelper
import app.dialog.ViewFlow
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ToolbarSwitcher
import app.utils.onClick
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.Approval
import io.swit.base.database.model.Approver
import io.swit.base.database.model.CreateApprovalStepApprover
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Section
import io.swit.base.database.model.User
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.ApprovalViewModel
import io.swit.viewmodels.TeamData
import io.swit.viewmodels.TeamInCompanyViewModel
import java.util.ArrayList
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Each adapter gets this fragment as its bind listener, so every row's click wiring runs through
 * onViewHolderBind. The drag callback reports moves to onItemMoved.
 */
class ApprovalLevelFragment : BaseFragment(), ToolbarSwitcher, StringSupplier, Toggleable,
    ViewHolderBindListener, ApprovalDragListener {
    /**
     * Holds createApprovers, createRecipient and createCC. The fragment only writes edits into it
     * and redraws from its LiveData, so it is the single source of the selection.
     */
    internal val approvalViewModel: ApprovalViewModel by viewModel()
    private val accountUserViewModel: AccountUserViewModel by viewModel()
    private val teamViewModel: TeamInCompanyViewModel by viewModel()
    /**
     * Read when each CC user row is bound, to set the status and proxy marks. Other code reaches
     * it through getSelectedUserIdsOf.
     */
    private var selectedUserIds: ArrayList<String> = arrayListOf()
    /**
     * Teams treated as deleted. Their rows are greyed, they are left out of the ids passed to the
     * recipient picker, and the whole list is passed as hasDeletedTeam.
     */
    internal var deletedTeamIds: ArrayList<String> = arrayListOf()
    /**
     * Deleted teams the user has removed from the recipients. Picker results are filtered against
     * it so those teams cannot come back.
     */
    private var deletedRecipientIds: ArrayList<String> = arrayListOf()
    /**
     * The latest CC user lookup, kept so its observers can be dropped before the next lookup
     * starts.
     */
    private var ccUsersLiveData: LiveData<*>? = null

    /**
     * Lazy, so the create-mode flag is read on first use, when arguments are already attached.
     */
    private val stepAdapter by lazy {
        ApprovalLevelAdapter(isCreateModeValue(), this)
    }
    internal val recipientAdapter by lazy { TeamPairAdapter(this) }
    private val ccAdapter by lazy { UserAdapter(this) }

    /**
     * Appends " *" to the approvers label and colours only those two added characters. For
     * example, a nine-character label gives an eleven-character text with the span over [9, 11).
     */
    private val recipientTitle: SpannableString by lazy {
        SpannableString(
            getString(R.string.mob_approvers).plus(" *")
        ).apply {
            val start = getString(R.string.mob_approvers).length
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)),
                start,
                start + 2,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    }
    /**
     * Falls back to an empty id when the argument is missing.
     */
    private val approvalId: String by lazy {
        arguments?.getString("approvalId") ?: ""
    }
    /**
     * True only when callFrom is exactly "create". A missing or different value gives view mode.
     */
    private val isCreateMode: Boolean by lazy {
        arguments?.getString("callFrom") == "create"
    }
    /**
     * Each step is copied with a new mutable approver list, so later edits through createApprovers
     * do not change the lists held in the arguments. If the argument is missing or not a List, a
     * single empty step with step 1 and stepCondition 1 is used.
     */
    private val initialApprovers: List<CreateApprovalStepApprover> by lazy {
        (arguments?.get("approvalApprover") as? List<CreateApprovalStepApprover>)?.map { data ->
            data.copy(
                approverId = data.approverId?.toMutableList()
            )
        } ?: mutableListOf(
            CreateApprovalStepApprover(
                approverId = arrayListOf(),
                step = 1,
                stepCondition = 1
            )
        )
    }

    override var layoutResource: Int? = R.layout.fragment_approval_level

    /**
     * Sets up the views and adapters first, then registers the observers, then seeds create-mode
     * values or posts approvalId. The observers are therefore in place when the first values
     * arrive.
     */
    override fun initView() {
        super.initView()
        requireView().findViewById<TextView>(R.id.tvRecipientTitle).text = recipientTitle
        // No item animator, so the full notifyDataSetChanged refresh after every list commit
        // redraws rows without change animations.
        requireView().findViewById<RecyclerView>(R.id.rvApproverList).itemAnimator = null
        requireView().findViewById<RecyclerView>(R.id.rvApproverList).adapter = stepAdapter
        // Drag gestures on the step list are reported back through onItemMoved.
        ItemTouchHelper(DragItemTouchCallback(this)).attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvApproverList))
        // Team chips wrap onto new rows instead of scrolling in one line.
        requireView().findViewById<RecyclerView>(R.id.approvalTeamsRecyclerView).layoutManager =
            FlowLayoutManager().apply {
                isAutoMeasureEnabled = true
                isItemPrefetchEnabled = true
            }
        requireView().findViewById<RecyclerView>(R.id.approvalTeamsRecyclerView).adapter = recipientAdapter
        requireView().findViewById<RecyclerView>(R.id.approvalUsersRecyclerView).apply {
            val spacing = resources.getDimensionPixelSize(R.dimen._16sdp)
            val edge = resources.getDimensionPixelSize(R.dimen._8sdp)
            addItemDecoration(GridSpacingItemDecoration(spacing, edge))
        }
        requireView().findViewById<RecyclerView>(R.id.approvalUsersRecyclerView).itemAnimator = null
        requireView().findViewById<RecyclerView>(R.id.approvalUsersRecyclerView).adapter = ccAdapter
        // Adds a new step. The button's group is hidden once five steps exist.
        requireView().findViewById<ConstraintLayout>(R.id.ivApproverAddConstLay).onClick {
            approvalViewModel.addCreateLevel()
        }
        // The no-op observer keeps teamViewModel.liveData observed for the fragment's lifecycle.
        // The next line sets its trigger object.
        teamViewModel.liveData.observe(this) { }
        teamViewModel.objMutableLiveData.value = TeamData("")
        // The commit callback calls notifyDataSetChanged so every row rebinds. Section headers
        // depend on currentList.size for their more button and menu items, so they must update
        // when a step is added or removed. For example, with 4 steps the add group is shown in
        // create mode; with 5 it is hidden.
        approvalViewModel.approverStepListLiveData.observe(this) { data ->
            stepAdapter.submitList(data) { stepAdapter.notifyDataSetChanged() }
            requireView().findViewById<Group>(R.id.approverAddLevelGroup).visibility =
                if (isCreateModeValue() && data.size < 5) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tvApprovalLevelTitle).text =
                getString(R.string.level_count, data.size)
            // Every step needs at least one approver before the selection can be applied
            requireView().findViewById<Button>(R.id.btAdd).isEnabled =
                approvalViewModel.createApprovers.none { it.approverId.isNullOrEmpty() }
        }
        // A null list is treated as empty. An empty list hides the team list and clears the
        // adapter. Otherwise the ids are resolved to (teamID, name) pairs, with a null name shown
        // as an empty string, and those pairs are what onViewHolderBind reads.
        approvalViewModel.createRecipient.observe(this) { stepData ->
            val data = stepData ?: emptyList()
            requireView().findViewById<RecyclerView>(R.id.approvalTeamsRecyclerView).visibility =
                if (data.isNotEmpty()) View.VISIBLE else View.GONE
            if (data.isNotEmpty()) {
                teamViewModel.getTeamsByIds(data) {
                    recipientAdapter.submitList(it.map { team -> team.teamID to team.teamName.orEmpty() })
                }
            } else {
                recipientAdapter.submitList(null)
            }
        }
        // Null is treated as empty, and the list is hidden when there are no CC ids. A new member
        // lookup starts on every change.
        approvalViewModel.createCC.observe(this) { stepData ->
            val data = stepData ?: emptyList()
            requireView().findViewById<RecyclerView>(R.id.approvalUsersRecyclerView).visibility =
                if (data.isNotEmpty()) View.VISIBLE else View.GONE
            // The previous lookup's observers are removed before a new lookup is observed, so only
            // the latest CC lookup updates the list.
            ccUsersLiveData?.removeObservers(this)
            ccUsersLiveData = accountUserViewModel.getMemberUsers(data).also { usersData ->
                usersData.observe(this) { users ->
                    ccAdapter.submitList(users)
                }
            }
        }
        // Only OnSuccess is handled. The response is cast to Approval, so any other payload type
        // throws. Nothing is drawn unless approvalStatus is non-zero.
        approvalViewModel.liveData.observe(this) {
            when (it) {
                is ResultState.OnSuccess<*> -> {
                    val approval = it.response as Approval
                    if (approval.approvalStatus != 0) {
                        // The shared recipient group is shown when either teams or referrers
                        // exist. Each card below is then shown only for its own non-empty list.
                        requireView().findViewById<Group>(R.id.approverRecipientGroup).visibility =
                            if (approval.referrerTeams.isNullOrEmpty().not() || approval.referrers.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.recipientsLay).visibility =
                            if (approval.referrerTeams.isNullOrEmpty()) View.GONE else View.VISIBLE
                        UiHelper.applyCardBackground(
                            requireView().findViewById<ConstraintLayout>(R.id.recipientsLay),
                            R.dimen._12sdp
                        )
                        requireView().findViewById<ConstraintLayout>(R.id.ccLay).visibility =
                            if (approval.referrers.isNullOrEmpty()) View.GONE else View.VISIBLE
                        UiHelper.applyCardBackground(
                            requireView().findViewById<ConstraintLayout>(R.id.ccLay),
                            R.dimen._12sdp
                        )
                        // The margin reads recipientsLay's visibility, which is set just above, so
                        // this must run after that assignment: 20sdp when the recipients card is
                        // shown, 15sdp otherwise.
                        requireView().findViewById<ConstraintLayout>(R.id.ccLay)
                            .updateLayoutParams<ConstraintLayout.LayoutParams> {
                                topMargin =
                                    if (requireView().findViewById<ConstraintLayout>(R.id.recipientsLay).visibility == View.VISIBLE) resources.getDimensionPixelSize(
                                        R.dimen._20sdp
                                    ) else resources.getDimensionPixelSize(R.dimen._15sdp)
                            }
                        if (approval.referrerTeams.isNullOrEmpty().not()) {
                            // Team names are loaded from the ids asynchronously and pushed into
                            // the same adapter that create mode uses.
                            teamViewModel.getTeamsByIds(approval.referrerTeams ?: listOf()) { teams ->
                                recipientAdapter.submitList(teams.map { team -> team.teamID to team.teamName.orEmpty() })
                            }
                        }
                        if (approval.referrers.isNullOrEmpty().not()) {
                            // Every referrer must carry a user id; a null referrerUserId throws
                            // here.
                            accountUserViewModel.getMemberUsers(approval.referrers.orEmpty().map { it.referrerUserId!! }).observe(this) { users ->
                                ccAdapter.submitList(users)
                            }
                        }
                        // Open the first step that is still pending or in progress
                        val index = approval.stepApprovers?.indexOfFirst { it.stepStatus in arrayOf(1, 3) } ?: 0
                        // indexOfFirst returns -1 when no step matches, giving step 0; a null
                        // stepApprovers list gives step 1. For example, statuses [2, 1, 0] give
                        // index 1, so step 2 is toggled. The second argument is false only when
                        // approvalStatus is 2.
                        approvalViewModel.toggleApproverStepSection(index + 1, approval.approvalStatus != 2)
                        // Collects every approver id across all steps, mapping null ids to an
                        // empty string and removing duplicates. Once those accounts load, the step
                        // list is fully rebound so its rows can show the user data.
                        approval.stepApprovers?.let { steps ->
                            accountUserViewModel.getAccountUsersByIDs(steps.flatMap { it.approvers ?: emptyList() }.map { it.approverUserId.orEmpty() }.distinct()) {
                                stepAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }

                else -> {}
            }
        }
        // The info icon opens the guide tooltip, and the cancel icon below hides it again.
        requireView().findViewById<ImageView>(R.id.approverRecipientsGuide).onClick {
            requireView().findViewById<CardView>(R.id.guideToolTip).visibility = View.VISIBLE
        }
        requireView().findViewById<ImageView>(R.id.cancelGuideImageView).onClick {
            requireView().findViewById<CardView>(R.id.guideToolTip).visibility = View.GONE
        }
        // Values are seeded only while the view model is still empty or null. A view rebuilt after
        // returning from the picker therefore keeps edits already in the view model instead of
        // resetting to the arguments.
        if (isCreateModeValue()) {
            // All possible steps start expanded
            approvalViewModel.expandedStepList.addAll(1..5)
            if (approvalViewModel.createApprovers.isEmpty()) {
                // Hands the argument-derived list to the view model as its working list, then
                // toggles the section for the last step number.
                approvalViewModel.createApprovers = initialApprovers as MutableList<CreateApprovalStepApprover>
                approvalViewModel.toggleCreateApproverStepSection(initialApprovers.size, true)
            }
            if (approvalViewModel.createRecipient.value == null) {
                // Stays null when the argument is missing; the observer treats null as an empty
                // list.
                approvalViewModel.createRecipient.value = arguments?.getStringArrayList("approvalRecipient")
            }
            if (approvalViewModel.createCC.value == null) {
                approvalViewModel.createCC.value = arguments?.getStringArrayList("approvalCC")
            }
            // The add buttons for recipients, CC and the final selection appear only in create
            // mode.
            requireView().findViewById<ImageView>(R.id.ivRecipientsAdd).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivCCAdd).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btAdd).visibility = View.VISIBLE
        } else {
            // In view mode the approval is read with isOnlyLocal = true before approvalId is
            // posted, so the load observed above is triggered only after that flag is set.
            approvalViewModel.isOnlyLocal = true
            approvalViewModel.objMutableLiveData.value = approvalId
        }
        // Opens the team picker with the current recipients minus deleted teams. The picker's
        // answer comes back through the "selected_ids" listener tagged "approvalRecipient".
        requireView().findViewById<ImageView>(R.id.ivRecipientsAdd).onClick {
            navigate(
                R.id.action_create_actions_public,
                bundleOf(
                    "type" to 5,
                    "memberCount" to Int.MAX_VALUE,
                    "selected_ids" to approvalViewModel.createRecipient.value?.filter { deletedTeamIds.contains(it).not() }?.toCollection(ArrayList()),
                    "callFrom" to "approvalRecipient",
                    "hasDeletedTeam" to deletedTeamIds
                )
            )
        }
        // Opens the user picker with the current CC ids, passing 30 as memberCount. The answer
        // returns tagged "approvalCC".
        requireView().findViewById<ImageView>(R.id.ivCCAdd).onClick {
            navigate(
                R.id.action_create_actions_public, bundleOf(
                    "type" to 1,
                    "memberCount" to 30,
                    "selected_ids" to approvalViewModel.createCC.value,
                    "callFrom" to "approvalCC"
                )
            )
        }
        // Sends createApprovers, the recipients and the CC ids under the "approval" request key,
        // then leaves the screen. createApprovers is passed as the list itself, not a copy.
        requireView().findViewById<Button>(R.id.btAdd).onClick {
            setFragmentResult(
                "approval", bundleOf(
                    "approvalApprover" to approvalViewModel.createApprovers,
                    "approvalRecipient" to approvalViewModel.createRecipient.value,
                    "approvalCC" to approvalViewModel.createCC.value
                )
            )
            navigateUp()
        }
        // The callFrom value decides which selection is replaced. A missing id list becomes empty
        // and so clears that selection, while an unknown or missing callFrom is ignored.
        setFragmentResultListener("selected_ids") { _, data ->
            val selectedList = data.getStringArrayList("selected_ids") ?: arrayListOf()
            data.getString("callFrom")?.let { call ->
                when (call) {
                    "approver" -> {
                        // approvalApproverStep is the step number sent when the approver picker
                        // was opened from a step row; a missing key reads as 0.
                        val position = data.getInt("approvalApproverStep")
                        approvalViewModel.setCreateApprover(position, selectedList)
                    }

                    "approvalRecipient" -> {
                        // Teams the user already removed while deleted are dropped, even if the
                        // picker returns them.
                        approvalViewModel.createRecipient.value =
                            selectedList.filter { deletedRecipientIds.contains(it).not() }
                    }

                    "approvalCC" -> {
                        approvalViewModel.createCC.value = selectedList
                    }
                }
            }
        }
    }

    /**
     * The first matching branch wins. PairViewHolder and TeamPairViewHolder both receive Pair
     * items and are told apart only by holder type.
     */
    override fun onViewHolderBind(
        holder: BindingViewHolder<out ViewDataBinding>,
        _item: Any
    ) {
        when {
            holder is ApprovalLevelAdapter.NestedLevelViewHolder -> {
                UiHelper.applyCardBackground(holder.itemView.findViewById<ConstraintLayout>(R.id.approverInnerLay), R.dimen._12sdp)
            }

            holder is ApprovalLevelAdapter.SectionViewHolder && _item is Section -> {
                // In create mode a tap toggles the step. The more button appears only when there
                // is more than one step, so a single step cannot use that menu.
                if (isCreateModeValue()) {
                    val binding = holder.itemView
                    binding.onClick {
                        approvalViewModel.toggleCreateApproverStepSection(_item.step)
                    }
                    binding.findViewById<ImageView>(R.id.ivApproverSectionMore).visibility =
                        if (stepAdapter.currentList.size > 1) View.VISIBLE else View.GONE
                    binding.findViewById<ImageView>(R.id.ivApproverSectionMore).onClick {
                        PopupMenu(
                            ContextThemeWrapper(
                                requireContext(),
                                R.style.Theme_SWITUI_CustomPopupMenu
                            ),
                            binding.findViewById<ImageView>(R.id.ivApproverSectionMore),
                            Gravity.END,
                            0,
                            R.style.Widget_SWITUI_PopupMenu
                        ).apply {
                            menuInflater.inflate(
                                R.menu.approval_level_popup_menu,
                                menu
                            )
                            // Item 0 is hidden on step 1, and item 1 is hidden on the last step,
                            // where the step number equals currentList.size. For example, with 3
                            // steps, step 3 hides item 1 and step 1 hides item 0.
                            menu.getItem(0).isVisible = _item.step != 1
                            menu.getItem(1).isVisible =
                                _item.step != stepAdapter.currentList.size
                            // Recolours the whole title of item 2 in red_menu.
                            menu.getItem(2).apply {
                                val spannable =
                                    SpannableString(title).apply {
                                        setSpan(
                                            ForegroundColorSpan(
                                                ContextCompat.getColor(requireContext(), R.color.red_menu)
                                            ),
                                            0,
                                            length,
                                            0
                                        )
                                    }
                                title = spannable
                            }
                            // Clicks go to LevelMenuClickListener together with the section that
                            // was tapped.
                            setOnMenuItemClickListener(LevelMenuClickListener(this@ApprovalLevelFragment, _item))
                            show()
                        }
                    }
                } else {
                    // In view mode a header tap uses the one-argument toggle on the loaded steps.
                    val headerBinding = holder.itemView
                    headerBinding.onClick {
                        approvalViewModel.toggleApproverStepSection(_item.step)
                    }
                }
            }

            holder is ApprovalLevelAdapter.PairViewHolder && _item is Pair<*, *> -> {
                holder.itemView.findViewById<TextView>(R.id.tvApproverEdit).onClick {
                    // The sheet opens only when first is a numeric string and second is an Int;
                    // any other pair makes the tap do nothing. For example, ("2", 1) gives the
                    // icon binder 2 and the condition handler 1.
                    if ((_item.first as? String)?.toIntOrNull() != null && _item.second is Int) {
                        val menu = BottomSheetMenu(requireActivity(), R.menu.drag_item_menu)
                        menu.setOnItemClick(
                            ApprovalConditionChangeHandler(
                                this@ApprovalLevelFragment,
                                _item.second as Int
                            )
                        )
                        menu.setListener(
                            ApprovalStatusIconBinder(
                                Integer.parseInt(_item.first as String),
                                this@ApprovalLevelFragment
                            )
                        )
                        menu.build().show()
                    }
                }
            }

            holder is ApprovalLevelAdapter.IntegerViewHolder && _item is Int -> {
                // The item is a step number. The picker gets that step's current approvers, or
                // null when no step matches, and its result returns through the "approver" branch
                // of the result listener.
                holder.itemView.onClick {
                    navigate(
                        R.id.action_create_actions_public, bundleOf(
                            "type" to 6,
                            "memberCount" to 30,
                            "approvalApproverStep" to _item,
                            "selected_ids" to approvalViewModel.createApprovers
                                .firstOrNull { it.step == _item }
                                ?.approverId,
                            "callFrom" to "approver"
                        )
                    )
                }
            }

            holder is ApprovalLevelAdapter.ApproverViewHolder && _item is Approver -> {
                val binding = holder.itemView
                // Removes this approver from its step by step number and user id.
                binding.findViewById<ImageView>(R.id.ivApproverDelete).onClick {
                    approvalViewModel.removeCreateApprover(_item.step, _item.approverUserId)
                }
                // Reserves more end space in create mode, 32sdp against 13sdp, with the float
                // dimension truncated to whole pixels.
                binding.findViewById<TextView>(R.id.tvApprovalApproverStepTitle).updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginEnd =
                        (if (isCreateModeValue()) binding.resources.getDimension(R.dimen._32sdp) else binding.resources.getDimension(
                            R.dimen._13sdp
                        )).toInt()
                }
                // Profile taps open settings only in view mode. user_id and user_type are null
                // when approverUser is missing.
                if (isCreateModeValue().not()) {
                    binding.findViewById<RoundProfileView>(R.id.rpvApprovalApproverStepProfile)
                        .onClick {
                            ViewFlow.Companion.startSettings(
                                bundleOf(
                                    "user_id" to (_item.approverUser?.userID),
                                    "user_type" to _item.approverUser?.userType,
                                    "callFrom" to "approval"
                                )
                            )
                        }
                }
            }

            holder is TeamPairAdapter.TeamPairViewHolder && _item is Pair<*, *> -> {
                val binding = holder.itemView
                // Create mode shows the clear icon and greys rows whose team id is in
                // deletedTeamIds.
                if (isCreateModeValue()) {
                    binding.findViewById<ImageView>(R.id.ivClear).visibility =
                        View.VISIBLE
                    if (deletedTeamIds.contains(_item.first)) {
                        binding.findViewById<ImageView>(R.id.referrerDeletedTeamIv).visibility = View.VISIBLE
                        binding.findViewById<TextView>(R.id.tvParticipantName)
                            .setTextColor(
                                ContextCompat.getColor(
                                    binding.findViewById<TextView>(R.id.tvParticipantName).context,
                                    R.color.grey80
                                )
                            )
                    }
                    // Removes the first occurrence of this team id. A removed deleted team is also
                    // recorded in deletedRecipientIds so later picker results cannot re-add it. If
                    // the recipients are null, null is posted and the observer treats it as empty.
                    binding.onClick {
                        var newList = approvalViewModel.createRecipient.value?.toMutableList()
                        newList?.remove(_item.first)
                        if (deletedTeamIds.contains(_item.first))
                            deletedRecipientIds.add(_item.first as String)
                        approvalViewModel.createRecipient.value = newList
                    }
                }
            }

            holder is UserAdapter.UserViewHolder && _item is User -> {
                val binding = holder.itemView
                if (isCreateModeValue()) {
                    binding.findViewById<ImageView>(R.id.ivApprovalApproverClear).visibility =
                        View.VISIBLE
                    // Removes this user from the CC ids and posts the new list, which restarts the
                    // CC lookup.
                    binding.onClick {
                        val newList =
                            approvalViewModel.createCC.value?.toMutableList()?.apply {
                                remove(_item.userID)
                            }
                        approvalViewModel.createCC.value = newList
                    }
                } else {
                    // In view mode a tap opens the user's settings instead.
                    binding.onClick {
                        ViewFlow.Companion.startSettings(
                            bundleOf(
                                "user_id" to _item.userID,
                                "user_type" to _item.userType,
                                "callFrom" to "approval"
                            )
                        )
                    }
                }
                // Both marks are set in either mode, from whether the user's id is in
                // selectedUserIds.
                binding.findViewById<RoundProfileView>(R.id.rId)
                    .setStatusVisible(_item.userID in selectedUserIds)
                binding.findViewById<RoundProfileView>(R.id.rId)
                    .setProxyStatus(_item.userID in selectedUserIds)
            }
        }
    }

    /**
     * The lazily read create-mode flag used by every mode check in this class.
     */
    private fun isCreateModeValue(): Boolean = isCreateMode

    /**
     * Forwards drag positions from the touch callback so the view model reorders its steps.
     */
    override fun onItemMoved(fromPos: Int, toPos: Int) {
        approvalViewModel.moveCreateLevel(fromPos, toPos)
    }

    override fun onDragEnded() {}
    override fun refresh() {}

    /**
     * The toggle is always reported as on. The toolbar shows the approvers-and-recipients string
     * and uses the back button id.
     */
    override val isToggled: Boolean get() = true
    override val text2: String get() = getString(R.string.mob_approvers_recipients)
    override fun switToolbar(): Int = R.id.ivBack

    /**
     * These accessors let other classes in the module reach this fragment's private adapters and
     * selection list.
     */
    companion object {
        // The step list's adapter, for the runnable that refreshes it after a list commit
        @JvmStatic
        internal fun accessLevelAdapter(fragment: ApprovalLevelFragment): ApprovalLevelAdapter = fragment.stepAdapter

        // The CC (referrer) users' list
        internal fun adapterOf(fragment: ApprovalLevelFragment): UserAdapter = fragment.ccAdapter

        // The ids whose avatars show the status and proxy marks
        internal fun getSelectedUserIdsOf(fragment: ApprovalLevelFragment): ArrayList<String> = fragment.selectedUserIds
    }
}
