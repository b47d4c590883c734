package io.swit.functions.project.task.filter

import android.view.View
import io.swit.R
import io.swit.base.customviews.component.SwitCheckBox
import kotlinx.coroutines.CoroutineScope

class ToggleSubFilterCoroutine(
  private val fragment: TaskFilterFragment
) {
  suspend operator fun invoke(scope: CoroutineScope, view: View) {
    // Flips the sub-task checkbox first, and the branch below reads its new state.
    fragment.requireView().findViewById<SwitCheckBox>(R.id.typeSubCheckbox).isChecked =
      !fragment.requireView().findViewById<SwitCheckBox>(R.id.typeSubCheckbox).isChecked
    if (fragment.requireView().findViewById<SwitCheckBox>(R.id.typeSubCheckbox).isChecked) {
      // The meaning is inverted: a checked box stores isSub = 0 and an unchecked box stores isSub = 1.
      fragment.filter.isSub = 0
    } else {
      fragment.filter.isSub = 1
    }
    fragment.updateClearButton()
  }
}
