/*
 * Backs channel and DM-room screens by sending each request to ChannelRepo for channels and to
 * ValviDexListRepo for DM rooms. Setting viewFlowObserver to an entity makes channelInfoObserver
 * switch to that entity's local row, while loadRemote refreshes the same row from the server.
 * Where no flag is passed, the choice of repo rests on isChannel(), which reads the inherited
 * objMutableLiveData. Remote failures arrive as (Int, String) pairs on remoteErrorObserver, and
 * most actions run in viewModelScope, either on IO or on its default dispatcher.
 */
package io.swit.viewmodels
import androidx.lifecycle.Observer
import kotlinx.coroutines.flow.SharedFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.di.LocalRemoteLiveData
import app.dialog.SingleLiveData
import io.swit.base.database.model.ValviDexListRepo
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ChannelRepo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserRepo
import io.swit.base.database.model.ViewFlowEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class ChannelViewModel(
    internal val channelRepo: ChannelRepo,
    internal val valviDexListRepo: ValviDexListRepo,
    private val userRepo: UserRepo
) : LocalRemoteLiveData<Channel, ViewFlowEntity>() {
    /**
     * Starts as the repo's own loading flag. The setter swaps the reference, so observers attached
     * to the earlier instance keep watching that one.
     */
    private var loadingLiveData: MutableLiveData<Boolean> = channelRepo.isNowLoadingFlag

    fun setLoadingLiveData(loadingLiveData: MutableLiveData<Boolean>) {
        this.loadingLiveData = loadingLiveData
    }

    fun getLoadingLiveData(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    /**
     * A MutableSharedFlow() has no replay, so a collector that subscribes late misses every
     * earlier emission.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = MutableSharedFlow()

    internal val remoteErrorObserver = SingleLiveData<Pair<Int, String>>()
    fun getRemoteErrorObserver(): SingleLiveData<Pair<Int, String>> {
        return remoteErrorObserver
    }

    /**
     * Each value set here restarts channelInfoObserver for the new entity.
     */
    internal val viewFlowObserver = MutableLiveData<ViewFlowEntity>()
    fun getViewFlowObserver(): MutableLiveData<ViewFlowEntity> {
        return viewFlowObserver
    }

    override suspend fun loadLocal(obj: ViewFlowEntity): LiveData<ResultState<Channel>> {
        // The same entity goes to channelRepo when it is a channel and to valviDexListRepo otherwise;
        // a DM room is converted with Channel().fromRoom so observers always receive a Channel.
        return if (obj.isChannel) {
            // A missing row maps to null rather than to a ResultState, and the unchecked cast lets
            // that null reach observers.
            channelRepo.getLocalChannelLiveData(obj.chID).map {
                it?.let {
                    ResultState.Success(it)
                }
            } as LiveData<ResultState<Channel>>
        } else {
            valviDexListRepo.getDmRoom(obj.chID).map {
                it?.let {
                    ResultState.Success(Channel().fromRoom(it))
                }
            } as LiveData<ResultState<Channel>>
        }
    }

    /**
     * The repo is chosen by the stored entity through isChannel(), not by obj's flag; obj supplies
     * only wsID and chID, and channel is not read.
     */
    override fun loadRemote(obj: ViewFlowEntity, channel: Channel?) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isChannel()) {
                channelRepo.getRemoteSingleData(
                    obj.wsID,
                    obj.chID,
                    remoteErrorObserver
                )
            } else {
                // Wrapped in an Observer that uses postValue because this block runs on an IO
                // thread, where setValue is not allowed.
                valviDexListRepo.getRemoteSingleData(obj.chID, Observer { remoteErrorObserver.postValue(it) })
            }
        }
    }

    /**
     * A null name from the repo becomes an empty string, so callers never get null.
     */
    suspend fun getChannelName(chID: String): String {
        return channelRepo.getChannelName(chID) ?: ""
    }

    suspend fun getChannel(chID: String) = channelRepo.getLocalChannel(chID)

    /**
     * The callback defaults to a no-op, so callers that only fire the edit can ignore the result.
     */
    fun editChannelInfo(
        isChannel: Boolean,
        wsDomain: String,
        chId: String,
        chTitle: String,
        chPurpose: String,
        hidePrevChat: Int,
        hint: String = "",
        callback: (ResultState<Any?>) -> Unit = {}
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            editChannelInfoBlock(isChannel, this@ChannelViewModel, wsDomain, chId, chTitle, chPurpose, hidePrevChat, callback, hint)
        }
    }

    /**
     * switchMap drops the previous entity's source on each change, so only the latest entity's row
     * is emitted.
     */
    internal val channelInfoObserver: LiveData<ResultState<Channel>> = viewFlowObserver.switchMap {
        liveData {
            emitSource(loadLocal(it))
        }
    }

    fun getChannelInfoObserver(): LiveData<ResultState<Channel>> = channelInfoObserver

    private val _convertLiveData = MutableLiveData<Pair<Boolean, Int>>()

    fun getConvertLiveData(): LiveData<Pair<Boolean, Int>> {
        return _convertLiveData
    }

    /**
     * Uses value, not postValue, so it must be called on the main thread.
     */
    fun setConvertData(data: Pair<Boolean, Int>) {
        this._convertLiveData.value = data
    }

    fun inviteChannel(
        wsDomain: String,
        chID: String,
        list: List<String>?,
        callback: (ResultState<Unit>) -> Unit
    ) {
        // Runs directly on the caller's thread. A null or empty list is sent as "", and ["a", "b"]
        // is sent as "a,b".
        channelRepo.inviteChannel(
            wsDomain,
            chID,
            if (list?.isNotEmpty() == true) list.joinToString(",") else "",
            { callback(it) }
        )
    }

    fun insertMember(chID: String, userIDs: List<String>) {
        // Launched without a dispatcher, so it runs on viewModelScope's main dispatcher, unlike
        // the IO launches.
        viewModelScope.launch {
            channelRepo.insertMember(chID, userIDs)
        }
    }

    fun updateChannel(data: JSONObject, isIgnoreChannelName: Boolean = false) {
        viewModelScope.launch {
            channelRepo.updateChannel(data, isIgnoreChannelName)
        }
    }

    fun deleteChannel(wsDomain: String, chId: String, callback: (ResultState<Channel>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            channelRepo.deleteChannel(wsDomain, chId, { callback(it) })
        }
    }

    fun setChannelNotiType(wsID: String, chId: String, notiType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Picks the repo from the stored entity; the DM branch ignores wsID and stores
            // notiType as the room's push type.
            if (isChannel()) {
                channelRepo.setChannelNotiType(wsID, chId, notiType)
            } else {
                valviDexListRepo.setPushType(chId, notiType)
            }
        }
    }

    fun syncChannelInfo_room(chID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Passes no error observer, unlike loadRemote, so failures are not routed to
            // remoteErrorObserver here.
            valviDexListRepo.getRemoteSingleData(chID)
        }
    }

    /**
     * The channel-side counterpart of syncChannelInfo_room, likewise with no error observer.
     */
    fun syncChannelInfo(wsID: String, chID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            channelRepo.getRemoteSingleData(wsID, chID)
        }

    }

    fun hideChannel(wsId: String, chId: String, callback: () -> Unit) {
        viewModelScope.launch {
            channelRepo.hideChannel(wsId, chId, callback)
        }
    }

    fun removeMemberFromChannel(
        wsDomain: String,
        chId: String,
        userId: String,
        callback: (ResultState<Unit>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            channelRepo.removeMemberFromChannel(
                wsDomain,
                chId,
                userId,
                { callback(it) }
            )
        }
    }

    fun deleteMember(chID: String, userID: String) {
        viewModelScope.launch {
            channelRepo.deleteMember(chID, userID)
        }
    }

    /**
     * Chooses the repo from the stored entity, whereas setChannelBookmark takes the flag from its
     * caller.
     */
    fun setChannelBookMark(wsDomain: String, chId: String, set: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isChannel()) {
                channelRepo.setChannelBookMark(wsDomain, chId, set)
            } else {
                valviDexListRepo.setRoomBookMark(chId, set)
            }
        }
    }

    fun changeLocalChannelManager(chId: String, mgrUserId: String) {
        viewModelScope.launch {
            channelRepo.changeLocalChannelManager(chId, mgrUserId)
        }
    }

    fun leaveChannel(wsDomain: String, chId: String, callback: (ResultState<Channel>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            channelRepo.leaveChannel(wsDomain, chId, callback)
        }
    }

    /**
     * Every call builds a fresh LiveData, which is cancelled with viewModelScope;
     * distinctUntilChanged drops an emitted list equal to the one before it.
     */
    fun searchObservedChannels(
        wsID: String,
        searchKeyword: String,
        isPremium: Boolean = false
    ): LiveData<List<Channel>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            searchObservedChannelsBlock(isPremium, this@ChannelViewModel, wsID, searchKeyword)
        }.distinctUntilChanged()
    }

    internal val channelByChID = SingleLiveData<Pair<Boolean, String>>()

    fun getChannelByChID() = channelByChID
    /**
     * Only the pair's second value, the chID, is read. If no local channel exists, nothing is
     * emitted and observers keep their previous value.
     */
    internal val channelByIDObserver: LiveData<Channel> = channelByChID.switchMap {
        liveData {
            channelRepo.getLocalChannel(it.second)?.let { channel -> emit(channel) }
        }
    }

    fun getChannelByIDObserver(): LiveData<Channel> = channelByIDObserver

    /**
     * isChannel defaults to true; false bookmarks the DM room instead.
     */
    fun setChannelBookmark(wsDomain: String, chID: String, isSet: Boolean, isChannel: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            SetChannelBookmarkCoroutine(isChannel, this@ChannelViewModel, wsDomain, chID, isSet)()
        }
    }

    // Without a current entity the screen is treated as a channel.
    private fun isChannel() =
        (objMutableLiveData.value as ViewFlowEntity?)?.isChannel ?: true

    fun setNotification(
        wsID: String,
        chID: String,
        type: String,
        isChannel: Boolean,
        callback: (() -> Unit)? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null callback is replaced by SetNotificationAction, so the coroutine always
            // receives one.
            SetNotificationCoroutine(isChannel, this@ChannelViewModel, wsID, chID, type, callback ?: SetNotificationAction)()
        }
    }

    fun inviteValviDex(chID: String, list: List<String>?, callback: (ResultState<Unit>) -> Unit) {
        // A null list is sent as an empty list, and the call happens on the caller's thread.
        valviDexListRepo.inviteRoomMebers(list ?: emptyList(), chID, { callback(it) })
    }

    fun updateChannelNotiType(chId: String, notiType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            channelRepo.updateChannelNotiType(chId, notiType)
        }
    }

    fun leaveRoom(chId: String, callback: () -> Unit) {
        // Runs on viewModelScope's main dispatcher; the callback goes to the repo unchanged.
        viewModelScope.launch {
            valviDexListRepo.leaveRoom(chId, callback)
        }
    }

    @Suppress("unused")
    fun archiveChannel(wsDomain: String, chId: String, archive: String, callback: (ResultState<Channel>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            channelRepo.archiveChannel(wsDomain, chId, archive, { callback(it) })
        }
    }

    /**
     * The callback is wrapped in a lambda that forwards the repo's ResultState unchanged.
     */
    fun convertToPrivateChannel(wsDomain: String, chId: String, callback: (ResultState<Channel>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            channelRepo.convertToPrivateChannel(wsDomain, chId, { callback(it) })
        }
    }

    fun transferChannelManager(
        wsDomain: String,
        chId: String,
        userId: String,
        callback: (ResultState<Unit>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            channelRepo.transferChannelManager(
                wsDomain,
                chId,
                userId,
                { callback(it) }
            )
        }
    }

    /**
     * Like leaveRoom, it passes the callback straight to ValviDexListRepo on the main dispatcher.
     */
    fun hideRoom(chId: String, callback: () -> Unit) {
        viewModelScope.launch {
            valviDexListRepo.hideRoom(chId, callback)
        }
    }


}
