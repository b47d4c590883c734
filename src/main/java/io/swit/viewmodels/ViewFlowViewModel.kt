/*
 * Keeps one view flow record per navigation type (see types) describing where the user is, such as
 * company, workspace, channel, project, task and message, and hands it to screens as LiveData read
 * and written through ViewFlowRepo. Reads are either lazily cached LiveData per type or direct
 * repository lookups. Writes come in two forms: suspend passthroughs that finish when the
 * repository does, and launches in viewModelScope that return at once and report completion only
 * through an optional callback. Sign-out goes through the repository, and CompanyRepo is used only
 * to delete the signed-out company by key.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import io.swit.base.database.enums.DeleteType
import io.swit.base.abstracts.BaseViewModel
import io.swit.base.database.model.Company
import io.swit.base.database.model.CompanyRepo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.ViewFlowRepo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds no view flow data itself apart from the navigation selection and the chat history map, and
 * delegates every read and write to viewFlowRepo; ioDispatcher is used only by insertViewFlow,
 * while the other launches name Dispatchers.IO directly.
 */
class ViewFlowViewModel (
        private val viewFlowRepo: ViewFlowRepo,
        private val companyRepo: CompanyRepo,
        private val ioDispatcher: CoroutineDispatcher,
): BaseViewModel() {


        // View flow types: 2 channel, 3 project, 4 DM, 5 notification
        private val types: List<Int> = listOf(
                2,
                3,
                4,
                5,
        )

        /**
         * Each call builds a new liveData wrapper around the repository source, so each caller
         * gets its own LiveData. distinctUntilChanged drops an emission that equals the previous
         * one, so an unchanged entity emitted again by the store does not reach observers.
         */
        fun getViewFlowByType(type: Int): LiveData<ViewFlowEntity> = liveData<ViewFlowEntity> {
                emitSource(viewFlowRepo.getViewFlowByType(type))
        }.distinctUntilChanged()


        /**
         * Created on first access and reused after that, so every observer of this type shares one
         * LiveData; getChatViewFlowByType and getChatViewFlowData hand out these same instances.
         */
        val channelViewFlow by lazy { viewFlowRepo.channelViewFlow }

        val projectViewFlow by lazy { viewFlowRepo.projectViewFlow }
        val dmViewFlow by lazy { viewFlowRepo.dmViewFlow }
        val notificationViewFlow by lazy { viewFlowRepo.notificationViewFlow }

        /**
         * A plain mutable field with no observers; it stays null until a screen sets it.
         */
        var selectedBottomNavID: Int? = null

        /**
         * Returns once the coroutine is launched, before the repository call completes; the work
         * lives in viewModelScope, so it is cancelled if the view model is cleared.
         */
        suspend fun updateCurrent(viewFlowType: Int) {
                viewModelScope.launch(Dispatchers.IO) {
                        viewFlowRepo.updateCurrent(viewFlowType)
                }
        }

        /**
         * Iterates in first-insertion order; putting an existing key again replaces the value but
         * keeps the key's position.
         */
        val chatHistoryViewFlowEntity: LinkedHashMap<String, ViewFlowEntity> = linkedMapOf()

        /**
         * Runs in the caller's coroutine and returns only after the repository write. Null taskID,
         * msgID and current become empty strings before the call, so passing null has the same
         * effect as leaving the default.
         */
        suspend fun updateViewFlow(
                viewFlowType: Int,
                cmpID: String? = "",
                wsID: String? = null,
                chID: String? = null,
                prjID: String? = null,
                isFirstLogin: Boolean? = false,
                wsDomain: String? = null,
                taskID: String? = "",
                msgID: String? = "",
                current: String? = "",
                timestamp: Long? = null
        ) {
                viewFlowRepo.updateViewFlow(viewFlowType, cmpID, wsID, chID, prjID, isFirstLogin, taskID = taskID ?: "", msgID = msgID ?: "", current = current ?: "", timestamp = timestamp)
        }

        /**
         * Launches on IO and returns at once. Callback is passed through unchanged, so whether it
         * runs and on which thread is decided by the repository.
         */
        fun updatetViewFlow(
                viewFlowType: Int,
                cmpID: String? = "",
                wsID: String? = null,
                chID: String? = null,
                prjID: String? = null,
                isFirstLogin: Boolean? = false,
                wsDomain: String? = null,
                taskID: String = "",
                msgID: String = "",
                refType: String = "",
                cmtID: String = "",
                chLastUnreadSeq: String = "",
                callback: (() -> Unit)? = null
        ) {
                viewModelScope.launch(Dispatchers.IO){
                        viewFlowRepo.updateViewFlow(viewFlowType, cmpID, wsID, chID, prjID, isFirstLogin, wsDomain = wsDomain, taskID = taskID, msgID = msgID, refType = refType, cmtID = cmtID, chLastUnreadSeq = chLastUnreadSeq, callback = callback)
                }

        }

        /**
         * Copies every routing field of an existing entity into the overload above, so replaying a
         * saved entity restores that location. A null entity is logged and then ignored, and
         * callback is not invoked in that case.
         */
        fun updatetViewFlow(
                entity: ViewFlowEntity?,
                callback: (()->Unit)? = null) {
                Timber.i("devuser NotificationFragment updatetViewFlow ${entity}")
                entity ?: return
                updatetViewFlow(
                        entity.viewFlowType,
                        entity.cmpId,
                        entity.wsID,
                        entity.chID,
                        entity.prjID,
                        entity.isFirstLogin,
                        wsDomain = entity.wsDomain,
                        taskID = entity.taskID,
                        msgID = entity.msgID,
                        refType = entity.refType,
                        cmtID = entity.cmtID,
                        chLastUnreadSeq = entity.chLastUnreadSeq,
                        callback = callback
                )
        }

        /**
         * Maps true to type 2 and false to type 4, then uses the type-based lookup below.
         */
        fun getChatViewFlowByType(isChannel: Boolean): LiveData<ViewFlowEntity> {

                return getChatViewFlowByType(
                        if (isChannel) 2 else 4
                )
        }

        /**
         * Any type other than 3, 4 or 5 falls back to the channel LiveData, so type 2 and unknown
         * values alike get it; for example, type 9 returns channelViewFlow.
         */
        fun getChatViewFlowByType(type: Int): LiveData<ViewFlowEntity> {

                return when (type) {
                        3 -> {
                                projectViewFlow
                        }
                        4 -> {
                                dmViewFlow
                        }
                        5 -> {
                                notificationViewFlow
                        }
                        else -> channelViewFlow
                }
        }

        /**
         * Gives the same result as getChatViewFlowByType(isChannel) but selects the cached
         * LiveData directly.
         */
        fun getChatViewFlowData(isChannel: Boolean): LiveData<ViewFlowEntity> {
                return if (isChannel) channelViewFlow else dmViewFlow
        }

        suspend fun clearAllTables(callback: suspend () -> Unit = {}) {
                viewFlowRepo.clearAllTables(callback)
        }


        /**
         * Seeds the company ID into all four types with one repository call. Because it is
         * launched on IO, the caller learns of completion only through callback.
         */
        fun insertAllCmpID(cmpID: String, isFirstLogin: Boolean = false, callback: suspend () -> Unit) {
                viewModelScope.launch(Dispatchers.IO) {
                        viewFlowRepo.insertAllCmpID(types, cmpID, isFirstLogin, callback)
                }
        }

        /**
         * Unlike the other launchers, this one keeps viewModelScope's default main dispatcher, so
         * any move off the main thread is up to the repository.
         */
        fun selectWorkspaceByType(type: Int, wsID: String, wsDomain: String, callback: suspend () -> Unit = {}) {
                viewModelScope.launch {
                        viewFlowRepo.selectWorkspaceByType(type, wsID, wsDomain, callback)
                }
        }
        suspend fun clearWsID() {
                viewFlowRepo.clearWsID()
        }

        suspend fun deleteID(type: Int, deleteType: DeleteType?) {
                viewFlowRepo.deleteID(type, deleteType)
        }

        fun getLastViewFlow(viewFlowType: Int): ViewFlowEntity {
                // The !! throws NullPointerException when the repository has no entity for the
                // type; use getNullableLastViewFlow when the entity may be absent.
                return viewFlowRepo.getLastViewFlow(viewFlowType)!!
        }

        fun getNullableLastViewFlow(viewFlowType: Int): ViewFlowEntity? {
                return viewFlowRepo.getNullableLastViewFlow(viewFlowType)
        }

        /**
         * Makes the same repository call as getNullableLastViewFlow, so both return the same
         * entity.
         */
        fun getNullableViewFlow(viewFlowType: Int): ViewFlowEntity? {
                return viewFlowRepo.getNullableLastViewFlow(viewFlowType)
        }

        suspend fun getViewFlowEntity(type: Int): ViewFlowEntity? {
                return viewFlowRepo.getViewFlowEntity(type)
        }


        /**
         * Performs the same write as insertAllCmpID, but in the caller's coroutine, so it returns
         * after the repository call instead of at once.
         */
        suspend fun suspendInsertAllCmpID(cmpID: String, isFirstLogin: Boolean = false, callback: suspend () -> Unit) {
                viewFlowRepo.insertAllCmpID(types, cmpID, isFirstLogin, callback)
        }

        /**
         * Writes the view flow row of viewFlowType (0 unless given) for the company signed in to;
         * launched on IO, so it returns before the write.
         */
        fun insertViewFlow(viewFlowType: Int = 0, cmpId: String? = "") {
                viewModelScope.launch(ioDispatcher) {
                        viewFlowRepo.updateViewFlow(viewFlowType, cmpID = cmpId)
                }
        }

        /**
         * Not suspend; the caller gets the outcome only as a ResultState passed to callback.
         */
        fun requestSignOut(callback: suspend (ResultState<Any>) -> Unit) {
                viewFlowRepo.requestSignOut (callback)
        }

        suspend fun requestSignOutAtCompany(accessToken: String, cmpID: String, token: String) {
                viewFlowRepo.requestSignOutAtCompany(accessToken, cmpID, token)
        }

        /**
         * Asks the repository to sign out with the fixed argument 0. In the repository callback, a
         * non-null keyID first deletes the matching company through companyRepo, and only then
         * does callback receive the reported Company, which may be null; callers therefore see the
         * company already removed.
         */
        suspend fun requestSignOutAtCurrentCompany(keyID: String?, callback: suspend (Company?) -> Unit) {
                viewFlowRepo.requestSignOutAtCurrentCompany(0) {
                        keyID?.run {
                                companyRepo.deleteCompanyByKeyID(keyID)
                        }

                        callback(it)
                }
        }

        suspend fun setAllViewFlowTimeStamp(timeStamp: Long, emojiTimeStamp: Long) {
                viewFlowRepo.setAllViewFLowTimeStamp(timeStamp, emojiTimeStamp)
        }


        /**
         * To update all isFirstLogin status that contains in viewFlowEntity
         */

        fun updateAllIsFirstLogin(isFirstLogin: Boolean) {
                // Updates the four types one after another inside a single coroutine, with one
                // repository call each, in list order 2, 3, 4, 5.
                viewModelScope.launch(Dispatchers.IO) {
                        types.forEach {
                                viewFlowRepo.updateIsFirstLogin(isFirstLogin, it)
                        }
                }
        }


        /**
         * Clears location IDs. Given a type, it blanks every ID field of that type and sets
         * isFirstLogin to false. Given null, it blanks only chID and prjID on all four types and
         * leaves company and workspace alone. The Deferred from async is discarded, so callers can
         * only wait on callback.
         */
        fun viewFlowShutDown(type: Int? = null, callback: (() -> Unit)? = null) {
                viewModelScope.async(Dispatchers.IO){
                        /**
                         * Reset all the ID
                         */
                        var isChannelUpdate = false
                        var isProjectUpdate = false
                        var isDmUpdate = false
                        var isNotiUpdate = false

                        if (type != null) {
                                // Only this single-type branch also blanks wsID, wsDomain, taskID,
                                // msgID, current, refType, cmtID and chLastUnreadSeq, and it
                                // forwards the outer callback straight away.
                                viewFlowRepo .updateViewFlow(type,
                                        wsID = "",
                                        chID = "",
                                        prjID = "",
                                        isFirstLogin = false,
                                        taskID = "",
                                        msgID = "",
                                        current = "",
                                        wsDomain = "",
                                        refType = "",
                                        chLastUnreadSeq = "",
                                        cmtID = "",
                                        callback = {
                                                callback?.invoke()
                                        }
                                )
                        } else {
                                // Passes only chID and prjID, so the repository's defaults apply
                                // to every other field of this channel write; the same holds for
                                // types 3, 4 and 5 below.
                                viewFlowRepo.updateViewFlow(2,
                                        chID = "",
                                        prjID = "",
                                        callback = {
                                                isChannelUpdate = true
                                                if (isProjectUpdate && isDmUpdate && isNotiUpdate) {
                                                        callback?.invoke()
                                                }

                                        }

                                )
                                viewFlowRepo .updateViewFlow(3,
                                        chID = "",
                                        prjID = "",
                                        callback = {
                                                isProjectUpdate = true
                                                if (isChannelUpdate && isDmUpdate && isNotiUpdate) {
                                                        callback?.invoke()
                                                }

                                        }

                                )

                                viewFlowRepo .updateViewFlow(4,
                                        chID = "",
                                        prjID = "",
                                        callback = {
                                                isDmUpdate = true
                                                if (isChannelUpdate && isProjectUpdate && isNotiUpdate) {
                                                        callback?.invoke()
                                                }

                                        }

                                )
                                viewFlowRepo .updateViewFlow(5,
                                        chID = "",
                                        prjID = "",
                                        callback = {
                                                isNotiUpdate = true
                                                if (isChannelUpdate && isProjectUpdate && isDmUpdate) {
                                                        callback?.invoke()
                                                }

                                        }

                                )
                        }

                }
        }


}
