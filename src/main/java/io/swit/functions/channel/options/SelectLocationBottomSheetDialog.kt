/*
 * Hosts four picker screens inside one navigation bottom sheet: workspaces, projects grouped under
 * toggleable categories, tasks grouped under collapsible columns, and channels or DMs. Each picker
 * opens the parent sheet at full height in onViewCreated, reads its navigation arguments, and
 * observes a view model's LiveData. It feeds each result into a list adapter whose rows call back
 * into the picker through onViewHolderBind, where clicks are wired. Search text re-queries or
 * re-filters the same view model, so the list always comes back through the same observer. A
 * choice is posted as a fragment result on the parent sheet under a request key, and then the
 * sheet is cancelled or dismissed.
 */
package io.swit.functions.channel.options

import io.swit.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import app.ui.actions.AlertDialogBuilder
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.SearchViewListener
import app.binding.ViewHolderBindListener
import app.databinding.ContentSelectChannelsBinding
import app.databinding.IconTextBinding
import app.databinding.RadioItemBinding2
import app.databinding.SearchFragmentBinding
import app.databinding.SearchFragmentBinding2
import app.databinding.SearchPanelBinding2
import app.adapter.TagOrProjectAdapter
import app.ui.channel.ChannelAdapter
import app.ui.channel.ChannelListAdapter
import app.ui.channel.SelectChannelsDialogArgs
import app.ui.channel.SelectProjectDialogArgs
import app.ui.channel.SelectTaskDialogArgs
import app.ui.channel.SelectWorkspaceDialogArgs
import app.ui.channel.WorkspaceAdapter
import app.utils.NetworkReceiver
import app.dialog.JobRegistry
import app.utils.onClick
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.abstracts.NavigationBottomSheetDialog
import io.swit.base.consts.Const
import io.swit.base.customviews.component.SwitButton
import io.swit.base.customviews.component.SwitCheckBox
import io.swit.base.customviews.component.SwitRadioButton
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ChannelCategory
import io.swit.base.database.model.DmRoom
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SelectableTaskWithColumn
import io.swit.base.database.model.SelectableTasksWithColumns
import io.swit.base.database.model.TagOrProject
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.ValviDexListViewModel
import io.swit.viewmodels.ChooseChannelData
import io.swit.viewmodels.ChooseChannelViewModel
import io.swit.viewmodels.JoinedProjectData
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.SelectProjectData
import io.swit.viewmodels.SelectTaskViewModel
import io.swit.viewmodels.SelectWorkspaceViewModel
import io.swit.viewmodels.ViewFlowViewModel

/**
 * Bottom-sheet host for the workspace, project, task and channel pickers below; each nested
 * fragment reaches this dialog through parentBottomSheet to resize it, post results and dismiss it.
 */
class SelectLocationBottomSheetDialog : NavigationBottomSheetDialog(2131820575) {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Supplies the dialog's own fragment arguments unchanged as its navigation arguments, and
     * returns null when none were set.
     */
    override fun getNavArgs(): Bundle? {
        return arguments
    }

    /**
     * Single-choice workspace picker. It shows the sorted workspace list, filters it by the search
     * text, checks the row whose wsID matches the ws argument, and posts the tapped workspace.
     */
    class SelectWorkspaceDialog : BaseDestinationFragment<SearchFragmentBinding>(
        SearchFragmentBinding::inflate
    ), ViewHolderBindListener, SearchViewListener {
        /**
         * Created on first use, scoped to this fragment and built with the activity's default
         * factory. It is first touched in onViewCreated, so the fragment is attached by then,
         * which requireActivity needs.
         */
        private val viewModel by lazy { ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[SelectWorkspaceViewModel::class.java] }
        /**
         * Compared by wsID with each bound row to set that row's radio button. It is seeded from
         * the ws navigation argument and replaced by the tapped row.
         */
        internal var selectedWorkspace: Workspace? = null
        private val adapter: WorkspaceAdapter by lazy {
            WorkspaceAdapter(this)
        }
        /**
         * Lazy navigation-argument delegate, read only through value once the arguments exist.
         */
        private val viewModelDelegate = navArgs<SelectWorkspaceDialogArgs>()
        /**
         * Last text from the search view. When it is empty, updateEmptyState uses the no-search
         * string and image pair instead of the search pair.
         */
        internal var searchText = ""

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Opens the parent sheet fully. skipCollapsed makes a downward drag hide the sheet
            // instead of stopping at the peek height, and MATCH_PARENT on the design_bottom_sheet
            // container lets the list fill the screen. Nothing happens if there is no parent sheet
            // or its dialog is not a BottomSheetDialog.
            parentBottomSheet?.dialog?.let {
                if (it is BottomSheetDialog) {
                    it.behavior.run {
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    val view = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                    view?.let {
                        // Only the height field of the existing params object is changed, so the
                        // new height applies when the container is next laid out.
                        val layoutParams = view.layoutParams
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }
            // Seeds the current choice before the adapter is attached, so the first bind already
            // checks the matching radio button.
            selectedWorkspace = viewModelDelegate.value.ws
            binding.recSearchItem.let { v ->
                v.adapter = adapter
            }
            // Only success states reach the list. Each one replaces the whole list and updates the
            // empty view; for example, a search with no match gives an empty list, which shows
            // groupView with the search pair. Other states leave the last list on screen.
            viewModel.sortWorkspaceListLiveData.observe(
                viewLifecycleOwner
            ) { r ->
                if (r is ResultState.OnSuccess<*>) {
                    adapter.submitList(r.response as List<Workspace>)
                    updateEmptyState((r.response as List<Workspace>).isEmpty())
                }
            }
            // Starts the initial sorted load that the observer above turns into rows.
            viewModel.getWorkspaceListWithSort()

            // Registers this fragment for search callbacks. Only onTextChanged does any work here;
            // the submit, expand and close callbacks are empty.
            binding.chSearchView.setSearchViewListener(this)
        }

        override fun setExpanded(isExpanded: Boolean) {
        }

        override fun onCloseRequested() {
        }

        /**
         * Called for each bound row; any other holder or item type is ignored. The radio state is
         * recomputed on every bind because rows are recycled, so a reused view must not keep the
         * previous row's check.
         */
        override fun onViewHolderBind(holder: BindingViewHolder<*>, _item: Any) {
            if (holder is WorkspaceAdapter.WorkspaceViewHolder && _item is Workspace) {
                holder.itemView.findViewById<SwitRadioButton>(R.id.radioBtnView).let { v ->
                    v.isChecked = selectedWorkspace?.wsID == _item.wsID
                }
                holder.itemView.findViewById<ConstraintLayout>(R.id.workspaceLay).let { v ->
                    v.onClick {
                        // Records the choice, then posts it under "REQUEST_KEY_SELECT_WORKSPACE"
                        // with key "ws" on the parent dialog, which the openers listen to.
                        selectedWorkspace = _item
                        parentBottomSheet?.setFragmentResult("REQUEST_KEY_SELECT_WORKSPACE", bundleOf("ws" to _item))
                        parentBottomSheet?.dialog?.let {
                            if (it is BottomSheetDialog) it.cancel()
                        }
                    }
                }
            }

        }

        /**
         * Stores the text for updateEmptyState, then asks the view model to sort and filter again.
         * The result arrives through sortWorkspaceListLiveData, not as a return value.
         */
        override fun onTextChanged(text: CharSequence) {
            this.searchText = text.toString()
            viewModel.sortWorkspaceListSearch(this.searchText)
        }

        override fun onTextSubmitted(text: CharSequence) {
        }

        /**
         * Shows groupView only when the list is empty. The title and image come from one string
         * and image pair when searchText is empty and from another when a search is active.
         */
        private fun updateEmptyState(isEmpty : Boolean) {
            binding.groupView.let {
                it.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }
            binding.titleView.let {
                it.text = if (searchText.isEmpty()) getString(2132019253) else getString(2132019234)
            }
            binding.imageView.let {
                it.setImageResource(if (searchText.isEmpty()) 2131233127 else 2131233118)
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }

    /**
     * Single-choice project picker. Project rows sit under category headers that toggle the public
     * and tag groups, and tapping a project posts its id and name and then dismisses the sheet.
     * When wsID is empty, the joined-project load is skipped.
     */
    class SelectProjectDialog : BaseDestinationFragment<SearchFragmentBinding2>(
        SearchFragmentBinding2::inflate
    ), ViewHolderBindListener, SearchViewListener {
        internal val joinedProjectViewModel by lazy { ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[JoinedProjectViewModel::class.java] }
        private val projectAdapter: TagOrProjectAdapter by lazy {
            TagOrProjectAdapter(this)
        }
        private val viewModelDelegate = navArgs<SelectProjectDialogArgs>()
        /**
         * Null until the first keystroke. loadSearchProjects treats null and empty alike, because
         * searchText?.isEmpty() != false is true for both.
         */
        internal var searchText : String? = null
        /**
         * Id of the project whose radio button is checked on bind. It is taken from selectedPrjID
         * and not changed by a tap, because a tap closes the sheet.
         */
        private var selectedProjectId = ""
        /**
         * Both flags start true. Tapping the CATEGORY_PUBLIC header flips includeAllProjects, and
         * tapping any other header flips includeTags; each flip re-sends the whole query with the
         * current search text.
         */
        internal var includeAllProjects : Boolean = true
        internal var includeTags : Boolean = true
        /**
         * Row view tapped last. A second tap on the same view does nothing, so each row view posts
         * its result at most once.
         */
        private var selectedItemView : View? = null

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            parentBottomSheet?.dialog?.let {
                if (it is BottomSheetDialog) {
                    it.behavior.run {
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    val view = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                    view?.let {
                        val layoutParams = view.layoutParams
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }

            // Reads the preselected id before the adapter is attached, so the first bind checks
            // the right row.
            this.selectedProjectId = projectArgs.selectedPrjID
            binding.recyclerView.let { v ->
                v.layoutManager = LinearLayoutManager(requireContext())
                v.adapter = projectAdapter
            }

            // With a workspace id, joined projects for that workspace are loaded first, and the
            // search observer and first query start only after that load succeeds. Without one,
            // both start at once. In either case, refresh sends the first query with a null search
            // text.
            projectArgs.wsID.apply {
                if (isNotEmpty()) {
                    binding.titleView.let {
                        it.setText(2132017659)
                    }
                    // Waits for the joined-project load to succeed, then attaches the search
                    // observer and runs the first query.
                    joinedProjectViewModel.liveData.observe(viewLifecycleOwner) { r ->
                        if (r is ResultState.OnSuccess<*>) {
                            loadSearchProjects()
                            refresh()
                        }
                    }
                    // Posting the workspace id wrapped in a ViewFlowEntity is what starts the load
                    // observed above.
                    joinedProjectViewModel.objMutableLiveData.value =
                        JoinedProjectData(ViewFlowEntity(wsID = projectArgs.wsID))
                } else {
                    binding.titleView.let {
                        it.setText(2132019362)
                    }
                    loadSearchProjects()
                    refresh()
                }
            }

            binding.searchView.setSearchViewListener(this)
        }

        /**
         * Called for each bound row. View type 2 is bound as a category header and returns early;
         * view type 3 is bound as a project row. Headers are told apart by name: CATEGORY_MY_TASK
         * hides the arrow, and every other name keeps it visible.
         */
        override fun onViewHolderBind(holder: BindingViewHolder<*>, _item: Any) {
            if (holder is TagOrProjectAdapter.TagViewHolder && _item is TagOrProject) {
                _item.viewType.apply {
                    if (this == 2)  {
                        holder.itemView.let {
                            // Toggles the category and reloads the project list
                            it.onClick {
                                if (_item.name == "CATEGORY_PUBLIC") {
                                    includeAllProjects = !includeAllProjects
                                } else {
                                    includeTags = !includeTags
                                }
                                // Sends the full query with the flipped flag, the navigation
                                // arguments and the current search text. The list updates through
                                // searchProjectsLiveData.
                                joinedProjectViewModel.searchProjects.value = SelectProjectData(projectArgs.wsID, projectArgs.prjID, includeAllProjects, includeTags, projectArgs.isMyTask, searchText)
                            }
                            it.findViewById<ImageView>(R.id.arrow_view)?.let {
                                it.visibility = if (_item.name == "CATEGORY_MY_TASK") View.INVISIBLE else View.VISIBLE
                            }
                            it.findViewById<TextView>(R.id.titleView)?.let {
                                // Any header name other than the two checked here gets the third
                                // string, which is the same header whose tap flips includeTags.
                                it.text = when {
                                    _item.name == "CATEGORY_MY_TASK" -> getString(2132020417)
                                    _item.name == "CATEGORY_PUBLIC" -> getString(2132019419)
                                    else -> getString(2132019387)
                                }
                            }
                        }
                        return
                    }
                }
            }
            if (holder is TagOrProjectAdapter.ProjectViewHolder && _item is TagOrProject) {
                _item.viewType.apply {
                    if (this == 3)  {
                        holder.itemView.let {
                            it.findViewById<ImageView>(R.id.iconPrivate)?.let {
                                // Shows the private icon only when prjAcc equals "pri"; a null
                                // project also hides it.
                                it.visibility = if (_item.project?.prjAcc == "pri") View.VISIBLE else View.GONE
                            }
                            it.findViewById<SwitRadioButton>(R.id.radioPrj)?.let {
                                // Reads prjID with !!, so every view type 3 row must carry a
                                // project.
                                it.isChecked = this@SelectProjectDialog.selectedProjectId == _item.project!!.prjID
                            }
                            it.findViewById<TextView>(R.id.titlePrj)?.let {
                                it.text = _item.name
                            }
                            it.onClick {
                                // Ignores repeated taps on the same row view. The toggled radio
                                // button shows only briefly, because the result is posted and the
                                // sheet dismissed right after.
                                if (selectedItemView != holder.itemView)  {
                                    val radioBtn = it.findViewById<SwitRadioButton>(R.id.radioPrj)
                                    radioBtn?.let {
                                        radioBtn.setChecked(!radioBtn.isChecked)
                                    }
                                    selectedItemView = holder.itemView
                                    parentBottomSheet?.let {
                                        // Posts under REQUEST_KEY_SELECT_TASK_PROJECT with the
                                        // keys selectedPrjID and selectedPrjName, which listeners
                                        // must read by those names.
                                        it.setFragmentResult("REQUEST_KEY_SELECT_TASK_PROJECT", bundleOf(
                                            "selectedPrjID" to _item.project!!.prjID,
                                            "selectedPrjName" to _item.project!!.prjName,
                                        ))
                                        it.dismiss()
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }

        /**
         * Every keystroke rebuilds the query from the navigation arguments, both category flags
         * and the new text. Results come back through searchProjectsLiveData.
         */
        override fun onTextChanged(text: CharSequence) {
            this.searchText = text.toString()
            joinedProjectViewModel.searchProjects.value = SelectProjectData(projectArgs.wsID, projectArgs.prjID, this.includeAllProjects, this.includeTags, projectArgs.isMyTask, this.searchText)
        }

        override fun onTextSubmitted(text: CharSequence) {
        }

        override fun setExpanded(isExpanded: Boolean) {
        }

        override fun onCloseRequested() {
        }

        /**
         * Sends the query with a null search text. It runs only during setup, when searchText is
         * still null, so the two agree.
         */
        fun refresh() {
            joinedProjectViewModel.searchProjects.value = SelectProjectData(projectArgs.wsID, projectArgs.prjID, this.includeAllProjects, this.includeTags, projectArgs.isMyTask, null)
        }

        internal val projectArgs: SelectProjectDialogArgs
            get() = viewModelDelegate.value

        /**
         * Registers the observer that fills the list from searchProjectsLiveData and scrolls to
         * the top once the diff is applied. An empty result with no search shows one icon and
         * title; an empty result during a search shows the search pair; a non-empty result hides
         * container.
         */
        private fun loadSearchProjects() {
            joinedProjectViewModel.searchProjectsLiveData.observe(viewLifecycleOwner) { r ->
                projectAdapter.submitList(r) { binding.recyclerView.scrollToPosition(0) }
                // A null result counts as empty.
                val isEmpty = r == null || r.isEmpty()
                // Examples: searchText null or "" makes the right side true, so the no-search pair
                // is used; "abc" makes it false, so the else branch runs.
                if (isEmpty && searchText?.isEmpty() != false) {
                    binding.iconView.setImageResource(2131233126)
                    binding.titleView.setText(2132019246)
                    binding.container.visibility = View.VISIBLE

                } else {
                    if (isEmpty) {
                        binding.iconView.setImageResource(2131233118)
                        binding.titleView.text = getString(2132019234)
                    }
                    binding.container.visibility = if (isEmpty) View.VISIBLE else View.GONE
                }
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }

    /**
     * Single-choice task picker for the wsID and prjID arguments. Tasks are listed under column
     * headers that collapse on tap, are filtered locally by the search text, and are reloaded when
     * the network status changes after a failed load.
     */
    class SelectTaskDialog : BaseDestinationFragment<SearchPanelBinding2>(
        SearchPanelBinding2::inflate
    ), ViewHolderBindListener, SearchViewListener {
        private val selectTaskViewModel by lazy { ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[SelectTaskViewModel::class.java] }
        private val taskAdapter: SelectTaskAdapter by lazy {
            SelectTaskAdapter(this)
        }
        private val viewModelDelegate = navArgs<SelectTaskDialogArgs>()
        /**
         * Starts from the selectedTaskID argument and follows the tapped row, whose id is posted
         * together with selectedTaskTitle.
         */
        internal var selectedTaskId = ""
        internal var selectedTaskTitle = ""
        /**
         * Radio button that is currently checked, so a tap can uncheck it without rebinding the
         * list. It is set when the preselected row binds and on each tap.
         */
        internal var selectedRadioButton : AppCompatRadioButton? = null
        /**
         * Set from the connection state when a load does not succeed. While it is true, every
         * network status emission reruns refresh.
         */
        private var networkError = false
        internal var searchText = ""

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            parentBottomSheet?.dialog?.let {
                if (it is BottomSheetDialog) {
                    it.behavior.run {
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    val view = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                    view?.let {
                        val layoutParams = view.layoutParams
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }

            selectedTaskId = taskArgs.selectedTaskID
            binding.let {
                // Attaches the adapter only if the list has none, then clears the rows so nothing
                // old shows before the first load returns.
                if (it.listView.adapter == null) {
                    it.listView.adapter = taskAdapter
                }
                taskAdapter.submitList(emptyList())
                it.searchView.setSearchViewListener(this)
            }
            // While networkError is true, any status emission reruns refresh. The flag is only
            // written in the non-success branch below.
            NetworkReceiver.getStatusLiveData().observe(viewLifecycleOwner) {
                if (networkError) {
                    refresh()
                }
            }
            selectTaskViewModel.selectedTasksObserver.observe(viewLifecycleOwner) {
                r ->
                if (r is ResultState.OnSuccess<*>) {
                    // Builds the flat list of column headers and tasks with no column collapsed;
                    // no search text is passed here.
                    val tasks = selectTaskViewModel.combineForTasks(r.response as SelectableTasksWithColumns, defaultCollapsed = false)
                    val isEmpty = tasks.isEmpty()
                    binding.searchView.visibility = if (isEmpty) View.GONE else View.VISIBLE
                    binding.emptyGroup.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    // Examples: an empty result with searchText "" shows primaryToggle plus the
                    // no-search icon and title; an empty result with "ab" hides the toggle and
                    // uses the search pair. The search view is hidden whenever the result is
                    // empty.
                    binding.primaryToggle.visibility = if (isEmpty && searchText.isEmpty()) View.VISIBLE else View.GONE
                    binding.iconView.setImageResource(if (isEmpty && searchText.isEmpty()) 2131233126 else 2131233118)
                    binding.titleText.text = if (isEmpty && searchText.isEmpty()) getString(2132019246) else getString(2132019234)
                    taskAdapter.submitList(tasks)
                } else {
                    // A missing network status is treated as connected. When connected, the error
                    // group stays hidden and networkError becomes false; when offline, the group
                    // shows and the flag lets the network observer retry.
                    val isConnected = NetworkReceiver.getStatusLiveData().value?.isConnected() ?: true
                    binding.contentGroup.visibility = if (isConnected) View.GONE else View.VISIBLE
                    networkError = !isConnected
                }
            }

            // Both toggles run the same reload as the initial load.
            binding.secondaryToggle.apply {
                onClick {
                    refresh()
                }
            }
            binding.primaryToggle.apply {
                onClick {
                    refresh()
                }
            }
            // Starts the first load after all observers and click handlers are in place.
            refresh()
        }

        /**
         * Rows use data binding. getItemViewType makes a row a TaskViewHolder when it has a task
         * and a ColumnHeaderViewHolder when task is null.
         */
        override fun onViewHolderBind(holder: BindingViewHolder<*>, _item: Any) {
            if (holder is SelectTaskAdapter.TaskViewHolder && _item is SelectableTaskWithColumn) {
                DataBindingUtil.findBinding<RadioItemBinding2>(holder.itemView)?.let {
                    val itemBinding = it
                    // The check comes from the selectedTaskID argument. When that row binds, it
                    // also becomes selectedRadioButton, so a later tap on another row can uncheck
                    // it.
                    itemBinding.radioButton.isChecked = _item.task?.taskID == taskArgs.selectedTaskID
                    itemBinding.titleText.text = _item.task?.taskTitle
                    if (itemBinding.radioButton.isChecked) {
                        selectedTaskId = _item.task?.taskID.orEmpty()
                        selectedTaskTitle = _item.task?.taskTitle.orEmpty()
                        selectedRadioButton = it.radioButton
                    }
                    // Unchecks the previous choice, checks this row, then posts the task id and
                    // title under "REQUEST_KEY_SELECT_TASK" with keys "selectedTaskID" and "taskName"
                    // (as the other task pickers do) and closes the sheet. A missing id or title is sent as an empty string.
                    itemBinding.root.onClick {
                        selectedRadioButton?.isChecked = false
                        itemBinding.radioButton.isChecked = true
                        selectedRadioButton = itemBinding.radioButton
                        selectedTaskId = _item.task?.taskID.orEmpty()
                        selectedTaskTitle = _item.task?.taskTitle.orEmpty()
                        parentBottomSheet?.let {
                            it.setFragmentResult("REQUEST_KEY_SELECT_TASK", bundleOf("selectedTaskID" to selectedTaskId, "taskName" to selectedTaskTitle))
                            it.dismiss()
                        }
                    }
                }
            } else if (holder is SelectTaskAdapter.ColumnHeaderViewHolder && _item is SelectableTaskWithColumn) {
                DataBindingUtil.findBinding<IconTextBinding>(holder.itemView)?.apply {
                    // A column whose colID is "template" gets a fixed string label, and any other
                    // column shows colName. The count follows in parentheses, for example "(4)".
                    valueView.text = if (_item.colID == "template") getString(2132019807) else _item.colName
                    labelView.text = "(${_item.count})"
                    // The first row has no divider above it.
                    dividerView.visibility = if (holder.bindingAdapterPosition == 0) View.GONE else View.VISIBLE
                    root.onClick {
                        selectTaskViewModel.run {
                            // Flips the column's collapsed flag, with a missing entry counting as
                            // expanded, so the first tap collapses the column. The list is then
                            // rebuilt from the last successful result with the current search
                            // text.
                            collapsedTasksMap.set(_item.colID, !(collapsedTasksMap[_item.colID] ?: false))
                            // The arrow image follows the new collapsed state, one image for
                            // collapsed and another for expanded.
                            iconView.setImageResource(if (collapsedTasksMap[_item.colID] == true) 2131231583 else 2131231567)
                            selectTaskViewModel.selectedTasksObserver.value?.let {
                                if (it is ResultState.OnSuccess<*>) {
                                    val tasks = selectTaskViewModel.combineForTasks(it.response as SelectableTasksWithColumns, searchText, false)
                                    taskAdapter.submitList(tasks)
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Filtering is local: it reuses the last successful result. Until one exists, keystrokes
         * are ignored and searchText stays unchanged. The list scrolls to the top after the diff
         * is applied.
         */
        override fun onTextChanged(text: CharSequence) {
            selectTaskViewModel.selectedTasksObserver.getValue()?.let {
                if (it is ResultState.OnSuccess<*>) {
                    searchText = text.toString()
                    val tasks = selectTaskViewModel.combineForTasks(it.response as SelectableTasksWithColumns, searchText)
                    val isEmpty = tasks.isEmpty()
                    binding.emptyGroup.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    binding.titleText.text = if (isEmpty && searchText.isEmpty()) getString(2132019246) else getString(2132019234)
                    taskAdapter.submitList(tasks) { binding.listView.scrollToPosition(0) }
                }
            }
        }

        override fun onTextSubmitted(text: CharSequence) {
        }

        override fun setExpanded(isExpanded: Boolean) {
        }

        override fun onCloseRequested() {
        }

        /**
         * Hides the error group and requests the tasks for the workspace and project arguments.
         * The result reaches selectedTasksObserver.
         */
        fun refresh() {
            binding.contentGroup.visibility = View.GONE
            selectTaskViewModel.requestSelectedTasks(taskArgs.wsID, taskArgs.prjID)
        }

        private val taskArgs: SelectTaskDialogArgs
            get() = viewModelDelegate.value

        /**
         * Diffs by full equality for both identity and contents, so any change to a row is treated
         * as a removal plus an insertion rather than an in-place update.
         */
        private class SelectTaskAdapter(private val listener : ViewHolderBindListener) : BaseListAdapter<SelectableTaskWithColumn>(object : DiffUtil.ItemCallback<SelectableTaskWithColumn>() {
            override fun areItemsTheSame(
                old: SelectableTaskWithColumn,
                new: SelectableTaskWithColumn
            ): Boolean {
                return old == new
            }

            override fun areContentsTheSame(
                old: SelectableTaskWithColumn,
                new: SelectableTaskWithColumn
            ): Boolean {
                return old == new
            }
        }) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
                return when (viewType) {
                    // View type 1 becomes a task row. Every other type becomes a column header;
                    // getItemViewType only ever returns 0 for those.
                    1 -> TaskViewHolder(RadioItemBinding2.inflate(LayoutInflater.from(parent.context), parent), listener)
                    else -> ColumnHeaderViewHolder(IconTextBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
                }
            }


            override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
                getItem(position)?.let {
                    holder.bind(it)
                }
            }

            override fun getItemViewType(position: Int): Int {
                return when {
                    // A row without a task is a column header.
                    getItem(position).task == null -> 0
                    else -> 1
                }
            }

            // Separate holder classes give onViewHolderBind distinct types to tell header and task
            // rows apart.
            inner class ColumnHeaderViewHolder(binding: IconTextBinding, listener: ViewHolderBindListener) : BindingViewHolder<IconTextBinding>(binding, listener = listener)
            inner class TaskViewHolder(binding: RadioItemBinding2, listener: ViewHolderBindListener) : BindingViewHolder<RadioItemBinding2>(binding, listener = listener)
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }

    /**
     * Channel or DM picker. In the full-row mode up to 10 rows can be checked, and in the compact
     * mode one row can be chosen. Chips show the current choice, and a confirm button posts the
     * whole choice list.
     */
    class SelectChannelsDialog : BaseDestinationFragment<ContentSelectChannelsBinding>(
        ContentSelectChannelsBinding::inflate
    ), ViewHolderBindListener, SearchViewListener {
        private val viewFlowViewModel by lazy { ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[ViewFlowViewModel::class.java] }
        private val chooseChannelViewModel by lazy { ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[ChooseChannelViewModel::class.java] }
        private val valviDexListViewModel by lazy { ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[ValviDexListViewModel::class.java] }
        private val selectedChipsAdapter: ChannelAdapter by lazy {
            ChannelAdapter(this)
        }
        /**
         * Passes selectSingleItem from the arguments to the adapter. The compact holders handled
         * below keep a single choice.
         */
        internal val channelListAdapter: ChannelListAdapter by lazy {
            ChannelListAdapter(this, selectionArgsViewModel.selectSingleItem)
        }
        private val selectionArgsDelegate = navArgs<SelectChannelsDialogArgs>()
        /**
         * Current choice, shared by the chips, the checkboxes and the confirm button. It is seeded
         * from the selectedChannels argument in onViewCreated and matched by chID when rows bind.
         */
        internal val selectedChannels = arrayListOf<Channel>()
        /**
         * Expansion flag per category type, all starting expanded and kept in insertion order. The
         * same map object is passed to the view models on every query, so flipping an entry here
         * changes what the next query asks for.
         */
        private val categoryExpandedMap = linkedMapOf(
            "id_pub_channel" to true,
            "id_pri_channel" to true,
            "id_dm" to true,
            "id_group_dm" to true,
        )
        internal var searchText = ""

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            parentBottomSheet?.dialog?.let {
                if (it is BottomSheetDialog) {
                    it.behavior.run {
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    val view = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                    view?.let {
                        val layoutParams = view.layoutParams
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }

            // Type "dm" replaces the title; any other type keeps the layout's title.
            if (selectionArgsViewModel.type == "dm") {
                binding.titleText.setText(getString(2132018421))
            }
            // With type "channels" and an empty wsID, the result group shows and setup stops here,
            // so no list, buttons or observers are wired.
            val isEmpty = selectionArgsViewModel.wsID.isEmpty() && selectionArgsViewModel.type == "channels"
            binding.resultGroup.visibility = if (isEmpty) View.VISIBLE else View.GONE
            if (isEmpty) return
            binding.searchView.setSearchViewListener(this)
            binding.secondaryButton.let {
                it.onClick {
                    // Clears every choice and rebinds both lists, so the chips and checkboxes drop
                    // at once.
                    selectedChannels.clear()
                    selectedChipsAdapter.notifyDataSetChanged()
                    // change selections
                    channelListAdapter.notifyDataSetChanged()
                    updateSelectionButtons()
                }
            }
            binding.primaryButton.let {
                it.onClick {
                    parentBottomSheet?.let {
                        // Posts the whole current list under REQUEST_KEY_SELECT_CHANNEL with the
                        // key selectedChannels. updateSelectionButtons enables this button only
                        // when the list is not empty.
                        it.setFragmentResult("REQUEST_KEY_SELECT_CHANNEL", bundleOf("selectedChannels" to selectedChannels))
                        it.dismiss()
                    }

                }
            }
            selectedChannels.clear()
            // Reloaded from the arguments on every view creation, so the passed list replaces any
            // earlier choices. A missing list gives an empty choice.
            selectedChannels.addAll(requireArguments().getParcelableArrayList("selectedChannels") ?: arrayListOf<Channel>())
            binding.contactList.let { v ->
                val flowLayoutManager = FlowLayoutManager().apply {
                    isAutoMeasureEnabled = true
                    isItemPrefetchEnabled = true
                }
                v.setLayoutManager(flowLayoutManager)
                v.adapter = selectedChipsAdapter
            }
            binding.messageList.let { v ->
                v.layoutManager = LinearLayoutManager(requireContext())
                v.adapter = channelListAdapter
            }

            // Both list observers apply the same rules. An empty list shows resultGroup and hides
            // both buttons, and the empty text and icon depend on whether searchText is empty.
            chooseChannelViewModel.liveData.observe(viewLifecycleOwner) { r ->
                if (r is ResultState.OnSuccess<*>) {
                    val response = r.response as List<Any>
                    binding.resultGroup.visibility = if (response.isEmpty()) View.VISIBLE else View.GONE
                    binding.primaryButton.visibility = if (response.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.secondaryButton.visibility = if (response.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.emptyText.text = if (response.isEmpty() && searchText.isEmpty()) {
                        binding.searchIcon.setImageResource(2131233099)
                        getString(2132019362)
                    } else {
                        binding.searchIcon.setImageResource(2131233118)
                        getString(2132019234)
                    }
                    channelListAdapter.submitList(response)
                }
            }
            // Used for type "dm", where updateCategory sends queries to valviDexListViewModel
            // instead of chooseChannelViewModel.
            valviDexListViewModel.filterDmListLiveData.observe(viewLifecycleOwner) { r ->
                if (r is ResultState.OnSuccess<*>) {
                    val response = r.response as List<Any>
                    binding.resultGroup.visibility = if (response.isEmpty()) View.VISIBLE else View.GONE
                    binding.primaryButton.visibility = if (response.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.secondaryButton.visibility = if (response.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.emptyText.text = if (response.isEmpty() && searchText.isEmpty()) {
                        binding.searchIcon.setImageResource(2131233099)
                        getString(2132019362)
                    } else {
                        binding.searchIcon.setImageResource(2131233118)
                        getString(2132019234)
                    }
                    channelListAdapter.submitList(response)
                }
            }
            // Sets the button state for the seeded choice, then starts the first query with
            // onlyLocal false. Later category taps and searches pass true.
            updateSelectionButtons()
            updateCategory(false)
        }

        /**
         * Handles four row kinds: full rows with checkboxes, compact rows with radio buttons,
         * category headers, and chips. DmRoom rows are converted with Channel.toChannel so one
         * choice list can hold both kinds.
         */
        override fun onViewHolderBind(holder: BindingViewHolder<*>, _item: Any) {
            if ((holder is ChannelListAdapter.ChannelViewHolder && _item is Channel) ||
                (holder is ChannelListAdapter.DmRoomViewHolder && _item is DmRoom)) {
                val correctItem: Channel = when (_item) {
                    is DmRoom -> Channel.toChannel(_item)
                    else -> _item as Channel
                }
                val targetView: View = holder.itemView
                targetView.let {
                    it.findViewById<SwitCheckBox>(R.id.checkBox).apply {
                        // Matched by chID, so a DmRoom converted again on each bind still matches
                        // the earlier choice.
                        isChecked = selectedChannels.containsChannel(correctItem)
                    }
                    it.findViewById<ConstraintLayout>(R.id.channelLay).let {
                        it.onClick {
                            // With 10 choices, a tap on an unchecked row shows an alert with a DM
                            // or channel message and changes nothing. A tap on a checked row still
                            // unchecks it; for example, 10 choices become 9.
                            val selectLimit = selectedChannels.size >= 10
                            if (selectLimit && !targetView.findViewById<SwitCheckBox>(R.id.checkBox).isChecked) {
                                requireContext().let {
                                    val builder = AlertDialogBuilder(it)
                                    builder.setTitle(2132018997)
                                    builder.setMessage(if (_item is DmRoom) 2132019585 else 2132019584)
                                    builder.setPositiveButton(2132017224)
                                    builder.show()
                                }
                            } else {
                                targetView.findViewById<SwitCheckBox>(R.id.checkBox).let {
                                    it.isChecked = !targetView.findViewById<SwitCheckBox>(R.id.checkBox).isChecked
                                }
                                if (targetView.findViewById<SwitCheckBox>(R.id.checkBox).isChecked) {
                                    selectedChannels.add(correctItem)
                                } else {
                                    selectedChannels.remove(correctItem)
                                }
                                updateSelectionButtons()
                            }
                        }
                    }
                }
            } else if ((holder is ChannelListAdapter.CompactChannelViewHolder && _item is Channel) ||
                        (holder is ChannelListAdapter.CompactDmRoomViewHolder && _item is DmRoom)) {
                val correctItem: Channel = when (_item) {
                    is DmRoom -> Channel.toChannel(_item)
                    else -> _item as Channel
                }
                val targetView: View = holder.itemView
                targetView.let {
                    it.findViewById<SwitRadioButton>(R.id.radioBtn).apply {
                        isChecked = selectedChannels.containsChannel(correctItem)
                    }
                    it.findViewById<ConstraintLayout>(R.id.channelLay).let {
                        it.onClick {
                            targetView.findViewById<SwitRadioButton>(R.id.radioBtn).let {
                                it.isChecked = !it.isChecked
                            }
                            // Compact mode keeps at most one choice. The row is first removed by
                            // chID; if its radio is now checked, the list is reset to just this
                            // row and all rows rebind so the former choice shows unchecked.
                            // Tapping the chosen row again leaves the list empty.
                            selectedChannels.removeAll { channel: Channel -> correctItem.chID == channel.chID }
                            if (targetView.findViewById<SwitRadioButton>(R.id.radioBtn).isChecked) {
                                selectedChannels.clear()
                                selectedChannels.add(correctItem)
                                channelListAdapter.notifyDataSetChanged()
                            }
                            updateSelectionButtons()
                        }
                    }
                }
            } else if (holder is ChannelListAdapter.CategoryViewHolder && _item is ChannelCategory) {
                // Adds any category type not seen before as expanded, so the tap handler below
                // always finds a flag.
                categoryExpandedMap.getOrPut(_item.type) { true }
                holder.itemView.let {
                    it.findViewById<View>(R.id.divider).let {
                        it.visibility = if (holder.bindingAdapterPosition == 0) View.GONE else View.VISIBLE
                    }
                    it.findViewById<ConstraintLayout>(R.id.categoryLay).let {
                        it.onClick {
                            var expanded = categoryExpandedMap[_item.type]
                            expanded?.let {
                                categoryExpandedMap[_item.type] = !expanded
                                // expanded still holds the value from before the flip, so true
                                // means the category is now collapsed and picks one arrow image,
                                // while false picks the other. updateCategory(true) then queries
                                // again using local data only.
                                holder.itemView.findViewById<ImageView>(R.id.arrow_view).setImageResource(if (expanded) 2131231567 else 2131231583)
                                updateCategory(true)
                            }
                        }
                    }
                }
            } else if (holder is ChannelAdapter.ChannelViewHolder && _item is Channel) {
                holder.itemView.let {
                    it.findViewById<ImageView>(R.id.chipRemove).let {
                        it.onClick {
                            // Removes the chip's channel and rebinds the main list, so that row's
                            // checkbox clears.
                            selectedChannels.remove(_item)
                            channelListAdapter.notifyDataSetChanged()
                            updateSelectionButtons()
                        }
                    }
                }

            }
        }

        /**
         * Each keystroke stores the text and queries again with local data only.
         */
        override fun onTextChanged(text: CharSequence) {
            this.searchText = text.toString()
            updateCategory(true)
        }

        override fun onTextSubmitted(text: CharSequence) {
        }

        override fun setExpanded(isExpanded: Boolean) {
        }

        override fun onCloseRequested() {
        }

        /**
         * For type "dm", the search text and category map go to processDmList, and results arrive
         * on filterDmListLiveData. Otherwise, the last view flow is fetched through JobRegistry,
         * CHANNEL when callFrom is "chat" and DM otherwise, and a ChooseChannelData is posted. A
         * null view flow posts nothing.
         */
        private fun updateCategory(onlyLocal: Boolean) {
            if (selectionArgsViewModel.type == "dm") {
                valviDexListViewModel.processDmList(this.searchText, categoryExpandedMap)
                return
            }
            JobRegistry.launchOnMain(JobRegistry.launchIoJob { viewFlowViewModel.getLastViewFlow(if (selectionArgsViewModel.callFrom == "chat") Const.VIEW_FLOW_TYPE.CHANNEL else Const.VIEW_FLOW_TYPE.DM) }) { lastViewFlow ->
                (lastViewFlow as ViewFlowEntity?)?.let {
                    with(chooseChannelViewModel) {
                        isOnlyLocal = onlyLocal
                        // isOnlyLocal is set before the value is posted, so the query the value
                        // starts sees the flag. The workspace comes from the arguments, or from
                        // the last view flow when the wsID argument is empty.
                        objMutableLiveData.value = ChooseChannelData(if (selectionArgsViewModel.wsID.isNotEmpty()) selectionArgsViewModel.wsID else it.wsID, searchText, categoryExpandedMap, selectionArgsViewModel.type)
                    }
                }
            }
        }

        /**
         * The primary button is enabled only when at least one item is chosen and then shows the
         * count; for example, 3 choices fill the format string with 3. With no choice it shows the
         * plain label. The secondary button copies the enabled state.
         */
        internal fun updateSelectionButtons() {
            binding.primaryButton.let {
                it.isEnabled = selectedChannels.isNotEmpty()
                it.text = if (!selectedChannels.isNullOrEmpty()) getString(
                    2132019137,
                    selectedChannels.size
                ) else getString(2132019586)
            }
            binding.secondaryButton.let {
                it.isEnabled = binding.primaryButton.isEnabled
            }
        }

        private val selectionArgsViewModel: SelectChannelsDialogArgs
            get() = selectionArgsDelegate.value

        override fun onDestroyView() {
            super.onDestroyView()
        }

        /**
         * Checks membership by chID rather than equals, so separately built objects for the same
         * channel, such as converted DmRooms, still match.
         */
        private fun ArrayList<Channel>.containsChannel(channel: Channel) : Boolean {
            val channelIdList = map { it.chID }
            return channelIdList.contains(channel.chID)
        }

    }
}
