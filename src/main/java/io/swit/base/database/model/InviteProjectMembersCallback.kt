/*
 * Returns a handler that ignores the response and reports success with null.
 */
package io.swit.base.database.model

import retrofit2.Response

internal fun inviteProjectMembersCallback(callback: (ResultState<Int>) -> Unit)
: suspend (Response<SwitBaseResult<Any>>) -> Unit {
    return { callback(ResultState.onSuccess(null)) }
}
