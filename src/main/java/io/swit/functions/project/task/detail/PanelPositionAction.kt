package io.swit.functions.project.task.detail

import io.swit.R
import android.view.Gravity
import bottomsheet.SheetState
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout
import io.swit.base.customviews.editor.QuillEditor
import app.utils.dpToPx

class PanelPositionAction(private val fragment: TaskDetailFragment, private val param: Int) : (Float) -> kotlin.Unit {

  /**
   * Keeps the editor popup in line with the panel position.
   *
   * A shown popup is moved to the new offset; otherwise it is shown at that offset
   * unless the panel is hidden or being dragged, in which case it is dismissed.
   */
  override operator fun invoke(slideOffset: Float) {
    // Returns early when the fragment is detached, since requireView and dpToPx need a live
    // context.
    if (fragment.context == null) return

    // When param exceeds the slide offset, the popup sits 32 dp below the offset; otherwise it is
    // lifted by param.
    val offset = if (param > slideOffset) {
      slideOffset.toInt() + dpToPx(32).toInt()
    } else {
      slideOffset.toInt() - param
    }

    if (fragment.editorPopup.isShowing) {
      // Width and height of -1 keep the popup's current size; only the position moves.
      fragment.editorPopup.update(0, offset, -1, -1)
    } else {
      val panelState = fragment.requireView().findViewById<EditorSlidingUpPanelLayout>(R.id.dragEditor).panelState
      // A hidden or dragging panel must not reopen the popup, or it would flicker during a drag.
      if (panelState !in arrayOf(SheetState.HIDDEN, SheetState.DRAGGING)) {
        val anchorView = fragment.requireView().findViewById<QuillEditor>(R.id.floatingMenu)
        fragment.editorPopup.showAtLocation(
          anchorView,
          Gravity.NO_GRAVITY,
          0,
          offset
        )
      } else {
        fragment.editorPopup.dismiss()
      }
    }
  }


}
