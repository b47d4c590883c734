package io.swit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.di.LocalRemoteLiveData
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ChannelCategoryFoldInfo
import io.swit.base.database.model.ChannelListItem
import io.swit.base.database.model.ChannelRepo
import io.swit.base.database.model.ChannelSort
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SwitBaseResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The channels and DMs the user has joined in the current team, as the home tab's channel list
 * shows them (categories, folders and channels), and the join actions of the channel screens.
 */
class JoinedChannelViewModel(
    private val channelRepo: ChannelRepo,
    private val ioDispatcher: CoroutineDispatcher,
    private val singleDispatcher: CoroutineDispatcher
) : LocalRemoteLiveData<List<ChannelListItem>, JoinedChannelData>() {

    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = channelRepo.errorHandlerLiveData.asSharedFlow()

    val loadingLiveData: MutableLiveData<Boolean> = channelRepo.isNowLoadingFlag

    /** The result of the last remote sync of the joined channels. */
    val remoteObserver = MutableLiveData<ResultState<Boolean>>()

    override suspend fun loadLocal(item: JoinedChannelData): LiveData<ResultState<List<ChannelListItem>>> =
        channelRepo.getChannelList(item).map { ResultState.onSuccess(it) }

    override fun loadRemote(item: JoinedChannelData, data: List<ChannelListItem>?) {
        viewModelScope.launch(ioDispatcher) {
            channelRepo.getRemoteData(item.viewFlowEntity.wsID, dispatcher = ioDispatcher) {
                remoteObserver.postValue(it)
            }
        }
    }

    /**
     * Opens or closes a category ("id_unreads", "id_favorite", "id_channel", "id_dm") in the team's
     * stored sort row, whose fold flags the list is built from; the list reloads from the database.
     */
    fun postClickCategory(id: String) {
        val data = objMutableLiveData.value ?: return
        viewModelScope.launch(singleDispatcher) {
            val sort = channelRepo.getChannelSort(data.viewFlowEntity.wsID) as ChannelSort? ?: return@launch
            val info = sort.categoryInfo ?: ChannelCategoryFoldInfo()
            info.apply {
                when (id) {
                    "id_unreads" -> isUnreadFold = !isUnreadFold
                    "id_favorite" -> isFavoriteFold = !isFavoriteFold
                    "id_channel" -> isChannelFold = !isChannelFold
                    "id_dm" -> isDmFold = !isDmFold
                }
            }
            sort.categoryInfo = info
            channelRepo.updateChannelSortInfo(sort)
        }
    }

    fun updateFolderState(fldID: String, needOpen: Boolean) {
        viewModelScope.launch(singleDispatcher) { channelRepo.updateForFold(fldID, needOpen) }
    }

    fun updateChannelUnread(channel: Channel) {
        viewModelScope.launch(singleDispatcher) {
            channelRepo.updateChannelUnread(channel.wsID, channel.chID, channel.unread ?: 0, channel.ideaUnread ?: 0)
        }
    }

    fun updateUnreadCount(result: SwitBaseResult<Channel>) {
        val channel = result.data ?: return
        viewModelScope.launch(singleDispatcher) {
            channelRepo.updateUnreadCount(channel.wsID, channel.chID, channel.unread ?: 0, channel.ideaUnread ?: 0)
        }
    }

    fun getIsJoinChannel(wsID: String, chID: String, callback: (ResultState<Any>) -> Unit) =
        channelRepo.getIsJoinChannel(wsID, chID, callback)

    fun joinChannel(wsDomain: String, chID: String, callback: (ResultState<Any>) -> Unit) =
        channelRepo.joinChannel(wsDomain, chID, callback)

    fun joinDm(wsDomain: String, userID: String, callback: (ResultState<Channel>) -> Unit) =
        channelRepo.createDM(wsDomain, userID, callback)

    fun joinDms(wsDomain: String, userIDs: List<String>, callback: (ResultState<List<Channel>>) -> Unit) =
        channelRepo.createDMs(wsDomain, userIDs.joinToString(","), callback)

    fun browseChannels(wsID: String, joinType: String, isArchive: Boolean, callback: (ResultState<List<Channel>>) -> Unit) =
        channelRepo.browseChannels(wsID, joinType, isArchive, callback)

    fun requestChannels(wsID: String) = channelRepo.requestChannels(wsID)

    suspend fun getChannel(chID: String): Channel? = channelRepo.getLocalChannel(chID)

    /** The joined channels of a team, as the local channel list holds them. */
    suspend fun getJoinedChannelsLocal(wsID: String): List<Channel> =
        channelHashMap.values.filter { it.wsID == wsID && !it.isDirect }

    /** Calls back with the id of the first joined channel of the team, when there is one. */
    fun getChannelByWsID(wsID: String, callback: (String) -> Unit) {
        viewModelScope.launch {
            getJoinedChannelsLocal(wsID).firstOrNull()?.let { callback(it.chID) }
        }
    }

    companion object {
        /** The joined channels by chID, rebuilt by the channel list on each successful load. */
        @JvmStatic
        var channelHashMap: Map<String, Channel> = emptyMap()

        /** The joined channel with this id; an empty Channel of that id when it is not joined. */
        @JvmStatic
        fun findChannel(chID: String): Channel = channelHashMap[chID] ?: Channel(chID = chID)
    }
}
