/*
 * Runs the supplied suspending callback once per response, ignoring the response's status and
 * body.
 */
package io.swit.base.database.model

import retrofit2.Response

class EmailCallbackHandler(
    private val callBack: suspend () -> Unit
) : suspend (Response<SwitBaseResult<Any>>) -> Unit {
    override suspend fun invoke(response: Response<SwitBaseResult<Any>>) {
        callBack.invoke()
    }
}
