/*
 * Failure handler that ignores every throwable it receives.
 */
package io.swit.base.database.model

object WorkspaceRepoWorkspaceValidCheck2 : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        // nothing
    }
}
