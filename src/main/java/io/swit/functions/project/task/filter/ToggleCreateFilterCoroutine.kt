/*
 * Flips typeCreateCheckbox and mirrors its new state in filter.my: "create" is added when the box
 * is checked and removed when it is unchecked. The fragment then refreshes its clear button.
 */
package io.swit.functions.project.task.filter

import android.view.View
import io.swit.R
import io.swit.base.customviews.component.SwitCheckBox
import kotlinx.coroutines.CoroutineScope

class ToggleCreateFilterCoroutine(
  private val fragment: TaskFilterFragment
) {
  suspend operator fun invoke(scope: CoroutineScope, view: View) {
    fragment.requireView().findViewById<SwitCheckBox>(R.id.typeCreateCheckbox).isChecked =
      !fragment.requireView().findViewById<SwitCheckBox>(R.id.typeCreateCheckbox).isChecked
    // The box is read back after the flip, so the filter follows the new checked state, not the
    // old one.
    if (fragment.requireView().findViewById<SwitCheckBox>(R.id.typeCreateCheckbox).isChecked) {
      fragment.filter.my.add("create")
    } else {
      fragment.filter.my.remove("create")
    }
    fragment.updateClearButton()
  }
}
