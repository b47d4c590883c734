/*
 * Builds the API call that invites the listed users to a room, using the service from the given
 * repository; the call is returned without being run.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class InviteRoomMembersRequest(private val inviteUsers: List<String>, private val roomId: String) :
    (BaseRepo<ValviDexListRepo.ApiService>) -> Call<SwitBaseResult<DmRoomResult>> {
    override fun invoke(repo: BaseRepo<ValviDexListRepo.ApiService>): Call<SwitBaseResult<DmRoomResult>> {
        return repo.apiService.inviteRoomMember(
            RoomMemberInvite(inviteUsers, roomId)
        )
    }
}
