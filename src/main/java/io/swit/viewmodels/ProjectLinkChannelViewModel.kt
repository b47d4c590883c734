/*
 * Supplies the channels that can be linked to a project by adapting ChannelRepo to the list
 * template. loadLocal reads channels from local storage as LiveData and wraps each emitted list in
 * a success state. loadRemote fetches the same workspace's channels in the background. Errors from
 * the repository reach observers through errorHandlerLiveData, which is exposed read-only.
 */
package io.swit.viewmodels

import app.utils.toLikePattern
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.di.ViewModelListTemplate
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ChannelRepo
import io.swit.base.database.model.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProjectLinkChannelViewModel(
    private val channelRepo: ChannelRepo
) : ViewModelListTemplate<Any, LinkChannelData>() {
    /**
     * Gives a read-only view of the repository's error stream, because loadLocal's mapping only
     * ever emits success states.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> =
        channelRepo.errorHandlerLiveData.asSharedFlow()


    override suspend fun loadLocal(obj: LinkChannelData): LiveData<ResultState<List<Any>>> {
        val wsID = obj.viewFlowEntity.wsID
        val pubExtend = obj.isPubExtend
        val priExtend = obj.isPriExtend
        // The raw keyword goes to the repository, which turns it into the LIKE pattern of its query.
        val keyword = obj.keyword
        // This flag is true only for an empty keyword: "" gives true, while "dev" gives false.
        val onlyLinked = obj.keyword.isEmpty()

        // Each list the repository's LiveData emits is wrapped in a success state, and an empty
        // list is also wrapped as a success.
        return channelRepo.getExceptedChannels(
            wsID,
            pubExtend,
            priExtend,
            keyword,
            onlyLinked
        ).map { list ->
            ResultState.onSuccess(list)
        }
    }

    override fun loadRemote(obj: LinkChannelData, extra: Any?) {
        // The fetch runs on the IO dispatcher in viewModelScope, so it is cancelled when the
        // ViewModel is cleared, and loadRemote returns before the fetch finishes.
        viewModelScope.launch(Dispatchers.IO) {
            channelRepo.getRemoteData(obj.viewFlowEntity.wsID)
        }
    }

    /**
     * Looks up a single channel in local storage by its ID and passes a null result straight back
     * to the caller.
     */
    suspend fun getLinkedChannel(chID: String): Channel? {
        return channelRepo.getLocalChannel(chID)
    }
}
