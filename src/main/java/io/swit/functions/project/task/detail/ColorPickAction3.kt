/*
 * Invoked as a no-argument action, it passes index 6 of the list to the callback, then dismisses
 * the bottom sheet.
 */
package io.swit.functions.project.task.detail
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.ArrayList

class ColorPickAction3(
  private val callback: (String) -> Unit,
  private val array: ArrayList<String>,
  private val fragment: BottomSheetDialog
) : () -> Unit {

  override operator fun invoke() {
    callback(array[6])
    fragment.dismiss()
  }
}
