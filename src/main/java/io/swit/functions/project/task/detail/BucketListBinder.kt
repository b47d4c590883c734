/*
 * Fills the move-to-bucket sheet for one view flow. It builds a bucket adapter whose rows act
 * through BucketRadioBinder and attaches it to the sheet's list, then asks the project view model
 * for the buckets, with OverviewListUiDispatcher feeding the results into that same adapter.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TaskBucketsAdapter2
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.ViewFlowEntity
import app.utils.dpToPx
internal class BucketListBinder(
    private val view: View,
    private val fragment: OverviewInTaskDetailFragment,
    private val workspaceId: String,
    private val dialog: BottomSheetDialog,
) : Function1<ViewFlowEntity, Unit> {

    override fun invoke(viewFlow: ViewFlowEntity) {
        val bucketAdapter = TaskBucketsAdapter2(BucketRadioBinder(workspaceId, fragment, viewFlow, dialog))
        view.findViewById<RecyclerView>(R.id.rvTaskBuckets)?.apply {
            minimumHeight = 177.dpToPx().toInt()
            adapter = bucketAdapter
            setPadding(0, 0, 0, 8.dpToPx().toInt())
        }
        // For a flow whose prjID is "mytask", the fragment's projectId is requested instead; any
        // other prjID is used as it is.
        fragment.projectViewModel.requestBucketList(
            viewFlow.wsID,
            if (viewFlow.prjID == "mytask") fragment.projectId else viewFlow.prjID,
            OverviewListUiDispatcher(fragment, bucketAdapter),
        )
    }
}
