/*
 * Chooses the bookmark request to build, set when isBookmark is true and remove otherwise, both
 * with the same three identifiers.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal fun ChatRepo.setBookmarkAction(isBookmark: Boolean, wsID: String, refID: String, refType: String): BaseRepo<ChatRepo.ApiService>.() -> Call<SwitBaseResult<Any>> = {
    if (isBookmark) apiService.setBookmark(wsID, refID, refType) else apiService.removeBookmark(wsID, refID, refType)
}
