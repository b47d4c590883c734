/*
 * Exposes workspace data from WorkspaceRepo to the UI as LiveData and callbacks. MutableLiveData
 * inputs such as box, workspace, filterWorkspaces, viewFlowType and the workspace-ID fields feed
 * switchMap chains, and each new value starts a fresh liveData block for that key. One-shot
 * actions either launch coroutines on viewModelScope or go through job(...), and results reach the
 * screens via callbacks or by being posted into backing fields such as _workspaceLiveData. The
 * paging hooks read the local PagedList in loadLocal and refresh the remote list in loadRemote.
 * Helpers also build auto-join rows from channels and projects, and a delete-warning list headed
 * by a description text.
 */
package io.swit.viewmodels
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.di.PagedListViewModel
import app.dialog.SingleLiveData
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import io.swit.R
import io.swit.base.database.model.AutoJoinUpdate
import io.swit.base.database.model.Channel
import io.swit.base.database.model.Company
import io.swit.base.database.model.Project
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.base.database.model.UserBox
import io.swit.base.database.model.Workspace
import io.swit.base.database.model.WorkspaceAutoJoinInfo
import io.swit.base.database.model.WorkspaceBadgeCount
import io.swit.base.database.model.WorkspaceDefaultInviteListResult
import io.swit.base.database.model.WorkspaceLeaveResult
import io.swit.base.database.model.WorkspaceNotificationSetting
import io.swit.base.database.model.WorkspaceRepo
import io.swit.base.database.model.WorkspaceResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Most background work runs on the injected ioDispatcher. loadRemote, getWorkspace(wsID,
 * callBack), getChangedWorkspace and unreadCount use Dispatchers.IO directly, and
 * updateWsPermission runs on viewModelScope's default main dispatcher.
 */
class WorkspaceViewModel(
    internal val workspaceRepo: WorkspaceRepo,
    private val ioDispatcher: CoroutineDispatcher
) : PagedListViewModel<Workspace, String>(){
    /**
     * Read-only view of the repo's error flow, so errors raised inside repo calls are collected
     * from here rather than from each call's result.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = workspaceRepo.errorHandlerLiveData.asSharedFlow()
    val remoteDoneValue = SingleLiveData<Boolean>()
    /**
     * Written with postValue, so it can be filled from background callbacks; only
     * changeWorkspaceInfo and createWorkspace write it.
     */
    internal val _workspaceLiveData = MutableLiveData<ResultState<Workspace>>()
    val workspaceLiveData: LiveData<ResultState<Workspace>>
        get() = _workspaceLiveData
    /**
     * Only updateAutoJoinList writes this.
     */
    internal val _autoJoinUpdateResultLiveData = MutableLiveData<ResultState<WorkspaceDefaultInviteListResult>>()
    val autoJoinUpdateResultLiveData: LiveData<ResultState<WorkspaceDefaultInviteListResult>>
        get() = _autoJoinUpdateResultLiveData
    private val _currentWorkspaceIdLiveData = MutableLiveData<String>()
    /**
     * Each id set through getCurrentWorkspaceLocalData starts a new block for that id;
     * distinctUntilChanged drops a Workspace equal to the last one emitted.
     */
    val currentWorkspaceLiveData = _currentWorkspaceIdLiveData.switchMap { wsId ->
        liveData<Workspace> {
            currentWorkspaceLiveDataBody(this@WorkspaceViewModel, wsId, this)
        }.distinctUntilChanged()
    }

    fun getCurrentWorkspaceLocalData(wsId: String) {
        // Uses value rather than postValue, so this must be called on the main thread.
        _currentWorkspaceIdLiveData.value = wsId
    }

    /**
     * Returns a new LiveData for each call, independent of currentWorkspaceLiveData; it mirrors
     * the repo's local record for wsId and skips equal consecutive values.
     */
    fun currentWorkspaceLocalData(wsId: String): LiveData<Workspace> = liveData {
        emitSource(workspaceRepo.getWorkspaceLocal(wsId))
    }.distinctUntilChanged()

    val box = MutableLiveData<BoxData>()

    /**
     * Each new BoxData reloads the boxes for its search keyword and expanded state on the io
     * dispatcher.
     */
    val boxObserver: LiveData<ResultState<List<UserBox>>> = box.switchMap {
        liveData<ResultState<List<UserBox>>>(context = viewModelScope.coroutineContext + ioDispatcher) {
            boxObserverBody(this@WorkspaceViewModel, it, this)
        }.distinctUntilChanged()
    }
    /**
     * Input for workspaceObserver. Both parts are passed to workspaceRepo.getWorkspace, in the
     * same order getWorkspace(wsId, wsDomain) uses, and first is also the id for the local lookup.
     */
    val workspace = MutableLiveData<Pair<String, String>>()

    val workspaceObserver: LiveData<ResultState<Workspace>> = workspace.switchMap {
        liveData<ResultState<Workspace>>(context = viewModelScope.coroutineContext + ioDispatcher) {
            // Show the locally stored workspace, then refresh it from the server and show it again
            val local = emitSource(Transformations.map(workspaceRepo.getWorkspaceLocal(it.first), WorkspaceObserverMapper1()))
            // Suspends until the refresh finishes; until then the first mapped source keeps
            // feeding observers.
            workspaceRepo.getWorkspace(it.first, it.second)
            // Detaches the first mapped source, so from here on only values passed through
            // WorkspaceObserverMapper2 are emitted.
            local.dispose()
            emitSource(Transformations.map(workspaceRepo.getWorkspaceLocal(it.first), WorkspaceObserverMapper2()))
        }.distinctUntilChanged()
    }

    val filterWorkspaces = MutableLiveData<Pair<Boolean, String>>()

    /**
     * Each new Pair restarts the block; the filtering itself happens in
     * filterWorkspacesObserverBody.
     */
    val filterWorkspacesObserver: LiveData<ResultState<List<Workspace>>> = filterWorkspaces.switchMap {
        liveData<ResultState<List<Workspace>>>(context = viewModelScope.coroutineContext + ioDispatcher) {
            filterWorkspacesObserverBody(this@WorkspaceViewModel, it, this)
        }.distinctUntilChanged()
    }

    val viewFlowType = MutableLiveData<Int>()

    /**
     * Unlike the observers above, this runs in the default liveData context rather than on
     * ioDispatcher and has no distinctUntilChanged, so repeated equal results are delivered again.
     */
    val myWorkspacesObserver: LiveData<ResultState<List<Workspace>>> = viewFlowType.switchMap { flowType ->
        liveData<ResultState<List<Workspace>>> {
            myWorkspacesObserverSuspend(this@WorkspaceViewModel, flowType)
        }
    }

    /**
     * Joins five string resources, each prefixed by a middle dot and a space, with newlines
     * between them and no trailing newline, e.g. "· a\n· b\n· c\n· d\n· e".
     */
    private fun getUserDeleteDescription(context: Context): String = "\u00b7 ".plus(
        context.getString(
            R.string.delete_timing_desc_1
        )
    ) + "\n" +
            "\u00b7 ".plus(
                context.getString(
                    R.string.delete_timing_desc_2
                )
            ) + "\n" +
            "\u00b7 ".plus(
                context.getString(
                    R.string.delete_timing_desc_3
                )
            ) + "\n" +
            "\u00b7 ".plus(
                context.getString(
                    R.string.delete_timing_desc_4
                )
            ) + "\n" +
            "\u00b7 ".plus(
                context.getString(
                    R.string.delete_timing_desc_5
                )
            )

    val currentWorkspaceIDFromChannel = MutableLiveData<String>()

    /**
     * Each id restarts the lookup in workspaceFromChannelObserverSuspend; equal results are not
     * filtered out here.
     */
    val workspaceFromChannelObserver: LiveData<Workspace> = currentWorkspaceIDFromChannel.switchMap {
        liveData<Workspace> {
            workspaceFromChannelObserverSuspend(this@WorkspaceViewModel, it)
        }
    }

    val currentWorkspaceIDFromProject = MutableLiveData<String>()

    /**
     * Same pattern as the channel variant, driven by currentWorkspaceIDFromProject.
     */
    val workspaceFromProjectObserver: LiveData<Workspace> = currentWorkspaceIDFromProject.switchMap {
        liveData<Workspace> {
            workspaceFromProjectObserverSuspend(this@WorkspaceViewModel, it)
        }
    }

    /**
     * Filled asynchronously by getLocalWorkspaceList. Reads made before that coroutine finishes
     * see the previous value, which is empty at first.
     */
    var localWorkspaceList : List<Workspace> = listOf()

    fun getLocalWorkspaceList() {
        viewModelScope.launch (ioDispatcher) {
            localWorkspaceList = workspaceRepo.getLocalWorkspaces()
        }
    }

    fun getWorkspace(
        wsId : String = "",
        wsDomain: String
    ) {
        // The repo call runs under the name "getWorkspace", and the final lambda is a no-op.
        job("getWorkspace", {
            workspaceRepo.getWorkspace(wsId, wsDomain)
        }, { })
    }

    fun getWorkspaceList() {
        job("getWorkspaceList",
            {
                // Both callbacks handed to the repo are no-ops; loadRemote calls this overload.
                workspaceRepo.getWorkspaceList({ }, { })
            },
            { })
    }

    override suspend fun loadLocal(obj: String): LiveData<ResultState<PagedList<Workspace>>> {
        val localData = workspaceRepo.getWorkspaceData(obj)
        // A page size of 99999 fits up to 99999 workspaces in one page. Each PagedList is wrapped
        // in ResultState.Success, so this source never emits a failure state.
        return localData.toLiveData(99999).map { ResultState.Success(it) }
    }

    override fun loadRemote(obj: String, workspace: Workspace?) {
        // The obj and workspace arguments are ignored; every call refreshes the whole workspace
        // list.
        viewModelScope.launch(Dispatchers.IO) {
            getWorkspaceList()
        }
    }

    fun changeWorkspaceInfo(
        domain: String,
        name: RequestBody,
        changeDomain: RequestBody,
        isDelete: Boolean,
        openType: Int,
        referGroup: Int,
        file: MultipartBody.Part? = null,
        tmpWsOrder : Int
    ) {
        // The repo expects openType and referGroup before changeDomain and isDelete, an order
        // unlike this method's parameters, so keep the mapping when editing.
        job("changeWorkspaceInfo",
            { workspaceRepo.changeWorkspaceInfo(
                domain,
                name,
                openType,
                referGroup,
                changeDomain,
                isDelete,
                file,
                tmpWsOrder) {
                    _workspaceLiveData.postValue(it)
                }
            },
            { }
        )
    }

    suspend fun getBadgeByAllWorkspace() = workspaceRepo.getBadgeByAllWorkspace()

    fun insertWorkspace(workspace: Workspace) {
        // Fire-and-forget; callers get no signal when the insert completes.
        viewModelScope.launch(ioDispatcher){
            workspaceRepo.insertWorkspace(workspace)
        }
    }

    private val _notificationSettingLiveData = MutableLiveData<ResultState<WorkspaceNotificationSetting>>()
    val notificationSettingLiveData: LiveData<ResultState<WorkspaceNotificationSetting>>
        get() = _notificationSettingLiveData

    /** Loads the workspace's notification settings into [notificationSettingLiveData]. */
    fun getWorkspaceNotificationSetting(wsDomain: String) =
        workspaceRepo.getNotificationSetting(wsDomain) { _notificationSettingLiveData.postValue(it) }

    /** Saves one notification setting [type]; the settings the server returns replace the shown ones. */
    fun putWorkspaceNotificationSetting(wsDomain: String, type: String, value: String?, flag: String = "", startTime: String = "", endTime: String = "") =
        workspaceRepo.putNotificationSetting(wsDomain, type, value.orEmpty(), flag, startTime, endTime) { _notificationSettingLiveData.postValue(it) }

    fun leaveWorkspace(domain: String, callBack: (ResultState<WorkspaceLeaveResult>) -> Unit) =
        workspaceRepo.leaveWorkspace(domain, callBack)

    /**
     * callBack runs on the ioDispatcher thread, so UI updates inside it must switch to the main
     * thread.
     */
    fun onlyLocalCheckExistWorkspace(wsId: String, callBack: (Boolean) -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            val foundData = workspaceRepo.hasWorkspaceLocal(wsId)
            callBack.invoke(foundData)
        }
    }

    fun localExistWorkspaceData(wsID: String, callBack: () -> Unit) {
        viewModelScope.launch (ioDispatcher) {
            val isExist = workspaceRepo.hasWorkspaceLocal(wsID)

            // The callback runs only if the workspace is stored locally or the company is not
            // premium. A missing workspace in a premium company triggers getNotJoinedWorkspace,
            // and callBack is not invoked.
            if(!isExist && Company.isPremium()) {
                workspaceRepo.getNotJoinedWorkspace(wsID)
            } else {
                callBack.invoke()
            }
        }
    }

    fun updateWsPermission(ws: Workspace) {
        // No dispatcher is given, so this starts on viewModelScope's main dispatcher.
        viewModelScope.launch {
            workspaceRepo.updateWsPermission(ws)
        }
    }

    fun leaveWorkspaceByID(wsID: String, type: Int? = null) {
        viewModelScope.launch(ioDispatcher) {
            workspaceRepo.leaveWorkspaceByID(wsID, type)
        }
    }

    /**
     * A single-argument repo overload, distinct from the two-argument remote fetch used in
     * getWorkspace.
     */
    suspend fun getWorkspaceByID(wsID: String) = workspaceRepo.getWorkspace(wsID)

    fun updateWorkspaceInfo(workspace: Workspace) {
        viewModelScope.launch (ioDispatcher){
            workspaceRepo.updateWorkspaceInfo(workspace)
        }
    }

    fun getWorkspaceList(callback: (ResultState<WorkspaceResult>) -> Unit) =
        workspaceRepo.getWorkspaceList(callback)

    val changedWsID = MutableLiveData<String>()

    /**
     * Each changedWsID value restarts changedWorkspaceBody on Dispatchers.IO; equal results are
     * not filtered.
     */
    val getChangedWorkspace: LiveData<Workspace> = changedWsID.switchMap {
        liveData<Workspace>(context =  Dispatchers.IO) {
            changedWorkspaceBody(this@WorkspaceViewModel, it, this)
        }
    }

    /**
     * Starts collecting once first observed and mirrors checkChangedWorkspaces, dropping equal
     * consecutive lists. changedWorkspaceBadgeCount returns the same repo source without that
     * filter.
     */
    val unreadCount: LiveData<List<WorkspaceBadgeCount>> = liveData(context = Dispatchers.IO) {
        emitSource(workspaceRepo.checkChangedWorkspaces())
    }.distinctUntilChanged()

    fun getWorkspace(wsID: String, callBack: (Workspace) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val workspace = getCurrentWorkspace(wsID)
            // The callback runs on Dispatchers.IO, only when the workspace is stored.
            if (workspace != null) callBack.invoke(workspace)
        }
    }

    /**
     * Reads the DAO directly; the result can be null when the id is not stored, as the check in
     * getWorkspace shows. getSelectedWorkspace runs the identical query.
     */
    suspend fun getCurrentWorkspace(wsID: String) =
        workspaceRepo.switAppDataBase.workspaceDao().getWorkspaceFromWsID(wsID)

    suspend fun getSelectedWorkspace(wsID: String) =
        workspaceRepo.switAppDataBase.workspaceDao().getWorkspaceFromWsID(wsID)

    fun changedWorkspaceBadgeCount()  = workspaceRepo.checkChangedWorkspaces()

    /**
     * True when at least one workspace is owned by User.currentUserID; an empty list gives false.
     */
    fun hasWorkspaceMaster(list: List<Workspace>): Boolean = list.filter {
        it.ownerId == User.currentUserID
    }.isNotEmpty()

    /*
    * 1. 공개 설정만
    * 2. 보관되지 않은 채널 및 프로젝트
    * */
    fun <T> processAutoJoinItem(
        autoJoinInfos: ArrayList<String>,
        list: List<T>,
        type: Int,
        header: String
    ) = arrayListOf<WorkspaceAutoJoinInfo>().apply {
        // type 0 treats every item as a Channel, and any other value treats it as a Project. A
        // list whose items do not match the type throws ClassCastException at the casts below,
        // before the is-checks run.
        list.forEach { item ->
            val isChecked = if (type == 0) (item as Channel).chACC == "pub" else (item as Project).prjAcc == "pub"
            val isArchive = if (type == 0) (item as Channel).isArch else (item as Project).isArchive

            if(isChecked && !isArchive) {
                val id = when(item) {
                    is Channel -> {
                        item.chID
                    }
                    is Project -> {
                        item.prjID
                    }
                    //Shouldn't run this line of code.
                    else -> ""
                }

                val title = when(item) {
                    is Channel -> {
                        item.chName
                    }
                    is Project -> {
                        item.prjName
                    }
                    else -> ""
                }

                var isAutoJoin = false

                // A linear scan of the IDs. return@lit leaves only the run block, so processing of
                // this item continues with isAutoJoin set.
                if(autoJoinInfos.isNotEmpty()) {
                    run lit@ {
                        autoJoinInfos.forEach {
                            if(it == when(item) {
                                    is Channel -> {
                                        item.chID
                                    }
                                    is Project -> {
                                        item.prjID
                                    }
                                    //Shouldn't run this line of code.
                                    else -> ""
                                }
                            ) {
                                isAutoJoin = true
                                return@lit
                            }
                        }
                    }
                }

                // Only channels can be normal, namely those whose chType is "dfl"; projects always
                // get false. E.g. a public, unarchived channel whose chID is in autoJoinInfos with
                // chType "dfl" yields isAutoJoin true and isNormal true.
                val isNormal = if (type == 0) {
                    (item as Channel).chType == "dfl"
                } else false

                WorkspaceAutoJoinInfo(id, title, isAutoJoin, isNormal, type).run {
                    add(this)
                }
            }
        }
    }

    suspend fun checkJoinWorkspaceLocal(): List<Workspace> =
        workspaceRepo.getWorkspaceListLocal()

    /**
     * Reports the number of workspaces in a successful response, with a null list counted as 0. On
     * any other result callBack is never invoked.
     */
    fun checkJoinWorkspaceRemote(callBack: (Int) -> Unit) {
        workspaceRepo.getWorkspaceList({
            if (it is ResultState.Success) {
                callBack.invoke(it.data.workspaces.orEmpty().size)
            }
        })
    }

    val requestWorkspacesByCompany = SingleLiveData<Boolean>()

    /**
     * As above, but passes the list itself; non-success results are dropped silently.
     */
    fun requestWorkspaces(callback: (List<Workspace>) -> Unit) {
        workspaceRepo.getWorkspaceList({
            if (it is ResultState.Success) {
                callback.invoke(it.data.workspaces.orEmpty())
            }
        })
    }

    val gotoEmptyWorkspaceInChannel = SingleLiveData<Boolean>()
    val gotoEmptyWorkspaceInProject = SingleLiveData<Boolean>()

    fun requestWorkspace(
        wsID: String,
        errorCallBack: () -> Unit = {},
        callback: suspend (Workspace) -> Unit
    ) {
        // errorCallBack defaults to a no-op, so callers that omit it get no signal on failure.
        workspaceRepo.requestWorkspace(wsID, errorCallBack,callback)
    }

    fun requestUsersInWorkspace(wsID: String, currentWorkspace: Boolean) {
        // Picks the repo request by whether wsID is the workspace currently shown.
        if (currentWorkspace) {
            workspaceRepo.requestUsersInSelectedWorkspace(wsID)
        } else {
            workspaceRepo.requestUsersInWorkspace(wsID)
        }
    }

    fun updateAutoJoinList(
        wsId: String,
        cList: MutableList<String>,
        pList: MutableList<String>
    ) {
        // The lists are wrapped as AutoJoinUpdate(cList, pList, wsId), and the server's answer is
        // posted to _autoJoinUpdateResultLiveData.
        job("updateAutoJoinList", {
            workspaceRepo.getAutoJoinUpdate(
                AutoJoinUpdate(
                    cList,
                    pList,
                    wsId
                )
            ){
                _autoJoinUpdateResultLiveData.postValue(it)
            }
        }, { })
    }

    fun joinWorkspace(wsID: String, callback: (ResultState<Workspace>) -> Unit) {
        workspaceRepo.joinWorkspace(wsID, callback)
    }

    fun createWorkspace(name: String, openType: Int, referType: Int, isEdu: Boolean) {
        job("createWorkspace",
            { workspaceRepo.createWorkspace(name, openType, referType, isEdu) {
                // Null results from the repo are skipped, so _workspaceLiveData keeps its previous
                // value.
                it?.let {
                    _workspaceLiveData.postValue(it)
                }
            }}, { })
    }

    fun deleteWorkspace(
        password: String,
        wsID: String,
        callBack: (result: ResultState<Workspace>) -> Unit,
    ) = workspaceRepo.deleteWorkspace(password, wsID, callBack)

    fun getMasterWorkspaceList(context: Context, callBack: (List<Any>) -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            val list = workspaceRepo.getUserDeleteWorkspaceList().toMutableList<Any>()
            // The description text heads the list, before the workspaces.
            list.add(0, getUserDeleteDescription(context))
            // Runs on the ioDispatcher thread. The list mixes a String at index 0 with the repo's
            // items after it, so consumers must check each element's type.
            callBack.invoke(list)
        }
    }
}
