/*
 * Wraps a thrown Throwable in a failed User result state.
 */
package io.swit.base.database.model

private object RequestUserFailure : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ResultState.onFail<User>(it)
    }
}
