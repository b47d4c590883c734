/*
 * Enables the bottom sheet's add button only while the watched text is non-blank, rechecked on
 * every text change; the other two watcher callbacks do nothing.
 */
package app.project.glue

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.customviews.component.SwitButton

class ButtonEnableWatcher(
    private val bottomSheet: BottomSheetDialog
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Whitespace-only text counts as empty, so typing "  " disables the button.
        val isTextNull = s == null || s.isBlank()
        bottomSheet.findViewById<SwitButton>(R.id.btn_add)!!
            .setEnabled(!isTextNull)
    }
}
