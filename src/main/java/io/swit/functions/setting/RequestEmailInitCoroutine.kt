package io.swit.functions.setting

import io.swit.R
import app.ui.actions.AlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RequestEmailFragment.initRequestEmail() {
    // Shown on the main thread; the dialog needs the screen's context and resources.
    withContext(Dispatchers.Main) {
        AlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.assignee_email_title)
            setMessage(getString(R.string.assignee_email_text, emailArgument))
            setPositiveButton(R.string.all_ok)
        }.show()
    }
}
