/*
 * Forwards an error code and message as an error ResultState, turning a null message into an empty
 * one.
 */
package io.swit.base.database.model

internal class GetUserPreferenceErrorHandler(
    private val callBack: (ResultState<UserPreference>) -> Unit
) : (Int, String?) ->Unit{
    override fun invoke(code: Int, message: String?) {
        callBack(ResultState.onError(code, message.orEmpty()))
    }
}
