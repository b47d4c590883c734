/*
 * Shows a searchable, sectioned list of projects and returns the one the user taps to the previous
 * screen as a fragment result. initView wires the recycler view and search view, then either waits
 * for the joined-project load of the given workspace to succeed or starts at once when no
 * workspace id is given. Every query change (typing, refresh or a section header toggle) writes a
 * new SelectProjectData into viewModel.searchProjects, and the observer in observeSearchProjects
 * feeds the emitted list to the adapter and updates the empty state. The adapter calls back into
 * onViewHolderBind, which draws header arrows and labels from the section flags and marks the
 * selected project.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.adapter.TagOrProjectAdapter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.channel.SelectProjectDialogArgs
import app.binding.BindingViewHolder
import app.binding.SearchViewListener
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import app.utils.onClick
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.base.customviews.component.SwitRadioButton
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TagOrProject
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.JoinedProjectData
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.SelectProjectData
import app.nav.args.ScrollToTopRunnable

class SelectProjectFragment :
    BaseFragment(),
    ViewHolderBindListener,
    SearchViewListener,
    Toggleable {

    /**
     * Navigation arguments: workspace and project ids, isMyTask, and the id of the project already
     * chosen.
     */
    private val filterParams: SelectProjectDialogArgs by navArgs()
    private val viewModel: JoinedProjectViewModel by lazy {
        this.getViewModel(JoinedProjectViewModel::class, null, null) as JoinedProjectViewModel
    }
    /**
     * The fragment is the adapter's bind listener, so every bound row goes through
     * onViewHolderBind.
     */
    private val adapter by lazy { TagOrProjectAdapter(listener = this) }
    /**
     * Seeded from the arguments in initView and compared with each project row to check its radio
     * button.
     */
    private var selectedProjectId: String = ""
    /**
     * Expansion flags for the two toggleable sections, sent as isPubOpen and isPriOpen in every
     * query; both start open.
     */
    private var showPublic = true
    private var showMyTasks = true
    /**
     * Row that already triggered a selection; tapping it again sends nothing.
     */
    private var selectedView: View? = null
    /**
     * Last typed text; null until the user types, then reused by header toggles and the
     * empty-state message.
     */
    private var searchText: String? = null
    override var layoutResource: Int? = app.R.layout.layout_selected_project

    companion object {
        const val DEFAULT_ID = 0
    }


    /**
     * Runs a new query on every keystroke with the current section flags, so submitting the query
     * has nothing left to do.
     */
    override fun onTextChanged(s: CharSequence) {
        searchText = s.toString()
        this.viewModel.searchProjects.value = SelectProjectData(
            wsID = this.filterParams.wsID,
                prjID = this.filterParams.prjID,
                isPubOpen = showPublic,
                isPriOpen = showMyTasks,
                isMyTask = this.filterParams.isMyTask,
                search = this.searchText
        )
    }

    override fun onTextSubmitted(query: CharSequence) {}

    /**
     * The Toggleable members are fixed: always reported as toggled, and expand or close requests
     * are ignored.
     */
    override val isToggled: Boolean get() = true

    override fun setExpanded(expanded: Boolean) {}

    override fun onCloseRequested() {}

    override fun initView() {
        super.initView()
        // Set before any row is bound so the preselected project's radio button is checked.
        selectedProjectId = filterParams.selectedPrjID
        requireView().findViewById<TextView>(R.id.title).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SelectProjectFragment.adapter
        }
        // With a workspace id, the joined projects for it load first; searching starts only when
        // that load reports OnSuccess, and other states are ignored.
        if (filterParams.wsID.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.emptyDesc).setText(app.R.string.hint_project_not_available_empty)
            viewModel.objMutableLiveData.value = JoinedProjectData(viewFlowEntity = ViewFlowEntity(wsID = filterParams.wsID))
            viewModel.liveData.observe(viewLifecycleOwner) {
                when (it) {
                    is ResultState.OnSuccess -> {
                        observeSearchProjects()
                        refresh()
                    }
                    else -> {}
                }
            }
        } else {
            // Without a workspace id, the search observer and first query start at once, with the
            // public-project hint as empty text.
            requireView().findViewById<TextView>(R.id.emptyDesc).setText(app.R.string.create_public_project_hint_text)
            observeSearchProjects()
            refresh()
        }
        requireView().findViewById<SwitCustomSearchView>(R.id.search_view).setSearchViewListener(this)
    }

    /**
     * Queries with no search term even when searchText is set; searchText itself is left
     * unchanged.
     */
    override fun refresh() {
        this.viewModel.searchProjects.value = SelectProjectData(
                wsID = this.filterParams.wsID,
                prjID = this.filterParams.prjID,
                isPubOpen = showPublic,
                isPriOpen = showMyTasks,
                isMyTask = this.filterParams.isMyTask,
                search = null
        )
    }

    private fun observeSearchProjects() {
        this.viewModel.searchProjectsLiveData.observe(viewLifecycleOwner) {
            // The adapter receives the new list together with a ScrollToTopRunnable for this
            // fragment.
            this.adapter.submitList(it, ScrollToTopRunnable(this))
            val empty = it == null || it.isEmpty()
            // An empty list with no search text shows the empty-list image and text; an empty list
            // with search text shows the no-result image with the query in the message, e.g.
            // typing "abc" with no hits. A non-empty list hides the group.
            if (empty && (searchText == null || searchText?.isEmpty() == true)) {
                requireView().findViewById<ImageView>(R.id.no_result_img).setImageResource(R.drawable.ic_create_list)
                requireView().findViewById<TextView>(R.id.emptyDesc).setText(R.string.project_list_empty)
                requireView().findViewById<Group>(R.id.emptyGroup).visibility = if (empty) View.VISIBLE else View.GONE
            } else {
                if (empty) {
                    requireView().findViewById<ImageView>(R.id.no_result_img).setImageResource(R.drawable.ic_no_search_result)
                    requireView().findViewById<TextView>(R.id.emptyDesc).text = getString(R.string.tag_search_no_result, searchText)
                }
                requireView().findViewById<Group>(R.id.emptyGroup).visibility = if (empty) View.VISIBLE else View.GONE
            }
        }
    }


    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, item: Any) {
        // Header rows have viewType 2 and project rows viewType 3; any other combination is left
        // as the adapter bound it.
        if (holder is TagOrProjectAdapter.TagViewHolder && item is TagOrProject && item.viewType == 2) {
            holder.itemView.onClick {
                with(item) {
                    // The CATEGORY_MY_TASK header has a click handler but toggles nothing.
                    // CATEGORY_PUBLIC flips showPublic and any other header flips showMyTasks; the
                    // arrow is then redrawn and the list queried again with the current
                    // searchText.
                    if (name != "CATEGORY_MY_TASK") {
                        if (name == "CATEGORY_PUBLIC") {
                            showPublic = !showPublic
                            holder.itemView.findViewById<ImageView>(R.id.arr_icon)?.setImageResource(
                                if (showPublic) R.drawable.ic_arrow_down else R.drawable.ic_arrow_right
                            )
                            viewModel.searchProjects.value =
                                SelectProjectData(
                                    wsID = filterParams.wsID,
                                    prjID = filterParams.prjID,
                                    isPubOpen = showPublic,
                                    isPriOpen = showMyTasks,
                                    isMyTask = filterParams.isMyTask,
                                    search = searchText
                                )
                        } else {
                            showMyTasks = !showMyTasks
                            holder.itemView.findViewById<ImageView>(R.id.arr_icon)?.setImageResource(
                                if (showMyTasks) R.drawable.ic_arrow_down else R.drawable.ic_arrow_right
                            )
                            viewModel.searchProjects.value = SelectProjectData(
                                    wsID = filterParams.wsID,
                                    prjID = filterParams.prjID,
                                    isPubOpen = showPublic,
                                    isPriOpen = showMyTasks,
                                    isMyTask = filterParams.isMyTask,
                                    search = searchText
                            )
                        }
                    }
                }
            }
            with(holder.itemView) {
                // Redrawn on each bind because rows are recycled. The arrow is hidden but keeps
                // its space for CATEGORY_MY_TASK; for CATEGORY_PUBLIC it follows showPublic and
                // otherwise showMyTasks, e.g. showPublic false gives the right arrow on the public
                // header.
                findViewById<ImageView>(R.id.arr_icon)?.visibility = if (item.name != "CATEGORY_MY_TASK") View.VISIBLE else View.INVISIBLE
                findViewById<ImageView>(R.id.arr_icon)?.setImageResource(
                    if (if (item.name == "CATEGORY_PUBLIC") showPublic else showMyTasks) R.drawable.ic_arrow_down else R.drawable.ic_arrow_right
                )
                findViewById<TextView>(R.id.category_tv)?.text = when (item.name) {
                    "CATEGORY_MY_TASK" -> getString(R.string.my_owned_public_projects)
                    "CATEGORY_PUBLIC" -> getString(R.string.other_public_projects)
                    else -> getString(R.string.joined_projects)
                }
            }
        }

        if (holder is TagOrProjectAdapter.ProjectViewHolder && item is TagOrProject && item.viewType == 3) {
            with(holder.itemView) {
                findViewById<ImageView>(R.id.img_isPrivate)?.visibility = if (item.project?.prjAcc == "pri") View.VISIBLE else View.INVISIBLE
                // Project rows need a non-null project because of the !! here and in the click
                // handler.
                findViewById<SwitRadioButton>(R.id.radio_btn)?.isChecked = selectedProjectId == item.project!!.prjID
                findViewById<TextView>(R.id.project_name_tv)?.text = item.name
                onClick {
                    // The first tap on a row toggles its radio, posts the id and name under
                    // REQUEST_KEY_SELECT_TASK_PROJECT and closes this screen; selectedPrjID and
                    // selectedPrjName are the keys a listener for that request reads.
                    if (selectedView != holder.itemView) {
                        findViewById<SwitRadioButton>(R.id.radio_btn)?.let {
                            it.isChecked = !it.isChecked
                        }
                        selectedView = holder.itemView
                        setFragmentResult("REQUEST_KEY_SELECT_TASK_PROJECT", bundleOf("selectedPrjID" to item.project!!.prjID, "selectedPrjName" to item.project!!.prjName))
                        navigateUp()
                    }
                }
            }
        }
    }

}
