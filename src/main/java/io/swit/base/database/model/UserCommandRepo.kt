/*
 * Keeps user actions and their commands in a Room database in step with a remote API, and reads
 * them back. requestUserActionCommand fetches every action, stores the actions, replaces all
 * stored commands and saves the action IDs in a reference row. getUserActionCommand and isExist
 * read that reference row, so they return data only after a fetch has stored it. Network calls go
 * through requestAsync; failures and error codes are posted as ResultState values to a LiveData
 * the caller supplies.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.withTransaction

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.Const
import io.swit.viewmodels.UserCommandData

import app.utils.toLikePattern
class UserCommandRepo : BaseRepo<UserCommandRepo.ApiService>() {

    val RIGHT_PANEL = "right_panel_open"

    /**
     * Supplies the ApiService interface type to BaseRepo.
     */
    override fun ApiClass(): Class<ApiService> {
        return ApiService::class.java
    }

    /**
     * Looks up the action IDs saved by requestUserActionCommand and loads the commands for those
     * actions whose name matches commandName and whose type matches the quoted type, both as LIKE
     * patterns. It returns a MediatorLiveData with one query source per chunk of IDs.
     */
    suspend fun getUserActionCommand(obj: UserCommandData) : LiveData<List<UserActionCommand>>{
        return MediatorLiveData<List<UserActionCommand>>().apply {
            switAppDataBase.withTransaction {
                val userActionRef = switAppDataBase.userActionRefDao().getUserActionRef()
                val actionIDs = userActionRef?.actionIDs ?: listOf()
                // query the commands in batches of 900 action IDs
                val chunkResults = mutableMapOf<Int, List<UserActionCommand>?>()
                // With 2000 IDs this makes chunks 0, 1 and 2 of 900, 900 and 200 IDs.
                actionIDs.asSequence().chunked(900).forEachIndexed { index, ids ->
                    switAppDataBase.userCommandDao().getUserCommandsByAction(
                            ids, obj.commandName.toLikePattern(), "\"${obj.type}\"".toLikePattern()
                    ).let { source ->
                        addSource(source) {
                            // Each chunk keeps its latest result, and the value is the merge of
                            // all chunks' results.
                            chunkResults[index] = it
                            // toSortedMap orders the merge by chunk index, so results come out in
                            // chunk order whichever query emits first. Until every chunk has
                            // emitted, the value holds only the chunks seen so far.
                            value = chunkResults.toSortedMap().values.flatMap { list -> list.orEmpty() }
                        }
                    }
                }
                // With no IDs no source is added, so without this the LiveData would never emit.
                // postValue is used because withTransaction runs the block on Room's transaction
                // thread, not the main thread.
                if (actionIDs.isEmpty()) postValue(emptyList())
            }
        }
    }

    suspend fun getActionCommandByCommand(command:String) : UserActionCommand?{
        return switAppDataBase.withTransaction {
            switAppDataBase.userCommandDao().getActionCommandByCommand(command)
        }
    }

    /**
     * The callback runs only when the response has both a body and data. Otherwise, after a
     * successful response, nothing is reported.
     */
    fun getIncomingHookList(refID: String, refType: String,
                            remoteError: MutableLiveData<ResultState<Any>>,
                            callback: (MutableList<IncomingHook>)-> Unit = {}) {
        requestAsync({
            apiService.getIncomingHookList(refID, refType)
        }, failure = {
            remoteError.postValue(ResultState.OnFail(it))
        }, onErrorCode = {code, msg ->
            remoteError.postValue(ResultState.OnRemoteError(code, msg ?: ""))
        }, success = {
            it.body()?.data?.let {
                callback(it.list.toMutableList())
            }
        })
    }

    suspend fun getUserAction(appsID: String) : UserAction? {
        return switAppDataBase.withTransaction {
            switAppDataBase.userActionDao().getUserActionByID(appsID)
        }
    }

    suspend fun isExist() : Boolean {
        return switAppDataBase.withTransaction {
            // Returns true only when the reference row exists and its ID list is non-empty.
            switAppDataBase.userActionRefDao().getUserActionRef()?.actionIDs.isNullOrEmpty() == false
        }
    }

    fun postUserAction(obj: UserActionReq, remoteError: MutableLiveData<ResultState<Any>>,
                       callback: (ActionCallback)-> Unit = {}) {
        requestAsync({
            apiService.postUserAction(obj)
        }, failure = {
            remoteError.postValue(ResultState.OnFail(it))
        }, onErrorCode = {code, msg ->
            remoteError.postValue(ResultState.OnRemoteError(code, msg ?: ""))
        }, success = {
            it.body()?.data?.let {
                callback(it.result)
            }
        })
    }

    /**
     * On success, splits each returned action into its action row, its commands and its ID.
     * stored() is then called once all writes have finished.
     */
    fun requestUserActionCommand(remoteError: MutableLiveData<ResultState<Any>>, stored: () -> Unit = {}) {
        requestAsync({
            apiService.getUserAction()
        }, failure = {
            remoteError.postValue(ResultState.OnFail(it))
        }, onErrorCode = {code, msg ->
            remoteError.postValue(ResultState.OnRemoteError(code, msg ?: ""))
        }, success = {
            it.body()?.data?.let {
                val commands = mutableListOf<UserCommand>()
                val actions = mutableListOf<UserAction>()
                val ids = mutableListOf<String>()
                it.actions.forEach {
                    commands.addAll(it.commands)
                    actions.add(it.action)
                    ids.add(it.action.id)
                }
                /*
                 * save action data to ROOM
                 */
                switAppDataBase.userActionDao().insertWithSubList(
                        *actions.toTypedArray()
                )
                // Commands are cleared before the insert, so commands from actions that are no
                // longer returned are dropped. Actions are inserted without being cleared.
                switAppDataBase.userCommandDao().clear()
                // save commands with subcommands data to ROOM
                switAppDataBase.userCommandDao().insertWithSubList(*commands.toTypedArray())
                // The reference row is written last, with the new ID list that
                // getUserActionCommand and isExist read.
                switAppDataBase.userActionRefDao().insert(UserActionRef(Const.APPS.REF_TYPE.REF_USER_ACTION, ids))
                stored()
            }
        })
    }

    interface ApiService : ActionHandler {
        @GET("/v5/useraction.company.appList")
        fun getUserAction(): Call<SwitBaseResult<UserActionResults>>

        @POST("/v5/useraction.action")
        fun postUserAction(@Body actionReq:UserActionReq)
                : Call<SwitBaseResult<ActionCallbackResult>>

        @GET("/v5/webhook.list")
        fun getIncomingHookList(@Query(value = "ref_id") refID: String,
                                @Query(value = "invite_ref_type") refType: String,
                                @Query(value = "page") page: Int = 1,
                                @Query(value = "per_page") seq: Int = 9999) :
                Call<SwitBaseResult<IncomingHookResult>>
    }
}
