/*
 * Opens the bottom sheet that holds the input layout at its full height as soon as its dialog is
 * shown.
 */
package app.nav.args

import android.content.DialogInterface
import android.view.View
import app.databinding.EditInputBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** IMPORTANT: after the dialog opens, expand it up! */
class BottomSheetExpandListener(private val bindBuilder: EditInputBinding) :
  DialogInterface.OnShowListener {

  override fun onShow(di: DialogInterface?) {
    // The layout's parent is taken as the sheet view; BottomSheetBehavior.from throws
    // IllegalArgumentException if that view has no BottomSheetBehavior inside a CoordinatorLayout.
    val d = bindBuilder.layout.parent as View
    with(BottomSheetBehavior.from(d)) { setState(BottomSheetBehavior.STATE_EXPANDED) }
  }
}
