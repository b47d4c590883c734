/*
 * Keeps a task's checklist items in the local Room database in step with the remote checklist API.
 * Each network method hands a Retrofit call to requestAsync from BaseRepo. Its success block then
 * writes the response through taskDetailCheckListDao inside a Room transaction. Screens observe
 * the rows through the LiveData query, so network results reach them by way of the table rather
 * than as return values. The suspend insert, update and delete methods change local rows only,
 * with no network call.
 */
package io.swit.base.database.model
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import androidx.lifecycle.LiveData
import androidx.room.withTransaction

import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TaskDetailCheckListRepo : BaseRepo<TaskDetailCheckListRepo.APIService>() {

    /**
     * Get check list by task
     * @param taskID Task id
     */
    fun getTaskCheckListLocal(taskID: String): LiveData<List<CheckListUser>> {
        // Room's LiveData emits again whenever rows for this taskID change, so the network methods
        // below refresh this list just by writing the table.
        return switAppDataBase.taskDetailCheckListDao().getCheckListWithTaskID(taskID)
    }

    /**
     * Get check list by task
     * @param taskDetailCheckListSearch search info
     */
    fun getTaskCheckList(taskDetailCheckListSearch: TaskDetailCheckListSearch) {
        // The task id is sent as the log_id query parameter, as declared in APIService.
        requestAsync({
            apiService.getTaskCheckList(
                taskDetailCheckListSearch.wsID,
                taskDetailCheckListSearch.prjID,
                taskDetailCheckListSearch.taskID
            )
        }) {
            switAppDataBase.withTransaction {
                it.body()!!.datas.run {
                    // Every returned item is stamped with the search's taskID and prjID before it
                    // is stored, so the rows match the local query by taskID.
                    this.map { checkList ->
                        checkList.taskID = taskDetailCheckListSearch.taskID
                        checkList.prjID = taskDetailCheckListSearch.prjID
                    }

                    // The sync and insert run inside the transaction block, so they are part of
                    // that transaction.
                    run {
                        // This receives the chkIDs of every item in this response before the
                        // insert, so it sees the full server set for the task. For example, a
                        // response of 3 items passes 3 ids, and the next line then inserts those 3
                        // rows.
                        switAppDataBase.taskDetailCheckListDao().syncFromRemoteData(this@run.map { taskDetailCheckList -> taskDetailCheckList.chkID })
                        // The spread operator turns the list into the DAO's vararg parameter.
                        switAppDataBase.taskDetailCheckListDao().insert(*this@run.toTypedArray())
                    }
                }
            }
        }
    }

    /**
     * Convert tasl check list
     */
    fun convertTaskCheckList(
        wsId: String,
        prjID: String,
        taskID: String,
        chkID: String, callBack: (ResultState<CheckListTaskConvertResult?>) -> Unit
    ) {
        // On success the local checklist row is removed and the converted result is passed back.
        // If the body or its data is null, nothing is deleted and callBack is never invoked.
        requestAsync({
            apiService.convertTaskChecklist(
                wsId,
                prjID,
                taskID,
                chkID
            )
        }, success = {
            it.body()?.data?.run {
                switAppDataBase.withTransaction {
                    switAppDataBase.taskDetailCheckListDao().deleteByCheckID(chkID)
                    // The callback runs inside the transaction block, after the row has been
                    // deleted.
                    callBack.invoke(ResultState.onSuccess(this@run))
                }
            }
        })
    }

    /**
     * Create check list
     * @param wsId String
     * @param prjID String
     * @param taskID String
     * @param content String
     * @param callback Function0<Unit>
     */
    fun createCheckList(wsId: String, prjID: String, taskID: String, content: String, callback: () -> Unit) {
        requestAsync({
            // The content is trimmed before it is sent, so " buy milk " is stored on the server as
            // "buy milk".
            apiService.addTaskChecklist(wsId, prjID, taskID, content.trim())
        }) {
            it.body()?.datas?.run {
                switAppDataBase.withTransaction {
                    // Only the first item of the response is stored. An empty list stores nothing,
                    // but callback still runs.
                    this.firstOrNull()?.run {
                        this.prjID = prjID
                        this.taskID = taskID
                        switAppDataBase.taskDetailCheckListDao().insert(this)
                    }
                    callback.invoke()
                }
            }
        }
    }

    /**
     * Update check list
     * @param wsId String
     * @param prjID String
     * @param taskID String
     * @param chkID String
     * @param content String?
     * @param isCompleted String?
     */
    fun updateCheckList(
        wsId: String,
        prjID: String,
        taskID: String,
        chkID: String,
        content: String? = null,
        isCompleted: String? = null
    ) {
        requestAsync({
            // Retrofit ignores null @Field values, so only the fields the caller supplied, content
            // or isCompleted, are sent.
            apiService.editTaskChecklist(wsId, prjID, taskID, chkID, content?.trim(), isCompleted)
        }) {
            it.body()?.data?.run {
                switAppDataBase.withTransaction {
                    // The server's copy of the item replaces the local row, after the ids the
                    // local query needs are set again.
                    this.prjID = prjID
                    this.taskID = taskID
                    switAppDataBase.taskDetailCheckListDao().update(this)
                }
            }
        }
    }

    /**
     * Delete check list
     * @param wsId String
     * @param prjID String
     * @param taskID String
     * @param chkID String
     */
    fun deleteCheckList(wsId: String, prjID: String, taskID: String, chkID: String) {
        requestAsync({
            apiService.removeTaskChecklist(wsId, prjID, taskID, chkID)
        }) {
            it.body()?.data?.run {
                switAppDataBase.withTransaction {
                    this.prjID = prjID
                    this.taskID = taskID
                    // The item returned by the server is used to remove the matching local row.
                    switAppDataBase.taskDetailCheckListDao().delete(this)
                }
            }
        }
    }

    /**
     * Insert check list
     * @param checkList TaskDetailCheckList
     */
    suspend fun insert(checkList: TaskDetailCheckList) {
        // Writes the row locally only; nothing is sent to the server.
        switAppDataBase.withTransaction {
            switAppDataBase.taskDetailCheckListDao().insert(checkList)
        }
    }

    /**
     * Update check list
     * @param checkList TaskDetailCheckList
     */
    suspend fun update(checkList: TaskDetailCheckList) {
        switAppDataBase.withTransaction {
            switAppDataBase.taskDetailCheckListDao().update(checkList)
        }
    }

    /**
     * Delete check list
     * @param chkID String
     */
    suspend fun delete(chkID: String) {
        // Removes the row by chkID locally only, the same DAO call the convert flow uses.
        switAppDataBase.withTransaction {
            switAppDataBase.taskDetailCheckListDao().deleteByCheckID(chkID)
        }
    }

    /**
     * Returns the APIService interface class, which matches the type argument passed to BaseRepo.
     */
    override fun ApiClass(): Class<APIService> {
        return APIService::class.java
    }

    interface APIService : ActionHandler {
        /**
         * Every endpoint below takes the task id under the log_id key.
         */
        @GET("api/v5/task.checklist.list")
        fun getTaskCheckList(
            @Query("ws_id") wsId: String,
            @Query("prj_id") prjId: String,
            @Query("log_id") logId: String
        ): Call<SwitBaseResult<TaskDetailCheckList>?>

        /**
         * Form-encoded POST; the contents field defaults to an empty string, but createCheckList
         * always passes its trimmed text.
         */
        @FormUrlEncoded
        @POST("api/v5/task.checklist.create")
        fun addTaskChecklist(
            @Field("ws_id") wsId: String,
            @Field("prj_id") prjId: String,
            @Field("log_id") logId: String,
            @Field("contents") content: String = ""
        ): Call<SwitBaseResult<TaskDetailCheckList>?>

        @FormUrlEncoded
        @POST("api/v5/task.checklist.update")
        fun editTaskChecklist(
            @Field("ws_id") wsId: String,
            @Field("prj_id") prjId: String,
            @Field("log_id") logId: String,
            @Field("chk_id") chkId: String,
            @Field("contents") content: String? = null,
            @Field("is_completed") isChecked: String? = null
        ): Call<SwitBaseResult<TaskDetailCheckList>?>

        @FormUrlEncoded
        @POST("api/v5/task.checklist.delete")
        fun removeTaskChecklist(
            @Field("ws_id") wsId: String,
            @Field("prj_id") prjId: String,
            @Field("log_id") logId: String,
            @Field("chk_id") chkId: String
        ): Call<SwitBaseResult<TaskDetailCheckList>?>

        /**
         * The response type is CheckListTaskConvertResult rather than a checklist item, so the
         * result is handed back through the callback and not stored.
         */
        @FormUrlEncoded
        @POST("api/v5/task.checklist.convert")
        fun convertTaskChecklist(
            @Field("ws_id") wsId: String,
            @Field("prj_id") prjId: String,
            @Field("log_id") logId: String,
            @Field("chk_id") chkId: String,
        ): Call<SwitBaseResult<CheckListTaskConvertResult>?>
    }
}
