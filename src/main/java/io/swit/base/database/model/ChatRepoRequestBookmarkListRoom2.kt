/*
 * Builds the call that fetches the room bookmark list from the given offset and returns a room
 * chat result.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class ChatRepoRequestBookmarkListRoom2(
    private val offset: String,
) : (BaseRepo<ChatRepo.ApiService>) -> Call<SwitBaseResult<RoomChatResult>> {
    override fun invoke(requestRepo: BaseRepo<ChatRepo.ApiService>): Call<SwitBaseResult<RoomChatResult>> {
        return requestRepo.apiService.requestV5BookmarkList_room(offset)
    }
}
