/*
 * Row binder for the bottom-sheet bucket list; it acts only when the holder is a
 * TaskBucketsViewHolder and the item a TaskBuckets, so other rows are left untouched. Each bind
 * sets the row's click handler with that row's bucket captured.
 */
package io.swit.functions.project.task.detail

import app.adapter.TaskBucketsAdapter2
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.customviews.component.SwitRadioButton
import io.swit.base.database.model.TaskBuckets
import io.swit.base.database.model.ViewFlowEntity
import app.utils.onClick

/**
 * Binds a bucket row: checks the current bucket, shows the divider for bucket "B",
 * and on click moves the task into that bucket and dismisses the dialog.
 */
class BucketRadioBinder(
    private val bucketName: String,
    private val fragment: OverviewInTaskDetailFragment,
    private val entity: ViewFlowEntity,
    private val dialog: BottomSheetDialog
) : ViewHolderBindListener {
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, item: Any) {
        if (holder is TaskBucketsAdapter2.TaskBucketsViewHolder && item is TaskBuckets) {
            val bucket = item
            val holderView = holder.itemView
            val mission = holderView.findViewById<SwitRadioButton>(R.id.rb_mission)
            // Matching is by colName, not colID: with bucketName "Done", only the row whose
            // colName is "Done" is checked.
            mission.isChecked = bucket.colName == bucketName
            val divider = holderView.findViewById<android.view.View>(R.id.horizontalDivider)
            // Only the row whose colID is "B" shows the divider.
            divider.visibility = if (bucket.colID == "B") View.VISIBLE else View.GONE
            val bucketLay = holderView.findViewById<ConstraintLayout>(R.id.bucketLay)
            bucketLay.onClick {
                // A "mytask" entity has no real project, so the fragment's projectId is used
                // instead. The last argument is "B" for bucket B and "C" for any other, e.g. colID
                // "X1" sends "C".
                fragment.taskDetailViewModel.moveTask(
                    entity.wsID,
                    if (entity.prjID == "mytask") fragment.projectId else entity.prjID,
                    fragment.taskId,
                    bucket.colID,
                    0,
                    if (bucket.colID == "B") bucket.colID else "C"
                )
                // The sheet closes right after the move is requested, without waiting for its
                // result.
                dialog.dismiss()
            }
        }
    }
}
