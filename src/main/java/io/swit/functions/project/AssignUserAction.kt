/*
 * Wraps a profile-menu click for one project member as a no-argument function that forwards the
 * stored fragment, project and user.
 */
package io.swit.functions.project

import io.swit.base.database.model.Project
import io.swit.base.database.model.User

class AssignUserAction(
    private val fragment: ProjectInfoFragment,
    private val project: Project,
    private val user: User
) : () -> Unit {
    override fun invoke() {
        fragment.onProfileMenuClick(fragment, project, user)
    }
}
