/*
 * Exposes a channel's ideas to the UI by combining paged local data with server fetches through
 * IdeaRepo. Paging goes through the base class hooks: loadLocal builds the paged list, and
 * loadRemote fetches more and posts the outcome to remoteSyncLiveData. Setting ideaObject switches
 * ideaObserver to that idea's contents. Each write action is launched on viewModelScope with
 * Dispatchers.IO, so it is cancelled when the ViewModel is cleared. Results come back through
 * postValue-backed LiveData or through callbacks the caller supplies.
 */
package io.swit.viewmodels

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.Dispatchers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.di.PagedListViewModel
import io.swit.base.database.model.ConvertToTaskBody
import io.swit.base.database.model.Idea
import io.swit.base.database.model.IdeaRepo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserIdea
import io.swit.base.database.model.ViewFlowEntity
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class IdeaViewModel(private val repo: IdeaRepo) : PagedListViewModel<UserIdea, ViewFlowEntity>() {
    /**
     * Reuses the repository's shared flow as a read-only view, so errors emitted by the repo reach
     * the base class directly.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = repo.errorHandlerLiveData.asSharedFlow()

    /**
     * Written with postValue because loadRemote's callback runs inside an IO coroutine, off the
     * main thread.
     */
    private val _remoteSyncLiveData = MutableLiveData<ResultState<Any>>()
    val remoteSyncLiveData: LiveData<ResultState<Any>>
        get() = _remoteSyncLiveData
    /**
     * Holds the selected idea's ID; each new value restarts ideaObserver for that ID.
     */
    val ideaObject = MutableLiveData<String>()
    val errorObserver = MutableLiveData<ResultState<Any>>()

    // Shows the locally stored contents of the selected idea, then refreshes it from the server.
    val ideaObserver: LiveData<PagedList<UserIdea>> = Transformations.switchMap(ideaObject) {
        // distinctUntilChanged stops a new emission when the value equals the previous one, such
        // as the same list arriving again after the refresh.
        Transformations.distinctUntilChanged(liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // A page size of 1 loads the idea's contents one item per page.
            var data = repo.getLocalIdeaContents(it).toLiveData(1)
            emitSource(data)
            // This runs after emitSource, so the local data shows first; failures from the fetch
            // are posted to errorObserver.
            repo.getIdea(it ) {
                errorObserver.postValue(it)
            }
        })
    }

    override suspend fun loadLocal(obj: ViewFlowEntity): LiveData<ResultState<PagedList<UserIdea>>> {
        // Paging calls the boundary callback built from obj when the local list runs out of items,
        // and each PagedList is wrapped as a success state.
        return repo.getAll(obj.wsID, obj.chID).toLiveData(
            createPagedConfig(),
            boundaryCallback = createIdeaBoundary(obj),
        ).map {
            ResultState.onSuccess(it)
        }
    }


    override fun loadRemote(obj: ViewFlowEntity, lastItem: UserIdea?) {
        viewModelScope.launch(Dispatchers.IO) {
            // The last loaded item's idea serves as the paging position; with no last item, null
            // is passed.
            repo.getIdeas(
                obj.chID,
                lastItem?.idea,
                callback = { _remoteSyncLiveData.postValue(it) }
            )
        }
    }



    fun updateIdea(idea: Idea) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateIdea(idea)
        }
    }

    fun updateCommentCount(count:Int,msgID: String){
        viewModelScope.launch(Dispatchers.IO) {
         val idea=   repo.getLocalIdea(msgID)
            // Adds a delta to the stored count. With cmtCount 3 and count -1 the new value is 2. A
            // missing idea or count counts as 0.
            repo.updateCommentCount((idea?.idea?.cmtCount?:0)+count,msgID)
        }
    }

    fun createIdea(idea: Idea) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.createIdea(idea)
        }
    }

    fun deleteIdea(idea: Idea) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.deleteIdea(idea)
        }
    }

    suspend fun getIdea(msgID: String) = repo.getLocalIdea(msgID)

    /**
     * emitSource forwards every later change of the repository's LiveData, not just its first
     * value.
     */
    fun getIdeaByID(msgID: String) = liveData { emitSource( repo.getIdeaByID(msgID)) }


    fun setBookmark(wsID: String,refID:String,refType:String,isBookmark:Boolean){
        viewModelScope.launch(Dispatchers.IO) {
            repo.setBookmark(wsID, refID, refType, isBookmark)
        }
    }

    private fun getConvertTaskBody(
        roomID: Array<String>,
        title: String = "",
        content: String? = "",
        taskID: String = "",
        prjID: String,
        wsID: String,
        contentIDs: Array<String>
    ): ConvertToTaskBody {
        // The constructor arguments are positional, so their order must match ConvertToTaskBody.
        // roomID is passed as memberIDs.
        return ConvertToTaskBody(
            prjID,
            title,
            taskID,
            contentIDs,
            content,
            wsID,
            memberIDs = roomID
        )
    }

    fun valviDexConvertToTask(
        roomID: Array<String>,
        title: String = "",
        content: String? = "",
        taskID: String = "",
        prjID: String,
        wsID: String,
        contentIDs: Array<String>,
        callback: (ResultState<Any?>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.valviDexConvertToTask(
                getConvertTaskBody(
                    roomID,
                    title,
                    content,
                    taskID,
                    prjID,
                    wsID,
                    contentIDs
                ),callback
            )
        }
    }




    /**
     * This overload deletes by ID and passes the suspend callback to the repo, unlike
     * deleteIdea(Idea), which takes no callback.
     */
    fun deleteIdea(refID: String, callback: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.deleteIdea(refID, callback)
        }
    }

    /**
     * This overload builds the idea from a channel ID, content and optional assets, and reports
     * the outcome through callback.
     */
    fun createIdea(
        chID: String,
        content: String,
        assets: List<String>?,
        callback: (ResultState<Any>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.createIdea(chID, content, assets, callback)
        }
    }

    fun updateIdea(
        chID: String,
        msgID: String,
        content: String,
        assets: List<String>?,
        callback: (ResultState<Any>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateIdea(chID, msgID, content, assets, callback)
        }
    }

    fun addReaction(msgID: String, userID: String, value: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.addReaction(msgID, userID, value)
        }
    }

    fun deleteReaction(msgID: String, userID: String, value: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.deleteReaction(msgID, userID, value)
        }
    }

}
