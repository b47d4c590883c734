/*
 * Runs the supplied suspend callback once the delete response arrives, without reading the
 * response.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class DeleteValviDexMessageCallback(private val callback: suspend () -> Unit) {
    suspend operator fun invoke(body: Response<SwitBaseResult<Contents?>>) {
        callback.invoke()
    }
}
