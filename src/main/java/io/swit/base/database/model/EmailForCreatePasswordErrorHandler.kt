/*
 * Delivers the error code and message as an error result; a null message becomes empty.
 */
package io.swit.base.database.model

class EmailForCreatePasswordErrorHandler(
    private val callBack: (ResultState<Any>) -> Unit
) : (Int, String?) -> Unit {

    override fun invoke(code: Int, message: String?) {
        callBack.invoke(ResultState.onError(code, message ?: ""))
    }

}
