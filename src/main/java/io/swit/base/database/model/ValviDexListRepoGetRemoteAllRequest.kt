/*
 * Builds the paged DM list API call that starts at the given offset.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

private class ValviDexListRepoGetRemoteAllRequest(
    private val offset: String
) : Function1<BaseRepo<ValviDexListRepo.ApiService>, Call<SwitBaseResult<DmListResult>>>
{
    override fun invoke(
        it: BaseRepo<ValviDexListRepo.ApiService>
    ): Call<SwitBaseResult<DmListResult>> {

        // An empty offset is passed as null.
        return it.apiService.getDMList(
            offset.ifEmpty { null }
        )
    }
}
