/*
 * Builds a member-search Retrofit call from a BaseRepo's API service, using the stored search
 * data, offset and search text.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo
import io.swit.viewmodels.MemberSearchData

internal class SearchUsersRequest(
    private val searchData: MemberSearchData,
    private val offset: String,
    private val searchValue: String
) : Function1<BaseRepo<AccountUserRepo.ApiService>, Call<SwitBaseResult<RoomMembersResult>>> {
    override fun invoke(value: BaseRepo<AccountUserRepo.ApiService>): Call<SwitBaseResult<RoomMembersResult>> {
        // The page size is fixed at 50, and each ID list is sent as one comma-joined string, so a
        // list of "a" and "b" becomes "a,b".
        return value.apiService.searchMembers(
            limit = 50,
            exceptUserIds = searchData.exceptedUsers.joinToString(","),
            searchUserIds = searchData.searchUsers.joinToString(","),
            searchTeamIds = searchData.searchTeams.joinToString(","),
            offset = offset,
            searchValue = searchValue,
            exceptGuestData = searchData.exceptGuest,
            exceptRoomID = searchData.exceptRoomID
        )
    }
}
