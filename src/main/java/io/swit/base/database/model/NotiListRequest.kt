package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

// First page loads 90 items, following pages 30 items after lastItem
internal fun NotiListRequest(
    type: String,
    lastItem: ComposedNoti?,
    tmpWsID: String?,
): BaseRepo<NotiRepo.ApiService>.() -> Call<SwitBaseResult<NotiResult>> = {
    apiService.getNotiList(
        type,
        lastItem?.noti?.notiID,
        tmpWsID,
        if (lastItem == null) 90 else 30
    )
}
