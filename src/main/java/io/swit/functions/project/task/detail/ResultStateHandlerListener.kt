/*
 * Result callback that waits until the fragment is attached and then shows an error dialog built
 * from the result's remote error code.
 */
package io.swit.functions.project.task.detail

import android.content.Context
import app.dialog.ErrorDialogs
import utils.runWhenAttached
import io.swit.base.database.model.ResultState

class ResultStateHandlerListener(private val fragment: TaskDetailFragment,
                                 private val context: Context): (ResultState<Any>) -> Unit {
    override fun invoke(result: ResultState<Any>) {
        fragment.runWhenAttached {
            // The cast is unchecked, so only ResultState.OnRemoteError values may be passed in;
            // any other subclass would throw ClassCastException.
            ErrorDialogs.showErrorDialog(context, (result as ResultState.OnRemoteError<Any>).code)
        }
    }
}
