/*
 * Runs the task filter screen. It loads a stored TaskFilter chosen by the navigation arguments,
 * copies its values into selection sets for each category, and writes the summary text and
 * visibility of every filter row. initView must run before anything else because it assigns the
 * lateinit filter that every update method reads; it then wires each row's click to a coroutine
 * and starts observing users, tags and projects. List rows from several adapters are all bound in
 * onViewHolderBind, where checkbox taps edit the ID sets. Status and due-date choices come back as
 * fragment results, but their values are read from the activity-scoped TaskFilterViewModel.
 */
package io.swit.functions.project.task.filter

import app.adapter.TaskDetailSelectUserAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import utils.runWithViewFlow
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.utils.onClick
import app.databinding.SwitchRowBinding
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitButton
import io.swit.base.customviews.component.SwitCheckBox
import io.swit.base.database.model.ProjectStatusColor
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.TagOrProject
import io.swit.base.database.model.TaskFilter
import io.swit.base.database.model.TaskFilterPriority
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.TaskFilterViewModel
import io.swit.viewmodels.UserInProjectViewModel
import io.swit.viewmodels.UsersInProjectData
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import androidx.viewbinding.ViewBinding
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sydabex.TagOrProjectAdapter
import app.taskfilter.internal.ProjectStatusColorAdapter
import app.taskfilter.internal.TaskFilterFragmentArgs
import app.taskfilter.internal.TaskFilterPriorityAdapter
import app.taskfilter.internal.TaskFilterTagAdapter
import app.utils.DateHelper
import java.text.MessageFormat
import java.util.Calendar
import java.util.Date

/**
 * Every adapter here is constructed with this fragment, which implements ViewHolderFactory and
 * ViewHolderBindListener, and onViewHolderBind picks the binding logic by the holder's class.
 */
class TaskFilterFragment : BaseFragment(), Toggleable, ViewHolderFactory,
    ViewHolderBindListener {
    /**
     * Backing field for layoutResource; it starts as the switch-row layout and is replaced only
     * through the setter.
     */
    private var layoutRes: Int? = R.layout.setting_switch_item
    /**
     * Picks which set the user rows edit in onViewHolderBind: true edits assigneeIdSelected and
     * false edits collaborateIdSelected.
     */
    internal var isAssigneeFilter = true
    internal var filterRecyclerView: RecyclerView? = null

    // region variable
    private val projectViewModel: ProjectViewModel by viewModel()
    private val workspaceViewModel: WorkspaceViewModel by viewModel()
    internal val viewFlowViewModel: ViewFlowViewModel by viewModel()
    /**
     * Scoped to the activity rather than this fragment, so other fragments using the same owner
     * see the same selectedStatus, selectedStatusIDs and selectedDueDate that the result listeners
     * read.
     */
    internal val taskFilterViewModel: TaskFilterViewModel by viewModel(ownerProducer = { activity as ViewModelStoreOwner })
    internal val userInProjectViewModel: UserInProjectViewModel by viewModel()
    /**
     * A single adapter serves both the assignee and the collaborator lists, so clearing either key
     * in clearFilterSelection resets the same selectedIds.
     */
    private val assigneeAdapter by lazy { TaskDetailSelectUserAdapter(this) }

    /** The assignee/collaborator list's adapter, for UsersListUpdater (the users observer). */
    internal val assigneeAdapterOf: TaskDetailSelectUserAdapter get() = assigneeAdapter
    private val colorLabelAdapter by lazy { ProjectStatusColorAdapter(this) }
    private val priorityAdapter by lazy { TaskFilterPriorityAdapter(this) }

    /** The priority and colour-label lists' adapters, for FilterListAdapterBinder (the per-type list binder). */
    internal val priorityAdapterOf: TaskFilterPriorityAdapter get() = priorityAdapter
    internal val colorLabelAdapterOf: ProjectStatusColorAdapter get() = colorLabelAdapter
    internal val tagAdapter by lazy { TaskFilterTagAdapter(this) }
    internal val projectAdapter by lazy { TagOrProjectAdapter(this) }

    /**
     * Navigation arguments read lazily; they supply the filter view type, the workspace and
     * project IDs, and the view flow type.
     */
    internal val filterArgsLazy by navArgs<TaskFilterFragmentArgs>()
    /**
     * Selections that back the list checkboxes. Each list uses its own key: project prjID, tag
     * name, priority value, colour value, user ID, or the literal "unassign".
     */
    internal val projectIdSelected = mutableSetOf<String>()
    internal val assigneeIdSelected = mutableSetOf<String>()
    internal val collaborateIdSelected = mutableSetOf<String>()
    internal val labelIdSelected = mutableSetOf<String>()
    internal var priorityIdSelected = mutableSetOf<String>()
    internal var tagIdSelected = mutableSetOf<String>()

    /**
     * Filled from the stored filter in initView and counted by the summary updaters; the checkbox
     * taps in onViewHolderBind never change them.
     */
    internal val projectNameSelected = mutableSetOf<String>()
    internal val assigneeNameSelected = mutableSetOf<String>()
    internal val collaborateNameSelected = mutableSetOf<String>()
    internal val labelNameSelected = mutableSetOf<String>()
    internal var priorityNameSelected = mutableSetOf<String>()
    internal var tagNameSelected = mutableSetOf<String>()

    /**
     * Assigned in initView; the update methods and result listeners read it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var filter: TaskFilter
    internal var containerLayout: ConstraintLayout? = null
    internal var summaryText: TextView? = null

    internal fun setProjectFilter() {
        requireView().also { view ->
            val projectFilterView =
                view.findViewById<ConstraintLayout>(R.id.projectLay)
            // A null view flow value compares unequal to "mytask", so the project row stays hidden
            // until the view flow holds that exact project ID.
            val projectLayVisible =
                viewFlowViewModel.projectViewFlow.value?.prjID == "mytask"
            projectFilterView.visibility = if (projectLayVisible) View.VISIBLE else View.GONE
            val projectLinearLay =
                view.findViewById<ConstraintLayout>(R.id.projectLay)
            projectLinearLay.onClick {
                showPicker("PROJECT")
            }
            val projectFilterSummary = view.findViewById<TextView>(R.id.need_complete_value)
            // An empty set shows not_set; otherwise the set size goes in as the first format
            // argument, so three selected projects pass 3.
            projectFilterSummary.text =
                if (projectNameSelected.isEmpty()) getString(R.string.not_set) else MessageFormat.format(
                    getString(R.string.tag_selected),
                    projectNameSelected.size
                )
        }
    }


    /**
     * Resets the checkbox state for one category, matched by its exact key string, and redraws
     * that list; an unknown key does nothing. For priority, tag and colour label the name sets are
     * left alone, so their summary counts don't change here.
     */
    internal fun clearFilterSelection(key: String) {
        when (key) {
            "PRIORITY" -> {
                priorityIdSelected.clear()
                priorityAdapter.selectedValues.clear()
                // Rebinds every row so each checkbox rereads the emptied sets.
                priorityAdapter.notifyDataSetChanged()
            }

            "TAG" -> {
                tagIdSelected.clear()
                tagAdapter.selectedValues.clear()
                tagAdapter.notifyDataSetChanged()
            }

            "COLOR_LABEL" -> {
                labelIdSelected.clear()
                colorLabelAdapter.selectedValues.clear()
                colorLabelAdapter.notifyDataSetChanged()
            }

            "PROJECT" -> {
                // Unlike the other keys, this clears the project name set as well and leaves the
                // adapter's selected values alone; only the checkmarks reset.
                projectNameSelected.clear()
                projectIdSelected.clear()
                projectAdapter.notifyDataSetChanged()
            }

            "ASSGINEE" -> {
                // The assignee and collaborator branches both clear the shared
                // assigneeAdapter.selectedIds; each clears only its own ID set.
                assigneeIdSelected.clear()
                assigneeAdapter.selectedIds.clear()
                assigneeAdapter.notifyDataSetChanged()
            }

            "COLLABORATE" -> {
                collaborateIdSelected.clear()
                assigneeAdapter.selectedIds.clear()
                assigneeAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds the bottom sheet inside rootLay, with FilterBottomSheetSetup's invoke as the setup
     * callback; filterFor is passed to that setup unchanged.
     */
    internal fun showPicker(filterFor: String) {
        val context = requireContext()
        val parentView = requireView().findViewById<ConstraintLayout>(R.id.rootLay)
        BottomSheetMenu(context, R.layout.bottom_sheet_menu, parentView, FilterBottomSheetSetup(this, filterFor)::invoke)
    }

    /**
     * The key and this fragment go to FilterListAdapterBinder, which runWithViewFlow calls with
     * the view flow of filterArgsLazy.viewFlowType.
     */
    internal fun loadUsers(view: RecyclerView, key: String) {
        // The adapter is assigned inside the view-flow callback, so nothing is attached until the
        // view flow has a value; any key not listed gets the assignee list.
        runWithViewFlow(viewFlowViewModel, filterArgsLazy.viewFlowType, FilterListAdapterBinder(view, this, key))
    }

    /**
     * Applies the same rule as the other counters: not_set for an empty name set, otherwise the
     * set's size as the format argument.
     */
    internal fun updateAssigneeCount() {
        val view = requireView()
        val assigneeCount = view.findViewById<TextView>(R.id.assignee_count)
        assigneeCount.text =
            if (assigneeNameSelected.isEmpty()) getString(R.string.not_set) else MessageFormat.format(
                getString(R.string.tag_selected),
                assigneeNameSelected.size
            )
    }

    /**
     * Counts collaborator names the same way as the assignee counter, but writes to
     * collaborator_count.
     */
    internal fun updateCollaboratorCount() {
        val view = requireView()
        val collaboratorCount = view.findViewById<TextView>(R.id.collaborator_count)
        collaboratorCount.text =
            if (collaborateNameSelected.isEmpty()) getString(R.string.not_set) else MessageFormat.format(
                getString(R.string.tag_selected),
                collaborateNameSelected.size
            )
    }

    /**
     * Makes target hold exactly the elements of source. Clearing first drops old entries, so
     * anything absent from source also leaves target.
     */
    private fun <E> replaceSet(target: MutableSet<E>, source: MutableSet<E>) {
        target.clear()
        target.addAll(source)
    }

    /**
     * Copies each name set into the ID set of the same category, so the checkboxes start from the
     * values stored in the filter. For example, tag names {a, b} become tagIdSelected {a, b},
     * which the tag rows compare against tagName.
     */
    internal fun syncSelections() {
        replaceSet(collaborateIdSelected, collaborateNameSelected)
        replaceSet(assigneeIdSelected, assigneeNameSelected)
        replaceSet(priorityIdSelected, priorityNameSelected)
        replaceSet(tagIdSelected, tagNameSelected)
        replaceSet(projectIdSelected, projectNameSelected)
        replaceSet(labelIdSelected, labelNameSelected)
    }

    /**
     * Chooses the text from the first element of filter.dueDate. Every branch that shows a date
     * passes the same format type to DateHelper.formatDateShowingType, and any type not listed
     * falls back to the none text.
     */
    internal fun updateDueDateText() {
        val currentDate = Calendar.getInstance().time
        val dueDateSummary = requireView().findViewById<TextView>(R.id.dueDateSummary)
        dueDateSummary.text = when (filter.dueDate.first) {
            "TYPE_PAST" -> {
                // Computes yesterday from a fresh Calendar. DAY_OF_YEAR arithmetic rolls over
                // month and year boundaries, so on the first of a month this gives the previous
                // month's last day.
                val pastDate = Calendar.getInstance().run {
                    time = currentDate
                    add(Calendar.DAY_OF_YEAR, -1)
                    this.time
                }
                val description = getString(R.string.project_task_filter_is_overdue)
                val formattedDate = DateHelper.formatDateShowingType(
                    requireContext(),
                    9,
                    pastDate
                )
                "$description $formattedDate"
            }

            "TYPE_NONE" -> getString(R.string.due_date_none)
            "TYPE_TODAY" -> DateHelper.formatDateShowingType(
                requireContext(),
                9,
                currentDate
            )

            "TYPE_SET" -> {
                // Only this branch reads the second element. It is cast to Date?, so a non-Date
                // value there throws ClassCastException.
                DateHelper.formatDateShowingType(
                    requireContext(),
                    9,
                    filter.dueDate.second as Date?
                )
            }

            "TYPE_UPCOMING" -> {
                // Computes tomorrow with the same rollover as the past branch; the formatted date
                // is then followed by " ~".
                val upcomingDate = Calendar.getInstance().run {
                    time = currentDate
                    add(Calendar.DAY_OF_YEAR, 1)
                    this.time
                }
                val formattedDate = DateHelper.formatDateShowingType(
                    requireContext(),
                    9,
                    upcomingDate
                )
                "$formattedDate ~"
            }

            else -> getString(R.string.due_date_none)
        }
    }

    internal fun updatePriorityCount() {
        val view = requireView()
        val priorityCount = view.findViewById<TextView>(R.id.priorityCount)
        priorityCount.text =
            if (priorityNameSelected.isEmpty()) getString(R.string.not_set) else MessageFormat.format(
                getString(R.string.tag_selected),
                priorityNameSelected.size
            )
    }

    internal fun updateTagCount() {
        val view = requireView()
        val tagCount = view.findViewById<TextView>(R.id.tag_count)
        tagCount.text = if (tagNameSelected.isEmpty()) getString(R.string.not_set) else MessageFormat.format(
            getString(R.string.tag_selected),
            tagNameSelected.size
        )
    }

    internal fun updateLabelCount() {
        val view = requireView()
        val labelCount = view.findViewById<TextView>(R.id.label_count)
        labelCount.text =
            if (labelNameSelected.isEmpty()) getString(R.string.not_set) else MessageFormat.format(
                getString(R.string.tag_selected),
                labelNameSelected.size
            )
    }

    /**
     * For the template view type, this hides the status row and returns before touching the
     * summary. For every other type, visibility is left as the layout sets it and only the count
     * of filter.status is written.
     */
    internal fun updateStatusFilter() {
        val view = requireView()
        val statusFilterView = view.findViewById<ConstraintLayout>(R.id.statusLay)
        when (taskFilterViewType()) {
            "SHARED_PREFERENCE_KEY_NEW_TEMPLATE_FILTER" -> {
                statusFilterView.visibility = View.GONE
                return
            }
        }
        val statusFilterSummary = view.findViewById<TextView>(R.id.statusFilterSummary)
        statusFilterSummary.text = if (filter.status.isEmpty()) getString(R.string.not_set) else MessageFormat.format(
            getString(R.string.tag_selected),
            filter.status.size
        )
    }

    /**
     * The created row is visible for every view type except the my-task filter.
     */
    internal fun updateCreatedCheckbox() {
        val view = requireView()
        val createdCheckboxLayout =
            view.findViewById<ConstraintLayout>(R.id.createdLay)
        createdCheckboxLayout.visibility = if (taskFilterViewType()
            != "SHARED_PREFERENCE_KEY_NEW_MY_TASK_FILTER"
        ) View.VISIBLE else View.GONE
        val createdCheckbox = view.findViewById<SwitCheckBox>(R.id.typeCreateCheckbox)
        // Checked whenever filter.my holds at least one entry.
        createdCheckbox.isChecked = !filter.my.isEmpty()
    }

    private fun taskFilterViewType() = filterArgsLazy.taskFilterViewType

    /**
     * This is the reverse of the created row: it is visible only for the my-task filter type.
     */
    internal fun updateSubTaskCheckbox() {
        val view = requireView()
        val subTaskCheckboxLayout = view.findViewById<ConstraintLayout>(R.id.subTaskLay)
        subTaskCheckboxLayout.visibility = if (taskFilterViewType()
            == "SHARED_PREFERENCE_KEY_NEW_MY_TASK_FILTER"
        ) View.VISIBLE else View.GONE
        val subTaskCheckbox = view.findViewById<SwitCheckBox>(R.id.typeSubCheckbox)
        // Checked exactly when isSub equals 0.
        subTaskCheckbox.isChecked = filter.isSub == 0
    }

    /**
     * Enabled only while TaskFilter.isEmpty reports that something is set. That check is given
     * whether the view flow is the "mytask" project and whether this is the my-task filter type.
     * Callers rerun it after each change to filter.
     */
    internal fun updateClearButton() {
        val requireView = requireView()
        requireView.findViewById<SwitButton>(R.id.clearBtn)
            .isEnabled = !with(TaskFilter) { filter.isEmpty(
            viewFlowViewModel.projectViewFlow.value?.prjID == "mytask",
            taskFilterViewType() == "SHARED_PREFERENCE_KEY_NEW_MY_TASK_FILTER"
        ) }
    }
    // endregion

    // region Override function
    override val isToggled: Boolean get() {
        // Reading this property clears the status selections in the shared view model and always
        // returns true; the done button reads it only for that side effect, just before saving.
        taskFilterViewModel.selectedStatus.clear()
        taskFilterViewModel.selectedStatusIDs.clear()
        return true
    }

    /**
     * Loads the filter, copies its values into the selection sets, draws every summary, and then
     * attaches the row clicks, the list observers and the fragment result listeners.
     */
    override fun initView() {
        super.initView()
        val wsId = filterArgsLazy.wsID
        val projectId = filterArgsLazy.taskFilterPrjId
        // The view type decides which stored filter loads: the my-task and template filters are
        // keyed by workspace ID, all others by project ID, each converted with toString.
        filter = when (filterArgsLazy.taskFilterViewType) {
            "SHARED_PREFERENCE_KEY_NEW_MY_TASK_FILTER" -> {
                TaskFilter.getMyTaskFilter(wsId.toString())
            }

            "SHARED_PREFERENCE_KEY_NEW_TEMPLATE_FILTER" -> {
                TaskFilter.getTemplateFilter(wsId.toString())
            }

            else -> {
                TaskFilter.getProjectFilter(projectId.toString())
            }
        }
        // Must come after filter is assigned, like every update method called below.
        updateClearButton()
        refresh()
        // Seeds the activity-scoped status selection from the stored filter; filterNotNull drops
        // null status IDs.
        taskFilterViewModel.selectedStatus.addAll(filter.status)
        taskFilterViewModel.selectedStatusIDs.addAll(filter.statusIDs.filterNotNull())

        // Only the project and label name sets are cleared before refilling. The other four sets
        // are added to, and a set ignores duplicates.
        projectNameSelected.clear()
        // The project names come from the second element of filter.projects.
        projectNameSelected.addAll(filter.projects.second.filterNotNull())
        labelNameSelected.clear()
        labelNameSelected.addAll(filter.labels.filterNotNull())

        assigneeNameSelected.addAll(filter.assigneesList.filterNotNull())
        collaborateNameSelected.addAll(filter.collaborateList.filterNotNull())
        priorityNameSelected.addAll(filter.priorityList.filterNotNull())
        tagNameSelected.addAll(filter.tag.filterNotNull())
        // The name sets must be filled before this copy, and the counters below read the same
        // sets.
        syncSelections()
        setProjectFilter()
        updateDueDateText()
        updateStatusFilter()
        updateAssigneeCount()
        updateCollaboratorCount()
        updateLabelCount()
        updatePriorityCount()
        updateTagCount()
        updateCreatedCheckbox()
        updateSubTaskCheckbox()
        val view = requireView()
        val statusFilterLay = view.findViewById<ConstraintLayout>(R.id.statusLay)
        // Each row's work runs in a coroutine on the view lifecycle scope, so it is cancelled when
        // the view is destroyed.
        statusFilterLay.onClick {
            viewLifecycleOwner.lifecycleScope.launch { ApplyStatusFilterCoroutine(this@TaskFilterFragment).invoke(this, statusFilterLay) }
        }
        val assigneesLay = view.findViewById<ConstraintLayout>(R.id.assigneeLay)
        assigneesLay.onClick {
            viewLifecycleOwner.lifecycleScope.launch { AssigneeTabCoroutine(this@TaskFilterFragment).invoke(assigneesLay) }
        }
        val collaboratorLay = view.findViewById<ConstraintLayout>(R.id.collaboratorLay)
        collaboratorLay.onClick {
            viewLifecycleOwner.lifecycleScope.launch { CollaborateTabCoroutine(this@TaskFilterFragment).invoke(collaboratorLay) }
        }
        val priorityLay = view.findViewById<ConstraintLayout>(R.id.priorityLay)
        priorityLay.onClick {
            viewLifecycleOwner.lifecycleScope.launch { PriorityTabCoroutine(this@TaskFilterFragment).invoke(priorityLay) }
        }
        val tagsLay = view.findViewById<ConstraintLayout>(R.id.tagLay)
        tagsLay.onClick {
            viewLifecycleOwner.lifecycleScope.launch { TagTabCoroutine(this@TaskFilterFragment).invoke(tagsLay) }
        }
        val labelsLay = view.findViewById<ConstraintLayout>(R.id.colorLabelLay)
        labelsLay.onClick {
            viewLifecycleOwner.lifecycleScope.launch { ColorLabelTabCoroutine(this@TaskFilterFragment).invoke(labelsLay) }
        }
        val dueDateLayout = view.findViewById<ConstraintLayout>(R.id.due_date_lay)
        dueDateLayout.onClick {
            viewLifecycleOwner.lifecycleScope.launch { DueDateCoroutine(this@TaskFilterFragment).invoke(dueDateLayout) }
        }
        val createdBymeLaout = view.findViewById<ConstraintLayout>(R.id.createdLay)
        createdBymeLaout.onClick {
            viewLifecycleOwner.lifecycleScope.launch { ToggleCreateFilterCoroutine(this@TaskFilterFragment).invoke(this, createdBymeLaout) }
        }
        val mainTaskOnlyLay = view.findViewById<ConstraintLayout>(R.id.subTaskLay)
        mainTaskOnlyLay.onClick {
            viewLifecycleOwner.lifecycleScope.launch { ToggleSubFilterCoroutine(this@TaskFilterFragment).invoke(this, mainTaskOnlyLay) }
        }
        // The reset coroutine receives the root view rather than the clear button.
        view.findViewById<SwitButton>(R.id.clearBtn).onClick {
            viewLifecycleOwner.lifecycleScope.launch { ResetFilterCoroutine(this@TaskFilterFragment).invoke(view) }
        }
        view.findViewById<SwitButton>(R.id.doneBtn).onClick {
            // Read only for its getter's side effect, which empties the shared status selections
            // before SaveFilterLambda runs.
            isToggled
            SaveFilterLambda(this@TaskFilterFragment)()
        }
        // These three observers use the fragment itself as lifecycle owner, while refresh observes
        // with viewLifecycleOwner.
        userInProjectViewModel.usersInProjectObserver.observe(this, Observer(UsersListUpdater(this)))
        taskFilterViewModel.searchTagsObserver.observe(this, Observer(TagsListUpdater(this)))
        taskFilterViewModel.projectsLiveData.observe(this, Observer(ProjectsListUpdater(this)))

        // Listen for the selected statuses
        setFragmentResultListener(
            "REQUEST_KEY_SELECTED_STATUS"
        ) { requestKey, bundle ->
            // Update the filter.status from the shared ViewModel.
            filter.status = ArrayList(taskFilterViewModel.selectedStatus)
            // The bundle is ignored; both lists are copied into new ArrayLists, so later edits to
            // the view model's collections don't reach filter.
            filter.statusIDs = ArrayList(taskFilterViewModel.selectedStatusIDs)
            updateStatusFilter()    // Update the summary text in TaskFilterFragment
            updateClearButton()     // Update the clear button state
        }

        // Listen for the selected due date
        setFragmentResultListener(
            "REQUEST_KEY_SELECTED_DUE_DATE"
        ) { requestKey, bundle ->
            // Update the filter.dueDate from the shared ViewModel.
            filter.dueDate = taskFilterViewModel.selectedDueDate
            // Replaces filter.dueDate as a whole with the view model's value, then redraws the
            // text and the clear button.
            updateDueDateText()
            updateClearButton()
        }
    }

    /**
     * Each time the view flow emits, this requests tags and project users for that workspace
     * domain and project ID, then posts a UsersInProjectData for the same project.
     */
    override fun refresh() {
        viewFlowViewModel.getViewFlowByType(filterArgsLazy.viewFlowType).observe(viewLifecycleOwner) {
            taskFilterViewModel.requestTagsInProjects(
                it.wsDomain,
                it.prjID
            )
            userInProjectViewModel.requestUserInProject(it.wsDomain, it.prjID)
            val requestValue = UsersInProjectData(it.prjID)
            userInProjectViewModel.refreshObj.postValue(requestValue)
            val projId = it.prjID
            // Only the "mytask" flow posts null to the project search.
            if (projId == "mytask") {
                taskFilterViewModel.projectsSearchLiveData.postValue(null)
            }
        }
    }

    /**
     * Binds one row and attaches its click handler, chosen by the holder's class. In every
     * checkbox case the checkbox is first set from an ID set, and each tap flips it and adds or
     * removes the matching key.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when (holder) {
            is TagOrProjectAdapter.TagItemViewHolder -> {
                val item = _item as TagOrProject
                val itemView = holder.itemView
                val textView = itemView.findViewById<TextView>(R.id.name)
                // The category name "CATEGORY_PUBLIC" shows the public tag text; any other name
                // shows the private one.
                textView.text =
                    getString(if (item.name == "CATEGORY_PUBLIC") R.string.public_tag else R.string.private_tag)
                val iconResId = if (item.isOpen) R.drawable.ic_opened else R.drawable.ic_closed
                itemView.findViewById<ImageView>(R.id.icon).setImageResource(iconResId)
                itemView.onClick {
                    item.isOpen = !item.isOpen
                    itemView.findViewById<ImageView>(R.id.icon)
                        .setImageResource(if (item.isOpen) R.drawable.ic_opened else R.drawable.ic_closed)
                    // The open state is stored in the view model by category name, and posting an
                    // empty search string updates the project search.
                    taskFilterViewModel.projectFilterOpenMap[item.name] = item.isOpen
                    taskFilterViewModel.projectsSearchLiveData.postValue("")
                }
            }

            is TagOrProjectAdapter.ProjectItemViewHolder -> {
                val item = _item as TagOrProject
                val itemView = holder.itemView
                val tagNameCheckbox = itemView.findViewById<SwitCheckBox>(R.id.tagNameCheckBox)
                // A row whose project is null checks for a null key, which these handlers never
                // add, so it starts unchecked.
                tagNameCheckbox.isChecked = projectIdSelected.contains(item.project?.prjID)
                val root = itemView.findViewById<ConstraintLayout>(R.id.rootLay)
                root.onClick {
                    tagNameCheckbox.isChecked = !tagNameCheckbox.isChecked
                    if (tagNameCheckbox.isChecked) {
                        // A null prjID is stored as the empty string.
                        projectIdSelected.add(item.project?.prjID ?: "")
                    } else
                        projectIdSelected.remove(item.project?.prjID)
                }
            }

            is TaskFilterTagAdapter.TaskFilterTagViewHolder -> {
                val item = _item as TagOrProject
                val itemView = holder.itemView
                val tagNameCheckbox = itemView.findViewById<SwitCheckBox>(R.id.tagNameCheckBox)
                // Tags are keyed by tagName, the same key syncSelections copies from
                // tagNameSelected.
                tagNameCheckbox.isChecked = tagIdSelected.contains(item.tag?.tagName)
                val root = itemView.findViewById<ConstraintLayout>(R.id.rootLay)
                root.onClick {
                    tagNameCheckbox.isChecked = !tagNameCheckbox.isChecked
                    if (tagNameCheckbox.isChecked) {
                        tagIdSelected.add(item.tag?.tagName ?: "")
                    } else {
                        tagIdSelected.remove(item.tag?.tagName)
                    }
                }
            }

            is TaskFilterPriorityAdapter.TaskFilterPriorityViewHolder -> {
                val item = _item as TaskFilterPriority
                val itemView = holder.itemView
                val tagNameCheckbox = itemView.findViewById<SwitCheckBox>(R.id.tagNameCheckBox)
                // Priorities are keyed by item.value.
                tagNameCheckbox.isChecked = priorityIdSelected.contains(item.value)
                val root = itemView.findViewById<ConstraintLayout>(R.id.rootLay)
                root.onClick {
                    tagNameCheckbox.isChecked = !tagNameCheckbox.isChecked
                    if (tagNameCheckbox.isChecked) {
                        priorityIdSelected.add(item.value)
                    } else {
                        priorityIdSelected.remove(item.value)
                    }
                }
            }

            is ProjectStatusColorAdapter.ProjectStatusColorViewHolder -> {
                val item = _item as ProjectStatusColor
                val itemView = holder.itemView
                val tagNameCheckbox = itemView.findViewById<SwitCheckBox>(R.id.tagNameCheckBox)
                // Colour labels are keyed by colorValue.
                tagNameCheckbox.isChecked = labelIdSelected.contains(item.colorValue)
                val root = itemView.findViewById<ConstraintLayout>(R.id.rootLay)
                root.onClick {
                    tagNameCheckbox.isChecked = !tagNameCheckbox.isChecked
                    if (tagNameCheckbox.isChecked) {
                        labelIdSelected.add(item.colorValue)
                    } else {
                        labelIdSelected.remove(item.colorValue)
                    }
                }
            }

            is TaskDetailSelectUserAdapter.FilterViewHolder -> {
                val itemView = holder.itemView
                val checkbox = itemView.findViewById<SwitCheckBox>(R.id.tagNameCheckBox)
                // The unassigned row always uses assigneeIdSelected with the literal "unassign",
                // whatever isAssigneeFilter says.
                checkbox.isChecked =
                    assigneeIdSelected.contains("unassign")
                val root = itemView.findViewById<ConstraintLayout>(R.id.rootLay)
                root.onClick {
                    checkbox.isChecked = !checkbox.isChecked
                    if (checkbox.isChecked) {
                        assigneeIdSelected.add("unassign")
                    } else {
                        assigneeIdSelected.remove("unassign")
                    }
                }
            }

            is TaskDetailSelectUserAdapter.UserViewHolder -> {
                val item = _item as SimpleUser
                val itemView = holder.itemView
                val root = itemView.findViewById<ConstraintLayout>(R.id.rootLay)
                val checkbox = itemView.findViewById<SwitCheckBox>(R.id.horizontalRadioButtonItem)
                // The same user row edits either the assignee or the collaborator set, depending
                // on isAssigneeFilter at bind time and again at tap time.
                checkbox.isChecked = if (isAssigneeFilter) assigneeIdSelected.contains(item.userID) else
                    collaborateIdSelected.contains(item.userID)
                root.onClick {
                    checkbox.isChecked = !checkbox.isChecked
                    if (isAssigneeFilter) {
                        if (checkbox.isChecked) {
                            assigneeIdSelected.add(item.userID)
                        } else {
                            assigneeIdSelected.remove(item.userID)
                        }
                    } else {
                        if (checkbox.isChecked) {
                            collaborateIdSelected.add(item.userID)
                        } else {
                            collaborateIdSelected.remove(item.userID)
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates the switch-row binding for the given parent.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return SwitchRowBinding.inflate(inflater, parent)
    }

    /**
     * Reads and writes layoutRes, so the value starts as setting_switch_item until the setter
     * changes it.
     */
    override var layoutResource: Int?
        get() = layoutRes
        set(layoutResource) {
            layoutRes = layoutResource
        }

    
    // endregion

    // region Static
    companion object {
        const val DEFAULT_INDEX = 0
    }
    // endregion
}
