/*
 * Builds the Retrofit call that fetches one page of a room's chat list, passing the room, parent,
 * offset content, offset, order type and limit unchanged to the repo's API service.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class ChatRepoGetRemoteDataRoom2(
    private val roomID: String,
    private val parentID: String,
    private val offsetContentID: String,
    private val offSet: String,
    private val offSetOrderType: String,
    private val limit: Int
) : (BaseRepo<ChatRepo.ApiService>) -> Call<SwitBaseResult<RoomChatResult>> {
    override fun invoke(requestRepo: BaseRepo<ChatRepo.ApiService>): Call<SwitBaseResult<RoomChatResult>> {
        return requestRepo.apiService
            .getChatList_room(roomID, parentID, offsetContentID, offSet, offSetOrderType, limit)
    }
}
