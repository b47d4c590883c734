/*
 * Error handler for task edits that discards the code and message.
 */
package io.swit.base.database.model

private object IgnoreEditTaskError : Function2<Int, String?, Unit> {
    override fun invoke(code: Int, message: String?) {
    }
}
