/*
 * Failure handler that wraps the Throwable in ResultState.onFail and hands it to the callback.
 */
package io.swit.base.database.model

internal class ProjectRepoBrowseProjects2(val callback: (ResultState<List<Project>>) -> Unit) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        callback(ResultState.onFail(it))
    }
}
