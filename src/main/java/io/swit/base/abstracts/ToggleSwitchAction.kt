package io.swit.base.abstracts

import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R

/**
 * Flips the checked state of the switch inside [dialog].
 */
internal class ToggleSwitchAction(
    private val dialog: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        // Throws if the dialog has no switchBtn view, since the result is non-null.
        val swit: SwitchCompat = dialog.findViewById<SwitchCompat>(R.id.switchBtn)!!
        swit.isChecked = !swit.isChecked
    }
}
