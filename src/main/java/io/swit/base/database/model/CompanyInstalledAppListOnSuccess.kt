/*
 * Delivers the company's installed app list to the callback on success; a missing body or null
 * data produces no callback at all.
 */
package io.swit.base.database.model

import retrofit2.Response

class CompanyInstalledAppListOnSuccess(
    private val callback: (ResultState<CompanyApps>) -> Unit
) : suspend (Response<SwitBaseResult<CompanyApps>>) -> Unit {
    override suspend fun invoke(p1: Response<SwitBaseResult<CompanyApps>>) {
        p1.body()?.let { v ->
            v.data?.let { d -> callback.invoke(ResultState.onSuccess(d)) }
        }
    }
}
