package io.swit.base.database.model

import retrofit2.Response

// The response body is not read; a completed request only updates the local star state.
internal suspend fun ChatRepo.setValviDexBookmarkResult(scope: Response<SwitBaseResult<Contents>>, isBookmark: Boolean, contentNormalBody: ContentNormalBody) {
    // Star state follows the requested flag, not the server reply, keyed by contents_id.
    if (isBookmark){
        addStar(contentNormalBody.contents_id)
    }else{
        deleteStar(contentNormalBody.contents_id)
    }
}
