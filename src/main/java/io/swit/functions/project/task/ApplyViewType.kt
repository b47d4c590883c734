/*
 * Applies a sort type picked in the view-type sheet: it republishes the task query, saves the
 * choice for the workspace, and then closes the sheet.
 */
package io.swit.functions.project.task

import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.TaskFilter
import io.swit.viewmodels.MyTaskData
import kotlin.jvm.internal.Lambda

internal class ApplyViewType(private val fragment: MyTasksFragment, private val bottomSheet: BottomSheetDialog) : Lambda<Unit>(1), Function1<Int, Unit> {
    public override fun invoke(sortType: Int) {
        // The new MyTaskData combines the workspace's current task filter with the new sort type,
        // so observers get both in one value.
        fragment.taskViewModel.objMutableLiveData.setValue(MyTaskData(fragment.viewFlow, TaskFilter.getMyTaskFilter(fragment.viewFlow.wsID), sortType))
        fragment.setSortType(fragment.viewFlow.wsID, sortType)
        bottomSheet.dismiss()
    }
}
