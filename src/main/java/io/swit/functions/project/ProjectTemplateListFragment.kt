/*
 * Shows the template tasks for one view flow type and lets the user add one from a bottom sheet.
 * Task lists come from taskViewModel.liveData and go to the adapter. The add sheet clears the
 * shared assignee and recurring selections, which the two activity-result launchers then fill. Its
 * save button reads those selections to create the task through taskViewModel, then refreshes. The
 * add menu item is shown only when the current company passes a constraint check.
 */
package io.swit.functions.project

import io.swit.functions.project.task.recurring.RecurringActivity
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.constants.StringPlaceholderUtil
import app.databinding.ItemEditorBinding
import databinding.ListItemBinding
import app.dialog.ViewFlow
import app.project.glue.ProjectTemplateListFragmentArgs
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.database.model.Company
import io.swit.base.database.model.Recurring
import io.swit.base.database.model.SimpleTask
import io.swit.base.database.model.SimpleUser
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.RecurringData
import io.swit.viewmodels.TaskViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sydabex.SydaBexAdapter
import app.utils.onClick
import app.utils.suspendLaunchWhenCreatedOnNullable

class ProjectTemplateListFragment : BaseFragment(), Toggleable, ChoiceProvider, ViewHolderFactory, ViewHolderBindListener {

    override val choices: Array<Int>
        get() = arrayOf(R.menu.menu_option_2)

    /**
     * Always true; this getter never reports any other state.
     */
    override val isToggled: Boolean
        get() = true

    override var layoutResource: Int? = R.layout.list_item

    /**
     * Navigation arguments, despite the name; wsID and viewFlowType are read from here.
     */
    internal val templateViewModel: ProjectTemplateListFragmentArgs by navArgs()
    /**
     * Shared with the host activity, so selections stored here outlive one sheet; that is why the
     * add sheet clears them first.
     */
    internal val taskViewModel: TaskViewModel by sharedViewModel()
    internal val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()
    private val workspaceViewModel: WorkspaceViewModel by viewModel()
    private val companyViewModel: CompanyViewModel by viewModel()
    internal val adapter: SydaBexAdapter by lazy { SydaBexAdapter(this) }
    /**
     * Launchers must be registered before the fragment is created, which property initialisation
     * satisfies. Results other than RESULT_OK, or missing extras, leave the selection unchanged.
     */
    internal val usersPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.extras?.getParcelableArrayList<SimpleUser>("SELECTED_USERS")?.let {
                    taskViewModel.selectedAssigneesObserver.value = it
                }
            }
        }
    internal val recurringPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.extras?.getParcelable<Recurring>("recurring")?.let { recurring ->
                    taskViewModel.selectedRecurringObserver.value = if (recurring.recurringType == "N") {
                        RecurringData(
                            null,
                            getString(R.string.mob_set_to_repeat)
                        )
                    } else {
                        RecurringData(recurring, recurring.getText(requireContext()))
                    }
                }
            }
        }

    /**
     * The adapter is attached before observing, so the first submitted list has a place to go.
     */
    override fun initView() {
        super.initView()
        list.adapter = adapter
        taskViewModel.liveData.observeResult(this) { adapter.submitList(it) }
        refresh()
    }

    /**
     * Only menu_add opens the sheet, but true is returned for every item, so no item reaches the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_add) {
            val sheetMenu = BottomSheetMenu(requireContext())
            val binding = ItemEditorBinding.inflate(LayoutInflater.from(context))
            sheetMenu.bindContent(binding) { vb, dialog ->
                vb?.run {
                    taskViewModel.apply {
                        // Resets any picks left from an earlier sheet before the user can choose
                        // new ones.
                        selectedAssigneesObserver.value = null
                        selectedRecurringObserver.value = null
                    }
                    selectTask.setOnClickListener {
                        // Values are read at click time, so assignees or recurrence picked through
                        // the launchers while the sheet is open are included.
                        createTemplateTask(name.text.toString(), taskViewModel.selectedAssigneesObserver.value, taskViewModel.selectedRecurringObserver.value?.recurring)
                        // The sheet is dismissed even when the name is empty and nothing is
                        // created.
                        dialog.dismiss()
                    }
                    openUserPicker.setOnClickListener {
                        TemplateAddTaskAction(this@ProjectTemplateListFragment)()
                    }
                    openRecurring.setOnClickListener {
                        recurringPickerLauncher.launch(Intent(requireContext(), RecurringActivity::class.java))
                    }
                }
            }
        }
        return true
    }

    // Creates a template task only when a name was entered.
    private fun createTemplateTask(name: String, assignees: List<SimpleUser>?, recurring: Recurring?) {
        if (name.isNotEmpty()) {
            // Assignees are reduced to their userID list, and a null list stays null. The view
            // flow type from the navigation arguments tags the template, and the list reloads once
            // creation completes.
            taskViewModel.createTemplateTask(name, assignees?.map { it.userID }, recurring, templateViewModel.viewFlowType) {
                refresh()
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The lookup runs asynchronously, so the add item's visibility is set after the menu is
        // first prepared.
        suspendLaunchWhenCreatedOnNullable({
            companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
        }, { company ->
            menu.findItem(R.id.menu_add)?.let { menuItem ->
                menuItem.isVisible = company?.isConstraint(StringPlaceholderUtil.constraintKey(29)) == true
            }
        })
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Any other holder or item type is skipped entirely.
        if (holder is SydaBexAdapter.SimpleTaskViewHolder && _item is SimpleTask) {
            with(holder.itemView) {
                val color = findViewById<View>(R.id.color)
                if (_item.taskColor.isNotEmpty()) {
                    // The colour key is uppercased before lookup, so "red" looks up "RED". An
                    // unknown key leaves the background as it was but still shows the view.
                    Const.NOTI.COLOR.COLOR_MAP[_item.taskColor.uppercase()]?.let { color.setBackgroundColor(ContextCompat.getColor(requireContext(), it)) }
                    color.visibility = View.VISIBLE
                } else {
                    color.visibility = View.GONE
                }
                onClick {
                    // An empty wsID on the task falls back to the workspace ID in the navigation
                    // arguments.
                    val wsID = _item.wsID.ifEmpty { templateViewModel.wsID }
                    val prjID = _item.prjID
                    val taskID = _item.taskID
                    ViewFlow.startTaskDetailWithoutLauncher(bundleOf("wsID" to wsID, "prjID" to prjID, "taskID" to taskID))
                }
            }
        }
    }

    override fun refresh() {
        // Loads the view flow entity for this fragment's type. A null result does nothing;
        // otherwise the entity is handed to TemplateTaskClickHandler.
        suspendLaunchWhenCreatedOnNullable({ viewFlowViewModel.getViewFlowEntity(templateViewModel.viewFlowType) }) {
            it?.let { TemplateTaskClickHandler(this).invoke(it) }
        }
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        return ListItemBinding.inflate(inflater, parent, false)
    }

    companion object {
        /** Creates a template task from the sheet (SaveTemplateAction); the result code goes to TemplateSelectHandler. */
        fun createTemplate(fragment: ProjectTemplateListFragment, title: CharSequence, assigneeIds: List<String>?, recurring: Recurring?) {
            // Unlike createTemplateTask, the title goes through without an emptiness check. The
            // completion is handled by TemplateSelectHandler rather than a refresh.
            fragment.taskViewModel.createTemplateTask(title.toString(), assigneeIds, recurring, fragment.templateViewModel.viewFlowType,
                TemplateSelectHandler(fragment, title.toString()))
        }
    }
}

// View lookups that the kotlin-android-extensions plugin generated for list_item
private val androidx.fragment.app.Fragment.list get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
/**
 * These getters call findViewById on requireView() on every access, without caching. Using them
 * before the view exists, or after it is destroyed, throws IllegalStateException.
 */
private val androidx.fragment.app.Fragment.name get() = requireView().findViewById<android.widget.TextView>(R.id.name)
private val androidx.fragment.app.Fragment.openRecurring get() = requireView().findViewById<View>(R.id.openRecurring)
private val androidx.fragment.app.Fragment.openUserPicker get() = requireView().findViewById<View>(R.id.openUserPicker)
private val androidx.fragment.app.Fragment.selectTask get() = requireView().findViewById<View>(R.id.selectTask)
