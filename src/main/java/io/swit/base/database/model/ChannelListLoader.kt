/*
 * Builds a workspace's channel list by merging three observable queries: channels by workspace,
 * folders, and the channel sort. Each source callback stores its latest value in a local var. When
 * all three are non-null, the repo's combine function turns them, together with joinedChannelData,
 * into ChannelListItem rows. A later update from any source re-runs the combine with the newest
 * copies of the other two.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import io.swit.viewmodels.JoinedChannelData

internal class ChannelListLoader(
    private val repo: ChannelRepo,
    private val wsID: String,
    private val joinedChannelData: JoinedChannelData,
) {
    fun load(): MediatorLiveData<List<ChannelListItem>> {
        val chResult = repo.switAppDataBase.channelDao().getAllChByWsID(wsID)
        // Unlike the other two queries, this one is given no workspace ID.
        val fldResult = repo.switAppDataBase.channelFolderDao().getAllFldByWsID()
        val sortResult = repo.switAppDataBase.channelSortDao().getChSortByWsID(wsID)

        // Renames the personal ("me") channel; the mapped LiveData itself is not kept.
        if (!Company.isPremium()) {
            Transformations.map(chResult) {
                it.firstOrNull { channel -> channel.chType == "me" }?.run {
                    chName = repo.getMyChannelName(this)
                }
            }
        }
        // Latest value from each source; null until that source first emits, or after it emits
        // null.
        var chsList: List<Channel>? = null
        var fldsList: List<ChannelFolder>? = null
        var sortList: ChannelSort? = null

        val resultMediator = MediatorLiveData<List<ChannelListItem>>()

        // The combined list is emitted only once channels, folders and sort have all been loaded.
        resultMediator.addSource(chResult) {
            chsList = it
            if (it != null && fldsList != null && sortList != null) {
                resultMediator.value = repo.getCombineDataSet().invoke(joinedChannelData, chsList, fldsList, sortList)
            }
        }

        resultMediator.addSource(fldResult) {
            fldsList = it
            if (chsList != null && it != null && sortList != null) {
                resultMediator.value = repo.getCombineDataSet().invoke(joinedChannelData, chsList, fldsList, sortList)
            }
        }

        resultMediator.addSource(sortResult) {
            sortList = it
            if (chsList != null && fldsList != null && it != null) {
                resultMediator.value = repo.getCombineDataSet().invoke(joinedChannelData, chsList, fldsList, sortList)
            }
        }

        return resultMediator
    }
}
