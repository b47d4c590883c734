/*
 * Exposes a workspace's app data to the UI as LiveData and flows, and forwards every request to
 * the AppRepo given in the constructor. Reads pair a local query with a remote refresh: the inner
 * liveData blocks first emit the stored app, then emit again after getRemoteData returns.
 * Repository calls that take a callback post their results into the public MutableLiveData fields.
 * inviteApp and removeApp edit the current AppsListWithRefResult in place and then post it again.
 * loadLocal and loadRemote fill the list hooks of ViewModelListTemplate, keyed by
 * ViewFlowEntity.wsID.
 */
package io.swit.viewmodels
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers

import app.di.ViewModelListTemplate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import io.swit.base.database.model.ActionLinkApp
import io.swit.base.database.model.App
import io.swit.base.database.model.AppRepo
import io.swit.base.database.model.AppsListWithRefResult
import io.swit.base.database.model.ConnectedApp
import io.swit.base.database.model.InstalledApp
import io.swit.base.database.model.RefInvitedApp
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SalesForce
import io.swit.base.database.model.ViewFlowEntity
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AppViewModel(val appRepo: AppRepo) : ViewModelListTemplate<App, ViewFlowEntity>() {

    /**
     * A read-only view of the repository's shared flow, so collectors here cannot emit errors
     * themselves.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> =
        appRepo.errorHandlerLiveData.asSharedFlow()

    /**
     * Setting a value here drives selectedAppObserver, and through switchMap each new
     * SelectedAppData replaces the previous inner LiveData.
     */
    val selectedAppObj = MutableLiveData<SelectedAppData>()

    // Emits the locally stored app, then emits it again after a remote refresh
    val selectedAppObserver: LiveData<App> = selectedAppObj.switchMap { obj ->
        liveData {
            val source = appRepo.getLiveDataAppByID(obj.appID, obj.appType)
            val disposable = emitSource(source)
            try {
                appRepo.getRemoteData(obj.wsID)
                // Detaching the first local source before adding the second keeps only one query
                // feeding the result; if getRemoteData throws, the first source stays attached.
                disposable.dispose()
                emitSource(appRepo.getLiveDataAppByID(obj.appID, obj.appType))
            } catch (e: Exception) {
                e.toString()
            }
        }
    }

    /**
     * These fields are filled by the callback-based methods below through postValue, so they may
     * be written from any thread.
     */
    val blockKitLiveData = MutableLiveData<List<ActionLinkApp>?>()
    val connectedAppLiveData = MutableLiveData<List<ConnectedApp>?>()
    val boxConnectedAppLiveData = MutableLiveData<AppsListWithRefResult?>()

    fun requestAppsInWorkspace(wsID: String) {
        appRepo.getRemoteData(wsID)
    }

    fun callAction(
        refer: String,
        referID: String,
        actionID: String,
        blockID: String,
        actionType: String?,
        value: String = "",
        callback: (JsonElement?) -> Unit = { }
    ) = appRepo.callAction(refer, referID, actionID, blockID, actionType, value, callback)

    fun getAppByID(userID: String, userType: Int): LiveData<App> {
        //先在本地查找，再从服务器获取
        return objMutableLiveData.switchMap { entity ->
            liveData {
                val disposable = emitSource(appRepo.getLiveDataAppByID(userID, userType))

                //从服务器获取
                try {
                    appRepo.getRemoteData(entity!!.wsID)
                    disposable.dispose()
                    emitSource(appRepo.getLiveDataAppByID(userID, userType))
                } catch (e: Exception) {
                    e.toString()
                }
            }
        }
    }

    val sfdc = MutableLiveData<List<SalesForce>?>()
    val sfdcDetails = MutableLiveData<ResultState<Any>?>()

    fun getSalesForceDetail(
        wsID: String,
        connID: String,
        taskID: String,
        sfdcID: String
    ) {
        // The repository result, success or error, is posted unchanged into sfdcDetails.
        appRepo.getSalesForceDetail(wsID, connID, taskID, sfdcID) { sfdcDetails.postValue(it) }
    }

    override suspend fun loadLocal(obj: ViewFlowEntity): LiveData<ResultState<List<App>>> {
        // map wraps every emission of the local workspace list, including an empty one, in a
        // success state.
        return appRepo.getAll(obj.wsID).map { appList ->
            ResultState.onSuccess(appList)
        }
    }

    override fun loadRemote(obj: ViewFlowEntity, app: App?) {
        appRepo.getRemoteData(obj.wsID)
    }

    fun updatePresence(appID: String, state: Boolean, callback: () -> Unit) {
        appRepo.updatePresence(appID, state, callback)
    }

    fun revokeApp(appID: String, callback: () -> Unit) {
        appRepo.revokeApp(appID, callback)
    }

    fun addApp(app: InstalledApp) {
        // Repository writes run on the dispatcher from Dispatchers.IO() and are cancelled with
        // viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            appRepo.addApp(app)
        }
    }

    fun deleteApp(app: InstalledApp) {
        viewModelScope.launch(Dispatchers.IO) {
            appRepo.deleteApp(app)
        }
    }

    /**
     * Loads the action links of an app for a task into blockKitLiveData; an empty result posts null.
     * */
    fun getAppContents(appID: String, taskID: String) = appRepo.getAppLinks(appID, taskID) {
        if (it.isEmpty()) {
            blockKitLiveData.postValue(null)
        } else {
            blockKitLiveData.postValue(it)
        }
    }

    fun getCompanyAppList() {
        appRepo.getOAuthAppList { connectedAppLiveData.postValue(it) }
    }

    fun getAppInBoxList(wsID: Boolean, refID: String) =
        appRepo.getAppListByRef(refID, wsID) { boxConnectedAppLiveData.postValue(it) }

    fun inviteApp(
        app: RefInvitedApp,
        refID: String,
        wsID: Boolean,
        sucCallback: () -> Unit = {},
        onError: (Int) -> Unit = {}
    ) = appRepo.inviteApp(app.appID, refID, wsID, onError) {
        // The app moves from invitable to invited only when a list is already loaded, but
        // sucCallback runs either way.
        boxConnectedAppLiveData.value?.apply {
            this.invitableApps.remove(app)
            // it is the app returned by the repository, flagged as invited before it is stored.
            this.invitedApps.add(it.apply { this.isInvited = true })
            // Posting the same mutated instance back makes the LiveData notify observers of the
            // in-place change.
            boxConnectedAppLiveData.postValue(this)
        }
        sucCallback()
    }

    fun remoteClear() {
        // Unlike postValue, assigning value applies at once and must happen on the main thread;
        // later invite or remove calls then edit this empty result instead of being skipped.
        boxConnectedAppLiveData.value = AppsListWithRefResult()
    }

    fun removeApp(
        app: RefInvitedApp,
        refID: String,
        wsID: Boolean,
        errorCallback: (Int) -> Unit = {},
        callback: () -> Unit = {}
    ) =
        appRepo.removeApp(app.appID, refID, wsID, errorCallback) {
            boxConnectedAppLiveData.value?.apply {
                this.invitedApps.remove(app)
                this.invitableApps.add(app.apply { this.isInvited = false })
                // Unlike in inviteApp, the caller's callback runs before the post and only when a
                // list is loaded.
                callback.invoke()
                boxConnectedAppLiveData.postValue(this)
            }
        }

    fun getSalesForce(wsID: String, taskID: String) = appRepo.getSalesForce(wsID, taskID) { results ->
        val list = mutableListOf<SalesForce>()
        results.forEach { result ->
            // 6 marks a category row, 5 marks one of its item rows
            val category = SalesForce(result.type, result.label, 6)
            category.category = result
            list.add(category)
            result.items.forEach {
                val info = SalesForce(result.type, result.label, 5)
                info.info = it
                list.add(info)
            }
        }
        // The list is set directly rather than posted, so this callback must run on the main
        // thread.
        sfdc.value = list
    }
}
