/*
 * Lets the user pick one project's task statuses as a filter, with search, and writes the choice
 * back to a view model shared across the activity. On initView the fragment copies the shared
 * selection into its own selectedStatuses set. It then observes the project view model's status
 * list and errors, and calls refresh. Refresh posts the project id and search text as FilterData
 * and requests statuses for the workspace and project taken from args. Row clicks change only the
 * local set; the done button copies it into the shared set and finishes the activity.
 */
package io.swit.functions.project.task.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ToolbarHandler
import app.ui.callbacks.ViewHolderFactory
import app.compat.setTextColorRes
import app.databinding.EmptyStateListBinding
import io.swit.base.customviews.component.SwitCheckBox
import app.dialog.ErrorDialogs
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.SimpleTaskStatus
import io.swit.viewmodels.FilterData
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.TaskFilterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.taskfilter.internal.TaskFilterAboutStatusFragmentArgs
import app.taskfilter.internal.SimpleTaskStatusAdapter
import app.utils.onViewClick

class TaskFilterAboutStatusFragment : BaseFragment(), Toggleable, ChoiceProvider, ToolbarHandler,
    ViewHolderFactory, ViewHolderBindListener {
    /**
     * Track the current search text.
     */
    private var searchText: String = ""

    /**
     * Search text arrives as the toolbar title, and storing it before posting FilterData keeps
     * later refreshes and the empty-search message on the latest query.
     */
    override fun setToolbarTitle(title: String) {
        searchText = title ?: ""
        projectViewModel.refreshStatusesOfProjectObj.value = FilterData(prjId, searchText)
    }

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return EmptyStateListBinding.inflate(inflater, group)
    }

    // titleView is the deselect-all label, actionButton the done button, listContainer the search-empty view.
    private val binding: EmptyStateListBinding?
        get() = baseBinding as? EmptyStateListBinding

    override val isToggled
        get() = true

    private val args: TaskFilterAboutStatusFragmentArgs by navArgs()
    internal val projectViewModel: ProjectViewModel by viewModel()
    internal val taskFilterViewModel: TaskFilterViewModel by sharedViewModel()
    private val wsId: String get() = args.wsID
    private val prjId: String get() = args.prjID

    override var layoutResource: Int? = R.layout.empty_state_list
    override val choices: Array<Int>
        get() = arrayOf(R.menu.search)

    private val adapter by lazy { SimpleTaskStatusAdapter(this) }
    /**
     * Working copy of the selection, and the shared set changes only when done is pressed, so
     * leaving any other way keeps the previous filter.
     */
    internal val selectedStatuses = mutableSetOf<SimpleTaskStatus>()

    override fun initView() {
        super.initView()
        // Seeds the local set from the shared selection so earlier choices show as checked.
        selectedStatuses.addAll(taskFilterViewModel.selectedStatus)
        projectViewModel.remoteObserver.observe(this) { pair ->
            if (pair.first !in ConnectionConst.SOCKET.ERROR.CODE.TOKEN_INVALID) {
                ErrorDialogs.showError(requireContext(), pair.first) {}
            }
        }
        projectViewModel.statusesOfProjectObserver.observe(this) {
            // A null list is bound as empty.
            binding?.run { bindStatuses(this, it ?: listOf()) }
        }
        binding?.run(::updateDeselectAllView)
        binding?.titleView?.onViewClick {
            selectedStatuses.clear()
            binding?.run(::updateDeselectAllView)
            // Every row must rebind so its checkbox reflects the cleared set.
            adapter.notifyDataSetChanged()
        }

        binding?.actionButton?.onViewClick {
            // The shared set is replaced off the main thread, and finish is then posted back to
            // Main, where activity calls belong.
            lifecycleScope.launch(Dispatchers.IO) {
                taskFilterViewModel.selectedStatus.clear()
                taskFilterViewModel.selectedStatus.addAll(selectedStatuses)
                withContext(Dispatchers.Main) {
                    activity?.finish()
                }
            }
        }
        refresh()
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Only status rows carrying a SimpleTaskStatus are handled, and other holder or item types
        // are ignored.
        if (holder is SimpleTaskStatusAdapter.SimpleTaskStatusViewHolder && _item is SimpleTaskStatus) {
            holder.itemView.run {
                val checkBox = findViewById<SwitCheckBox>(R.id.ui_cbStatus)
                // Checked state is reapplied on every bind, since recycled row views may still
                // show an earlier item's state.
                checkBox.isChecked = selectedStatuses.contains(_item)
                // The whole row is the click target: it flips the checkbox, then adds or removes
                // the item to match, so the set follows what is shown.
                onViewClick {
                    checkBox.isChecked = !checkBox.isChecked
                    if (checkBox.isChecked) {
                        selectedStatuses.add(_item)
                    } else {
                        selectedStatuses.remove(_item)
                    }
                    binding?.run(::updateDeselectAllView)
                }
            }
        }
    }

    override fun refresh() {
        projectViewModel.refreshStatusesOfProjectObj.value = FilterData(prjId, searchText)
        // Each id is wrapped in a one-element list.
        projectViewModel.requestStatusesOfProject(listOf(wsId), listOf(prjId))
    }

    private fun bindStatuses(
        binding: EmptyStateListBinding,
        list: List<SimpleTaskStatus>
    ) {
        binding.recyclerView.run {
            // The adapter is attached once, and later updates only submit new lists to it.
            if (adapter == null) {
                adapter = this@TaskFilterAboutStatusFragment.adapter
            }
        }
        // Once the diff is applied the list jumps back to the top, for example after a new search
        // term.
        this.adapter.submitList(list) {
            binding.recyclerView.scrollToPosition(0)
        }
        // Empty view shows only for a search with no hits: an empty list with blank search text
        // shows it hidden, and any non-empty list hides it.
        val isShowEmptyView = list.isEmpty() && searchText.isNotEmpty()
        binding.listContainer.isVisible = isShowEmptyView
        binding.messageView.text = getString(R.string.error_search_message, searchText)
    }

    private fun updateDeselectAllView(binding: EmptyStateListBinding) {
        // The label is drawn darker while at least one status is selected and greyer when none is.
        binding.titleView.setTextColorRes(if (selectedStatuses.isNotEmpty()) R.color.black_color else R.color.black_160_color)
    }

    override fun hideToolbar() {
    }

    override fun showToolbar() {
    }

}
