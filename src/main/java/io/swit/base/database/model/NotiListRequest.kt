package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo

import network.ApiCall

// First page loads 90 items, following pages 30 items after lastItem
internal fun NotiListRequest(
    type: String,
    lastItem: ComposedNoti?,
    tmpWsID: String?,
): BaseRepo<NotiRepo.ApiService>.() -> ApiCall<SwitBaseResult<NotiResult>> = {
    apiService.getNotiList(
        type,
        lastItem?.noti?.notiID,
        tmpWsID,
        if (lastItem == null) 90 else 30
    )
}
