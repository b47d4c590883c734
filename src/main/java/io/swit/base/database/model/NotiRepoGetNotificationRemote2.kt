/*
 * Builds the Retrofit call for a page of notifications across the given locations, stamped with
 * the current time in ISO UTC form.
 */
package io.swit.base.database.model

import app.utils.DateHelper
import io.swit.base.abstracts.BaseRepo
import retrofit2.Call
import java.util.Date

private class NotiRepoGetNotificationRemote2(
    private val lastItem: ComposedNotification?,
    private val locations: Array<String>,
    private val filterType: String,
    private val isUnread: Boolean
): Function1<BaseRepo<NotiRepo.ApiService>, Call<SwitBaseResult<NotificationResult>>> {
    /**
     * With no lastItem this is the first page, so 60 items and an empty offset are requested;
     * later pages ask for 20 from lastItem's offset.
     */
    override fun invoke(it: BaseRepo<NotiRepo.ApiService>): Call<SwitBaseResult<NotificationResult>>  = it.apiService.getNotificationList(
        locations,
        filterType,
        isUnread,
        lastItem?.notification?.offset ?: "",
        DateHelper.instance.formatIsoUtc(Date()),
            if(lastItem == null) 60 else 20
    )
}
