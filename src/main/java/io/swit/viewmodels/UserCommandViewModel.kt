package io.swit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.di.ViewModelListTemplate
import io.swit.base.customviews.builder.data.BuilderView
import io.swit.base.database.model.ActionCallback
import io.swit.base.database.model.Company
import io.swit.base.database.model.IncomingHook
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.base.database.model.UserAction
import io.swit.base.database.model.UserActionCommand
import io.swit.base.database.model.UserActionReq
import io.swit.base.database.model.UserActionReqAction
import io.swit.base.database.model.UserActionReqContext
import io.swit.base.database.model.UserActionReqPreference
import io.swit.base.database.model.UserActionReqUserInfo
import io.swit.base.database.model.UserCommandRepo
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Slash commands and actions of the installed apps: the local command list keyed by
 * UserCommandData, refreshed from the app list, and the user actions posted to an app.
 * Remote failures of every request go to remoteError.
 */
class UserCommandViewModel(private val userCommandRepo: UserCommandRepo) :
    ViewModelListTemplate<UserActionCommand, UserCommandData>() {

    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> =
        userCommandRepo.errorHandlerLiveData.asSharedFlow()

    val remoteError = MutableLiveData<ResultState<Any>>()

    /** The message or comment a command menu was opened on. */
    val targetObj = MutableLiveData<Any?>()

    override suspend fun loadLocal(value: UserCommandData): LiveData<ResultState<List<UserActionCommand>>> =
        userCommandRepo.getUserActionCommand(value).map { ResultState.onSuccess(it) }

    override fun loadRemote(value: UserCommandData, item: UserActionCommand?) {
        // The stored list was read before the request stored the commands: it is read again (only locally) once they are.
        userCommandRepo.requestUserActionCommand(remoteError) { isOnlyLocal = true; objMutableLiveData.postValue(value) }
    }

    suspend fun getCommandLiveData(
        wsID: String,
        commandName: String,
        type: String = UserAction.CHAT
    ): LiveData<List<UserActionCommand>> =
        userCommandRepo.getUserActionCommand(UserCommandData(wsID, type, commandName))

    suspend fun getActionCommandByCommand(command: String): UserActionCommand? =
        userCommandRepo.getActionCommandByCommand(command)

    suspend fun getThumbnail(appsID: String): UserAction? = userCommandRepo.getUserAction(appsID)

    suspend fun getName(appID: String): String = userCommandRepo.getUserAction(appID)?.name.orEmpty()

    fun getIncomingHookList(refID: String, refType: String, callback: (MutableList<IncomingHook>) -> Unit) {
        userCommandRepo.getIncomingHookList(refID, refType, remoteError, callback)
    }

    /**
     * Sends one user action to the app: who acts, in which workspace and channel, with the
     * locale, time zone offset and colour theme of this device, and the view shown at the time.
     */
    fun postAction(
        appID: String,
        actionID: String?,
        actionString: String,
        requestContext: UserActionReqContext,
        componentType: String,
        view: BuilderView?,
        isDark: Boolean,
        command: String? = null,
        callback: (ActionCallback) -> Unit
    ) {
        val now = Date()
        val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(now)
        val offsetMinutes = TimeZone.getDefault().getOffset(now.time) / 60000
        val offset = String.format(Locale.US, "%s%02d:%02d",
            if (offsetMinutes < 0) "-" else "+", Math.abs(offsetMinutes) / 60, Math.abs(offsetMinutes) % 60)
        val request = UserActionReq(
            app_id = appID,
            time = time,
            info = UserActionReqUserInfo(User.getCurrentUserID(), Company.getCompanyID()),
            pref = UserActionReqPreference(actionString, offset, if (isDark) "dark" else "light"),
            ctx = requestContext,
            action = UserActionReqAction(type = componentType, callbackID = actionID, fullCommand = command),
            currentView = view
        )
        userCommandRepo.postUserAction(request, remoteError, callback)
    }
}
