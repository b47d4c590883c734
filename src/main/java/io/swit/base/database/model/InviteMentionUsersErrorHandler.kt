/*
 * Forwards an error code and message from the mention invite as an error ResultState, with a null
 * message made empty.
 */
package io.swit.base.database.model

internal class InviteMentionUsersErrorHandler(private val callBack: (ResultState<Any>) -> Unit) :
    (Int, String?) ->Unit {
    override fun invoke(code: Int, message: String?) {
        callBack(ResultState.onError(code, message.orEmpty()))
    }
}
