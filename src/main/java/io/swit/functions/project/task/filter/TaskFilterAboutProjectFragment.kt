/*
 * Shows a searchable project list for the task filter and returns the chosen project IDs to the
 * caller. The initial selection comes from the fragment arguments. Each emission of the shared
 * view model's project list sets the project-row count, toggles the empty view and Done button,
 * and feeds the adapter. Toolbar search text goes into the view model's search LiveData, and Done
 * posts the selection and the count as a fragment result before navigating up.
 */
package io.swit.functions.project.task.filter

import app.sydabex.TagOrProjectAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ToolbarHandler
import app.utils.onClick
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.TagOrProject
import io.swit.viewmodels.TaskFilterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TaskFilterAboutProjectFragment : BaseFragment(), ChoiceProvider, ToolbarHandler, Toggleable,
    ViewHolderBindListener {
    override var layoutResource: Int? = R.layout.task_filter_project_layout

    override val choices: Array<Int> get() = arrayOf(R.menu.menu_search)
    override fun hideToolbar() {
    }

    /**
     * Always reports the toggled state.
     */
    override val isToggled: Boolean get() {
        return true
    }

    override fun showToolbar() {
    }

    /**
     * Holds the number of project rows (viewType 3) from the latest list emission, and it stays 0
     * until the first emission arrives.
     */
    private var projectCount = defaultCount

    /**
     * Shared with the activity, so the project data and search value are seen by other fragments
     * using this view model.
     */
    private val viewModel: TaskFilterViewModel by sharedViewModel()

    /**
     * Built on first use, with this fragment as its bind listener so header rows are labelled in
     * onViewHolderBind.
     */
    private val projectAdapter: TagOrProjectAdapter by lazy {
        TagOrProjectAdapter(this)
    }

    private val selectedProjects = arrayListOf<String>()
    private var searchQuery: String = ""

    /**
     * Search text from the toolbar is kept for the empty-result message and also pushed into the
     * view model's search LiveData.
     */
    override fun setToolbarTitle(title: String) {
        searchQuery = (title ?: "")
        viewModel.projectsSearchLiveData.value = title
    }

    override fun initView() {
        super.initView()
        selectedProjects.clear()
        selectedProjects.addAll(arguments?.getStringArrayList("selected_task_project_filter") ?: emptyList())
        // Clear-all starts enabled only when the arguments carried a selection.
        requireView().findViewById<TextView>(R.id.clearAllTxt).isEnabled =
            selectedProjects.isNotEmpty()
        val doneButton = requireView().findViewById<Button>(R.id.doneBtn)
        doneButton.onClick {
            // The result carries the selected IDs and the current project-row count under the keys
            // the caller reads.
            setFragmentResult(
                "REQUEST_KEY_SELECTED_PROJECT", bundleOf(
                    "selected_task_project_filter" to selectedProjects,
                    "size_of_all_project" to projectCount
                )
            )
            // Navigation runs 150 ms later on the main thread, after the result has been set.
            Handler(Looper.getMainLooper()).postDelayed({
                findNavController().navigateUp()
            }, 150)
        }
        // Pad the list by the done button only once that button has been laid out
        if (!ViewCompat.isLaidOut(doneButton) || doneButton.isLayoutRequested) {
            doneButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself on its first call, so the padding is applied
                    // once.
                    view.removeOnLayoutChangeListener(this)
                    requireView().findViewById<RecyclerView>(R.id.projectList).let {
                        it.setPadding(0, 0, 0, resources.getDimension(R.dimen.micro_micro).toInt())
                    }
                }
            })
        } else {
            requireView().findViewById<RecyclerView>(R.id.projectList).let {
                it.setPadding(0, 0, 0, resources.getDimension(R.dimen.micro_micro).toInt())
            }
        }
        val clearButton = requireView().findViewById<TextView>(R.id.clearAllTxt)
        // Clearing disables the button again and redraws the rows so none stay shown as selected.
        clearButton.onClick {
            clearButton.isEnabled = false
            selectedProjects.clear()
            projectAdapter.notifyDataSetChanged()
        }
        requireView().findViewById<RecyclerView>(R.id.projectList).run {
            this.layoutManager = LinearLayoutManager(requireContext())
            this.adapter = projectAdapter
        }
        viewModel.projectsLiveData.observe(viewLifecycleOwner) {
            // For example, an emission with 2 header rows (viewType 2) and 5 project rows gives a
            // count of 5, so the empty view hides and Done shows.
            projectCount = it.count { item -> item.viewType == 3 }
            requireView().findViewById<ConstraintLayout>(R.id.emptyView).visibility =
                if (projectCount == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            doneButton.visibility = if (projectCount == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // With no items and no query the empty view shows the no-projects image and text, and
            // otherwise it shows the no-match image with the query.
            requireView().findViewById<TextView>(R.id.emptyText).text =
                if (it.isEmpty() && searchQuery.isEmpty()) {
                    requireView().findViewById<ImageView>(R.id.emptyImage)
                        .setImageResource(R.drawable.ic_empty_no_file)
                    getString(R.string.no_group_project)
                } else {
                    requireView().findViewById<ImageView>(R.id.emptyImage)
                        .setImageResource(R.drawable.ic_search_no_result)
                    getString(R.string.no_match_result, searchQuery)
                }
            projectAdapter.submitList(it)
        }
        // Sets the search LiveData to null once setup is finished and the observer is attached.
        refresh()
    }


    /**
     * Header rows (viewType 2) are titled as group projects for "CATEGORY_PUBLIC" and as projects
     * for any other name, then binding stops.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is TagOrProjectAdapter.TagItemViewHolder && _item is TagOrProject) {
            if (_item.viewType == 2) {
                holder.itemView.findViewById<TextView>(R.id.header).text =
                    when (_item.name) {
                        "CATEGORY_PUBLIC" -> getString(R.string.group_project)
                        else -> getString(R.string.project)
                    }
                return
            }
        }

        if (holder is TagOrProjectAdapter.ProjectItemViewHolder && _item is TagOrProject) {
            // The built-in "mytask" project gets no further binding
            if (_item.viewType == 3 && _item.project?.prjID == "mytask") {
                return
            }
        }

        if (holder is TagOrProjectAdapter.ProjectItemViewHolder && _item is TagOrProject) {
            if (_item.viewType == 3) {
            }
        }
    }

    /**
     * Clears the search value in the shared view model.
     */
    override fun refresh() {
        viewModel.projectsSearchLiveData.value = null
    }

    companion object {
        const val defaultCount = 0
    }
}
