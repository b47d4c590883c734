/*
 * Transfers project managership to the given user, with the workspace domain taken from the view
 * flow entity passed at call time.
 */
package io.swit.functions.project

import io.swit.base.database.model.Project
import io.swit.base.database.model.User
import io.swit.base.database.model.ViewFlowEntity

/**
 * Project transfer action.
 */
internal class ProjectTransferLambda(
    private val fragment: ProjectInfoFragment,
    private val project: Project,
    private val user: User
) : (ViewFlowEntity) -> Unit {
    override fun invoke(view: ViewFlowEntity) {
        fragment.projectViewModel
            .transferManagership(view.wsDomain, project.prjID, user.userID)
    }
}
