/*
 * Supplies paged channel lists from BrowseChannelRepo through the loadLocal and loadRemote
 * overrides. Remote requests run on the IO dispatcher and return nothing, so their results reach
 * callers only through the repository. Archived channels are observed by posting a join flag and
 * browse data to browseArchivedChannelData. Direct-message lists are loaded by calling getDmList
 * and then observing dmBrowseListLiveData, which receives the active, name-filtered channels with
 * their users attached.
 */
package io.swit.viewmodels
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import io.swit.base.database.model.BrowseChannel
import io.swit.base.database.model.BrowseChannelRepo
import io.swit.base.database.model.Channel
import io.swit.base.database.model.DirectChannel
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dialog.SingleLiveData
import app.di.PagedListViewModel

class BrowseChannelViewModel(private val browseChannelRepo: BrowseChannelRepo,private val userRepo: UserRepo) : PagedListViewModel<BrowseChannel, BrowseChannelData>() {

    /**
     * Read-only view of the repository's error flow, so observers cannot emit into it.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = browseChannelRepo.errorHandlerLiveData.asSharedFlow()

    override suspend fun loadLocal(obj: BrowseChannelData): LiveData<ResultState<PagedList<BrowseChannel>>> {
        // A null search keyword becomes an empty string, and every paged list is wrapped as a
        // success state.
        return browseChannelRepo.getAll(obj.viewFlowEntity.wsID, obj.filter, obj.searchKeyWord ?: "")
            .map { ResultState.onSuccess(it) }
    }

    override fun loadRemote(obj: BrowseChannelData, channel: BrowseChannel?) {
        viewModelScope.launch(Dispatchers.IO) {
            val wsID = obj.viewFlowEntity.wsID
            // Filter 3 fetches only workspace invite data; any other filter requests both joined
            // and not-joined channels, passing true exactly when filter is 2.
            if (obj.filter == 3) {
                browseChannelRepo.getWSInviteRemoteData(wsID)
            } else {
                browseChannelRepo.requestJoinedChannel(wsID,obj.filter == 2)
                browseChannelRepo.requestNotJoinedChannel(wsID,obj.filter == 2)
            }
        }
    }

    fun createChannel(wsDomain:String,name:String,description:String,mode:String,type:String,users:String,callback: (ResultState<Channel>) -> Unit){
        browseChannelRepo.createChannel(wsDomain,name, description, mode, type, users,callback)
    }

    private val _dmBrowseListLiveData = MutableLiveData<ResultState<List<DirectChannel>>>()
    fun getAllArchivedChannel(wsID: String,isJoin:Boolean,searchKeyword:String): LiveData<PagedList<BrowseChannel>>{
        return browseChannelRepo.getAllArchivedChannel(wsID,isJoin,searchKeyword)
    }

    val browseArchivedChannelData = SingleLiveData<Pair<Boolean,BrowseChannelData>>()
    /**
     * switchMap drops the previous archived source each time a new pair is posted, so only the
     * latest join flag and keyword are observed.
     */
    val browseArchivedChannelObserver: LiveData<PagedList<BrowseChannel>> = browseArchivedChannelData.switchMap {
        liveData {
            val isJoin = it.first
            val wsID = it.second.viewFlowEntity.wsID
            browseChannelRepo.getAllArchivedChannel(wsID,isJoin,it.second.searchKeyWord?:"").run { emitSource(this) }
        }
    }

    fun getDmList(wsID: String, query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            browseChannelRepo.getDmList(wsID){list->
               // Only direct channels whose user status is "act" are listed
               val filterList = list.orEmpty().filter{it.userStatus == "act"}
                filterList.forEach {
                    // The first member id is looked up in local storage; a channel with no members
                    // is looked up by an empty id.
                    it.user = userRepo.getUserLocalById(it.members?.get(0) ?: "")
                }
                // Keeps channels whose user name starts with the query, case-sensitively; an empty
                // query keeps every channel with a non-null name.
                _dmBrowseListLiveData.postValue(ResultState.onSuccess(filterList.filter { channel ->
                    val userName = channel.user?.userName
                    userName != null && userName.startsWith(query)
                }))
            }
        }

    }
     val dmBrowseListLiveData: LiveData<ResultState<List<DirectChannel>>>
        get() = _dmBrowseListLiveData
}
