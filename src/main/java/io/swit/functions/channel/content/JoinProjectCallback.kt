/*
 * Handles a join result. Success goes on to the workspace picker that opens the task, a remote
 * error passes its status code to the caller's callback, and any other state is ignored.
 */
package io.swit.functions.channel.content

import android.view.View
import io.swit.base.database.model.ResultState

internal class JoinProjectCallback(
    private val callback: (statusCode: Int) -> Unit,
    private val view: View,
    private val fragment: ContentFragment,
    private val wsId: String,
    private val projectId: String,
    private val taskId: String,
) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        when (state) {
            is ResultState.OnSuccess<*> ->
                ProjectStateHandler.showWorkspacePicker(view, fragment, wsId, projectId, taskId)
            is ResultState.OnRemoteError ->
                callback(state.code)
            else -> {}
        }
    }
}
