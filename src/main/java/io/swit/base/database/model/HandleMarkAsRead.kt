/*
 * Writes a mark-as-read response into the local notification table, then runs the action.
 */
package io.swit.base.database.model

import retrofit2.Response

internal suspend fun handleMarkAsRead(
    response: Response<SwitBaseResult<NotiResult>>,
    repo: NotiRepo,
    action: () -> Unit
) {
    val listResult = response.body()?.data?.items ?: emptyList()

    // Empty or missing items call updateAll; otherwise only the returned IDs are marked.
    if (listResult.isEmpty()) {
        repo.switAppDataBase.notiDao().updateAll()
    } else {
        repo.switAppDataBase.notiDao().setNotificationRead(listResult.map { noti -> noti.notiID })
    }
    action()
}
