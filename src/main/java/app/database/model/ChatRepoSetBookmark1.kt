package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * One builder for both directions; wsID, refID and refType pass through unchanged.
 */
internal fun ChatRepo.setBookmarkAction(isBookmark: Boolean, wsID: String, refID: String, refType: String): BaseRepo<ChatRepo.ApiService>.() -> b_2<SwitBaseResult<Any>> = {
    if (isBookmark) apiService.setBookmark(wsID, refID, refType) else apiService.removeBookmark(wsID, refID, refType)
}
