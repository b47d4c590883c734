/*
 * Builds the Retrofit call for a page of a group's related notifications, always asking for 5
 * items.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

private class NotiRepoGetNotificationRelatedList2(
    private val filterType: String,
    private val isUnread: Boolean,
    private val groupID: String,
    private val isFirstOpen: Boolean,
    private val date: String?,
    private val lastItem: ComposedNotification?,
):Function1<BaseRepo<NotiRepo.ApiService>, Call<SwitBaseResult<NotificationRelatedResult>>> {
    /**
     * On first open the given date is sent; otherwise the date of lastItem's last item for the
     * unread filter is sent, and an empty string is used if any link is null.
     */
    override fun invoke(it: BaseRepo<NotiRepo.ApiService>): Call<SwitBaseResult<NotificationRelatedResult>>  = it.apiService.getNotificationRelatedList(
        filterType,
        isUnread,
        groupID,
        5,
        if (isFirstOpen) date ?: "" else lastItem?.getLastItem(isUnread)?.date ?: ""
    )
}
