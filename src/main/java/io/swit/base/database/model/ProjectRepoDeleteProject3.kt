package io.swit.base.database.model

/**
 * Callback Error
 * -> passes a remote error to the callback
 */
internal class ProjectRepoDeleteProject3(
    private val callBack: (ResultState<Int>) -> Unit
) : (Int, String?) -> Unit {
    override fun invoke(p1: Int, p2: String?) {
        // A null message becomes an empty string, so the callback always gets a non-null text with
        // the code.
        callBack.invoke(ResultState.onError(p1, p2 ?: ""))
    }
}
