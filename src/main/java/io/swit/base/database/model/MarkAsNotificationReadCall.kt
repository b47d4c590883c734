/*
 * Function object that builds the single-notification mark-read Retrofit call from the stored
 * request body, using the repository it receives.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

private class MarkAsNotificationReadCall(
    private val notificationRead: NotificationRead
) : (BaseRepo<NotiRepo.ApiService>) -> Call<SwitBaseResult<NotificationReadResult>> {
    override fun invoke(requestAsync: BaseRepo<NotiRepo.ApiService>) =
        requestAsync.apiService.markAsNotificationRead(notificationRead)
}
