/*
 * Reacts to the result of saving a custom field on the add screen. For a remote error, code 2921
 * gets a fixed unknown-error dialog, and every other code goes to ErrorDialogs. On success, the
 * fragment finishes with a result when copyItem has a non-empty customFiledID. Otherwise it
 * publishes a refresh result and navigates up. All other states are ignored.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.binding.DialogFactory
import app.dialog.ErrorDialogs
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskCustomFieldContent

class CustomFieldResultHandler2(
    private val fragment: TaskCustomFieldAddFragment
) : Function1<ResultState<*>, Unit> {

    override fun invoke(result: ResultState<*>) {
        if (result is ResultState.OnRemoteError) {
            // When the fragment has no context, the error is dropped and no dialog is shown.
            fragment.context?.let { context ->
                // This error code gets its own dialog instead of the generic error handling
                if (result.code == 2921) {
                    val dialog = DialogFactory.createDialog(
                        context,
                        R.string.ok,
                        R.string.unknown_error_message
                    )
                    dialog.setNegativeButton(
                        R.string.close
                    )
                    dialog.show()
                } else {
                    ErrorDialogs.showErrorDialog(context, result.code)
                }
            }
        } else if (result is ResultState.OnSuccess) {
            if (fragment.args.copyItem.customFiledID.isNotEmpty()) {
                fragment.finishWithResult()
            } else {
                // This branch runs only when customFiledID is empty. It sends the refresh flag
                // with TYPE_MYFIELD as its type before leaving the screen.
                fragment.setFragmentResult(
                    "REQUEST_KEY_CUSTOM_FIELD",
                    bundleOf(
                        "custom_field_refrash" to true,
                        "type" to TaskCustomFieldContent.TYPE_MYFIELD
                    )
                )
                fragment.navigateUp()
            }
        }
    }
}
