/*
 * Fragment-result listener that reads error_code from the bundle and shows a matching error
 * dialog.
 */
package io.swit.functions.project.task.detail

import android.os.Bundle
import app.ui.actions.AlertDialogBuilder
import app.dialog.ErrorDialogs
import io.swit.R

class UploadErrorHandler(private val fragment: TaskDetailFragment): Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // getInt returns 0 when the key is missing, and 0 falls through to the generic branch.
        val errcode = bundle.getInt("error_code")
        // Code 602 gets its own alert; every other code goes to ErrorDialogs with a do-nothing
        // callback.
        if (errcode == 602) {
            AlertDialogBuilder(fragment.requireContext()).apply {
                setTitle(R.string.progressbar_title_default)
                setMessage(io.swit.R.string.sw3059)
                setPositiveButton(io.swit.R.string.confirm)
                show()
            }
        } else {
            ErrorDialogs.showError(
                fragment.requireContext(),
                errcode,
                NoOpAction5
            )
        }
    }
}
