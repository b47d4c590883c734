/*
 * Shows a searchable list of workspaces the user can browse and lets them join one by tapping a
 * row. Results flow from the browse view model's live data into a paging adapter, and the
 * empty-state views switch on whether that list is empty. Typed search text is written into the
 * view model's query field, while refresh clears that field and reloads, stopping the swipe
 * spinner when the load finishes. Row taps call the workspace view model's join, guarded by a
 * shared joining flag. Views are looked up on each access, so they are only usable while the
 * fragment's view exists.
 */
package io.swit.functions.workspace
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import app.binding.BindingViewHolder
import app.binding.SearchViewListener
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import app.ui.workspace.WorkspaceBrowseFragmentArgs
import app.ui.workspace.WorkspaceBrowseRefreshListener
import extensions.runOnUi
import app.utils.onClick
import app.workspace.adapter.BrowseWorkspaceAdapter
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.RoundWorkspaceView
import io.swit.base.database.model.BrowseWorkspace
import io.swit.viewmodels.BrowseWorkspaceViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel

class WorkspaceBrowseFragment : BaseFragment(), Toggleable,
    ViewHolderBindListener {

    /**
     * Each view model is resolved lazily through Koin's getViewModel on first access, not at
     * construction.
     */
    private val browseViewModel: BrowseWorkspaceViewModel by lazy {
        getViewModel<BrowseWorkspaceViewModel>()
    }
    private val workspaceViewModel: WorkspaceViewModel by lazy {
        getViewModel<WorkspaceViewModel>()
    }
    internal val viewFlowViewModel: ViewFlowViewModel by lazy {
        getViewModel<ViewFlowViewModel>()
    }
    internal val joinedChannelViewModel: JoinedChannelViewModel by lazy {
        getViewModel<JoinedChannelViewModel>()
    }
    internal val joinedProjectViewModel: JoinedProjectViewModel by lazy {
        getViewModel<JoinedProjectViewModel>()
    }

    /**
     * Navigation arguments read through navArgs.
     */
    internal val sharedViewModel: WorkspaceBrowseFragmentArgs by navArgs()
    private lateinit var adapter: BrowseWorkspaceAdapter

    /**
     * Last typed query; setEmptyState uses it to decide which empty message to show.
     */
    private var searchText = ""
    /**
     * Internal, so code outside this class can read or clear it; set to true before a join request
     * starts.
     */
    internal var joining = false

    override fun initView() {
        super.initView()

        searchBar.setSearchHint(getString(R.string.mob_search))
        // Passing this as the bind listener makes the adapter call onViewHolderBind for each row.
        // The adapter must be assigned before the observer below can fire, because the field is
        // lateinit.
        adapter = BrowseWorkspaceAdapter(this)
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = null

        browseViewModel.liveData.observeResult(this) { list ->
            setEmptyState(list == null || list.isEmpty())
            // PagingData.from wraps the whole list as one fixed page, and a null result becomes an
            // empty list.
            adapter.submitData(viewLifecycleOwner.lifecycle, androidx.paging.PagingData.from(list.orEmpty()))
        }
        swipeRefresh.setOnRefreshListener(WorkspaceBrowseRefreshListener(this))
        searchBar.setSearchViewListener(object : SearchViewListener {
            override fun setExpanded(expanded: Boolean) {}
            override fun onTextSubmitted(text: CharSequence) {}
            override fun onCloseRequested() {}
            override fun onTextChanged(text: CharSequence) {
                searchText = text.toString()
                // Every keystroke replaces the query in the view model, and refresh writes an
                // empty string to the same field.
                browseViewModel.objMutableLiveData.value = searchText
            }
        })
        // Loads the first results as soon as the view is set up.
        refresh()
    }

    private fun setEmptyState(isShow: Boolean) {
        if (isShow) {
            emptyGroup.visibility = View.VISIBLE
            // message is looked up with view?, so a null result skips the icon and text changes.
            message?.let {
                // With no query the list itself is empty, so the search bar is hidden and the
                // return button shown. Typing "abc" with no matches keeps the search bar so the
                // query can be edited.
                if (searchText.isEmpty()) {
                    searchBar.visibility = View.GONE
                    returnBtn.visibility = View.VISIBLE
                    auxillaryView.setImageResource(R.drawable.ic_wsfind)
                    it.text = getString(R.string.workspace_result_no_result)
                } else {
                    searchBar.visibility = View.VISIBLE
                    returnBtn.visibility = View.GONE
                    auxillaryView.setImageResource(R.drawable.ic_search)
                    it.text = getString(R.string.empty_state_no_search_result)
                }
            }
            returnBtn.onClick(NavigateUpAction(this))
        } else {
            searchBar.visibility = View.VISIBLE
            emptyGroup.visibility = View.GONE
        }
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // The cast throws ClassCastException if any other item type is bound.
        val wsBrowse = _item as BrowseWorkspace
        val view = holder.itemView
        (view.findViewById(R.id.workspace)
                as RoundWorkspaceView).setIntiWorkspace(wsBrowse)
        view.onClick {
            // only one join request at a time
            if (!joining) {
                joining = true
                val wsID = wsBrowse.wsID
                workspaceViewModel.joinWorkspace(
                    wsID,
                    BrowseStateObserver(this)
                )
            }
        }
    }

    /**
     * Reports true regardless of state.
     */
    override val isToggled: Boolean get() = true

    override fun refresh() {
        val searchWorkspace = ""
        browseViewModel.objMutableLiveData.value = searchWorkspace
        // The callback switches to the UI thread to run BrowseRefreshStopAction once loading ends.
        browseViewModel.getBrowseWorkspace(searchWorkspace.toString(), 9999) {
            runOnUi(BrowseRefreshStopAction(this))
        }
    }

    override var layoutResource: Int? = R.layout.fragment_browse_workspace

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_browse_workspace
private val androidx.fragment.app.Fragment.auxillaryView get() = requireView().findViewById<android.widget.ImageView>(R.id.auxillaryView)
/**
 * Each access runs a fresh findViewById through requireView, which throws IllegalStateException
 * when the fragment has no view.
 */
private val androidx.fragment.app.Fragment.emptyGroup get() = requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.emptyGroup)
private val androidx.fragment.app.Fragment.recyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
private val androidx.fragment.app.Fragment.returnBtn get() = requireView().findViewById<View>(R.id.returnBtn)
private val androidx.fragment.app.Fragment.swipeRefresh get() = requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefresh)
private val androidx.fragment.app.Fragment.searchBar get() = requireView().findViewById<io.swit.base.customviews.SwitCustomSearchView>(R.id.searchView)
/**
 * Uses view? instead, so it returns null rather than throwing when no view exists.
 */
private val androidx.fragment.app.Fragment.message get() = view?.findViewById<android.widget.TextView>(R.id.message)
