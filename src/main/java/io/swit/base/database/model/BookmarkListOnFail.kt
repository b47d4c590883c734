/*
 * Wraps a thrown error as a failure state and passes it to the callback.
 */
package io.swit.base.database.model

class BookmarkListOnFail(
    private val callback: (ResultState<Any?>) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        callback.invoke(ResultState.onFail(it))
    }
}
