/*
 * Reacts to the result of a custom field operation: success flags the content as changed and sets
 * myField by whether the argument type is TYPE_MYFIELD, while a remote error shows an error dialog
 * for its code.
 */
package io.swit.functions.project.task.detail

import app.dialog.ErrorDialogs
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskCustomFieldContent

internal class CustomFieldStateHandler(private val fragment: TaskCustomFieldInfoFragment) :
        Function1<ResultState<*>, Unit> {
    override fun invoke(result: ResultState<*>) {
        // Any other result state is ignored.
        when (result) {
            is ResultState.OnSuccess<*> -> {
                fragment.contentChanged = true
                fragment.myField = fragment.args.type == TaskCustomFieldContent.TYPE_MYFIELD
            }

            is ResultState.OnRemoteError -> {
                ErrorDialogs.showErrorDialog(
                    fragment.requireContext(),
                    result.code,
                )
            }
        }
    }
}
