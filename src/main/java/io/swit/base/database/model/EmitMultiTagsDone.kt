package io.swit.base.database.model

import network.Emitter

/**
 * Intentionally empty: the response is not read after success.
 */
public suspend fun emitMultiTagsDone(emitter: Emitter<SwitBaseResult<*>>) {
    // Nothing to do once the tags have been sent
}
