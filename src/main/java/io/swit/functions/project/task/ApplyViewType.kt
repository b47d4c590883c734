package io.swit.functions.project.task

import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.TaskFilter
import io.swit.viewmodels.MyTaskData
import kotlin.jvm.internal.Lambda

/**
 * Applies a chosen view type by reloading tasks, storing the type for the workspace, and closing
 * the sheet.
 */
internal class ApplyViewType(private val fragment: MyTasksFragment, private val bottomSheet: BottomSheetDialog) : Lambda<Unit>(1), Function1<Int, Unit> {
    public override fun invoke(sortType: Int) {
        // The saved my-task filter of the workspace is read again on every change, so a new filter
        // is used alongside the new sort type.
        MyTasksFragment.fetchTaskViewModel(fragment).objMutableLiveData.setValue(MyTaskData(MyTasksFragment.getViewFlow(fragment), TaskFilter.getMyTaskFilter(MyTasksFragment.getViewFlow(fragment).wsID), sortType))
        MyTasksFragment.setSortType(fragment, MyTasksFragment.getViewFlow(fragment).wsID, sortType)
        bottomSheet.dismiss()
    }
}
