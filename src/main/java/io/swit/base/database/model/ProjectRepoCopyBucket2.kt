/*
 * Wraps the Int code and message in ResultState.onError for the callback; a null message is sent
 * as an empty string.
 */
package io.swit.base.database.model

internal class ProjectRepoCopyBucket2(val callback: (ResultState<Unit>) -> Unit) : Function2<Int, String?, Unit> {
    override fun invoke(t1: Int, t2: String?) {
        callback(ResultState.onError(t1, t2 ?: ""))
    }

}
