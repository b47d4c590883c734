/*
 * Builds the content bookmark or unbookmark call from contentNormalBody, picking the endpoint by
 * isBookmark; both share the body.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal fun ChatRepo.setValviDexBookmarkAction(isBookmark: Boolean, contentNormalBody: ContentNormalBody): BaseRepo<ChatRepo.ApiService>.() -> Call<SwitBaseResult<Contents>> = {
    if (isBookmark) apiService.bookmarkContent(contentNormalBody) else apiService.unBookmarkContent(contentNormalBody)
}
