/*
 * Removes the user from the project in the entity's workspace domain, with ProjectInfoIdHandler
 * passed as the callback.
 */
package io.swit.functions.project

import io.swit.base.database.model.Project
import io.swit.base.database.model.User
import io.swit.base.database.model.ViewFlowEntity

internal class RemoveMemberAction(
  private val fragment: ProjectInfoFragment,
  private val project: Project,
  private val user: User
) : (ViewFlowEntity) -> Unit {
  override fun invoke(entity: ViewFlowEntity) {
    fragment.projectViewModel
        .removeMember(entity.wsDomain, project.prjID, user.userID, ProjectInfoIdHandler(fragment))
  }
}
