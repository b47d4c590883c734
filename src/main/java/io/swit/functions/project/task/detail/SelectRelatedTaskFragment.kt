/*
 * Shows a searchable list of tasks the user can pick as a related task, grouped under collapsible
 * column headers, and returns the pick to the previous screen. initView wires the list and search
 * box, then refresh asks the view model for the selectable tasks of the workspace, project and
 * task given in the navigation arguments. Each successful result is flattened by
 * combineForRelatedTasks into header rows (no task) and task rows, which the adapter fills through
 * onViewHolderBind. Typing swaps in an observer that filters by the query, and tapping a task
 * posts a fragment result and navigates up.
 */
package io.swit.functions.project.task.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.SearchViewListener
import app.binding.ViewHolderBindListener
import app.databinding.IconTextBinding
import app.databinding.RadioItemBinding2
import app.databinding.SearchListBinding3
import app.nav.args.SearchTextRunnable
import app.nav.args.SelectRelatedTaskFragmentArgs
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.utils.onClick
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.RelatedTaskWithColumn
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.RelatedTaskViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectRelatedTaskFragment :
    BaseFragment(),
    Toggleable,
    ViewHolderFactory,
    ViewHolderBindListener,
    SearchViewListener {
    /**
     * Resolved by Koin; its LiveData, collapsed map and clear call are shared by the observers,
     * the row click handlers and onDestroy.
     */
    private val viewModel: RelatedTaskViewModel by viewModel()
    private val navArgs: SelectRelatedTaskFragmentArgs by navArgs()
    /**
     * Lazy, so the adapter is built once, with this fragment as the bind listener that fills every
     * row.
     */
    private val adapter: RelatedTaskAdapter by lazy { RelatedTaskAdapter(this) }
    /**
     * Last search text; read by the empty-state logic and by header clicks so a collapse toggle
     * keeps the current filter.
     */
    internal var searchQuery = ""

    override fun initView() {
        super.initView()
        (baseBinding as? SearchListBinding3)?.apply {
            // Attached only when missing, so running initView again keeps the same adapter and its
            // rows.
            if (listView.adapter == null) {
                listView.adapter = adapter
            }

            // Starts from an empty list until the first response arrives.
            adapter.submitList(listOf())
            searchView.setSearchViewListener(this@SelectRelatedTaskFragment)
        }

        // This unfiltered observer uses the recommendation wording; it lasts only until the first
        // keystroke, when onTextChanged removes it.
        viewModel.relatedTasksObserver.observe(this, Observer { result ->
            if (result is ResultState.OnSuccess) {
                viewModel.combineForRelatedTasks(result.response).let { list ->
                    renderListEmptyView(
                        list.isEmpty(),
                        R.string.task_label_relations_add_detail_empty_recommendation
                    ) { getString(R.string.task_label_relations_add_detail_empty_search) }

                    adapter.submitList(list)
                }
            }
        })

        // Leaves the screen once the view model reports an add.
        viewModel.addedObserver.observe(this, Observer { isAdded ->
            if (isAdded) {
                navigateUp()
            }
        })
        refresh()
    }

    override fun onDestroy() {
        // Clears view model state before the fragment is torn down.
        viewModel.clear()
        super.onDestroy()
    }

    override fun refresh() {
        searchQueryClear()
        // The active observer replaces the rows when this request's result arrives.
        viewModel.requestSelectableRelatedTasks(navArgs.wsID, navArgs.prjID, navArgs.taskID)
    }

    override fun setExpanded(expanded: Boolean) {

    }

    override fun onTextChanged(s: CharSequence) {
        // Each keystroke replaces the observers on the same LiveData, so only the latest text
        // is applied on later updates.
        viewModel.relatedTasksObserver.removeObservers(this)
        // If the LiveData already holds a value, it is delivered to this observer once active, so
        // the list is refiltered from cached data without a new request.
        viewModel.relatedTasksObserver.observe(this, Observer { result ->
            if (result is ResultState.OnSuccess) {
                // Set before rendering so the empty view takes the search branch; for example,
                // typing "abc" with no matches shows the information icon and the search message
                // built from "abc".
                searchQuery = s?.toString() ?: ""
                viewModel.combineForRelatedTasks(
                    result.response,
                    searchQuery
                ).let { list ->
                    renderListEmptyView(
                        list.isEmpty(),
                        R.string.mention_list_empty_detail
                    ) { getString(R.string.mention_list_empty_search_detail, searchQuery) }
                    // The runnable stores the raw text as the query once the list is committed.
                    adapter.submitList(list, SearchTextRunnable(this, s))
                }
            }
        })
    }

    override val isToggled: Boolean get() {
        return true
    }

    override fun onTextSubmitted(text: CharSequence) {

    }

    override fun onCloseRequested() {

    }

    override var layoutResource: Int?
        get() {
            // The setter ignores assignments, so the layout stays fixed.
            return R.layout.search_list
        }
        set(layoutResource) {}

    // The empty-state icon and the recommendation text are shown only when nothing was searched
    private inline fun renderListEmptyView(isEmpty: Boolean, emptyTextId: Int, searchText: () -> String) {
        (baseBinding as? SearchListBinding3)?.apply {
            // The text and icon below are set even when the list is not empty; only the
            // container's visibility depends on isEmpty.
            this.emptyView.isVisible = isEmpty
            // The handup icon and the given wording need both an empty list and an empty query; a
            // non-empty query or a non-empty list takes the else branch.
            this.emptyViewText.text = if (isEmpty && searchQuery.isEmpty()) {
                this.emptyViewIcon.setImageResource(R.drawable.handup)
                getString(emptyTextId)
            } else {
                this.emptyViewIcon.setImageResource(R.drawable.information)
                searchText()
            }
        }
    }

    override fun createViewHolder(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return SearchListBinding3.inflate(inflater, container)
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Rows are routed by holder type together with item type; any other pairing is left
        // unbound.
        when {
            holder is RelatedTaskAdapter.TaskViewHolder && _item is RelatedTaskWithColumn -> {
                DataBindingUtil.findBinding<RadioItemBinding2>(holder.itemView)?.apply {
                    // Pre-checks the row whose task ID equals the one passed in the navigation
                    // arguments.
                    radioButton.isChecked = _item.task?.taskID == navArgs.selectedTaskID
                    titleText.text = _item.task?.taskTitle

                    root.onClick {
                        // The caller listening on REQUEST_KEY_SELECT_TASK gets selectedTaskID and
                        // taskName, each an empty string when the task or field is null; the radio
                        // flip shows just before the screen is left.
                        radioButton.isChecked = !radioButton.isChecked

                        // set result
                        setFragmentResult("REQUEST_KEY_SELECT_TASK", bundleOf(
                            "selectedTaskID" to (_item.task?.taskID ?: ""),
                            "taskName" to (_item.task?.taskTitle ?: ""),
                        ))
                        navigateUp()
                    }
                }
            }
            holder is RelatedTaskAdapter.DividerViewHolder && _item is RelatedTaskWithColumn -> {
                DataBindingUtil.findBinding<IconTextBinding>(holder.itemView)?.apply {
                    // Chevron right when the column's map entry is true, chevron down when it is
                    // false or missing.
                    fun collapsedIcon(icon: ImageView) {
                        icon.setImageResource(
                            if (viewModel.collapsedRelatedTasksMap[_item.colID] == true)
                                R.drawable.chevron_right_variant
                            else R.drawable.chevron_down_variant
                        )
                    }

                    dividerView.isVisible = true
                    // The column ID "template" gets a localized label instead of its column name.
                    valueView.text = if (_item.colID == "template")
                        getString(R.string.task_label_template)
                    else _item.colName
                    collapsedIcon(iconView)

                    root.onClick {
                        // A missing or false entry becomes true and a true entry becomes false, so
                        // the first tap on a header sets it to true.
                        viewModel.collapsedRelatedTasksMap[_item.colID] =
                            viewModel.collapsedRelatedTasksMap[_item.colID] != true

                        collapsedIcon(iconView)

                        // Rebuilds rows from the last held result with the current query, so no
                        // request is made; if nothing has loaded or the last state is not a
                        // success, the list is left as it is.
                        viewModel.relatedTasksObserver.value?.let { result ->
                            if (result is ResultState.OnSuccess) {
                                viewModel.combineForRelatedTasks(result.response, searchQuery).let { list ->
                                    adapter.submitList(list)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * One flat adapter for both header and task rows; the row type comes from whether the item
     * holds a task.
     */
    private class RelatedTaskAdapter(private var listener: ViewHolderBindListener) :
        BaseListAdapter<RelatedTaskWithColumn>(object :
            DiffUtil.ItemCallback<RelatedTaskWithColumn>() {
            override fun areItemsTheSame(
                old: RelatedTaskWithColumn,
                new: RelatedTaskWithColumn
            ): Boolean {
                // Identity and content both use equality, so DiffUtil treats a row whose data
                // changed as removed and reinserted, not updated in place.
                return old == new
            }

            override fun areContentsTheSame(
                old: RelatedTaskWithColumn,
                new: RelatedTaskWithColumn
            ): Boolean {
                return old == new
            }
        }) {
        private val itemViewType = 1

        override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
            // Binding is delegated to the view holder, which was built with the fragment as its
            // listener.
            getItem(position)?.let { holder.bind(it) }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<*> {
            // Type 1 inflates the radio row; every other type gets the header row.
            return when (viewType) {
                itemViewType -> {
                    TaskViewHolder(
                        RadioItemBinding2.inflate(
                            LayoutInflater.from(parent.context), parent
                        ),
                        listener
                    )
                }
                else -> DividerViewHolder(
                    IconTextBinding.inflate(
                        LayoutInflater.from(parent.context), parent
                    ),
                    listener
                )
            }
        }

        override fun getItemViewType(position: Int): Int {
            // A null task marks a header row (type 0); any item with a task is a task row (type
            // 1), matching the branches in onCreateViewHolder.
            return if (getItem(position).task == null) {
                0
            } else {
                itemViewType
            }
        }

        inner class TaskViewHolder(binding: RadioItemBinding2, listener: ViewHolderBindListener) :
            BindingViewHolder<RadioItemBinding2>(binding, listener = listener)

        inner class DividerViewHolder(
            binding: IconTextBinding,
            listener: ViewHolderBindListener
        ) :
            BindingViewHolder<IconTextBinding>(binding, listener = listener)
    }

}
