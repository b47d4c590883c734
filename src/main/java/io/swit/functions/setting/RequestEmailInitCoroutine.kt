package io.swit.functions.setting

import io.swit.R
import app.ui.actions.AlertDialogBuilder
import utils.runWhenViewCreated

internal suspend fun RequestEmailFragment.initRequestEmail() {
    // Waits for the view to exist, because the dialog needs a context and resources.
    runWhenViewCreated {
        AlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.assignee_email_title)
            setMessage(getString(R.string.assignee_email_text, emailArgument))
            setPositiveButton(R.string.all_ok, NoOpClickListener)
        }.show()
    }
}
