/*
 * Hands the response data to the suspend callBack, using a default ResultFileUrl when body or data
 * is null, so callBack always runs.
 */
package io.swit.base.database.model

import retrofit2.Response

private class CompanyUrlCallback(private val callBack: suspend (ResultFileUrl) -> Unit) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun handle(res: Response<SwitBaseResult<ResultFileUrl>>) {
        callBack.invoke(res.body()?.data ?: ResultFileUrl())
    }
}
