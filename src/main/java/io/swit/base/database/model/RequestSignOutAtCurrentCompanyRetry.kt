package io.swit.base.database.model

import retrofit2.Response

// Retries the sign-out with the next attempt count once the token has been refreshed.
suspend fun Response<SwitBaseResult<AccessToken>>.requestSignOutAtCurrentCompanyRetry(
        repo: ViewFlowRepo,
        count: Int,
        callback: suspend (Company?) -> Unit
) {
    // Each retry raises the count by one and keeps the same callback.
    repo.requestSignOutAtCurrentCompany(count + 1, callback)
}
