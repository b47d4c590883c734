/*
 * Builds the Retrofit call that flips a project's bookmark in the given workspace domain.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

/**
 * Request class to set bookmarking or unbookmarking for a project.
 */
class SetBookmarkRequest(
    private val isFavorite: Boolean,
    private val wsDomain: String,
    private val prjID: String
) : (BaseRepo<ProjectRepo.ApiService>) -> Call<SwitBaseResult<Any>> {

    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<Any>> {
        // isFavorite is the current state: true yields removeBookmark and false yields
        // setBookmark, so passing true unbookmarks the project.
        return when (isFavorite) {
            true -> requestAsync.apiService.removeBookmark(wsDomain, prjID)
            else -> requestAsync.apiService.setBookmark(wsDomain, prjID)
        }
    }
}
