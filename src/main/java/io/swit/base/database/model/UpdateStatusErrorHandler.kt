/*
 * Turns a failure code and message into an error ResultState; a null message becomes an empty
 * string.
 */
package io.swit.base.database.model

internal class UpdateStatusErrorHandler(private val callback: (ResultState<String>) -> Unit) : (Int, String?) -> Unit {
  override fun invoke(code: Int, message: String?) {
    this.callback.invoke(ResultState.onError(code, message ?: ""))
  }
}
