/*
 * After a project load, posts "join" to the view model's joinObserver only when the project's
 * isJoin flag is false.
 */
package io.swit.viewmodels

import io.swit.base.database.model.Project
import kotlin.jvm.internal.Lambda

internal class LoadRemoteJoinCheck(
    private val viewModel: ProjectViewModel
) : Lambda<Unit>(1), Function1<Project, Unit> {
    override operator fun invoke(it: Project) {
        if (!it.isJoin) {
            viewModel.joinObserver.postValue("join")
        }
    }
}
