/*
 * Runs the parameterless callback on each invocation, discarding the response so the caller
 * receives no result data.
 */
package io.swit.base.database.model

import retrofit2.Response

/**
 * Handler for set notification success.
 */
class SetNotificationSuccessHandler(
    private val callBack: () -> Unit
) : suspend (Response<SwitBaseResult<Any>>) -> Unit {

    override suspend fun invoke(it: Response<SwitBaseResult<Any>>) {
        callBack.invoke()
    }
}
