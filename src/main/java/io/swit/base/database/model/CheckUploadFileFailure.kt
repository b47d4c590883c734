/*
 * Discards the thrown error and simply runs onFail once per invocation.
 */
package io.swit.base.database.model

@Suppress("unused")
private class CheckUploadFileFailure(private val onFail: () -> Unit): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onFail.invoke()
    }
}
