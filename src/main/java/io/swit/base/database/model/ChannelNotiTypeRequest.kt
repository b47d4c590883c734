/*
 * Builds, without executing, the Retrofit call that updates a channel's notification setting.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class ChannelNotiTypeRequest(private val wsID: String, private val chId: String, private val notiType: String) : ((BaseRepo<ChannelRepo.ApiService>) -> Call<SwitBaseResult<Channel>>) {
    override fun invoke(base: BaseRepo<ChannelRepo.ApiService>): Call<SwitBaseResult<Channel>> {
        // The three values travel in one request body rather than as separate arguments.
        return base.apiService.putChNotiSetting(ChannelRepo.ChNotiSettingBody(wsID, chId, notiType))
    }
}
