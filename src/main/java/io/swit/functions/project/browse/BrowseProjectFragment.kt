/*
 * Shows browsable projects in a RecyclerView with a search box and an empty-state panel. refresh()
 * loads a view-flow entity and publishes a BrowseProjectData into the browse view model's mutable
 * live data. The observer on browseViewModel.liveData hands each successful list to the adapter
 * and decides the empty-state text and icon. Typing republishes the current request with the new
 * keyword. Tapping a section header toggles it and records its visibility both in the view model
 * and in sectionIds, which the empty check reads; tapping any other row starts an IO job and then
 * a join handler.
 */
package io.swit.functions.project.browse

import io.swit.R
import app.sydabex.ProjectAdapter
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.BindingViewHolder
import app.binding.SearchViewListener
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.databinding.SearchViewBinding
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.base.database.model.BrowseProject
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.BrowseProjectData
import io.swit.viewmodels.BrowseProjectViewModel
import io.swit.viewmodels.ViewFlowViewModel
import app.dialog.JobRegistry
import app.utils.suspendLaunchWhenCreatedOnNullable
import app.utils.onClick
import app.di.getViewModel
import io.swit.base.database.model.ViewFlowEntity

class BrowseProjectFragment : BaseFragment(), ViewHolderFactory, Toggleable,
    ViewHolderBindListener {

    override var layoutResource: Int? = R.layout.layout_refresh_recyclerview

    /**
     * Both view models are looked up through the host activity cast to ViewModelStoreOwner; the
     * lazy delegate delays that cast until first use.
     */
    internal val viewFlowViewModel: ViewFlowViewModel by lazy {
        (activity as ViewModelStoreOwner).getViewModel(ViewFlowViewModel::class, null, null)
    }
    internal val browseViewModel: BrowseProjectViewModel by lazy {
        (activity as ViewModelStoreOwner).getViewModel(BrowseProjectViewModel::class, null, null)
    }
    private val adapter: ProjectAdapter by lazy { ProjectAdapter(this) }

    private var searchText: String = ""
    private var reloadRequested = true

    /**
     * Values are View visibility constants keyed by section prjID; DEFAULT_VALUE equals
     * View.VISIBLE (0), so every section counts as expanded until a tap stores GONE (8).
     */
    private val sectionIds = linkedMapOf(
        "VIEW_TYPE_SECTION_ID_CAN_JOIN" to DEFAULT_VALUE,
        "VIEW_TYPE_SECTION_ID_JOINING" to DEFAULT_VALUE,
        "VIEW_TYPE_SECTION_ID_ARCHIVE_CAN_JOIN" to DEFAULT_VALUE,
        "VIEW_TYPE_SECTION_ID_ARCHIVE_JOINING" to DEFAULT_VALUE
    )

    /**
     * When live data already holds a value, it is replaced by a copy keeping its viewFlowEntity,
     * with filter reset to DEFAULT_VALUE and the current searchText; the data argument is used
     * only while live data is still null.
     */
    private fun publishData(data: BrowseProjectData? = null, entityUpdate: Boolean = false) {
        val current = browseViewModel.objMutableLiveData.value
        if (entityUpdate) {
            // The flag is set before the new value is assigned, and nothing in this class sets it
            // back.
            browseViewModel.isOnlyLocal = true
        }
        browseViewModel.objMutableLiveData.value = current?.let {
            BrowseProjectData(
                viewFlowEntity = it.viewFlowEntity,
                filter = DEFAULT_VALUE,
                searchKeyword = searchText
            )
        } ?: data
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Caps search input at 50 characters.
        requireView().findViewById<SwitCustomSearchView>(R.id.searchView).setFilter(
            arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        )
        requireView().findViewById<SwitCustomSearchView>(R.id.searchView).setSearchViewListener(
            object : SearchViewListener {
                override fun onTextChanged(text: CharSequence) {
                    searchText = text?.toString() ?: ""
                    reloadRequested = true
                    // No data is passed, so this only republishes the existing request with the
                    // new keyword; before the first refresh it assigns null.
                    publishData(entityUpdate = true)
                }

                override fun onTextSubmitted(text: CharSequence) {

                }

                override fun setExpanded(isExpanded: Boolean) {

                }

                override fun onCloseRequested() {

                }

            }
        )

        // Only OnSuccess is handled; other states leave the list and empty view unchanged.
        browseViewModel.liveData.observe(this) {
            if (it is ResultState.OnSuccess) {

                adapter.filterText = searchText
                // The cast is unchecked, so a success payload whose elements are not BrowseProject
                // fails only when an element is read.
                @Suppress("UNCHECKED_CAST") val data =
                    (it as ResultState.OnSuccess<List<BrowseProject>>).response
                adapter.submitList(data)

                // Stays true when there are no viewType 0 rows; a header prjID missing from
                // sectionIds yields null, which is not 0, so it becomes false.
                var canJoinExpand = true

                // the state of the last can-join section row decides
                data.filter { project ->
                    project.viewType == 0
                }.forEach { project ->
                    canJoinExpand = sectionIds[project.prjID] == DEFAULT_VALUE
                }
                val isJoiningEmpty = data.none { project ->
                    project.viewType == 1
                }

                // For example, with no viewType 1 rows but the last can-join header collapsed (8),
                // canJoinExpand is false and the panel stays hidden.
                requireView().findViewById<LinearLayout>(R.id.emptyView).visibility = if (
                    canJoinExpand && isJoiningEmpty
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                if (requireView().findViewById<LinearLayout>(R.id.emptyView).visibility == View.VISIBLE) {
                    // Inside this branch both flags are already true, so only an empty searchText
                    // picks the "no project joined" message; any keyword shows the filtered-empty
                    // one.
                    requireView().findViewById<TextView>(R.id.emptyName).text = if (
                        canJoinExpand && isJoiningEmpty &&
                        searchText.isEmpty()
                    ) {
                        requireView().findViewById<ImageView>(R.id.emptyIcon).setImageResource(
                            io.swit.base.resource.R.drawable.ic_browse_grey
                        )
                        getString(R.string.no_project_joined)
                    } else {
                        requireView().findViewById<ImageView>(R.id.emptyIcon).setImageResource(
                            io.swit.base.resource.R.drawable.ic_filter
                        )
                        getString(R.string.filtered_empty)
                    }
                }
            }
        }

        // Called after the observer is registered so the first published result reaches it.
        refresh()
    }

    override fun createViewHolder(
        inflater: LayoutInflater, parent: ViewGroup?
    ): ViewBinding {
        return SearchViewBinding.inflate(inflater, parent)
    }

    /**
     * Click listeners are set on every bind, so a recycled holder gets a listener for its current
     * item.
     */
    override fun onViewHolderBind(
        holder: BindingViewHolder<out ViewDataBinding>, _item: Any
    ) {
        when (holder) {
            is ProjectAdapter.ProjectHolder -> {
                if (_item is BrowseProject) {
                    holder.itemView.onClick {
                        // Visibility is taken from the state before the flip: an expanded header
                        // becomes GONE (8).
                        val visibility = if (holder.expanded) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        holder.expanded = !holder.expanded
                        holder.itemView.findViewById<ImageView>(R.id.sectionArrow).setImageResource(
                            if (holder.expanded) io.swit.base.resource.R.drawable.ic_down_arrow else io.swit.base.resource.R.drawable.ic_down_arrow_left
                        )
                        // The same value goes to the view model and to sectionIds; the next list
                        // emission reads sectionIds to decide the empty panel.
                        browseViewModel.updateViewState(_item.prjID, visibility)
                        sectionIds[_item.prjID] = visibility
                    }
                }
            }

            is ProjectAdapter.OtherHolder -> {
                if (_item is BrowseProject) {
                    holder.itemView.onClick {
                        // The lambda casts its argument to ViewFlowEntity before passing it, with
                        // the tapped project, to ViewFlowJoinHandler.
                        JobRegistry.launchOnMain(
                            JobRegistry.launchIoJob(LastViewFlowCoroutine(this)::invoke),
                            { ViewFlowJoinHandler(_item, this)(it as ViewFlowEntity) }
                        )
                    }
                }
            }
        }
    }

    override val isToggled: Boolean get() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The entity is fetched in a suspend block; a null result publishes nothing.
     */
    override fun refresh() {
        suspendLaunchWhenCreatedOnNullable({
            viewFlowViewModel.getViewFlowEntity(3)
        }) {
            it?.let { viewFlowEntity ->
                publishData(
                    BrowseProjectData(
                        viewFlowEntity = viewFlowEntity,
                        filter = DEFAULT_VALUE,
                        searchKeyword = searchText,
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Serves both as the filter value and as the initial section state, equal to View.VISIBLE.
         */
        const val DEFAULT_VALUE = 0
    }
}
