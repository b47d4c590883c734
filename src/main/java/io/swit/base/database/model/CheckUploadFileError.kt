/*
 * Turns any error code and message into a single call of onFail, discarding both values.
 */
package io.swit.base.database.model

@Suppress("unused")
private class CheckUploadFileError(private val onFail: () -> Unit): (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        onFail.invoke()
    }
}
