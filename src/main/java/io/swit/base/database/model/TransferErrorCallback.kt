/*
 * Adapts an error code and message callback to a ResultState callback; a null message becomes an
 * empty string.
 */
package io.swit.base.database.model

class TransferErrorCallback(private val callback: (ResultState<Unit>) -> Unit) :
    ((Int, String?) -> Unit) {
    override fun invoke(errorCode: Int, error: String?) {
        callback(ResultState.onError(errorCode, error.orEmpty()))
    }
}
