/*
 * Shows a project's buckets in a bottom sheet and lets the user pick one. In move mode, picking a
 * bucket asks the task view model to move the task there. Otherwise the pick goes straight back
 * through a fragment result. onViewCreated reads the navigation arguments, attaches the adapter,
 * registers both observers and only then requests the columns. The adapter calls back into
 * onViewHolderBind for each row to draw it and wire its click. selectedBucketId is the state
 * shared between the initial argument and later clicks, and both result paths use the same request
 * key.
 */
package io.swit.functions.project.task.detail

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TaskBucketsAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ItemBinding
import app.databinding.TaskBucketsBinding
import app.nav.args.OverviewInBucketsBottomSheetDialogFragmentArgs
import app.utils.onClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.swit.R
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskBuckets
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.TaskDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverviewInBucketsBottomSheetDialogFragment: BottomSheetDialogFragment(),
    ViewHolderBindListener {

    /**
     * Passing this as the bind listener makes every row binding come back to onViewHolderBind.
     */
    private val bucketAdapter: TaskBucketsAdapter by lazy {
        TaskBucketsAdapter(this)
    }

    private val projectViewModel: ProjectViewModel by viewModel()
    private val taskDetailViewModel: TaskDetailViewModel by viewModel()

    private val navArgs by navArgs<OverviewInBucketsBottomSheetDialogFragmentArgs>()

    /**
     * Starts as the ID from the navigation arguments and is replaced on each row click; only the
     * row with this ID shows its icon.
     */
    private var selectedBucketId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Skipping the collapsed state opens the sheet fully, and a drag down dismisses it
            // instead of stopping at peek height.
            setSkipCollapsed(true)
            setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        return ItemBinding.inflate(inflater, container)?.root
    }

    override fun getTheme(): Int = R.style.ThemeBottomSheetDialogFragment
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any row binds, so the first draw already marks the initial selection.
        selectedBucketId = navArgs.selectID

        requireView().findViewById<RecyclerView>(R.id.recycler_view_task_buckets).adapter =
            this.bucketAdapter
        bucketAdapter.submitList(emptyList())

        projectViewModel.backlogAndStatusesObserver.observe(this) {
            when (it) {
                is ResultState.OnSuccess -> {
                    bucketAdapter.submitList(it.response)

                    val layoutParam = requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).layoutParams
                    // Size the list to a share of the screen height
                    val metrics = DisplayMetrics()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        activity?.display?.getRealMetrics(metrics)
                    } else {
                        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
                    }
                    // For example, on a 2000 px tall screen, two or fewer buckets give 2000 * 22 /
                    // 100 = 440 px and three or more give 1400 px. Multiplying before dividing
                    // keeps integer division from dropping the percentage.
                    layoutParam.height = if (it.response.size <= 2) {
                        metrics.heightPixels * 22 / 100
                    } else {
                        metrics.heightPixels * 70 / 100
                    }
                    // Assigning layoutParams back requests a new layout; changing the height field
                    // alone does not.
                    requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).layoutParams =
                        layoutParam
                }
                else -> {

                }
            }
        }

        // Fires only after a moveTask call. On success it returns the new column name taken from
        // the log info and closes the sheet; on any other state the sheet stays open.
        taskDetailViewModel.taskMoveLiveData.observe(this) {
            when (it) {
                is ResultState.OnSuccess -> {
                    setFragmentResult(
                        "REQUEST_KEY_SELECT_TASK_BUCKETS",
                        bundleOf(
                            Pair("selected_task_bucket", it.response?.logInfo?.columnName)
                        )
                    )
                    dialog?.dismiss()
                }
                else -> {

                }
            }
        }
        // Called after both observers are registered, so the response cannot arrive before
        // anything is listening.
        projectViewModel.requestBacklogAndColumns(
            wsID = navArgs.wsID,
            prjID = navArgs.prjID
        )
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when (holder) {
            is TaskBucketsAdapter.BucketViewHolder -> {
                when(_item) {
                    is TaskBuckets -> {
                        DataBindingUtil.getBinding<TaskBucketsBinding>(holder.itemView)?.apply {
                            // The divider appears only under the column whose ID is "B".
                            divider.visibility = if (_item.colID == "B") View.VISIBLE else View.GONE
                            icon.visibility = if (selectedBucketId != _item.colID ) View.GONE else {
                                View.VISIBLE
                            }
                            bucketsContainer.onClick {
                                selectedBucketId = _item.colID
                                // A full refresh rebinds every row, so the old row hides its icon
                                // and the new one shows it.
                                bucketAdapter.notifyDataSetChanged()

                                if (navArgs.isMove) {
                                    taskDetailViewModel.moveTask(
                                        wsID = navArgs.wsID,
                                        prjID = navArgs.prjID,
                                        taskID = navArgs.taskID,
                                        toColumnID = selectedBucketId,
                                        position = 0,
                                        viewMode = if (selectedBucketId == "B") selectedBucketId else "C"
                                    )
                                } else {
                                    // This result carries both the name and the ID, while the move
                                    // path's result carries only the name.
                                    setFragmentResult(
                                        "REQUEST_KEY_SELECT_TASK_BUCKETS",
                                        bundleOf(
                                            Pair("selected_task_bucket", _item.colName),
                                            Pair("selectedBucketID", selectedBucketId)
                                        )
                                    )
                                }

                                // In move mode the sheet is closed by the taskMoveLiveData
                                // observer, so it stays open until the move succeeds.
                                if (!navArgs.isMove) dialog?.dismiss()

                        }
                        }
                    }
                }
            }
            else -> {

            }
        }
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
