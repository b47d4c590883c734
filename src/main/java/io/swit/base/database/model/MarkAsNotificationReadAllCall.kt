/*
 * Function object that builds the mark-all-read Retrofit call from the stored request body on
 * whichever repository it is given.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

private class MarkAsNotificationReadAllCall(
    private val notificationReadAll: NotificationReadAll
) : (BaseRepo<NotiRepo.ApiService>) -> Call<SwitBaseResult<NotificationReadAllResult>> {
    override fun invoke(requestAsync: BaseRepo<NotiRepo.ApiService>) =
        requestAsync.apiService.markAsNotificationReadAll(notificationReadAll)
}
