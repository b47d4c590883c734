package io.swit.base.database.model

import net.ResultScope

/**
 * Invokes the callback only when both the body and its data are non-null; otherwise nothing is
 * delivered.
 */
internal suspend inline fun ResultScope<SwitBaseResult<AccessToken>>.deliverAccessToken(crossinline callback: suspend (token: AccessToken) -> Unit) {
    body()?.data?.let {
        callback(it)
    }
}
