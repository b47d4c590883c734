package io.swit.base.database.model

import network.Emitter

public suspend fun emitShareSuccess(
        emitter: Emitter<SwitBaseResult<*>>,
        callback: (ResultState<Any>) -> Unit,
) {
    // Success carries Unit, since the response body is not read.
    callback(ResultState.OnSuccess(Unit))
}
