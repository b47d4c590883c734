/*
 * Builds, without executing, the Retrofit call that transfers a channel's manager role to the
 * given user.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class TransferChannelManagerRequest(private val wsDomain: String, private val chId: String, private val userId: String) : ((BaseRepo<ChannelRepo.ApiService>) -> Call<SwitBaseResult<Any>>) {
    override fun invoke(base: BaseRepo<ChannelRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return base.apiService.transferChannelManager(wsDomain, chId, userId)
    }
}
