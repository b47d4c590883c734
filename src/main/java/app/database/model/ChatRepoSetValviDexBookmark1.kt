package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Bookmarks or unbookmarks the same content body, and the flag alone picks the endpoint.
 */
internal fun ChatRepo.setValviDexBookmarkAction(isBookmark: Boolean, contentNormalBody: ContentNormalBody): BaseRepo<ChatRepo.ApiService>.() -> b_2<SwitBaseResult<Contents>> = {
    if (isBookmark) apiService.bookmarkContent(contentNormalBody) else apiService.unBookmarkContent(contentNormalBody)
}
