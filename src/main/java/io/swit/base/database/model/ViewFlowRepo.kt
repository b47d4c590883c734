/*
 * Keeps one stored view-flow row per type through Room and calls the sign-out, token-refresh and
 * token-deletion endpoints through Retrofit. Most writes read the last row for a type inside a
 * transaction, then insert a new entity when none exists or change and update the existing one.
 * createViewFlow is the shared builder: updateViewFlow and createViewFlows pass their arguments
 * through it. Callbacks given to the transactional methods run inside the same transaction, so
 * their database work commits or rolls back with the view-flow changes. The LiveData properties
 * observe the DAO per type and are created lazily, once per repository instance.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.room.withTransaction
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.ConnectionConst
import io.swit.base.consts.QueryConst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import io.swit.base.database.enums.DeleteType
import app.utils.toDecodedToken
import io.swit.base.consts.Const

/**
 * The Retrofit service type comes from ApiClass below; the apiService used by the request helpers
 * is typed by it.
 */
class ViewFlowRepo : BaseRepo<ViewFlowRepo.ApiService>() {
    interface ApiService : ActionHandler {

        @FormUrlEncoded
        @POST("/v5/auth.user.logout")
        fun signOut(@Field("device_token") token: String): Call<SwitBaseResult<Any>>

        @FormUrlEncoded
        @POST("/v1/auth.user.deleteFcmToken")
        fun deleteFcmToken(@Field("device_token") token: String): Call<SwitBaseResult<Any>>

        @FormUrlEncoded
        @POST("/v1/auth.user.refreshToken")
        fun refreshToken(@Field("refresh_token") token: String): Call<SwitBaseResult<AccessToken>>
    }

    override fun ApiClass(): Class<ApiService> {
        return ApiService::class.java
    }

    /**
     * The liveData builder subscribes to the DAO source only once observed, and
     * distinctUntilChanged drops an emission that equals the previous one.
     */
    val channelViewFlow: LiveData<ViewFlowEntity> by lazy {
        liveData {
            emitSource(getViewFlowByType(Const.VIEW_FLOW_TYPE.CHANNEL))
        }.distinctUntilChanged()
    }

    val projectViewFlow: LiveData<ViewFlowEntity> by lazy {
        liveData {
            emitSource(getViewFlowByType(Const.VIEW_FLOW_TYPE.PROJECT))
        }.distinctUntilChanged()
    }

    val dmViewFlow: LiveData<ViewFlowEntity> by lazy {
        liveData {
            emitSource(getViewFlowByType(Const.VIEW_FLOW_TYPE.DM))
        }.distinctUntilChanged()
    }

    /**
     * Unlike the three properties above, no distinctUntilChanged is applied, so observers get
     * every emission from the DAO, including repeated equal ones.
     */
    val notificationViewFlow: LiveData<ViewFlowEntity> by lazy {
        liveData {
            emitSource(getViewFlowByType(Const.VIEW_FLOW_TYPE.NOTIFICATION))
        }
    }

    // Fills the given (or a new) entity; isFirstLogin is accepted but not applied.
    fun createViewFlow(
        viewFlowType: Int,
        cmpID: String? = "",
        wsID: String? = null,
        chID: String? = null,
        prjID: String? = null,
        isFirstLogin: Boolean? = false,
        isChannel: Boolean = true,
        lastViewFlowEntity: ViewFlowEntity? = null,
        taskID: String = "",
        msgID: String = "",
        current: String = "",
        wsDomain: String? = null,
        refType: String = "",
        cmtID: String = "",
        chLastUnreadSeq: String = "",
        timestamp: Long? = null,
    ): ViewFlowEntity {
        // When lastViewFlowEntity is given, it is changed in place and returned rather than
        // copied.
        val entity = lastViewFlowEntity ?: ViewFlowEntity(viewFlowType)
        entity.viewFlowType = viewFlowType
        // Nullable arguments only overwrite a field when present, and cmpID must also be
        // non-empty, so null keeps the stored value.
        if (!cmpID.isNullOrEmpty()) {
            entity.cmpId = cmpID
        }
        wsID?.let { entity.wsID = it }
        wsDomain?.let { entity.wsDomain = it }
        chID?.let { entity.chID = it }
        prjID?.let { entity.prjID = it }
        // The non-null arguments from here down always overwrite, so their defaults clear old
        // values. For example, updating a row that has taskID "t" without passing taskID leaves
        // taskID as "".
        entity.isChannel = isChannel
        entity.taskID = taskID
        entity.msgID = msgID
        entity.current = current
        entity.refType = refType
        entity.cmtID = cmtID
        entity.chLastUnreadSeq = chLastUnreadSeq
        timestamp?.let { entity.timestamp = it }
        return entity
    }

    /**
     * Builds one entity per type in array order. If lastViewFlowEntity is non-null, every call
     * changes and returns that same object, so the list holds the same reference repeatedly and
     * its viewFlowType ends up as the last type.
     */
    fun createViewFlows(
        viewFlowTypes: IntArray,
        cmpID: String? = "",
        wsID: String? = null,
        chID: String? = null,
        prjID: String? = null,
        isFirstLogin: Boolean? = false,
        isChannel: Boolean = true,
        lastViewFlowEntity: ViewFlowEntity? = null,
        taskID: String = "",
        msgID: String = "",
        current: String = "",
        wsDomain: String? = null,
        refType: String = "",
        cmtID: String = "",
        chLastUnreadSeq: String = "",
        timestamp: Long? = null,
    ): List<ViewFlowEntity> {
        val list = ArrayList<ViewFlowEntity>()
        for (viewFlowType in viewFlowTypes) {
            list.add(
                createViewFlow(
                    viewFlowType, cmpID, wsID, chID, prjID, isFirstLogin, isChannel, lastViewFlowEntity, taskID, msgID, current, wsDomain, refType, cmtID, chLastUnreadSeq, timestamp
                )
            )
        }
        return list
    }

    /**
     * Blanks the channel or project ID on the last row of the type. Any other deleteType, null
     * included, still writes the row back unchanged, and a missing row is skipped.
     */
    suspend fun deleteID(
        type: Int, deleteType: DeleteType?
    ) {
        with(getSwitAppDataBase()) {
            withTransaction {
                val viewFlowDao = viewFlowDao()
                viewFlowDao.getNullableLastViewFlow(type)?.let { viewFlow ->
                    when (deleteType) {
                        DeleteType.CHANNEL -> viewFlow.chID = ""
                        DeleteType.PROJECT -> viewFlow.prjID = ""
                        else -> Unit
                    }
                    viewFlowDao.update(viewFlow)
                }
            }
        }
    }

    /**
     * Upserts each type: a missing row is inserted with the company ID and flag, and an existing
     * row is updated. A null cmpID keeps the stored value.
     */
    suspend fun insertAllCmpID(
        types: List<Int>, cmpID: String?, isFirstLogin: Boolean, callback: suspend () -> Unit
    ) {
        with(getSwitAppDataBase()) {
            withTransaction {
                val viewFlowDao = viewFlowDao()
                types.forEach { type ->
                    val viewFlow = viewFlowDao.getNullableLastViewFlow(type)
                    if (viewFlow == null) {
                        viewFlowDao.insert(ViewFlowEntity(type).apply {
                            if (cmpID != null) this.cmpId = cmpID
                            this.isFirstLogin = isFirstLogin
                        })
                    } else {
                        if (cmpID != null) viewFlow.cmpId = cmpID
                        viewFlow.isFirstLogin = isFirstLogin
                        viewFlowDao.update(viewFlow)
                    }
                }
                // Runs after all types are written and still inside the transaction, so an
                // exception here rolls back those writes.
                callback()
            }
        }
    }

    suspend fun requestSignOutAtCompany(accessToken: String?, cmpID: String?, token: String?) {
        val response = request { apiService.signOut(token.orEmpty()) }.await()
        try {
            // The error body's code takes precedence over the HTTP status code.
            val code = response.errorBody()?.let {
                // The error body can be read only once. Text that is not JSON throws and is caught
                // below. A body whose code is missing or 0 falls back to the HTTP status.
                JSONObject(it.string()).optInt("code", 0).takeIf { code -> code != 0 }
            } ?: response.code()

            // When the code is in the token-invalid set, a refresh is started asynchronously and
            // not awaited, so this method returns before it finishes.
            if (code in ConnectionConst.SOCKET.ERROR.CODE.TOKEN_INVALID) {
                requestAsync(
                    { apiService.refreshToken(accessToken.orEmpty()) }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Gives up and hands over the company once more than two attempts were made.
    suspend fun requestSignOutAtCurrentCompany(count: Int = 0, callback: suspend (Company?) -> Unit) {
        // The company is looked up before any request, so every exit path hands the callback the
        // same value.
        val companyDao = getSwitAppDataBase().companyDao()
        val company = companyDao.getExcludedCompanyByUserID(User.getCurrentUserID())

        // Each retry raises count by one. Starting at 0, requests are sent at counts 0, 1 and 2;
        // the call at count 3 returns without sending one.
        if (count > 2) {
            callback(company)
            return
        }

        val response = request { apiService.signOut(AccessToken.getFcmToken()) }.await()

        if (response.isSuccessful) {
            callback(company)
            return
        }

        try {
            // Same code rule as in requestSignOutAtCompany: a non-zero code in the JSON error body
            // wins, otherwise the HTTP status is used.
            val code = response.errorBody()?.let {
                JSONObject(it.string()).optInt("code", 0).takeIf { code -> code != 0 }
            } ?: response.code()

            if (code in ConnectionConst.SOCKET.ERROR.CODE.TOKEN_INVALID) {
                // A retry happens only when a stored token exists and its access token decodes.
                // Otherwise the callback gets the company at once.
                val refreshToken = AccessToken.getSharedPrefToGson()
                val model = refreshToken?.accessToken?.toDecodedToken()
                if (refreshToken != null && model != null) {
                    // A failed refresh is swallowed by runCatching, and the retry runs regardless
                    // of the refresh result.
                    runCatching { request { apiService.refreshToken(refreshToken.refreshToken) }.await() }
                    requestSignOutAtCurrentCompany(count + 1, callback)
                } else {
                    callback(company)
                }
            } else {
                callback(company)
            }
        } catch (e: java.lang.Exception) {
            callback(company)
        }
    }

    /**
     * Each result is delivered on the main dispatcher through a new scope, so the callback runs
     * after this method has returned.
     */
    fun requestSignOut(callback: suspend (ResultState<Any>) -> Unit) {
        requestAsync(
            { apiService.signOut(AccessToken.getFcmToken()) },
            success = { result -> CoroutineScope(Dispatchers.Main).launch { callback(ResultState.Success(result)) } },
            failure = { e -> CoroutineScope(Dispatchers.Main).launch { callback(ResultState.OnFail(e)) } }
        )
    }

    suspend fun updateViewFlow(
        viewFlowType: Int,
        cmpID: String? = "",
        wsID: String? = null,
        chID: String? = null,
        prjID: String? = null,
        isFirstLogin: Boolean? = false,
        isChannel: Boolean = true,
        taskID: String = "",
        msgID: String = "",
        current: String = "",
        wsDomain: String? = null,
        refType: String = "",
        chLastUnreadSeq: String = "",
        cmtID: String = "",
        timestamp: Long? = null,
        callback: (() -> Unit)? = null,
    ) {
        // The read, the insert-or-update choice and the callback share one transaction, so a
        // concurrent writer cannot slip in between the read and the write.
        getSwitAppDataBase().withTransaction {
            val viewFlowDao = getSwitAppDataBase().viewFlowDao()
            val lastViewFlow = viewFlowDao.getNullableLastViewFlow(viewFlowType)
            val viewFlow = createViewFlow(
                viewFlowType, cmpID, wsID, chID, prjID, isFirstLogin, isChannel, lastViewFlow, taskID, msgID, current, wsDomain, refType, cmtID, chLastUnreadSeq, timestamp
            )
            if (lastViewFlow == null) {
                viewFlowDao.insert(viewFlow)
            } else {
                viewFlowDao.update(viewFlow)
            }
            callback?.invoke()
        }
    }

    suspend fun updateIsFirstLogin(isFirstLogin: Boolean, viewFlowType: Int) {
        // Returns without writing when no row exists for the type. The check and the update are
        // separate calls.
        getSwitAppDataBase().viewFlowDao().getLastViewFlow(viewFlowType) ?: return
        getSwitAppDataBase().viewFlowDao().updateIsFirstLogin(isFirstLogin, viewFlowType)
    }

    suspend fun clearAllTables(callback: suspend () -> Unit = {}) {
        // The callback runs after the tables are cleared and inside the same transaction block.
        getSwitAppDataBase().withTransaction {
            getSwitAppDataBase().clearAllTables()
            callback()
        }
    }

    suspend fun clearWsID() {
        getSwitAppDataBase().withTransaction {
            // The row changes come from the query object that getClearWsIDQuery builds, run
            // through the DAO inside a transaction.
            getSwitAppDataBase().viewFlowDao().update(QueryConst.VIEW_FLOW_QUERY.getClearWsIDQuery())
        }
    }

    fun getLastViewFlow(viewFlowType: Int): ViewFlowEntity? {
        return getSwitAppDataBase().viewFlowDao().getLastViewFlow(viewFlowType)
    }

    fun getNullableLastViewFlow(viewFlowType: Int): ViewFlowEntity? {
        return getSwitAppDataBase().viewFlowDao().getNullableLastViewFlow(viewFlowType)
    }

    suspend fun getViewFlowEntity(type: Int): ViewFlowEntity {
        // Throws NullPointerException when the DAO returns no row for the type.
        return getSwitAppDataBase().viewFlowDao().getViewFlowEntity(type)!!
    }

    @Suppress("UNCHECKED_CAST")
    fun getViewFlowByType(type: Int): LiveData<ViewFlowEntity> {
        // The DAO result is cast to a LiveData of non-null entities. The cast is unchecked, so a
        // null emitted by the DAO still reaches observers.
        return getSwitAppDataBase().viewFlowDao().getViewFlow(type) as LiveData<ViewFlowEntity>
    }

    /**
     * Inserts a row with the workspace when none exists. When the stored workspace ID or domain
     * differs, it resets channel, project, timestamps and the first-login flag.
     */
    suspend fun selectWorkspaceByType(type: Int, wsID: String?, wsDomain: String?, callback: suspend () -> Unit) {
        getSwitAppDataBase().withTransaction {
            val viewFlowDao = getSwitAppDataBase().viewFlowDao()
            when (val viewFlow = viewFlowDao.getNullableLastViewFlow(type)) {
                null -> viewFlowDao.insert(ViewFlowEntity().apply { this.viewFlowType = type;this.wsID = wsID.orEmpty();this.isFirstLogin = false;this.wsDomain = wsDomain.orEmpty() })
                else -> {
                    // The comparison uses the raw arguments while the stored values are orEmpty'd,
                    // so a row holding "" and a null argument count as different and the reset
                    // runs each time.
                    if (viewFlow.wsID != wsID || viewFlow.wsDomain != wsDomain) {
                        viewFlow.apply {
                            this.wsID = wsID.orEmpty()
                            this.wsDomain = wsDomain.orEmpty()
                            this.isFirstLogin = false
                            this.chID = ""
                            this.prjID = ""
                            this.timestamp = 0
                            this.emojiTimestamp = 0
                        }.also { data ->
                            viewFlowDao.update(data)
                        }
                    }
                }
            }
            // The callback runs whether or not anything was written.
            callback()
        }
    }

    /**
     * Same logic as selectWorkspaceByType, with a different argument order and a non-suspending
     * callback.
     */
    suspend fun selectWorkspace(wsID: String?, wsDomain: String?, type: Int, callback: () -> Unit) {
        getSwitAppDataBase().withTransaction {
            val viewFlowDao = getSwitAppDataBase().viewFlowDao()
            when (val viewFlow = viewFlowDao.getNullableLastViewFlow(type)) {
                // As in selectWorkspaceByType, the inserted entity's viewFlowType is set to the
                // type argument, which also selects which row is read.
                null -> viewFlowDao.insert(ViewFlowEntity().apply { this.viewFlowType = type;this.wsID = wsID.orEmpty();this.isFirstLogin = false;this.wsDomain = wsDomain.orEmpty() })
                else -> {
                    // Stored values come from orEmpty, so a null wsID or wsDomain always differs
                    // from the stored "" and resets channel, project and timestamps.
                    if (viewFlow.wsID != wsID || viewFlow.wsDomain != wsDomain) {
                        viewFlow.apply {
                            this.wsID = wsID.orEmpty()
                            this.wsDomain = wsDomain.orEmpty()
                            this.isFirstLogin = false
                            this.chID = ""
                            this.prjID = ""
                            this.timestamp = 0
                            this.emojiTimestamp = 0
                        }.also { data ->
                            viewFlowDao.update(data)
                        }
                    }
                }
            }
            callback()
        }
    }

    /**
     * Sets both timestamps on the rows for types 2, 3 and 4 in one transaction. Types without a
     * row are skipped, and no row is inserted.
     */
    suspend fun setAllViewFLowTimeStamp(timestamp: Long, emojiTimestamp: Long) {
        getSwitAppDataBase().withTransaction {
            val viewFlowDao = getSwitAppDataBase().viewFlowDao()
            when (val viewFlowChannel = viewFlowDao.getNullableLastViewFlow(2)) {
                null -> Unit
                else -> viewFlowChannel.apply {
                    this.timestamp = timestamp
                    this.emojiTimestamp = emojiTimestamp
                }.also { data ->
                    viewFlowDao.update(data)
                }
            }
            when (val viewFlowDm = viewFlowDao.getNullableLastViewFlow(3)) {
                null -> Unit
                else -> viewFlowDm.apply {
                    this.timestamp = timestamp
                    this.emojiTimestamp = emojiTimestamp
                }.also { data ->
                    viewFlowDao.update(data)
                }
            }
            when (val viewFlowSearchInputData = viewFlowDao.getNullableLastViewFlow(4)) {
                null -> Unit
                else -> viewFlowSearchInputData.apply {
                    this.timestamp = timestamp
                    this.emojiTimestamp = emojiTimestamp
                }.also { data ->
                    viewFlowDao.update(data)
                }
            }
        }
    }

    suspend fun updateCurrent(viewFlowType: Int) {
        // Stores the current epoch milliseconds as a decimal string in the current field of the
        // row for the type.
        getSwitAppDataBase().viewFlowDao().updateCurrent(System.currentTimeMillis().toString(), viewFlowType)
    }
}
