/*
 * Passes only the error code to the callback; the message is dropped.
 */
package io.swit.base.database.model

class EmailErrorHandler(
    private val error: (Int) -> Unit
) : (Int, String?) -> Unit {

    override fun invoke(code: Int, message: String?) {
        error.invoke(code)
    }

}
