/*
 * Handles the result of deleting a custom field. Success sets myField and closes with a result, a
 * remote error shows its code, and null or other states are ignored.
 */
package io.swit.functions.project.task.detail

import app.dialog.ErrorDialogs
import io.swit.base.database.model.ResultState

internal class CustomFieldResultHandler3(
    private val fragment: TaskCustomFieldInfoFragment
) : (ResultState<*>?) -> Unit {
    override fun invoke(result: ResultState<*>?) {
        if (result is ResultState.OnSuccess) {
            fragment.myField = true
            fragment.setResultAndClose()
        } else if (result is ResultState.OnRemoteError) {
            ErrorDialogs.showErrorDialog(fragment.requireContext(), result.code)
        }
    }
}
