/*
 * Reports an API error code as an error result; a null message becomes empty.
 */
package io.swit.base.database.model

class RemoteDataErrorHandler(private val callback: (ResultState<Boolean>) -> Unit) : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        callback(ResultState.onError(code, message.orEmpty()))
    }
}
