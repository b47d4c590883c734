/*
 * Builds the search-files call from optional filters. Single values become lists with zero or one
 * element, and null lists become empty ones. This way the body always carries every filter list.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class SearchFilesRequest(
    private val seq: String?,
    private val chID: List<String>?,
    private val prjID: String?,
    private val userID: String?,
    private val roomID: List<String>?,
    private val code: String?,
    private val isInitial: Boolean
) : Function1<BaseRepo<AssetRepo.ApiService>, Call<SwitBaseResult<SearchFilesResponse>>> {

    /**
     * A null seq becomes an empty offset. The limit is 90 for an initial search and 30 otherwise.
     */
    override fun invoke(requestAsync: BaseRepo<AssetRepo.ApiService>): Call<SwitBaseResult<SearchFilesResponse>> =
        requestAsync.apiService.searchFiles(
            SearchFilesBody(
                filter = SearchFilesFilter(
                    members = listOfNotNull(userID),
                    prjIds = listOfNotNull(prjID),
                    chIds = chID ?: emptyList(),
                    roomIds = roomID ?: emptyList(),
                    tabOption = listOfNotNull(code)
                ),
                offset = seq ?: "",
                limit = if (isInitial) 90 else 30
            )
        )
}
