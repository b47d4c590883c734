/*
 * Hands the clear request for the filter kind fixed at construction to the fragment's
 * clearFilterSelection, which does the clearing.
 */
package io.swit.functions.project.task.filter

import android.view.View
import kotlinx.coroutines.CoroutineScope

class ClearFilterSelectionCoroutine(
  private val fragment: TaskFilterFragment,
  private val filterType: String
) {
  suspend operator fun invoke(scope: CoroutineScope, view: View) {
    fragment.clearFilterSelection(filterType)
  }
}
