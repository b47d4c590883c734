/*
 * When the dialog is dismissed, sets the created-title flag to true and resets the selected due
 * time to no value, labelled with the set-period string.
 */
package app.task.ui

import android.content.DialogInterface
import io.swit.functions.project.task.MyTasksFragment
import io.swit.viewmodels.DueTimeData

class MyTasksDismissListener(val fragment: MyTasksFragment) : DialogInterface.OnDismissListener {

  override fun onDismiss(di: DialogInterface) {
    fragment.taskViewModel.createdTitleObserver.setValue(true)
    fragment.taskViewModel
      .selectedDueTimeObserver
      .setValue(
        DueTimeData(
          null,
          fragment.getString(2132019612), // mob_set_period
        )
      )
  }
}
