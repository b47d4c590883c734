/*
 * Screen that turns a subtask into a standalone task: the user picks a target project, then a
 * bucket in it, and confirms with the done button. Picks come back as fragment results from two
 * selector screens and are stored by bindProject and bindBucket into selectedProjectId and
 * selectedBucketId. updateDoneButton enables the button only when both are set, and the button
 * runs ConvertToNewTaskLambda. The view model's remoteConvertToNewTaskObserver then reports the
 * outcome, closing the screen on success or showing an error dialog on a remote error.
 */
package io.swit.functions.project
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.viewbinding.ViewBinding
import app.project.glue.ConvertSubtaskToNewTaskFragmentArgs
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.databinding.ActionFooterBinding
import androidx.core.os.bundleOf
import app.dialog.ErrorDialogs
import app.utils.onClick
import io.swit.R
import io.swit.base.database.model.ResultState
import io.swit.base.abstracts.BaseFragment
import io.swit.viewmodels.TaskViewModel

class ConvertSubtaskToNewTaskFragment: BaseFragment(), ViewHolderFactory, Toggleable {

    /**
     * Created on first access through ViewModelLookup, scoped to this fragment as
     * ViewModelStoreOwner.
     */
    internal val viewModel: TaskViewModel by lazy {
        ViewModelLookup(this)()
    }

    /**
     * Read lazily from the fragment's arguments bundle through ArgumentsLookup, so any access
     * while arguments are null throws IllegalStateException.
     */
    internal val args: ConvertSubtaskToNewTaskFragmentArgs by NavArgsLazy(ConvertSubtaskToNewTaskFragmentArgs::class,
            ArgumentsLookup(this))
    /**
     * Null whenever baseBinding is not an ActionFooterBinding, so every use below goes through
     * binding?.let and is skipped then.
     */
    private val binding: ActionFooterBinding?
        get() = baseBinding as? ActionFooterBinding
    /**
     * Empty means no project chosen yet, which hides the bucket row and keeps the done button
     * disabled.
     */
    internal var selectedProjectId: String = ""
    /**
     * Empty means no bucket chosen; only bindBucket writes it.
     */
    internal var selectedBucketId: String = ""

    class ArgumentsLookup(private val fragment: Fragment): () -> Bundle {
        override fun invoke(): Bundle {
            return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }

    class ViewModelLookup(private val owner: androidx.lifecycle.ViewModelStoreOwner): () -> TaskViewModel {
        override fun invoke(): TaskViewModel {
            // Koin lookup against the owner's store with no qualifier and no parameters.
            return owner.getViewModel(TaskViewModel::class, null, null)
        }
    }

    override fun initView() {
        super.initView()
        // mob_convert_to_main_task
        setTitle(getString(2132018492))
        // One listener serves both selector screens and branches on the request key; any other key
        // is ignored.
        val resultListener: (String, Bundle) -> Unit = { reqKey, bundle ->
            if (reqKey == "REQUEST_KEY_SELECT_TASK_PROJECT") {
                // bindProject must run before bindBucket, because bindBucket reads
                // selectedProjectId to decide the bucket row's visibility.
                binding?.let {
                    // Missing bundle values become empty strings, which count as no selection.
                    bindProject(it, bundle.getString("selectedPrjID") ?: "", bundle.getString("selectedPrjName") ?: "")
                }
                // a new project resets the chosen bucket; 2132020537 is select_bucket
                binding?.let {
                    bindBucket(it, "", getString(2132020537))
                }
                binding?.let {
                    // Clearing the bucket above leaves selectedBucketId empty, so after a project
                    // change the button stays disabled until a bucket is picked again.
                    updateDoneButton(it)
                }
            } else if (reqKey == "REQUEST_KEY_SELECT_TASK_BUCKETS") {
                binding?.let {
                    // Bucket results leave the project untouched, so the row stays visible if a
                    // project was chosen earlier.
                    bindBucket(it, bundle.getString("selectedBucketID") ?: "",
                            bundle.getString("selected_task_bucket") ?: "")
                }
                binding?.let {
                    updateDoneButton(it)
                }
            }
        }
        setFragmentResultListener("REQUEST_KEY_SELECT_TASK_PROJECT", resultListener)
        setFragmentResultListener("REQUEST_KEY_SELECT_TASK_BUCKETS", resultListener)
        // Each state is handled inside launchWhenStarted, so navigation or the dialog waits until
        // the fragment is at least started.
        viewModel.remoteConvertToNewTaskObserver.observe(this) { state ->
            lifecycleScope.launchWhenStarted {
                // Only success and remote error react; all other ResultState cases do nothing.
                when (state) {
                    is ResultState.OnSuccess -> navigateUp()
                    is ResultState.OnRemoteError -> ErrorDialogs.showError(requireContext(), state.code) {}
                    else -> {}
                }
            }
        }
        binding?.let {
            // bodyLayout is the project row, headerLayout the bucket row, actionButton the done button.
            it.bodyLayout.onClick {
                // Sends the workspace and source project from args plus the current
                // selectedProjectId, which is empty if none is chosen.
                navigate(R.id.projectSelectFragment, bundleOf("wsID" to args.wsID, "prjID" to args.prjID, "selectedPrjID" to selectedProjectId))
            }
            it.headerLayout.onClick {
                // prjID here is the chosen target project, not the subtask's project from args.
                navigate(R.id.moveSelectedTaskFragment, bundleOf("selectID" to selectedBucketId, "wsID" to args.wsID, "prjID" to selectedProjectId, "taskID" to args.taskID))
            }
            it.actionButton.onClick(ConvertToNewTaskLambda(this))
            // Both ids are still empty on first setup, so this leaves the button disabled.
            updateDoneButton(it)
        }
    }

    /**
     * Only resets the title; the listeners, observer and click handlers from initView are not
     * registered again here.
     */
    override fun restoreView() {
        super.restoreView()
        // mob_convert_to_main_task
        setTitle(getString(2132018492))
    }

    /**
     * Shows the bucket row only when a project is selected (0 is View.VISIBLE, 8 is View.GONE),
     * stores the id and shows the name. An empty id picks the other text color, so a placeholder
     * name looks different from a real pick.
     */
    private fun bindBucket(binding: ActionFooterBinding, id: String, name: String) {
        val bucketLay = binding.headerLayout
        val canShow = selectedProjectId.isNotEmpty()
        val visible = if (canShow) 0 else 8
        bucketLay.visibility = visible
        selectedBucketId = id
        binding.subtitleView.text = name
        binding.subtitleView.setTextColor(ContextCompat.getColor(requireContext(),
                if (id.isNotEmpty()) 2131099817 else 2131099815))
    }

    /**
     * Stores the project id and shows its name, with the same empty-id color rule as bindBucket.
     * It leaves the bucket row's visibility unchanged.
     */
    private fun bindProject(binding: ActionFooterBinding, id: String, name: String) {
        selectedProjectId = id
        binding.titleView.text = name
        binding.titleView.setTextColor(ContextCompat.getColor(requireContext(),
                if (id.isNotEmpty()) 2131099817 else 2131099815))
    }

    private fun updateDoneButton(binding: ActionFooterBinding) {
        // Example: project "p1" with bucket "" gives false; two non-empty ids give true.
        binding.actionButton.isEnabled = selectedProjectId.isNotEmpty() && selectedBucketId.isNotEmpty()
    }

    /**
     * Always reports true.
     */
    override val isToggled: Boolean get() {
        return true
    }

    /**
     * Fixed layout; the setter discards any assigned value.
     */
    override var layoutResource: Int?
        get() = R.layout.fragment_convert_subtask_to_new_task
        set(value) {}

    override fun refresh() {}

    /**
     * Produces the ActionFooterBinding type that the binding property casts baseBinding to.
     */
    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return ActionFooterBinding.inflate(inflater, group)
    }

}
