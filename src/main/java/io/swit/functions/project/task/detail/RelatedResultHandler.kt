/*
 * Handles the result of a related-task request. On success it passes the response, cast to String,
 * to the callback. On a remote error it shows a dialog chosen by the code, if the fragment still
 * has a context.
 */
package io.swit.functions.project.task.detail

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.ResultState

internal class RelatedResultHandler(
    private val callback: Function1<String, Unit>,
    private val fragment: RelatedInTaskDetailFragment,
) : (ResultState<*>) -> Unit {
    override fun invoke(result: ResultState<*>) {
        when (result) {
            is ResultState.OnSuccess<*> -> {
                callback.invoke(result.response as String)
            }

            is ResultState.OnRemoteError -> {
                fragment.context?.let {
                    AlertDialogBuilder(it).apply {
                        setTitle(R.string.error)
                        setMessage(
                            when (result.code) {
                                543 -> R.string.msg_invalid_parent_task
                                544,
                                546,
                                -> R.string.msg_invalid_task_id
                                else -> R.string.msg_unknown
                            },
                        )
                        setNegativeButton(R.string.confirm)
                        show()
                    }
                }
            }
        }
    }
}
