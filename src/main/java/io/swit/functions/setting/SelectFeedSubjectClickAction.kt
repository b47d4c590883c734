package io.swit.functions.setting

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

internal class SelectFeedSubjectClickAction(
    private val fragment: SelectFeedSubjectFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Closes the subject sheet, tells the writing screen the feedback went out and leaves,
        // as the upload dialog's cancel button does.
        fragment.btmDlg?.dismiss()
        fragment.setFragmentResult("REQUEST_KEY_SEND_FEEDBACK", bundleOf())
        fragment.navigateUp()
    }
}
