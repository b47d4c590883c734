/*
 * Supplies the task detail checklist view model when invoked, delegating to
 * CompatUtils.getSharedViewModel with the fragment and an owner producer.
 */
package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.util.CompatUtils
import io.swit.viewmodels.TaskDetailCheckListViewModel

internal class CheckListViewModelProvider(
  private val `$fragment`: Fragment,
  private val `$hostVMOwnerProducer`: Function0<ViewModelStoreOwner>,
) : Function0<TaskDetailCheckListViewModel> {
  /**
   * Nothing is cached here, so every call goes back to getSharedViewModel with the same fragment
   * and producer.
   */
  override fun invoke(): TaskDetailCheckListViewModel = CompatUtils.getSharedViewModel(
      `$fragment`, TaskDetailCheckListViewModel::class,
      null,
      `$hostVMOwnerProducer`,
      null)
}
