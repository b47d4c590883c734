/*
 * Lists the apps installed for a task and opens a send screen for the tapped app. The list comes
 * from a TaskDetailViewModel scoped to this fragment rather than shared, and its installedApps
 * LiveData feeds a lazily built adapter. That adapter calls back into onViewHolderBind, which
 * attaches a click handler to each row. The fragment also passes any call-action result bundle
 * back out unchanged under the result-action key.
 */
package io.swit.functions.project.task.detail

import app.adapter.InstalledAppAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.nav.args.TaskDetailInstalledAppsFragmentArgs
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.TaskInstalledApp
import io.swit.viewmodels.TaskDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.onClick

class TaskDetailInstalledAppsFragment : BaseFragment(), Toggleable, ViewHolderBindListener {
    private var layoutResourceId: Int? = R.layout.fragment_view_task_detail_installed_apps

    private val taskDetailViewModel: TaskDetailViewModel by viewModel()

    private val args: TaskDetailInstalledAppsFragmentArgs by navArgs()

    companion object {
        const val NO_FLAGS = 0
    }

    override val isToggled: Boolean get() = true

    override var layoutResource: Int?
        get() = layoutResourceId
        set(layoutResource) {
            layoutResourceId = layoutResource
        }

    /**
     * Created on first use and kept for the fragment's lifetime, so it survives view recreation;
     * this fragment is passed in as its bind listener.
     */
    private val adapter: InstalledAppAdapter by lazy {
        InstalledAppAdapter(this)
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<RecyclerView>(R.id.task_detail_installed_apps_recycler_view).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TaskDetailInstalledAppsFragment.adapter
        }
        // Tied to the view lifecycle, so the subscription ends when the view is destroyed and a
        // new one is made on the next initView.
        taskDetailViewModel.installedApps.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        // Forwards call actions from child screens as result actions
        setFragmentResultListener("REQUEST_KEY_CALL_ACTION") { _, bundle ->
            setFragmentResult("REQUEST_KEY_RESULT_ACTION", bundle)
        }
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Only rows of the adapter's task item type that carry a TaskInstalledApp get a click
        // handler; any other pairing is left untouched.
        if (holder is InstalledAppAdapter.TaskItemViewHolder && _item is TaskInstalledApp) {
            //List item click
            holder.itemView.findViewById<ConstraintLayout>(R.id.installedAppLay)
                .onClick {
                    val action: Int =
                        when {
                            // Only the exact id "sfdc" selects the first destination; any other id
                            // goes to the second.
                            _item.id == "sfdc" -> {
                                R.id.action_global_taskSendToSDFCFrag
                            }
                            else -> {
                                R.id.action_global_taskSendToSWITFrag
                            }
                        }
                    // Passes the workspace, task and project ids from this screen's arguments
                    // along with the tapped app's id, name and blocks.
                    navigate(
                        action,
                        bundleOf(
                            "wsID" to args.wsID,
                            "taskID" to args.taskID,
                            "prjID" to args.prjID,
                            "appID" to _item.id,
                            "appName" to _item.name,
                            "appBlocks" to _item.blocks,
                        )
                    )
                }
        }
    }

    /**
     * Nothing to reload here; the list changes only through the installedApps observer.
     */
    override fun refresh() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
