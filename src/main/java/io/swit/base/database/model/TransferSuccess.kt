package io.swit.base.database.model

// Success handler of a channel manager transfer; the received value is not used.
private suspend fun Any?.transferSuccess(callback: ((ResultState<Unit>) -> Unit)) {
    // Always reports success with Unit, whatever the receiver value was.
    callback(ResultState.onSuccess(Unit))
}
