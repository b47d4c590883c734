/*
 * Backs a channel picker: local channel lists, filtered by workspace, extended map, search keyword
 * and select type, are read from the repository, while remote loading only starts a repository
 * fetch for the workspace.
 */
package io.swit.viewmodels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.di.ViewModelListTemplate
import io.swit.base.database.model.ChannelRepo
import io.swit.base.database.model.ResultState
import kotlinx.coroutines.launch

class ChooseChannelViewModel(
    private val channelRepo: ChannelRepo
) : ViewModelListTemplate<Any, ChooseChannelData>() {

    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> =
        channelRepo.errorHandlerLiveData.asSharedFlow()

    override suspend fun loadLocal(obj: ChooseChannelData): LiveData<ResultState<List<Any>>> {
        // Every list the repository emits is mapped to a success state, so this path never yields
        // an error state.
        return channelRepo.getLocalChooseChannels(obj.wsID, obj.extendedMap, obj.searchKeyword, obj.selectType).map {
            ResultState.onSuccess(it)
        }
    }

    override fun loadRemote(obj: ChooseChannelData, loadType: Any?) {
        // The fetch runs on the IO dispatcher in viewModelScope, so clearing the ViewModel cancels
        // it, and its result is discarded.
        viewModelScope.launch(Dispatchers.IO) {
            channelRepo.getChooseChannels(obj.wsID)
        }
    }


}
