/*
 * Wraps a throwable from a failed preference request in a fail ResultState for the callback.
 */
package io.swit.base.database.model

internal class GetUserPreferenceFailHandler(
    private val callBack: (ResultState<UserPreference>) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        callBack(ResultState.onFail(error))
    }
}
