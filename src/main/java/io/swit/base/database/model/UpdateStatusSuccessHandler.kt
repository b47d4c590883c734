/*
 * Reports success with the content given at construction, ignoring the response body.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class UpdateStatusSuccessHandler(private val callback: (ResultState<String>) -> Unit, private val content: String) {
  suspend operator fun invoke(response: Response<SwitBaseResult<Any>>) {
    this@UpdateStatusSuccessHandler.callback.invoke(ResultState.onSuccess(content))
  }
}
