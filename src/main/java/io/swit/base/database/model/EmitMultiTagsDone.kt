package io.swit.base.database.model

import retrofit2.Response

/**
 * Intentionally empty: the response is not read after success.
 */
public suspend fun emitMultiTagsDone(emitter: Response<SwitBaseResult<Any>>) {
    // Nothing to do once the tags have been sent
}
