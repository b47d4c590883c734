/*
 * Signals success by passing a fixed 200 to the same code-only callback shape the error handler
 * uses.
 */
package io.swit.base.database.model

import retrofit2.Response

private class CreateTemplateSuccess constructor(
    private val callback: (responseCode: Int) -> Unit
) {

    suspend operator fun invoke(response: Response<SwitBaseResult<Any>>) {
        callback(200)
    }
}
