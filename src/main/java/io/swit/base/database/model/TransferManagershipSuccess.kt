package io.swit.base.database.model

import I8.E_2

/**
 * The result value is never read; any completed call reports success.
 */
internal suspend fun E_2<SwitBaseResult>.transferManagershipSuccess(callback: (ResultState<Unit>) -> Unit) {
    callback.invoke(ResultState.onSuccess(Unit))
}
