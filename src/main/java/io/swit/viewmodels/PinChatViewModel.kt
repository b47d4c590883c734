/*
 * Pages the pinned messages of a channel or room. loadLocal builds a paged list from the
 * repository's stored pins. loadRemote asks the repository for the next batch of up to 100 after
 * the last loaded item's seq, and isWorkSpaceViewFlow chooses the channel call or the room call.
 */
package io.swit.viewmodels
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import app.di.PagedListViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import androidx.paging.toLiveData

import io.swit.base.database.model.PinChatRepo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserChat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PinChatViewModel(
    private val pinChatRepo: PinChatRepo,
) : PagedListViewModel<UserChat, String>() {
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = pinChatRepo.errorHandlerLiveData.asSharedFlow()
    /**
     * True picks getPinList, which takes obj as a channel ID; false picks getPinList_room, which
     * takes it as a room ID.
     */
    var isWorkSpaceViewFlow: Boolean = true

    override suspend fun loadLocal(obj: String) = pinChatRepo.getPinMessages(obj).toLiveData(
        config = createPagedConfig(),
        boundaryCallback = createCommonBoundary(obj),
    ).map { result ->
        ResultState.onSuccess(result)
    }

    override fun loadRemote(obj: String, lastItem: UserChat?) {
        val seqNum = lastItem?.seq
        // A last item with an empty seq ends paging here; with no last item, seqNum is null and
        // the first page is requested with an empty offset.
        if (seqNum != null && seqNum.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            if (isWorkSpaceViewFlow) {
                // let without ?. always runs, so a null seq becomes an empty offset instead of
                // skipping the call.
                lastItem?.seq.let {
                    pinChatRepo.getPinList(
                        chId = obj,
                        offset = it ?: "",
                        limit = 100,
                        remoteSyncObserver = remoteSyncObserver
                    ) {}
                }
            } else {
                lastItem?.seq.let {
                    pinChatRepo.getPinList_room(
                        roomId = obj,
                        offset = it ?: "",
                        limit = 100,
                        remoteSyncObserver = remoteSyncObserver
                    ) {}
                }
            }
        }
    }

    val remoteSyncObserver = MutableLiveData<Boolean>()
}
