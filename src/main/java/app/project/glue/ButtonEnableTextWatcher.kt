/*
 * Keeps the dialog's iemAddAttachmentLinkButton enabled only while the watched text is non-empty,
 * and checks again on every text change.
 */
package app.project.glue

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.customviews.component.SwitButton

class ButtonEnableTextWatcher(val dialog: BottomSheetDialog) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The button is looked up again on each change; if the dialog has no such view, the safe
        // call below does nothing.
        val button = dialog.findViewById<SwitButton>(R.id.iemAddAttachmentLinkButton)
        // Null or "" text disables the button, so typing "a" enables it and deleting that
        // character disables it again.
        button?.isEnabled = !s.isNullOrEmpty()
    }
}
