/*
 * Wraps a paged list of DM rooms in a success ResultState. Before that, each non-group room gets
 * its audience ID and a photo URL from the cached user map.
 */
package io.swit.base.database.model

import androidx.arch.core.util.Function
import androidx.paging.PagedList
import io.swit.viewmodels.AccountUserViewModel

private class ValviDexListRepoDmRoomMapper(
    private val repo: ValviDexListRepo
) : Function<PagedList<DmRoom>?, ResultState<PagedList<DmRoom>?>>
{
    override fun apply(
        input: PagedList<DmRoom>?
    ): ResultState<PagedList<DmRoom>?> {
        // Null or empty input skips this step but is still returned as success.
        if (input?.isNotEmpty() == true) {
            // The filtered copy only picks which rooms to update. The returned list still holds
            // every room, group messages included.
            ArrayList<DmRoom?>().apply {
                //그룹메시지를 제외한 방만 처리
                input.forEach {
                    if (it?.roomType != "group message")
                        this.add(it)
                }
                //picture Url
                this.map {
                    if (it != null) {
                        it.audienceID = repo.getAudienceID(it)
                        // An audience ID missing from the user map gets an empty photo URL.
                        it.photo = AccountUserViewModel.userHashMap[it.audienceID]?.photoUrl ?: ""
                    }
                }
            }
        }
        return ResultState.onSuccess(input)
    }
}
