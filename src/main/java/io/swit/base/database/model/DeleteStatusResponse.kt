package io.swit.base.database.model

import retrofit2.Response

// nothing to handle in a successful response
internal suspend fun deleteStatusResponse(response: Response<SwitBaseResult<Any>>) {
}
