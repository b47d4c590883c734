/*
 * Starts a project browse for the workspace of a given view flow and sends the results to
 * ProjectListResultHandler.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.ViewFlowEntity

class BrowseProjectsCallback(private val fragment: ChatFragment) : Function1<ViewFlowEntity?, Unit> {
    override fun invoke(p1: ViewFlowEntity?) {
        // A null view flow makes no request.
        p1?.let { viewFlow ->
            fragment.joinedProjectViewModel
                .browseProjects(viewFlow.wsID, "all", false, ProjectListResultHandler(fragment))
        }
    }
}
