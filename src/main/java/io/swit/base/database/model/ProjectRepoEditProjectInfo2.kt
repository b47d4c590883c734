package io.swit.base.database.model

/**
 * Callback Error
 * -> get remote error when update a info of project
 * @param callback
 */
internal class ProjectRepoEditProjectInfo2(
    private val callback: (ResultState<Unit>) -> Unit
) : (Int, String?) -> Unit {
    override fun invoke(p1: Int, p2: String?) {
        // Unlike the other error callbacks here, this reports OnRemoteError rather than onError,
        // and a null message becomes an empty string.
        callback.invoke(ResultState.OnRemoteError(p1, p2 ?: ""))
    }
}
