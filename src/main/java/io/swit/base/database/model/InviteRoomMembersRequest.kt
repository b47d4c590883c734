package io.swit.base.database.model

import api.ApiCall
import io.swit.base.abstracts.BaseRepo

/**
 * Builds the invite call for a room; each invoke issues a fresh request from the same user list.
 */
class InviteRoomMembersRequest(private val inviteUsers: List<String>, private val roomId: String) :
    (BaseRepo<ValviDexListRepo.ApiService>) -> ApiCall<SwitBaseResult<DmRoomResult>> {
    override fun invoke(repo: BaseRepo<ValviDexListRepo.ApiService>): ApiCall<SwitBaseResult<DmRoomResult>> {
        return repo.apiService.inviteRoomMember(
            RoomMemberInvite(inviteUsers, roomId)
        )
    }
}
