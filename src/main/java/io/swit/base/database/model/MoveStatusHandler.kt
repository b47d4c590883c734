/*
 * Returns a response handler that discards the response and only runs the callback.
 */
package io.swit.base.database.model

import retrofit2.Response

internal fun moveStatusHandler(callback: () -> Unit): suspend (Response<SwitBaseResult<Any>>) -> Unit = { callback() }
