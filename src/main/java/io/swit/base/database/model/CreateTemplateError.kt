/*
 * Forwards only the server response code to the callback and drops the error message.
 */
package io.swit.base.database.model

private class CreateTemplateError constructor(
    private val callback: (responseCode: Int) -> Unit
) :(Int, String?) -> Unit {
    override fun invoke(p1: Int, p2: String?) {
        callback(p1)
    }
}
