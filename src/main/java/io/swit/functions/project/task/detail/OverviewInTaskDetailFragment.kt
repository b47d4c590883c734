/*
 * Drives the overview tab of a task detail screen: a description card above one RecyclerView that
 * chains seven list adapters (checklist, subtasks, related tasks, checkbox custom fields, details,
 * custom fields, installed apps). initView subscribes to activity-scoped view models, and each
 * emission passes through a submit method that keeps only the header rows when that section is
 * folded before the list reaches its adapter. Every adapter is built with this fragment as its
 * bind listener, so each row comes back to onViewHolderBind, which dispatches on holder and item
 * type to set padding, fold toggles, menus and navigation. Fold state is kept in
 * TaskDetailViewModel by category type, and the task and project ids come from the fragment
 * arguments.
 */
package io.swit.functions.project.task.detail

import app.adapter.CheckListBindingAdapters
import app.adapter.InstalledAppAdapter
import app.adapter.TaskDetailOverviewAdapter2 as RelatedTaskAdapter
import app.adapter.TaskDetailAdapter
import app.adapter.TaskDetailOverviewAdapter
import app.adapter.TaskStatusAdapter
import app.adapter.TaskDetailSelectUserAdapter as UserCheckAdapter
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu as BottomSheetBuilder
import app.binding.ViewHolderBindListener
import databinding.ActionSheetBinding
import databinding.CheckBoxDialogBinding
import app.databinding.CheckListUserBinding
import app.databinding.ColorItemBinding
import app.databinding.CustomFieldDialogBinding
import app.databinding.InstalledAppItemBinding
import app.databinding.TaskDefaultFieldBinding
import app.databinding.ScrollableContentBaseBinding as OverviewBinding
import app.databinding.RecurringFieldBinding
import app.databinding.StatusItemBinding
import databinding.SubtaskInputBinding
import app.databinding.TaskDetailBindingBase
import app.databinding.TaskCustomFieldBinding
import app.databinding.CustomFieldCheckBinding
import app.nav.args.OverviewClickListener
import app.databinding.TaskDefaultFieldBinding2
import app.databinding.TaskDefaultFieldBinding3
import app.databinding.TaskDueTimeBinding
import app.databinding.TaskCustomFieldOptionsBinding
import app.databinding.UserAvatarBinding
import app.databinding.DefaultFieldBinding
import app.ui.actions.AlertDialogBuilder
import app.sydabex.CustomFieldAdapter2 as FieldContentAdapter
import app.sydabex.TaskFieldAdapter
import io.swit.R
import io.swit.base.customviews.component.SwitCheckBox
import io.swit.base.database.model.CheckListUser
import io.swit.base.database.model.DueTime
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleTask
import io.swit.base.database.model.SimpleTaskStatusWithID
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.TagOrProject
import io.swit.base.database.model.TaskCustomFieldContent
import io.swit.base.database.model.TaskCustomFieldDataContent
import io.swit.base.database.model.TaskDefaultField
import io.swit.base.database.model.TaskDetailOverViewCategory
import io.swit.base.database.model.TaskDetailCheckListSearch
import io.swit.base.database.model.TaskDueTimeField
import io.swit.base.database.model.TaskInstalledApp
import io.swit.base.database.model.TaskRecurringField
import io.swit.base.database.model.TaskStatusField
import io.swit.base.database.model.UserTask
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.DueTimeData
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.SubtaskData
import io.swit.viewmodels.TaskDetailCheckListViewModel
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.TaskFilterViewModel
import io.swit.viewmodels.UserInProjectViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import app.database.converter.TypeTokens
import app.nav.args.TaskDetailRefreshListener
import app.adapter.TagOrProjectAdapter as TagFilterAdapter
import app.utils.DateHelper
import utils.runWithViewFlow
import app.utils.dpToPx
import app.utils.onClick
import app.utils.richTextToText
import ui.listeners.bindLongClick

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import java.util.Date

// Spacing variants used for list item paddings
private enum class ItemSpacing { DEFAULT, NARROW, CHECK_LIST, CHECK_BOX }

/**
 * The fragment is the ViewHolderBindListener of every adapter it creates, so all row binding for
 * the overview runs through onViewHolderBind below; as TaskDetailRefreshListener it reopens the
 * description editor on request.
 */
class OverviewInTaskDetailFragment: BaseInTaskDetailFragment(), ViewHolderBindListener, TaskDetailRefreshListener {

    /**
     * Each view model comes from the activity's ViewModelProvider, so this fragment shares the
     * same instances with the activity's other fragments and they outlive its view. The lazy
     * delegate defers requireActivity(), which throws before the fragment is attached.
     */
    internal val companyViewModel: CompanyViewModel by lazy { ViewModelProvider(requireActivity())[CompanyViewModel::class.java] }
    internal val viewFlowViewModel: ViewFlowViewModel by lazy { ViewModelProvider(requireActivity())[ViewFlowViewModel::class.java] }
    internal val workspaceViewModel: WorkspaceViewModel by lazy { ViewModelProvider(requireActivity())[WorkspaceViewModel::class.java] }
    internal val projectViewModel: ProjectViewModel by lazy { ViewModelProvider(requireActivity())[ProjectViewModel::class.java] }
    internal val taskDetailViewModel: TaskDetailViewModel by lazy { ViewModelProvider(requireActivity())[TaskDetailViewModel::class.java] }
    internal val checkListViewModel: TaskDetailCheckListViewModel by lazy { ViewModelProvider(requireActivity())[TaskDetailCheckListViewModel::class.java] }
    internal val taskFilterViewModel: TaskFilterViewModel by lazy { ViewModelProvider(requireActivity())[TaskFilterViewModel::class.java] }
    internal val userInProjectViewModel: UserInProjectViewModel by lazy { ViewModelProvider(requireActivity())[UserInProjectViewModel::class.java] }
    /**
     * Every adapter receives this fragment as its bind listener; none holds its own click logic
     * here. The lazy creation lets setDescription put the same instances into the ConcatAdapter
     * that the observers later submit to.
     */
    private val installedAppsAdapter by lazy { InstalledAppAdapter(this) }
    /**
     * detailsViewAdapter and customFieldAdapter are two separate TaskFieldAdapter instances; the
     * shared CategoryViewHolder branch tells their headers apart only by the category type.
     */
    private val detailsViewAdapter by lazy { TaskFieldAdapter(this) }
    private val customFieldAdapter by lazy { TaskFieldAdapter(this) }
    private val relatedTaskAdapter by lazy { RelatedTaskAdapter(this) }
    internal val subtaskAdapter by lazy { TaskDetailOverviewAdapter(this) }
    /**
     * checkBoxListAdapter holds the checkbox custom fields; findCustomFieldContent searches its
     * current list for the parent field of a tapped option.
     */
    internal val checkBoxListAdapter by lazy { TaskDetailAdapter(this) }

    /**
     * The checklist rows; the progress header counts its CheckListUser items and a checklist row's
     * checked state is read back from it.
     */
    private val checklistAdapter by lazy { TaskDetailAdapter(this) }
    /**
     * first holds whether the loaded task is a template (written in setDescription), second
     * whether the last installed-app list was empty (written in submitInstalledApps).
     */
    private var categoryOpenState = Pair<Boolean, Boolean>(true, true)
    /**
     * The picker selection, shared by two row types: user rows store user ids and tag rows store
     * tag names in the same list. showSelectionDialog replaces its contents before a picker opens.
     */
    internal var selectedUserIds = arrayListOf<String>()
    internal val usersAdapter by lazy { UserCheckAdapter(this) }
    internal val tagAdapter by lazy { TagFilterAdapter(this) }
    /**
     * Assigned only when a load succeeds. Code that reads it must run after the first successful
     * load or check isInitialized, as the bucket branch does; otherwise the lateinit access
     * throws.
     */
    lateinit var currentTask: UserTask

    /**
     * Opens the description editor for the last loaded task, so it depends on currentTask having
     * been assigned.
     */
    override fun onRefreshRequested() {
        navigateToDescriptionEditor(currentTask)
    }

    /**
     * setBaseView must run first because the observers below call getBinding(). The observers use
     * the fragment as lifecycle owner, so they stay registered for the fragment's lifetime rather
     * than its view's.
     */
    override fun initView() {
        setBaseView(view)
        taskDetailViewModel.createInstalledApps()
        taskDetailViewModel.liveData.observe(this) { state ->
            val task = (state as? ResultState.OnSuccess)?.response
            // Only a success carries a task; loading or error states keep the previous
            // currentTask.
            if (task != null) {
                currentTask = task
            }
            (getBinding() as OverviewBinding?)?.let { setDescription(it, task) }
            // The details section is rebuilt from the task on every successful emission, not only
            // when the task id changes.
            if (task != null) submitDetails(taskDetailViewModel.getDetailsInfoList(task))
            // The task's checklist and subtasks: loaded (local, then remote) once the task is known
            task?.task?.takeIf { checkListViewModel.objMutableLiveData.value?.taskID != it.taskID }?.let {
                // Reached only when the checklist search does not already point at this task id.
                // For example, two emissions for task T query once, and a later emission for task
                // U queries again; the checklist search, the subtask query and the member request
                // all follow that one guard.
                checkListViewModel.objMutableLiveData.value = TaskDetailCheckListSearch(it.wsID, it.prjID, it.taskID)
                // Setting subtaskObj is what asks for the subtasks; their list arrives through
                // subtasksObserver below.
                taskDetailViewModel.subtaskObj.value = SubtaskData(it.wsID, it.prjID, it.taskID)
                // and the project's members, whom its member picker lists (by the stored workspace's domain)
                workspaceViewModel.getWorkspace(it.wsID) { ws -> userInProjectViewModel.requestUserInProject(ws.wsDomain, it.prjID) }
            }
        }
        // A null app list is submitted as empty, which also marks categoryOpenState.second as
        // true.
        taskDetailViewModel.installedApps.observe(this) {
            submitInstalledApps(it.orEmpty())
        }
        // Only success states reach the adapter; a failed reload leaves the previous checklist on
        // screen.
        checkListViewModel.liveData.observe(this) {
            if (it is ResultState.OnSuccess) submitCheckList(it.response)
        }
        // Observed with an empty body: the value is not used here, and the observation only keeps
        // this LiveData active while the fragment is started.
        checkListViewModel.convertTaskCheckListLiveData.observe(this) { }

        // Same as above: no handler, the subscription only keeps the LiveData active.
        taskDetailViewModel.taskMails.observe(this) { }
        taskDetailViewModel.subtasksObserver.observe(this) {
            subtaskAdapter.submitList(it)
        }
        userInProjectViewModel.selectUsersInProjectObserver.observe(this) {
            usersAdapter.submitList(it)
        }
        taskFilterViewModel.tagsLiveData.observe(this) {
            tagAdapter.submitList(it)
        }
        taskDetailViewModel.relatedTaskListLiveData.observe(this) {
            // A success with a null list is shown as an empty section rather than being ignored.
            if (it is ResultState.OnSuccess) submitRelatedTasks(it.response.orEmpty())
        }
    }

    /**
     * One callback for every row of all seven adapters. Branches are tested in order and the first
     * whose holder type and item type both match wins; a pair that matches none is left as is.
     * Holders are recycled, so each branch sets its listeners again on every bind.
     */
    override fun onViewHolderBind(
        holder: BindingViewHolder<out ViewDataBinding>,
        _item: Any
    ) {
        if (holder is RelatedTaskAdapter.ItemViewHolder && _item is SimpleTask) {
            // bindingAdapterPosition is the position inside the related-task adapter, not the
            // whole ConcatAdapter; positions 0 and 1 hide this view and it shows from position 2,
            // for example on the third row of the section.
            holder.itemView.findViewById<View>(R.id.pop)?.visibility = if (holder.bindingAdapterPosition > 1) View.VISIBLE else View.GONE
            val seRelatedTask = holder.itemView.findViewById<ConstraintLayout>(R.id.se_related_task)
            seRelatedTask.onClick {

            }
            seRelatedTask.bindLongClick {
                val wsID = _item.wsID
                val prjID = _item.prjID
                val linkID = _item.linkID
                // The unlink action captures the row's link, workspace and project ids plus this
                // fragment's task id at bind time, and runs when the root of the action sheet is
                // tapped.
                val unlinkRelatedTask = {
                    taskDetailViewModel.removeRelatedTask(linkID, wsID, prjID, taskId)
                }
                BottomSheetBuilder(requireContext()).bindContent(ActionSheetBinding.inflate(LayoutInflater.from(context))) { sheet, _ ->
                    sheet.root.onClick(unlinkRelatedTask)
                }
            }
        } else if (holder is RelatedTaskAdapter.CategoryViewHolder && _item is TaskDetailOverViewCategory) {
            val itemView = holder.itemView
            itemView.findViewById<ImageView>(R.id.addIv).onClick {
                runWithViewFlow(viewFlowViewModel, viewFlowType) { }
            }
            val foldingView = itemView.findViewById<ImageView>(R.id.foldingView)
            // The fold arrow appears only when the related-task list holds at least one row
            // besides category headers; with headers only there is nothing to fold.
            foldingView.visibility = if (taskDetailViewModel.relatedTaskList.any { it !is TaskDetailOverViewCategory }) View.VISIBLE else View.GONE
            showFoldIcon(foldingView, _item.isOpen)
            itemView.findViewById<ConstraintLayout>(R.id.se_go_to_setting).onClick {
                // The stored open flag is flipped and then read back to draw the arrow. This
                // branch redraws only the icon; which rows are shown is decided in
                // submitRelatedTasks when the list is submitted again.
                taskDetailViewModel.setOverViewCategoryOpenMap(_item.type, !isOverviewCategoryOpen(_item.type))
                showFoldIcon(foldingView, isOverviewCategoryOpen(_item.type))
            }
        } else if (holder is TaskDetailAdapter.IntegerViewHolder) {
            val itemView = holder.itemView
            // The counts come from checklistAdapter, not from this holder's own adapter.
            val total = checklistAdapter.currentList.filterIsInstance<CheckListUser>().size
            val completed = checklistAdapter.currentList.filter { it is CheckListUser && it.checkList.isCompleted }.size
            itemView.findViewById<TextView>(2131362543).text = "$completed/$total"
            val progressBar = itemView.findViewById<ProgressBar>(2131362552)
            // Example: 5 checklist rows with 3 completed show "3/5" and take the first drawable; 5
            // of 5 take the second. With no rows, 0 is not below 0, so "0/0" also takes the second
            // drawable.
            if (completed < total) {
                progressBar.progressDrawable = ContextCompat.getDrawable(itemView.context, 2131230879)
            } else {
                progressBar.progressDrawable = ContextCompat.getDrawable(itemView.context, 2131230880)
            }
        } else if (holder is TaskDetailOverviewAdapter.CategoryViewHolder && _item is TaskDetailOverViewCategory) {
            val itemView = holder.itemView
            val addIv = itemView.findViewById<ImageView>(R.id.addIv)
            // The add button depends on the header item's isAddable flag and is hidden otherwise.
            addIv.visibility = if (_item.isAddable) View.VISIBLE else View.GONE
            addIv.onClick {
                val taskID = taskId
                BottomSheetBuilder(requireContext()).bindContent(SubtaskInputBinding.inflate(LayoutInflater.from(context))) { _, _ -> }
            }
            val foldingView = itemView.findViewById<ImageView>(R.id.foldingView)
            // Same rule as the other headers, checked against the subtask list: the arrow shows
            // only when a non-header row exists.
            foldingView.visibility = if (taskDetailViewModel.subTaskInfoList.any { it !is TaskDetailOverViewCategory }) View.VISIBLE else View.GONE
            showFoldIcon(foldingView, _item.isOpen)
            itemView.findViewById<ConstraintLayout>(R.id.se_go_to_setting).onClick {
                taskDetailViewModel.setOverViewCategoryOpenMap(_item.type, !isOverviewCategoryOpen(_item.type))
                showFoldIcon(foldingView, isOverviewCategoryOpen(_item.type))
            }
        } else if (holder is InstalledAppAdapter.InstalledAppViewHolder && _item is TaskDetailOverViewCategory) {
            val itemView = holder.itemView
            val foldingView = itemView.findViewById<ImageView>(R.id.foldingView)
            // The installed-app header uses installInfoList for the same any-non-header test.
            foldingView.visibility = if (taskDetailViewModel.installInfoList.any { it !is TaskDetailOverViewCategory }) View.VISIBLE else View.GONE
            showFoldIcon(foldingView, _item.isOpen)
            itemView.findViewById<ConstraintLayout>(R.id.se_go_to_setting).onClick {
                taskDetailViewModel.setOverViewCategoryOpenMap(_item.type, !isOverviewCategoryOpen(_item.type))
                showFoldIcon(foldingView, isOverviewCategoryOpen(_item.type))
            }
        } else if (holder is TaskDetailAdapter.CheckListViewHolder && _item is TaskDetailOverViewCategory) {
            val itemView = holder.itemView
            // The checklist header's add button opens the custom-field bottom sheet with all of
            // showCustomFieldDialog's default arguments.
            itemView.findViewById<ImageView>(R.id.addIv).onClick {
                showCustomFieldDialog()
            }
            val foldingView = itemView.findViewById<ImageView>(R.id.foldingView)
            // This header reads its row list from the checklist view model, but its open flag goes
            // through taskDetailViewModel like the others.
            foldingView.visibility = if (checkListViewModel.checkListInfoList.any { it !is TaskDetailOverViewCategory }) View.VISIBLE else View.GONE
            showFoldIcon(foldingView, _item.isOpen)
            itemView.findViewById<ConstraintLayout>(R.id.se_go_to_setting).onClick {
                taskDetailViewModel.setOverViewCategoryOpenMap(_item.type, !isOverviewCategoryOpen(_item.type))
                showFoldIcon(foldingView, isOverviewCategoryOpen(_item.type))
            }
        } else if (holder is TaskFieldAdapter.CategoryViewHolder && _item is TaskDetailOverViewCategory) {
            val itemView = holder.itemView
            val foldingView = itemView.findViewById<ImageView>(R.id.foldingView)
            // One holder type serves both sections: TYPE_DETAILS checks detailsInfoList, and any
            // other type checks customFieldInfoList.
            val hasItems = if (_item.type == TaskDetailOverViewCategory.TYPE_DETAILS) {
                taskDetailViewModel.detailsInfoList.any { it !is TaskDetailOverViewCategory }
            } else {
                taskDetailViewModel.customFieldInfoList.any { it !is TaskDetailOverViewCategory }
            }
            foldingView.visibility = if (hasItems) View.VISIBLE else View.GONE
            showFoldIcon(foldingView, _item.isOpen)
            itemView.findViewById<ConstraintLayout>(R.id.se_go_to_setting).onClick {
                taskDetailViewModel.setOverViewCategoryOpenMap(_item.type, !isOverviewCategoryOpen(_item.type))
                showFoldIcon(foldingView, isOverviewCategoryOpen(_item.type))
            }
        } else if (holder is TaskDetailAdapter.FallbackViewHolder && _item is TaskCustomFieldDataContent) {
            DataBindingUtil.getBinding<CustomFieldCheckBinding>(holder.itemView)?.let { binding ->
                binding.root.setItemPadding(holder.bindingAdapterPosition, holder.bindingAdapter?.itemCount ?: 0, ItemSpacing.CHECK_BOX)
                // Each bind sets the box and the strike-through from the item, because a recycled
                // view may still show another option's state.
                binding.checkBox.isChecked = _item.isChecked
                CheckListBindingAdapters.applyStrike(binding.labelView, _item.isChecked)
                binding.checkBox.setOnClickListener {
                    // The item is toggled in place before anything is sent, so the new state shows
                    // at once.
                    _item.isChecked = !_item.isChecked
                    CheckListBindingAdapters.applyStrike(binding.labelView, _item.isChecked)
                    // The parent field is looked up in checkBoxListAdapter by parentCustomFieldID;
                    // if none matches, the local toggle stays but no update is sent.
                    val parent = findCustomFieldContent(checkBoxListAdapter.currentList, _item.parentCustomFieldID)
                    if (parent != null) {
                        // Sends the "CHECK_BOX_CHECK" action with the option's value and id under
                        // its parent field.
                        updateCheckBoxContent(taskId, projectId, "CHECK_BOX_CHECK", parent, _item.dataValue, _item.dataID)
                    }
                }
                binding.iconView.onClick {
                    // The options menu opens only when the parent field is found in
                    // checkBoxListAdapter.
                    val parent = findCustomFieldContent(checkBoxListAdapter.currentList, _item.parentCustomFieldID)
                    if (parent != null) {
                        val menu = BottomSheetBuilder(requireContext(), 2131689574)
                        menu.setOnItemClick { _, _ -> }
                        menu.setMenuConditions(2131363922 to { false })
                        menu.build().show()
                    }
                }
            }
        } else if (holder is TaskDetailAdapter.TaskDetailCategoryViewHolder && _item is TaskCustomFieldContent) {
            DataBindingUtil.getBinding<TaskCustomFieldBinding>(holder.itemView)?.let { binding ->
                binding.expandIcon.visibility = if (_item.taskDatas.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Open state is kept per custom field id by the view model, separately from the
                // overview category flags; the icon and optionList both follow it.
                val isOpen = taskDetailViewModel.getCheckboxCategoryOpenValue(_item.customFiledID)
                showFoldIcon(binding.expandIcon, isOpen)
                binding.optionList.visibility = if (isOpen) View.VISIBLE else View.GONE
                binding.contentLayout.onClick { }
                binding.iconView.onClick {
                    // Opens the same custom-field sheet as the header, with the option menu off
                    // and this field passed along.
                    showCustomFieldDialog(showOptMenu = false, valueText = _item)
                }
            }
        } else if (holder is TaskDetailOverviewAdapter.DefaultItemViewHolder && _item is SimpleTask) {
            DataBindingUtil.getBinding<TaskDetailBindingBase>(holder.itemView)?.let { binding ->
                binding.divider.visibility = if (holder.bindingAdapterPosition > 1) View.VISIBLE else View.GONE
                // The cast requires this fragment to sit inside a TaskDetailFragment; any other
                // parent makes the cast throw.
                binding.root.onClick {
                    (parentFragment as TaskDetailFragment).openTask(_item.prjID, _item.taskID, true, false)
                }
                binding.root.bindLongClick {
                    val taskID = _item.taskID
                    BottomSheetBuilder(requireContext()).bindContent(ActionSheetBinding.inflate(LayoutInflater.from(context))) { _, _ -> }
                }
            }
        } else if (holder is TaskDetailAdapter.CheckListUserViewHolder && _item is CheckListUser) {
            DataBindingUtil.getBinding<CheckListUserBinding>(holder.itemView)?.let { binding ->
                binding.root.setItemPadding(holder.bindingAdapterPosition, holder.bindingAdapter?.itemCount ?: 0, ItemSpacing.CHECK_LIST)
                // emailView is reused to show the checklist item's due date and is visible only
                // when one is set.
                binding.emailView.visibility = if (_item.checkList.dueDate != null) View.VISIBLE else View.GONE
                binding.avatarView.visibility = if (_item.assignee != null) View.VISIBLE else View.GONE
                CheckListBindingAdapters.applyStrike(binding.nameView, _item.checkList.isCompleted)
                if (binding.emailView.visibility == View.VISIBLE) {
                    // dueDate is non-null here because the view was made visible only when it is
                    // set.
                    binding.emailView.text = DateHelper.formatDate(binding.root.context, 12, _item.checkList.dueDate!!, true)
                    val dateView = binding.emailView
                    if (_item.checkList.isCompleted) {
                        dateView.paintFlags = dateView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        dateView.setTextColor(ContextCompat.getColor(dateView.context, 2131099816))
                    } else {
                        // The strike flag is cleared explicitly because a recycled view may still
                        // carry it from a completed row.
                        dateView.paintFlags = dateView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                        // Both dates are cut to the start of the day so only the calendar day
                        // counts. Example: due yesterday takes the first color, due today (not
                        // after and not before) the second, due tomorrow the fallback color, the
                        // same one used for completed items.
                        val dueDate = _item.checkList.dueDate?.let { DateHelper.startOfDay(it) }
                        val today = DateHelper.startOfDay(Date())
                        if (dueDate != null && !dueDate.after(today)) {
                            if (dueDate.before(today)) {
                                dateView.setTextColor(ContextCompat.getColor(dateView.context, 2131100425))
                            } else {
                                dateView.setTextColor(ContextCompat.getColor(dateView.context, 2131100484))
                            }
                        } else {
                            dateView.setTextColor(ContextCompat.getColor(dateView.context, 2131099816))
                        }
                    }
                }
                // True only if some completed row in checklistAdapter has this row's chkID, so the
                // box follows the adapter's list.
                binding.checkBox.isChecked = checklistAdapter.currentList
                    .filter { it is CheckListUser && it.checkList.isCompleted }
                    .any { it is CheckListUser && it.checkList.chkID == _item.checkList.chkID }
                // The checkbox click goes to OverviewClickListener with the flag 0.
                binding.checkBox.setOnClickListener(OverviewClickListener(this, _item, binding, 0))
                binding.nameView.setOnClickListener {
                    // A tap on the name acts as a tap on the checkbox, so both go through the same
                    // listener.
                    binding.checkBox.performClick()
                }
                binding.statusIcon.onClick {
                    val menu = BottomSheetBuilder(requireContext(), 2131689575)
                    menu.setOnItemClick { _, _ -> }
                    menu.setMenuConditions(2131363922 to { false })
                    menu.build().show()
                }
            }
        } else if (holder is FieldContentAdapter.ExtraFieldViewHolder && _item is SimpleUser) {
            DataBindingUtil.getBinding<UserAvatarBinding>(holder.itemView)?.let { binding ->
                binding.overflowView.visibility = if (holder.absoluteAdapterPosition == 20) View.VISIBLE else View.GONE
            }
        } else if (holder is FieldContentAdapter.DataContentViewHolder && _item is TaskCustomFieldDataContent) {
            DataBindingUtil.getBinding<TaskCustomFieldOptionsBinding>(holder.itemView)?.let { binding ->
                binding.rootLay.bindLongClick {
                    // The parent field is looked up in detailsViewAdapter by matching
                    // TaskDefaultField.id to parentCustomFieldID; without a match the long press
                    // does nothing.
                    val field = detailsViewAdapter.currentList.firstOrNull {
                        it is TaskDefaultField && it.id == _item.parentCustomFieldID
                    }
                    if (field != null) {
                        val content = (field as TaskDefaultField).content
                        val dataID = _item.dataID
                        val menu = BottomSheetBuilder(requireContext(), 2131689570)
                        menu.setOnItemClick { _, _ -> }
                        menu.setMenuConditions(2131362889 to { false })
                        menu.build().show()
                    }
                }
                binding.rootLay.onClick {
                    try {
                        // Opens addedValue as a VIEW intent; when no activity can handle the URI,
                        // the exception is caught and the tap has no effect.
                        startActivity(Intent("android.intent.action.VIEW", Uri.parse(_item.addedValue)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        } else if (holder is TaskFieldAdapter.UserFieldViewHolder && _item is TaskDefaultField) {
            DataBindingUtil.getBinding<TaskDefaultFieldBinding2>(holder.itemView)?.let { binding ->
                binding.root.setItemPadding(holder.bindingAdapterPosition, holder.bindingAdapter?.itemCount ?: 0, ItemSpacing.DEFAULT)
                // The field type string picks the overlay's tap action; types not listed fall to
                // the else branch, which sets no listener.
                when (_item.type) {
                    "PERSON" -> binding.overlayView.onClick { }
                    "MULTI_SELECT" -> binding.overlayView.onClick {
                        // A MULTI_SELECT tap navigates with the project and task ids and the field
                        // content serialized to JSON.
                        navigate(
                            2131364253,
                            bundleOf(
                                "prjID" to projectId,
                                "taskID" to taskId,
                                "type" to "MULTI_SELECT",
                                "content" to TypeTokens.baseRepo.toJson(_item.content),
                            )
                        )
                    }
                    "TAG" -> binding.overlayView.onClick { }
                    "ASSIGNEE" -> binding.overlayView.onClick {
                        // Not offered for the "mytask" project id. Every entry of the field's list
                        // must be a SimpleUser, since each one is cast to read its id.
                        if (projectId != "mytask") {
                            val userIds = _item.list.map { (it as SimpleUser).userID }
                            (parentFragment as TaskDetailFragment).showAssigneeSelector(userIds)
                        }
                    }
                    "COLLABOLATE" -> binding.overlayView.onClick { }
                    else -> {}
                }
                // The overlay is hidden only for URL fields.
                binding.overlayView.visibility = if (_item.type != "URL") View.VISIBLE else View.GONE
                binding.footerText.onClick { }
            }
        } else if (holder is TaskFieldAdapter.DefaultFieldViewHolder && _item is TaskDefaultField) {
            DataBindingUtil.getBinding<TaskDefaultFieldBinding3>(holder.itemView)?.let { binding ->
                binding.root.setItemPadding(holder.bindingAdapterPosition, holder.bindingAdapter?.itemCount ?: 0, ItemSpacing.DEFAULT)
                // Only NUMERIC values may wrap without limit; every other type, listed or not, is
                // capped at 2 lines.
                binding.valueText.maxLines = when (_item.type) {
                    "OPTION" -> 2
                    "NUMERIC" -> Int.MAX_VALUE
                    "DATE" -> 2
                    else -> 2
                }
                binding.container.onClick { }
            }
        } else if (holder is TaskFieldAdapter.ColorFieldViewHolder && _item is TaskDefaultField) {
            DataBindingUtil.getBinding<ColorItemBinding>(holder.itemView)?.let { binding ->
                binding.container.onClick {
                    val color = _item.color
                    val anchor = (getBinding() as OverviewBinding?)?.scrollView
                    // The picker anchors to the overview's scroll view, which must exist when the
                    // row is tapped because the anchor is unwrapped with !!.
                    BottomSheetBuilder(requireContext(), 2131558534, anchor!!) { _, _ -> }
                }
            }
        } else if (holder is TaskFieldAdapter.StatusFieldViewHolder && _item is TaskStatusField) {
            DataBindingUtil.getBinding<StatusItemBinding>(holder.itemView)?.let { binding ->
                binding.container.onClick {
                    val taskDetailFragment = parentFragment as TaskDetailFragment
                    // A task without a status passes an empty id to the selector.
                    val statusID = _item.status?.statusID ?: ""
                    taskDetailFragment.showStatusSelector(statusID, (getBinding() as OverviewBinding?)?.scrollView)
                }
            }
        } else if (holder is TaskStatusAdapter.TaskStatusViewHolder && _item is SimpleTaskStatusWithID) {

        } else if (holder is TaskFieldAdapter.PriorityFieldViewHolder && _item is TaskDefaultField) {
            DataBindingUtil.getBinding<DefaultFieldBinding>(holder.itemView)?.let { binding ->
                binding.rootLayout.onClick {
                    val value = _item.value
                    val anchor = (getBinding() as OverviewBinding?)?.scrollView
                    // Same anchoring as the color picker: the scroll view must exist when the row
                    // is tapped.
                    BottomSheetBuilder(requireContext(), 2131558540, anchor!!) { _, _ -> }
                }
            }
        } else if (holder is TaskFieldAdapter.DueTimeFieldViewHolder && _item is TaskDueTimeField) {
            DataBindingUtil.getBinding<TaskDueTimeBinding>(holder.itemView)?.let { binding ->
                binding.root.onClick {
                    // isEdit is true when the field already has a due time, which is also passed
                    // along.
                    navigate(
                        2131364216,
                        bundleOf(
                            "taskID" to taskId,
                            "isEdit" to (_item.dueTime != null),
                            "callFrom" to "task_detail_default_date_field",
                            "dueTime" to _item.dueTime,
                        )
                    )
                }
            }
        } else if (holder is TaskFieldAdapter.RecurringFieldViewHolder && _item is TaskRecurringField) {
            DataBindingUtil.getBinding<RecurringFieldBinding>(holder.itemView)?.let { binding ->
                binding.root.onClick {
                    // Same pattern as the due time: isEdit reflects an existing recurrence, which
                    // goes in the bundle with the task and project ids.
                    navigate(
                        2131364268,
                        bundleOf(
                            "taskID" to taskId,
                            "prjID" to projectId,
                            "isEdit" to (_item.recurring != null),
                            "callFrom" to "detail",
                            "recurring" to _item.recurring,
                        )
                    )
                }
            }
        } else if (holder is TaskFieldAdapter.BucketFieldViewHolder && _item is TaskDefaultField) {
            DataBindingUtil.getBinding<TaskDefaultFieldBinding>(holder.itemView)?.let { binding ->
                binding.root.onClick {
                    // The bucket picker is not offered for the "mytask" project id.
                    if (projectId != "mytask") {
                        // A loaded subtask gets an alert dialog instead of the picker; before the
                        // first load isInitialized is false, so the picker path is taken.
                        if (::currentTask.isInitialized && currentTask.task.isSub) {
                            val alert = AlertDialogBuilder(binding.root.context)
                            alert.setTitle(2132018380)
                            alert.setMessage(2132019744)
                            alert.setPositiveButton(2132018456)
                            alert.show()
                        } else {
                            val value = _item.value
                            val anchor = (getBinding() as OverviewBinding?)?.scrollView
                            BottomSheetBuilder(requireContext(), 2131558520, anchor!!) { _, _ -> }
                        }
                    }
                }
            }
        } else if (holder is InstalledAppAdapter.TaskItemViewHolder && _item is TaskInstalledApp) {
            DataBindingUtil.getBinding<InstalledAppItemBinding>(holder.itemView)?.let { binding ->
                binding.container.setItemPadding(holder.bindingAdapterPosition, holder.bindingAdapter?.itemCount ?: 0, ItemSpacing.DEFAULT)
                binding.container.onClick { }
            }
        } else if (holder is UserCheckAdapter.UserViewHolder && _item is SimpleUser) {
            val itemView = holder.itemView
            val box = itemView.findViewById<SwitCheckBox>(R.id.box)
            // The box is checked when the user's id is in selectedUserIds, so it reflects the list
            // filled by showSelectionDialog.
            box.isChecked = selectedUserIds.contains(_item.userID)
            itemView.onClick {
                box.isChecked = !box.isChecked
                // The view and the list change together; since the box state came from the list,
                // an id is added only when absent and removed when present.
                if (box.isChecked) selectedUserIds.add(_item.userID) else selectedUserIds.remove(_item.userID)
            }
        } else if (holder is TagFilterAdapter.TagViewHolder && _item is TagOrProject) {
            val itemView = holder.itemView
            val box = itemView.findViewById<SwitCheckBox>(R.id.checkBoxItemBox)
            // Tag rows use the same list as user rows, keyed by tag name instead of user id.
            box.isChecked = selectedUserIds.contains(_item.name)
            itemView.onClick {
                box.isChecked = !box.isChecked
                if (box.isChecked) selectedUserIds.add(_item.name) else selectedUserIds.remove(_item.name)
            }
        }
    }

    /**
     * Callers cast the result to the overview binding, the type createBinding returns.
     */
    private fun getBinding(): ViewBinding? = baseBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Inflated without attaching; the base fragment is expected to attach the returned root.
        return OverviewBinding.inflate(inflater, container, false)
    }

    internal fun submitCheckList(list: List<Any>) {
        // When the section is open the whole list passes through; when folded only the category
        // headers remain. Example: [header, row1, row2] folded becomes [header] with isOpen false.
        val items: List<Any> = if (isOverviewCategoryOpen(TaskDetailOverViewCategory.TYPE_CHECK_LIST)) {
            // The map result is dropped in this branch, but it still sets isOpen on the header
            // objects in place, which the header binding reads.
            list.filterIsInstance<TaskDetailOverViewCategory>().map { it.isOpen = true; it }
            list
        } else {
            list.filterIsInstance<TaskDetailOverViewCategory>().map { it.isOpen = false; it }
        }
        // Once the new list is committed, row 0 is rebound; if the header is the same object
        // already shown, its changed isOpen may not register as a difference in the diff.
        checklistAdapter.submitList(items) { notifyCheckListChanged() }
    }

    internal fun submitCustomFields(list: List<Any>, isHidden: Boolean) {
        // isHidden empties the section by submitting null instead of a list.
        val items: List<Any>? = if (isHidden) {
            null
        } else if (isOverviewCategoryOpen(TaskDetailOverViewCategory.TYPE_CUSTOM_FIELD)) {
            list.filterIsInstance<TaskDetailOverViewCategory>().map { it.isOpen = true; it }
            list
        } else {
            list.filterIsInstance<TaskDetailOverViewCategory>().map { it.isOpen = false; it }
        }
        customFieldAdapter.submitList(items) { notifyCustomFieldChanged() }
    }

    internal fun submitDetails(list: List<Any>) {
        val items: List<Any> = if (isOverviewCategoryOpen(TaskDetailOverViewCategory.TYPE_DETAILS)) {
            list.filterIsInstance<TaskDetailOverViewCategory>().map { it.isOpen = true; it }
            list
        } else {
            list.filterIsInstance<TaskDetailOverViewCategory>().map { it.isOpen = false; it }
        }
        detailsViewAdapter.submitList(items) { notifyDetailsChanged() }
    }

    /**
     * Same fold rule as submitCheckList, with the installed-app category type.
     */
    internal fun submitInstalledApps(list: List<Any>) {
        val items: List<Any> = if (isOverviewCategoryOpen(TaskDetailOverViewCategory.TYPE_INSTALL_APPS)) {
            list.filterIsInstance<TaskDetailOverViewCategory>().map { it.isOpen = true; it }
            list
        } else {
            list.filterIsInstance<TaskDetailOverViewCategory>().map { it.isOpen = false; it }
        }
        installedAppsAdapter.submitList(items) { notifyInstalledAppsChanged() }
        // Records whether the incoming list was empty, before any folding, in the second half of
        // categoryOpenState.
        categoryOpenState = Pair(categoryOpenState.first, list.isEmpty())
    }

    /**
     * Same fold rule, keyed by the related-task category type.
     */
    internal fun submitRelatedTasks(list: List<Any>) {
        val items: List<Any> = if (isOverviewCategoryOpen(TaskDetailOverViewCategory.TYPE_RELATED_TASK)) {
            list.filterIsInstance<TaskDetailOverViewCategory>().map { it.isOpen = true; it }
            list
        } else {
            list.filterIsInstance<TaskDetailOverViewCategory>().map { it.isOpen = false; it }
        }
        relatedTaskAdapter.submitList(items) { notifyRelatedTasksChanged() }
    }

    /**
     * Every parameter has a default, so the checklist header calls it with none and the
     * custom-field header passes showOptMenu false and the field.
     */
    private fun showCustomFieldDialog(
        addTitle: String = "", add: Boolean = false, customFieldDescription: String = "", showOptMenu: Boolean = true, valueText: TaskCustomFieldContent? = null
    ) {
        BottomSheetBuilder(requireContext()).bindContent(CustomFieldDialogBinding.inflate(LayoutInflater.from(context))) { _, _ -> }
    }

    internal fun updateCheckBoxContent(
        taskID: String, projectID: String, action: String, spDetail: TaskCustomFieldContent, contentValue: String = "", dataFieldID: String = ""
    ) {
        // Sends the change as a "CHECKBOX" custom field with an empty second value and isTime
        // false; contentValue and dataFieldID default to empty strings.
        taskDetailViewModel.updateCustomFieldDefaultType("CHECKBOX",
            projectID, taskID,
            contentValue, "",
            content = spDetail,
            actionType = action,
            childID = dataFieldID, isTime = false) { }
    }

    private fun createSubtask(
        title: String, projectID: String, parentID: String, description: String, dueTime: DueTime?, assignees: List<SimpleUser>
    ) {
        // An empty title sends no request; the assignees are passed on as their user ids.
        if (title.isNotEmpty()) {
            taskDetailViewModel.createSubtask(title, "SUB", projectID, parentID, description, assignees.map { it.userID }, dueTime) { }
        }
    }

    /**
     * Subtask of the overview's form sheet (OverviewTaskUpdater): as [createSubtask], with the picked assignees' ids;
     * [parentID] is the form's parent task and [statusID] the parent's status.
     */
    internal fun createSubtask2(
        title: String, projectID: String, parentID: String?, statusID: String, dueTime: DueTime?, assigneeIds: List<String>?
    ) {
        if (title.isNotEmpty()) {
            // A null parentID is sent as an empty string.
            taskDetailViewModel.createSubtask(title, "SUB", projectID, parentID.orEmpty(), statusID, assigneeIds, dueTime) { }
        }
    }

    private fun requestItemAction(recyclerView: RecyclerView, itemId: String) {
        runWithViewFlow(viewFlowViewModel, viewFlowType) { }
    }

    /**
     * Each notify method below rebinds only position 0 of its adapter, the first row, after a
     * submitted list commits.
     */
    private fun notifyDetailsChanged() {
        detailsViewAdapter.notifyItemChanged(0)
    }

    private fun notifyInstalledAppsChanged() {
        installedAppsAdapter.notifyItemChanged(0)
    }

    internal fun notifyRelatedTasksChanged() {
        relatedTaskAdapter.notifyItemChanged(0)
    }

    private fun notifyCustomFieldChanged() {
        customFieldAdapter.notifyItemChanged(0)
    }

    internal fun notifyCheckListChanged() {
        checklistAdapter.notifyItemChanged(0)
    }

    private fun findCustomFieldContent(
        items: List<Any>,
        customFieldId: String
    ): TaskCustomFieldContent? {
        // Returns the first field whose customFiledID matches, or null when none does.
        return items.firstOrNull { it is TaskCustomFieldContent && it.customFiledID == customFieldId } as? TaskCustomFieldContent
    }

    private fun showFoldIcon(foldImage: ImageView, isOpen: Boolean) {
        // An open section shows the down chevron and a folded one the right chevron.
        foldImage.setImageResource(if (isOpen) R.drawable.chevron_down else R.drawable.chevron_right)
    }

    internal val projectId: String
        get() = arguments?.getString("prjID", "") ?: ""

    internal val taskId: String
        get() = arguments?.getString("taskID", "") ?: ""

    internal val viewFlowType: Int
        get() = arguments?.getInt("viewFlowType", 3) ?: 3

    /**
     * Horizontal padding: NARROW and CHECK_BOX 0dp, CHECK_LIST 12dp, DEFAULT 16dp.
     */
    private fun ItemSpacing.getHorizontalPadding(): Int {
        return when (this) {
            ItemSpacing.NARROW -> 0.dpToPx().toInt()
            ItemSpacing.CHECK_LIST -> 12.dpToPx().toInt()
            ItemSpacing.CHECK_BOX -> 0.dpToPx().toInt()
            else -> 16.dpToPx().toInt()
        }
    }

    internal fun isOverviewCategoryOpen(type: Int): Boolean {
        // The open flags live in the activity-scoped view model, so they survive list resubmits
        // and are shared with other users of that view model.
        return taskDetailViewModel.getOverViewCategoryOpenValue(type)
    }

    /**
     * Example with DEFAULT: index 0 of 5 gets 16dp sides, 12dp top and 12dp bottom; index 4 of 5
     * is last and gets 20dp bottom. With no adapter the count is 0, so isLast holds only for index
     * -1.
     */
    private fun View.setItemPadding(index: Int, count: Int, viewType: ItemSpacing) {
        val horizontalPadding = viewType.getHorizontalPadding()
        val topPadding = when (viewType) {
            ItemSpacing.NARROW -> 8.dpToPx()
            ItemSpacing.CHECK_LIST, ItemSpacing.CHECK_BOX -> 0.dpToPx()
            else -> 12.dpToPx()
        }.toInt()
        val isLast = index + 1 == count
        val bottomPadding = when (viewType) {
            ItemSpacing.NARROW, ItemSpacing.CHECK_LIST, ItemSpacing.CHECK_BOX -> if (isLast) 16.dpToPx() else 8.dpToPx()
            else -> if (isLast) 20.dpToPx() else 12.dpToPx()
        }.toInt()
        setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding)
    }

    internal fun navigateToDescriptionEditor(task: UserTask) {
        val detail = task.task
        // Block content is preferred; the plain description is used only when the block content is
        // empty.
        val description = detail.taskBlockKit.ifEmpty { detail.taskDesc }
        navigate(
            R.id.navigation_description_edit,
            bundleOf(
                "viewFlowType" to viewFlowType,
                "viewType" to if (description.isNullOrEmpty()) 2 else 3,
                "contents" to description,
                "taskID" to detail.taskID,
                "prjID" to projectId,
            )
        )
    }

    internal fun showSelectionDialog(
        title: String,
        items: List<String> = arrayListOf(),
        itemText: String = "",
        selectedItemId: String = ""
    ) {
        // The selection is replaced by the given items, so picker rows for those ids bind as
        // checked.
        selectedUserIds.clear()
        selectedUserIds.addAll(items)
        val context = requireContext()
        val anchor = view?.findViewById<ConstraintLayout>(R.id.se_go_to_setting)
        // The anchor is the se_go_to_setting view in this fragment's layout; without the view or
        // that id the !! throws.
        BottomSheetBuilder(context, 2131558520, anchor!!) { _, _ -> }
    }

    internal fun showEditDialog(
        edit: Boolean, valueText: TaskCustomFieldContent?, dialogText: String = "", customFieldDescription: String = ""
    ) {
        BottomSheetBuilder(requireContext()).bindContent(CheckBoxDialogBinding.inflate(LayoutInflater.from(context))) { _, _ -> }
    }

    internal fun onDueTimeSelected(result: ActivityResult) {
        // Only RESULT_OK with extras is handled; a cancel or a missing dueTime changes nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.extras?.let { data ->
                val dueTime = data.getParcelable<DueTime>("dueTime")
                dueTime?.let {
                    var startDateTime = ""
                    it.startDate?.let { startDate ->
                        startDateTime = DateHelper.formatLocalized(startDate, requireContext(), 12, it.isTime)
                    }
                    var endDateTime = ""
                    it.endDate?.let { endDate ->
                        endDateTime = DateHelper.formatLocalized(endDate, requireContext(), 12, it.isTime)
                    }
                    // With neither date set the label is R.string.status; otherwise
                    // dateTimeDescription2 gets both texts, so with only a start date the end text
                    // is empty.
                    taskDetailViewModel.selectedDueTimeObserver.value = DueTimeData(it, if (startDateTime.isEmpty() && endDateTime.isEmpty()) getString(R.string.status) else getString(R.string.dateTimeDescription2, startDateTime, endDateTime))
                }
            }
        }
    }

    private fun onAssigneesSelected(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.extras?.let { extras ->
                val selectedUsers = extras.getParcelableArrayList<SimpleUser>("SELECTED_USERS")
                selectedUsers?.let {
                    taskDetailViewModel.selectedAssigneesObserver.value = it
                }
            }
        }
    }

    /**
     * Both launchers are registered in property initializers, which run when the fragment is
     * constructed, as registerForActivityResult requires them to be registered before the fragment
     * is created.
     */
    internal val selectUsersLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        onAssigneesSelected(result)
    }

    internal val dueTimeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        onDueTimeSelected(result)
    }

    private fun setDescription(
        binding: OverviewBinding,
        task: UserTask?
    ) {
        // Nothing is drawn until a task has loaded; a null task leaves the card and the list
        // adapter as they were.
        if (task?.task != null) {
            categoryOpenState = Pair(task.task.isTemplate, categoryOpenState.second)
            // Deferred with post so addDescriptionView has been measured and its width can be
            // given to the description view.
            binding.descriptionView.post {
                // If the fragment is detached by the time the post runs, context is null and the
                // card is left alone.
                context?.let {
                    binding.descriptionView.setParentWidth(binding.addDescriptionView.measuredWidth)
                    binding.descriptionView.minimumHeight = it.resources.getDimensionPixelSize(R.dimen.card_description_height)
                    val isDescriptionEmpty = task.task.taskDesc.isEmpty()
                    // Block content counts as empty when it is empty itself or renders to empty
                    // text.
                    val isBlocksEmpty = task.task.taskBlockKit.isEmpty() || richTextToText(it, task.task.taskBlockKit).isEmpty()

                    binding.descriptionView.renderBlocks(task.task.taskBlockKit.ifEmpty { task.task.taskDesc })
                    // The description hides only when both the plain text and the block content
                    // are empty.
                    binding.descriptionView.visibility = if (isDescriptionEmpty && isBlocksEmpty) View.GONE else View.VISIBLE
                    binding.descriptionView.moreButtonClickListener = this
                    // The add prompt shows exactly when the description is hidden, so one of the
                    // two is always visible.
                    binding.addDescriptionView.visibility = if (binding.descriptionView.visibility == View.GONE) View.VISIBLE else View.GONE
                    // With no description the fold arrow is hidden and decLay is forced visible;
                    // otherwise the arrow shows and decLay follows the stored fold state.
                    if (binding.addDescriptionView.visibility == View.VISIBLE) {
                        binding.descFoldView.visibility = View.GONE
                        binding.decLay.visibility = View.VISIBLE
                    } else {
                        binding.descFoldView.visibility = View.VISIBLE
                        binding.decLay.visibility = if (isOverviewCategoryOpen(TaskDetailOverViewCategory.TYPE_DESCRIPTION)) View.VISIBLE else View.GONE
                    }
                    if (binding.descFoldView.visibility == View.VISIBLE)
                        binding.descFoldView.setImageResource(if (isOverviewCategoryOpen(TaskDetailOverViewCategory.TYPE_DESCRIPTION)) R.drawable.chevron_down else R.drawable.chevron_right)
                    // Flips the stored description flag, then redraws the arrow and decLay from
                    // the new value.
                    binding.descFoldLay.onClick {
                        taskDetailViewModel.setOverViewCategoryOpenMap(TaskDetailOverViewCategory.TYPE_DESCRIPTION, !isOverviewCategoryOpen(TaskDetailOverViewCategory.TYPE_DESCRIPTION))
                        val isOpen = isOverviewCategoryOpen(TaskDetailOverViewCategory.TYPE_DESCRIPTION)
                        showFoldIcon(binding.descFoldView, isOpen)
                        binding.decLay.visibility = if (isOpen) View.VISIBLE else View.GONE
                    }
                }
            }
            // Opens the editor for the task captured in this call, not a later currentTask.
            binding.decLay.onClick {
                navigateToDescriptionEditor(task)
            }
            // The ConcatAdapter is attached once; its argument order is the order of the sections
            // on screen, and the item animator is removed.
            if (binding.overviewRecycler.adapter == null) {
                binding.overviewRecycler.adapter = ConcatAdapter(
                    checklistAdapter,
                    subtaskAdapter,
                    relatedTaskAdapter,
                    checkBoxListAdapter,
                    detailsViewAdapter,
                    customFieldAdapter,
                    installedAppsAdapter
                )
                binding.overviewRecycler.itemAnimator = null
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * A checklist row's checkbox tap (OverviewClickListener): with edit permission, the row's new checked state
         * goes to the checklist's view model, which sends it (UpdateCheckListAction).
         */
        @JvmStatic
        fun onCheckListItemClick(fragment: OverviewInTaskDetailFragment, item: Any?, binding: CheckListUserBinding) {
            // item must be a CheckListUser, since it is cast before the update action is built.
            fragment.runWithViewFlow(fragment.viewFlowViewModel, fragment.viewFlowType, UpdateCheckListAction(fragment, item as CheckListUser, binding))
        }
    }
}
