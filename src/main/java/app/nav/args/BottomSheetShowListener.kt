/*
 * A dialog show listener that forces a bottom sheet fully open once it appears, and uses the kind
 * code to decide what the target is. Kind 0 means a search bar binding, whose input also gets
 * focus. Any other value means an input form binding.
 */
package app.nav.args

import android.content.DialogInterface
import android.view.View
import app.databinding.InputFormBinding
import app.databinding.SearchBarBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetShowListener(
    private val target: Any,
    private val kind: Int
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // target is cast without a check, so a kind that does not match the binding's real type
        // throws ClassCastException.
        when (kind) {
            0 -> {
                val binding = target as SearchBarBinding
                binding.searchInput.requestFocus()
                val parent = binding.root.parent
                // The sheet container is the root's parent view, and from() needs that view to
                // carry a BottomSheetBehavior. Setting STATE_EXPANDED opens the sheet fully rather
                // than at its peek height.
                val behavior = BottomSheetBehavior.from(parent as View)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            else -> {
                val binding = target as InputFormBinding
                val parent = binding.root.parent
                val behavior = BottomSheetBehavior.from(parent as View)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
