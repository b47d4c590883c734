package io.swit.base.database.model

/**
 * Callback Error
 * -> passes a remote error to the callback
 * @param callBack
 */
internal class ProjectRepoGetIsJoinProject3(
    private val callBack: (ResultState<Any>) -> Unit
) : (Int, String?) -> Unit {
    override fun invoke(p1: Int, p2: String?) {
        // A null message becomes an empty string before the error reaches the callback.
        callBack.invoke(ResultState.onError(p1, p2 ?: ""))
    }
}
