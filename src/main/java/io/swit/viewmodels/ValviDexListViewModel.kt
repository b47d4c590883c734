package io.swit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.di.LocalRemoteLiveData
import io.swit.base.database.model.DmRoom
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ValviDexListRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.Date

/**
 * The DM rooms of the user (the DM tab's list), kept in DM_ROOM rows and synced from the server,
 * and the room updates the socket delivers.
 */
class ValviDexListViewModel(
    private val valviDexListRepo: ValviDexListRepo
) : LocalRemoteLiveData<PagedList<DmRoom>, ValviDexListData>() {

    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = valviDexListRepo.errorHandlerLiveData.asSharedFlow()

    /** The rooms matching the last [processDmList] query. */
    val filterDmListLiveData = MutableLiveData<ResultState<List<Any>>>()

    override suspend fun loadLocal(item: ValviDexListData): LiveData<ResultState<PagedList<DmRoom>>> =
        valviDexListRepo.getDMRoomList(item.searchKey, item.filter)

    override fun loadRemote(item: ValviDexListData, data: PagedList<DmRoom>?) {
        viewModelScope.launch(Dispatchers.IO) { valviDexListRepo.getRemoteData {} }
    }

    fun processDmList(searchQuery: String, categoryStates: Map<String, Boolean>) {
        viewModelScope.launch(Dispatchers.IO) {
            val rooms = valviDexListRepo.getFilterDmList(searchQuery)
            // A folded DM category shows no rooms.
            filterDmListLiveData.postValue(ResultState.onSuccess(if (categoryStates["dm"] == false) emptyList() else rooms))
        }
    }

    fun createDmRoom(userIDs: List<String>, callback: (ResultState<DmRoom>) -> Unit) =
        valviDexListRepo.createDM(ArrayList(userIDs), callback)

    fun checkHasRoom(roomID: String): Boolean = valviDexListRepo.checkHasRoom(roomID)

    fun updateRoom(dmRoom: DmRoom?) {
        viewModelScope.launch(Dispatchers.IO) { valviDexListRepo.updateDMRoom(dmRoom) }
    }

    fun updateRoom(roomID: String, userID: String?, created: Date?, contents: String?) {
        viewModelScope.launch(Dispatchers.IO) { valviDexListRepo.updateDMRoom(roomID, userID, created, contents) }
    }

    fun insertRoom(dmRoom: DmRoom?) {
        dmRoom ?: return
        viewModelScope.launch(Dispatchers.IO) { valviDexListRepo.insertDMRoom(dmRoom) }
    }

    fun leaveRoom(roomID: String) {
        viewModelScope.launch(Dispatchers.IO) { valviDexListRepo.switAppDataBase.dmRoomDao().leaveRoom(roomID) }
    }

    /** Stores the edited contents of the room's last message. */
    fun updateContent(roomID: String, contents: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val room: DmRoom? = valviDexListRepo.getDmRoomData(roomID)
            if (room != null) {
                room.contents = contents
                valviDexListRepo.switAppDataBase.dmRoomDao().update(room)
            }
        }
    }

    /** The room was read (here or on another device): its unread count goes to 0. */
    fun readRoom(roomID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val room: DmRoom? = valviDexListRepo.getDmRoomData(roomID)
            if (room != null) {
                room.unreadCount = 0
                valviDexListRepo.switAppDataBase.dmRoomDao().update(room)
            }
        }
    }

    fun updateDMNotiType(roomID: String, pushType: String) {
        viewModelScope.launch(Dispatchers.IO) { valviDexListRepo.updateDmPushType(roomID, pushType) }
    }

    suspend fun getRoomName(roomID: String): String = (valviDexListRepo.getDmRoomData(roomID) as DmRoom?)?.title ?: ""

    fun getDmRoomInfoFromLocal(roomID: String): LiveData<DmRoom> =
        valviDexListRepo.switAppDataBase.dmRoomDao().getDmRoom(roomID)

    suspend fun getDmRoomDataFromLocal(roomID: String): DmRoom? = valviDexListRepo.getDmRoomData(roomID)

    /** Fetches one room from the server into DM_ROOM; the team id is not needed for rooms. */
    suspend fun syncDM(wsID: String, roomID: String) {
        valviDexListRepo.getRemoteSingleData(roomID)
    }
}
