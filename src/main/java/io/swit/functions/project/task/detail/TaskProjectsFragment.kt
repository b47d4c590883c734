/*
 * Lets the user pick one project for a task and hands the choice back to the parent fragment
 * manager under "REQUEST_KEY_SELECT_TASK_PROJECT" before navigating up. Each change to the public
 * filter, private filter or search text pushes a new SelectProjectData into
 * viewModel.searchProjects. observeSearchProjects reacts to searchProjectsLiveData by filling the
 * adapter and switching the empty-state and search views. Adapter rows call back into
 * onViewHolderBind, which turns category headers (viewType 2) into filter toggles and project rows
 * (viewType 3) into the selection. When a workspace ID is given, the list observer is attached
 * only after that workspace's joined projects arrive.
 */
package io.swit.functions.project.task.detail

import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.TagOrProjectAdapter
import app.binding.BindingViewHolder
import app.binding.SearchViewListener
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import app.utils.onClick
import app.nav.args.TaskProjectsFragmentArgs

import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitRadioButton
import io.swit.base.database.model.TagOrProject
import io.swit.base.database.model.ViewFlowEntity
import io.swit.functions.task.R
import io.swit.viewmodels.JoinedProjectData
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.SelectProjectData

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.ArrayList

class TaskProjectsFragment : BaseFragment(), Toggleable, ViewHolderBindListener, SearchViewListener {
    /**
     * Only the search text changes here; both filter flags are resent as they stand, so typing
     * does not reopen a collapsed public or private section.
     */
    override fun onTextChanged(text: CharSequence) {
        searchQuery = text.toString()
        viewModel.searchProjects.setValue(
            SelectProjectData(
                wsID = navArgs.wsID,
                prjID = navArgs.prjID,
                isPubOpen = publicFilter,
                isPriOpen = privateFilter,
                isMyTask = navArgs.isMyTask,
                search = searchQuery
            )
        )
    }

    override fun onTextSubmitted(text: CharSequence) {
    }

    override fun setExpanded(enabled: Boolean) {
    }

    fun isSearchEnabled(): Boolean = true

    override val isToggled: Boolean get() = true

    override fun onCloseRequested() {
    }

    /**
     * Every view lookup at the end of the file reads from this layout.
     */
    override var layoutResource: Int? = io.swit.functions.task.R.layout.fragment_task_projects
    private val viewModel: JoinedProjectViewModel by viewModel()


    private val navArgsDelegate by navArgs<TaskProjectsFragmentArgs>()
    private val navArgs: TaskProjectsFragmentArgs get() = navArgsDelegate


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * The adapter is attached before any list is observed, so the first submitList already has a
     * RecyclerView to draw into.
     */
    override fun initView() {
        super.initView()
        // Seeds the selection from the arguments, so the row whose prjID equals it binds with its
        // radio button checked.
        this.selectedPrjId = navArgs.selectedPrjID
        rv_tags_or_projects.layoutManager = LinearLayoutManager(requireContext())
        rv_tags_or_projects.adapter = adapter
        if (navArgs.wsID.isNotEmpty()) {
            emptyDesc.setText(io.swit.functions.task.R.string.switit_projects)
            // Asks the view model to load the joined projects for this workspace; the search
            // observer and first request wait for that result.
            viewModel.objMutableLiveData.setValue(JoinedProjectData(ViewFlowEntity(wsID = navArgs.wsID)))
            // Start listening for the project list only once the workspace projects are loaded
            viewModel.liveData.observeResult(this) {
                observeSearchProjects()
                refresh()
            }
        } else {
            emptyDesc.setText(io.swit.functions.task.R.string.swit_project_empty_desc)
            observeSearchProjects()
            refresh()
        }
        // From here on, text typed into the search view reaches onTextChanged.
        searchLay.setSearchViewListener(this)
    }

    /**
     * Lazy, so the adapter is built on first use in initView, with this fragment as its bind
     * listener.
     */
    private val adapter by lazy { TagOrProjectAdapter(this) }
    private var selectedPrjId = ""
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Category headers: "CATEGORY_MY_TASK" ignores taps and hides its arrow, "CATEGORY_PUBLIC"
        // toggles publicFilter, and any other name toggles privateFilter.
        if (holder is TagOrProjectAdapter.TagViewHolder && _item is TagOrProject && _item.viewType == 2) {
            holder.itemView.onClick {
                if (_item.name == "CATEGORY_MY_TASK") {
                    // Ignore
                } else if (_item.name == "CATEGORY_PUBLIC") {
                    // For example, a tap while publicFilter is true sends isPubOpen = false, keeps
                    // isPriOpen and the current query, and swaps the arrow to the expand icon.
                    publicFilter = !publicFilter
                    viewModel.searchProjects.setValue(
                        SelectProjectData(
                            wsID = navArgs.wsID,
                            prjID = navArgs.prjID,
                            isPubOpen = publicFilter,
                            isPriOpen = privateFilter,
                            isMyTask = navArgs.isMyTask,
                            search = searchQuery
                        )
                    )
                    holder.itemView.findViewById<ImageView>(R.id.foldingImg).setImageResource(
                        if (publicFilter) R.drawable.ic_biz_expand_arrow_collapse_black_24dp else R.drawable.ic_biz_expand_arrow_expand_black_24dp
                    )
                } else {
                    privateFilter = !privateFilter
                    viewModel.searchProjects.setValue(
                        SelectProjectData(
                            wsID = navArgs.wsID,
                            prjID = navArgs.prjID,
                            isPubOpen = publicFilter,
                            isPriOpen = privateFilter,
                            isMyTask = navArgs.isMyTask,
                            search = searchQuery
                        )
                    )
                    holder.itemView.findViewById<ImageView>(R.id.foldingImg).setImageResource(
                        if (privateFilter) R.drawable.ic_biz_expand_arrow_collapse_black_24dp else R.drawable.ic_biz_expand_arrow_expand_black_24dp
                    )
                }
            }
            // INVISIBLE rather than GONE keeps the arrow's layout space on the my-task header.
            holder.itemView.findViewById<ImageView>(R.id.foldingImg).visibility =
                if (_item.name != "CATEGORY_MY_TASK") VISIBLE else INVISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_project_client_name).text =
                if (_item.name == "CATEGORY_MY_TASK") getString(R.string.switit_project_my_task) else if (_item.name == "CATEGORY_PUBLIC") getString(
                    R.string.swit_status_public
                ) else getString(R.string.swit_status_private)
        }
        // Project rows: the lock icon shows only when prjAcc is "pri". The !! calls require every
        // viewType 3 item to carry a project.
        if (holder is TagOrProjectAdapter.ProjectViewHolder && _item is TagOrProject && _item.viewType == 3) {
            holder.itemView.findViewById<ImageView>(R.id.privateImg).visibility =
                if (_item.project?.prjAcc == "pri") VISIBLE else INVISIBLE
            holder.itemView.findViewById<SwitRadioButton>(R.id.rt_switch).isChecked =
                selectedPrjId == _item.project!!.prjID
            holder.itemView.findViewById<TextView>(R.id.tv_project_name).text = _item.name
            holder.itemView.onClick {
                // selectedItemView remembers the last tapped row view, so a second tap on that
                // same view does not post the result or navigate again.
                if (selectedItemView == holder.itemView) return@onClick
                holder.itemView.findViewById<SwitRadioButton>(R.id.rt_switch).isChecked = !holder.itemView.findViewById<SwitRadioButton>(R.id.rt_switch).isChecked
                selectedItemView = holder.itemView
                // A listener on the parent fragment manager reads the project through the keys
                // "selectedPrjID" and "selectedPrjName".
                parentFragmentManager.setFragmentResult(
                    "REQUEST_KEY_SELECT_TASK_PROJECT", bundleOf(
                        "selectedPrjID" to _item.project!!.prjID,
                        "selectedPrjName" to _item.project!!.prjName,
                    )
                )
                navigateUp()
            }
        }
    }

    /**
     * Sends search = null, so this request carries no text even if searchQuery still holds some.
     */
    override fun refresh() {
        viewModel.searchProjects.setValue(
            SelectProjectData(
                wsID = navArgs.wsID,
                prjID = navArgs.prjID,
                isPubOpen = publicFilter,
                isPriOpen = privateFilter,
                isMyTask = navArgs.isMyTask,
                search = null
            )
        )
    }

    private var selectedItemView: View? = null

    private fun observeSearchProjects() {
        viewModel.searchProjectsLiveData.observe(this) { list ->
            val data = list as ArrayList<TagOrProject>?
            adapter.submitList(data) {
                view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_tags_or_projects)?.scrollToPosition(0)
            }
            // An empty result with no query (null or "") means the workspace has no projects: the
            // search bar hides and the no-projects text shows. Any other case keeps the search bar
            // and shows search wording. For example, a query that matches nothing shows the empty
            // group with search text.
            if (data.isNullOrEmpty() && (searchQuery.isNullOrEmpty())) {
                searchLay.visibility = GONE
                iv_center.setImageResource(R.drawable.ic_color_fill_20_small)
                emptyDesc.setText(R.string.switit_projects)
            } else {
                searchLay.setVisibility(VISIBLE)
                iv_center.setImageResource(R.drawable.ic_font_20_small_5)
                emptyDesc.setText(R.string.swit_tasks_search)
            }
            // The empty group shows for both a null and an empty list.
            if (data?.isEmpty() == true || data == null) {
                emptyGroup.visibility = VISIBLE
            } else {
                emptyGroup.visibility = GONE
            }
        }
    }
    private var searchQuery: String ? = null
    /**
     * Both sections start open, so the first request asks for public and private projects.
     */
    private var publicFilter = true
    private var privateFilter = true
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_task_projects
private val androidx.fragment.app.Fragment.emptyDesc get() = requireView().findViewById<TextView>(R.id.emptyDesc)
/**
 * Each access calls findViewById on requireView(), which throws IllegalStateException while the
 * fragment has no view. These lookups work only between view creation and onDestroyView.
 */
private val androidx.fragment.app.Fragment.emptyGroup get() = requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.emptyGroup)
private val androidx.fragment.app.Fragment.iv_center get() = requireView().findViewById<ImageView>(R.id.iv_center)
private val androidx.fragment.app.Fragment.rv_tags_or_projects get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_tags_or_projects)
private val androidx.fragment.app.Fragment.searchLay get() = requireView().findViewById<io.swit.base.customviews.SwitCustomSearchView>(R.id.searchLay)
