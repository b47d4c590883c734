/*
 * Builds a User error state from a code and a message, defaulting a null message.
 */
package io.swit.base.database.model

private object RequestUserError : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        ResultState.onError<User>(code, message.orEmpty())
    }
}
