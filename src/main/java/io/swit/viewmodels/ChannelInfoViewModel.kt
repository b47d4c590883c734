/*
 * Builds a display summary (title, type, unread count, members, archive flag) for either a channel
 * or a direct-message room described by a ViewFlowEntity. The isChannel flag chooses the source in
 * each method: channel data comes from channelViewModel and room data from valviDexListViewModel.
 * loadLocal returns a LiveData that maps local rows into ChannelWithIdeationUnread. loadRemote
 * starts a sync through channelViewModel and returns nothing.
 */
package io.swit.viewmodels

import kotlinx.coroutines.flow.SharedFlow
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.di.LocalRemoteLiveData
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ViewFlowEntity
import kotlinx.coroutines.flow.MutableSharedFlow

class ChannelInfoViewModel(
    val valviDexListViewModel: ValviDexListViewModel,
    val channelViewModel: ChannelViewModel
) : LocalRemoteLiveData<ChannelInfoViewModel.ChannelWithIdeationUnread, ViewFlowEntity>() {

    /**
     * Only the channel branch sets chType and ideaUnread, so for rooms they keep their defaults of
     * "" and null.
     */
    data class ChannelWithIdeationUnread(
        val title: String,
        val chType: String = "",
        var ideaUnread: Int? = null,
        var userIDs: List<String> = emptyList(),
        var chID: String = "",
        var isArchive: Boolean = false
    )

    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> =
        MutableSharedFlow<ResultState<Any>>()

    suspend fun getTitle(chID: String, isChannel: Boolean): String {
        return if (isChannel) channelViewModel.getChannelName(chID) else valviDexListViewModel.getRoomName(
            chID
        )
    }

    suspend fun createTitleLivedata(obj: ViewFlowEntity): LiveData<ResultState<ChannelWithIdeationUnread>> =
        if (obj.isChannel) {
            // Only OnSuccess states are converted; any other state maps to null, so observers get
            // null rather than a loading or error ResultState.
            Transformations.map(channelViewModel.loadLocal(obj)) {
                if (it is ResultState.OnSuccess) {
                    val channel = it.response
                    // A null channel still yields a success with an empty title, zero unread, no
                    // members and isArchive false.
                    ResultState.onSuccess(
                        ChannelWithIdeationUnread(
                            title = channel?.chName ?: "",
                            chType = channel?.chType ?: "",
                            ideaUnread = channel?.ideaUnread ?: 0,
                            userIDs = channel?.members ?: emptyList(),
                            chID = channel?.chID ?: "",
                            isArchive = channel?.isArch ?: false
                        )
                    )
                } else {
                    null
                }
            }
         } else {
            // Every emission is wrapped as a success, even when the room info is null, in which
            // case the fields become empty.
            Transformations.map(valviDexListViewModel.getDmRoomInfoFromLocal(obj.chID)) {
                // isArchive is true only when status equals "archive" exactly.
                ResultState.onSuccess(
                    ChannelWithIdeationUnread(
                        title = it?.title ?: "",
                        userIDs = it?.members ?: emptyList(),
                        chID = it?.roomID ?: "",
                        isArchive = it?.status == "archive"
                    )
                )
            }


    }

    override suspend fun loadLocal(obj: ViewFlowEntity): LiveData<ResultState<ChannelWithIdeationUnread>> {
        Log.v("ChannelInfoViewModel", "tracer newNoti ChannelInfoViewModel loadLocal viewFlowEntity $obj")

        return createTitleLivedata(obj)
    }

    /**
     * The channel sync is keyed by workspace and channel ID, while the room sync needs only the
     * chID.
     */
    override fun loadRemote(obj: ViewFlowEntity, unread: ChannelWithIdeationUnread?) {
        Log.v("ChannelInfoViewModel", "tracer newNoti ChannelInfoViewModel loadRemote viewFlowEntity $obj")

        if (obj.isChannel) {
            channelViewModel.syncChannelInfo(obj.wsID, obj.chID)
        } else {
            channelViewModel.syncChannelInfo_room(obj.chID)
        }
    }
}
