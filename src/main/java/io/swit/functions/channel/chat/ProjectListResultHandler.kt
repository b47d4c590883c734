/*
 * Handles a project-browse result. A successful empty list shows a dialog through runOnUi, and a
 * successful non-empty list opens project browsing for the fragment's view flow type. Any other
 * state shows a network error.
 */
package io.swit.functions.channel.chat

import androidx.core.os.bundleOf
import extensions.runOnUi
import io.swit.base.database.model.ResultState
import app.dialog.ViewFlow

class ProjectListResultHandler(private val fragment: ChatFragment) : Function1<ResultState<*>, Unit> {
    override fun invoke(p1: ResultState<*>) {
        if (p1 is ResultState.OnSuccess<*>) {
            val projects = p1.response as List<*>
            if (projects.isEmpty()) {
                fragment.runOnUi(EmptyListDialogAction(fragment))
            } else {
                ViewFlow.startBrowseProject(bundleOf("viewFlowType" to fragment.positionOf))
            }
        } else {
            fragment.alertNetworkError(
                2132018483,
                2132019157
            )
        }
    }
}
