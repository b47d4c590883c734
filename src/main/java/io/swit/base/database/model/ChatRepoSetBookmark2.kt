package io.swit.base.database.model

import retrofit2.Response

// The response body is not read; a completed request only updates the local star state.
internal suspend fun ChatRepo.setBookmarkResult(scope: Response<SwitBaseResult<Any>>, isBookmark: Boolean, refID: String) {
    // Local star is keyed by refID alone, so workspace and type are ignored here.
    if (isBookmark){
        addStar(refID)
    }else{
        deleteStar(refID)
    }
}
