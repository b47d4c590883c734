/*
 * Forwards an error code and message as a Pair, with an empty string for a null message.
 */
package io.swit.base.database.model

class CreateTaskError(private val callBack: (Pair<Int, String>) -> Unit) :
    (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        callBack(Pair(code, message ?: ""))
    }
}
