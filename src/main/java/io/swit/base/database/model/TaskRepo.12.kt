package io.swit.base.database.model

import androidx.room.withTransaction
import com.google.gson.JsonObject
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Repository for task data. It pairs Room operations on the app database with the Retrofit
 * ApiService below, and it reports request results through ResultState callbacks.
 */
class TaskRepo : BaseRepo<TaskRepo.ApiService>(){

    /**
     * Room
     */
    suspend fun updateStatusColumnSort(prjID: String?, data: List<String>?) =
        switAppDataBase.withTransaction {
            // Runs inside a Room transaction so the read of the "statuses" sort row and the write
            // of its new column IDs commit together; a concurrent writer cannot slip a change in
            // between and have it overwritten.
            switAppDataBase.taskColumnSortDAO().getTaskColumnSortAsync(prjID, "statuses")
                ?.let { result ->
                    result.columnIDs = data
                    // The fetched row is written back with insert, so the DAO's conflict strategy
                    // decides whether this replaces the existing row. The new order is carried in
                    // columnIDs, not in a fresh row object.
                    switAppDataBase.taskColumnSortDAO().insert(result)
                }
        }

    /**
     * Writes the recurring rule straight to the local task row with no server call; a null taskID
     * or recurring value is passed through to the DAO as is.
     */
    suspend fun updateTaskRecurring(taskID: String?, recurring: Recurring?) {
        switAppDataBase.taskDAO().updateTaskRecurring(taskID, recurring)
    }
    /**
     * ApiService
     */

    fun updateTemplate(prjID: String, taskID: String, params: RecurringParams?, callback: (ResultState<Unit>) -> Unit) =
        requestAsync(requestHandler = {
            updateTemplateRequest(taskID, prjID, params)
        }, onSuccess = updateTemplateSuccess(callback), onFail = updateTemplateFailure(callback))

    /**
     * The assignees and role strings and the move flag are forwarded unchanged to
     * updateUserInTaskRequest. Success and failure are both reported through the same callback as
     * a ResultState.
     */
    fun updateUserInTask(taskID: String, assignees: String, role: String, move: Boolean, callback: (ResultState<Unit>) -> Unit) =
        requestAsync(requestHandler = {
            updateUserInTaskRequest(taskID, assignees, role, move)
        }, onSuccess = updateUserInTaskSuccess(callback), onFail = updateUserInTaskFailure(callback))

    /**
     * Takes a single userID instead of an assignee list with a role, and is reported through its
     * own success and failure handlers.
     */
    fun updateUserInTaskForFree(taskID: String, userID: String, callback: (ResultState<Unit>) -> Unit) =
        requestAsync(requestHandler = {
            updateUserInTaskForFreeRequest(taskID, userID)
        }, onSuccess = updateUserInTaskForFreeSuccess(callback), onFail = updateUserInTaskForFreeFailure(callback))

    /**
     * Retrofit endpoints for tasks, columns, tags, custom fields and subtasks. Path styles are
     * mixed: /v1 REST paths with a workspace domain segment, and /v3, /v5 and /api/v5 dotted
     * method names that take the workspace as a ws_id parameter.
     */
    interface ApiService : ActionHandler {
        // Form-encoded, so every @Field value is sent as a string. role_gbn selects which role
        // list the user is added to.
        @FormUrlEncoded
        @POST("/v1/ws/{wsDomain}/prj/{prj_id}/backlog/assignee")
        fun addAssigneeFromBacklogTask(@Path("wsDomain") domain: String,
                                       @Path("prj_id") projectID: String,
                                       @Field("log_id") taskID: String,
                                       @Field("to_user_id") assignee: String,
                                       @Field("role_gbn") roleGbn: String): Call<SwitBaseResult<*>>

        // Attaches one existing tag to a task. New tags are made with createTag, and several tags
        // are set at once through setMultiTags.
        @FormUrlEncoded
        @POST("/v1/ws/{wsDomain}/prj/{prj_id}/backlog/tag")
        fun addTag(@Path("wsDomain") domain: String, @Path("prj_id") id: String, @Field("log_id") taskID: String, @Field("tag_id") tagID: String): Call<SwitBaseResult<TaskTag>>


        @POST("/api/v5/task.template.create")
        fun addTemplate(@Body request: CreateTaskTemplateRequest): Call<SwitBaseResult<*>>

        // JSON-body overload of task creation. The form-field overload below posts to the same
        // path, so callers pick the encoding by which overload they call.
        @POST("/api/v5/task.create")
        fun addV5Task(@Body data: CreateTaskParams): Call<SwitBaseResult<Task>>

        // Form overload: null fields are left out of the request by Retrofit. titles is a single
        // string, so any batching of several titles is up to the caller.
        @FormUrlEncoded
        @POST("/api/v5/task.create")
        fun addV5Task(@Field("ws_id") ws_id: String?,
                      @Field("ch_id") ch_id: String?,
                      @Field("room_id") room_id: String?,
                      @Field("create_type") create_type: String?,
                      @Field("insert_flag") insert_flag: String?,
                      @Field("prj_id") prj_id: String?,
                      @Field("ref_id") ref_id: String?,
                      @Field("titles") titles: String?,
                      @Field("parent_id") parent_id: String?,
        ): Call<SwitBaseResult<Task>>

        @POST("/v5/project.customfield.bulkMove")
        fun bulkMoveCustomField(@Body data: CustomFieldBulkMoveBody): Call<SwitBaseResult<*>>

        // Checks that the task is still valid before it is used. The project goes in the query and
        // the task ID in the path.
        @GET("/v1/task/valid/{taskID}")
        fun checkValidation(@Path("taskID") taskID: String, @Query("prj_id") id: String): Call<SwitBaseResult<*>>

        @POST("/v5/project.customfield.copy")
        fun copyCustomField(@Body data: CopyCustomField): Call<SwitBaseResult<TaskCustomFieldContent>>

        @FormUrlEncoded
        @POST("/api/v5/task.copy")
        fun copyTask(@Field("log_id") task_id: String?,
                     @Field("check_list") check_list: String?,
                     @Field("log_title") log_title: String?,
                     @Field("target_prj_id") target_prj_id: String?,
                     @Field("target_col_id") target_col_id: String?,
                     @Field("target_log_id") target_log_id: String?): Call<SwitBaseResult<Task>>

        @FormUrlEncoded
        @POST("/v1/ws/{wsDomain}/prj/{prj_id}/column")
        fun createColumn(@Path("wsDomain") domain: String, @Path("prj_id") id: String, @Field("name") name: String): Call<SwitBaseResult<*>>

        @POST("/v5/project.customfield.create")
        fun createCustomField(@Body data: CreateCustomFieldBody): Call<SwitBaseResult<TaskCustomFieldContent>>

        @POST("/api/v5/task.tag.create")
        fun createTag(@Body data: TagParams): Call<SwitBaseResult<TaskTag>>

        @POST("/v5/project.customfield.taskDataUpdate")
        fun customFieldUpdate(@Body data: TaskCustomFieldUpdate): Call<SwitBaseResult<TaskCustomFieldUpdate>>

        // A DELETE carries no form body, so the identifiers go as query parameters here, unlike
        // the form-field POST of addAssigneeFromBacklogTask.
        @DELETE("/v1/ws/{wsDomain}/prj/{prj_id}/backlog/assignee")
        fun deleteAssigneeFromBacklogTask(@Path("wsDomain") domain: String,
                                          @Path("prj_id") projectID: String,
                                          @Query("log_id") taskID: String,
                                          @Query("del_user_id") assignee: String,
                                          @Query("role_gbn") roleGbn: String): Call<SwitBaseResult<*>>

        @DELETE("/v1/ws/{wsDomain}/prj/{prj_id}/column")
        fun deleteColumn(@Path("wsDomain") domain: String,
                         @Path("prj_id") id: String,
                         @Query("col_id") colID: String): Call<SwitBaseResult<*>>

        @FormUrlEncoded
        @POST("/v5/project.customfield.delete")
        fun deleteCustomField(@Field("ws_id") ws_id: String,
                              @Field("prj_id") prj_id: String,
                              @Field("prj_custom_field_id") prj_custom_field_id: String): Call<SwitBaseResult<TaskCustomFieldContent>>

        // The status being deleted is replaced by alternative_status_id, which must be given, for
        // the tasks that used it.
        @FormUrlEncoded
        @POST("/v5/task.status.delete")
        fun deleteStatus(@Field("status_id") status_id: String,
                         @Field("prj_id") prj_id: String,
                         @Field("alternative_status_id") alternative_status_id: String): Call<SwitBaseResult<*>>

        // tag_data holds every tag to remove in one string. Its encoding is set by the caller.
        @FormUrlEncoded
        @POST("/api/v5/task.tag.delete")
        fun deleteTag(@Field("ws_id") wsID: String, @Field("prj_id") projectID: String, @Field("log_id") taskID: String, @Field("tag_data") tags: String): Call<SwitBaseResult<TaskTag>>

        @FormUrlEncoded
        @POST("/api/v5/task.delete")
        fun deleteV5Task(@Field("log_id") id: String): Call<SwitBaseResult<*>>

        @FormUrlEncoded
        @PUT("/v1/ws/{wsDomain}/prj/{prj_id}/column")
        fun editColumn(@Path("wsDomain") domain: String, @Path("prj_id") id: String, @Field("col_id") colID: String, @Field("col_name") title: String): Call<SwitBaseResult<*>>

        // Every field is required and non-null. update_flag is sent alongside them, so callers
        // must supply values even for fields they are not changing.
        @FormUrlEncoded
        @POST("/api/v5/task.update")
        fun editV5Task(@Field("log_id") log_id: String,
                       @Field("log_blockskit") log_blockskit: String,
                       @Field("log_color") log_color: String,
                       @Field("log_desc") log_desc: String,
                       @Field("log_edt") log_edt: String,
                       @Field("log_sdt") log_sdt: String,
                       @Field("log_status_id") log_status_id: String,
                       @Field("log_title") log_title: String,
                       @Field("priority") priority: String,
                       @Field("update_flag") update_flag: String): Call<SwitBaseResult<TaskEditResult>>

        @GET("/v1/ws/{wsDomain}/prj/{prj_id}/tag")
        fun getAllTags(@Path("wsDomain") domain: String, @Path("prj_id") id: String): Call<SwitBaseResult<TaskTag>>

        // Same endpoint and parameters as getMyTasks. fields selects which task attributes the
        // server returns.
        @GET("/v3/mytask.list")
        fun getAllTasksInProject(@Query("ws_id") wsID: String, @Query("prj_id") projectID: String, @Query("fields") fields: String): Call<SwitBaseResult<Task>>

        @GET("/v1/task/column")
        fun getBucketList(@Query("ws_id") ws_id: String, @Query("prj_id") prj_id: String): Call<SwitBaseResult<TaskBuckets>>

        @GET("/v3/task.tag.list")
        fun getCheckedTags(@Query("ws_id") wsId: String, @Query("prj_id") prj_id: String, @Query("log_id") log_id: String): Call<SwitBaseResult<TaskTag>>

        @GET("/v5/project.customfield.taskDataList")
        fun getCustomFieldDataList(@Query("log_id") log_id: String,
                                   @Query("prj_id") prj_id: String,
                                   @Query("is_enabled") is_enabled: Boolean): Call<SwitBaseResult<TaskCustomFieldDataList>>

        @GET("/v5/project.customfield.permission")
        fun getCustomFieldPermission(@Query("prj_id") prj_id: String): Call<SwitBaseResult<TaskCustomFieldPermit>>

        @GET("/v5/project.customfield.getCustomFieldInUse")
        fun getCustomFieldUseList(@Query("prj_id") prj_id: String, @Query("log_id") log_id: String): Call<SwitBaseResult<CustomFieldInUse>>

        // offset is a String, while limit is an Int; pages follow on from one another by offset.
        @GET("/v5/project.customfield.myFieldList")
        fun getMyCustomFieldList(@Query("ws_id") ws_id: String,
                                 @Query("prj_id") prj_id: String,
                                 @Query("field_position") fieldPosition: String,
                                 @Query("offset") offset: String,
                                 @Query("limit") limit: Int): Call<SwitBaseResult<TaskCustomFieldManager>>

        // Paged by a seq cursor with cnt items per page rather than by numeric offset.
        @GET("/v5/project.customfield.myFieldActivityList")
        fun getMyFieldActivityList(@Query("custom_field_id") custom_field_id: String,
                                   @Query("prj_id") prj_id: String,
                                   @Query("cnt") cnt: Int,
                                   @Query("seq") seq: String): Call<SwitBaseResult<TaskCustomFieldHistory>>

        @GET("/v3/mytask.list")
        fun getMyTasks(@Query("ws_id") wsID: String, @Query("prj_id") projectID: String, @Query("fields") fields: String): Call<SwitBaseResult<Task>>

        // field_types is an Array, so Retrofit repeats the field_types query key once for each
        // element.
        @GET("/v5/project.customfield.otherFieldList")
        fun getOtherCustomFieldList(@Query("ws_id") ws_id: String,
                                    @Query("prj_id") prj_id: String,
                                    @Query("field_types") field_types: Array<String>,
                                    @Query("offset") offset: String,
                                    @Query("limit") limit: Int): Call<SwitBaseResult<TaskCustomFieldManager>>

        @GET("/v5/project.customfield.otherFieldActivityList")
        fun getOtherFieldActivityList(@Query("custom_field_id") custom_field_id: String,
                                      @Query("prj_id") prj_id: String,
                                      @Query("cnt") cnt: Int,
                                      @Query("seq") seq: String): Call<SwitBaseResult<TaskCustomFieldHistory>>

        // Returns a raw JsonObject; the shape depends on the requested fields and is parsed by the
        // caller.
        @GET("/v3/project.column")
        fun getProjectColumns(@Query("ws_id") ws_id: String, @Query("prj_id") prj_id: String, @Query("fields") types: String): Call<SwitBaseResult<JsonObject>>

        // Same endpoint as getCustomFieldDataList, but the response is left untyped.
        @GET("/v5/project.customfield.taskDataList")
        fun getTaskDataList(@Query("log_id") log_id: String,
                            @Query("prj_id") prj_id: String,
                            @Query("is_enabled") is_enabled: Boolean): Call<SwitBaseResult<*>>

        @GET("/v5/project.customfield.taskDataSet")
        fun getTaskDataSet(@Query("ws_id") ws_id: String, @Query("prj_id") prj_id: String,
                           @Query("offset") offset: String, @Query("limit") limit: Int): Call<SwitBaseResult<List<TaskCustomFieldDataContent>?>>

        @GET("/v1/ws/{ws_domain}/prj/{prjID}/taskAct")
        fun getTaskHistories(@Path("ws_domain") wsDomain: String,
                             @Path("prjID") prjID: String,
                             @Query("log_id") logID: String,
                             @Query("seq") seq: String,
                             @Query("cnt") cnt: Int): Call<SwitBaseResult<TaskHistory>>

        @GET("/v3/task.integrate")
        fun getTaskInstalledApps(@Query("ws_id") wsID: String, @Query("prj_id") prjId: String, @Query("log_id") taskID: String): Call<SwitBaseResult<JsonObject>>

        // wsIDs may be null, and then the ws_ids key is left out of the query. Each list element
        // becomes a repeated query key.
        @GET("/v5/task.status.list")
        fun getTaskStatusList(@Query("ws_ids") wsIDs: List<String>?,
                              @Query("prj_ids") prjIDs: List<String>,
                              @Query("offset") offset: Int,
                              @Query("limit") limit: Int): Call<SwitBaseResult<TaskStatusesResponse>>

        @GET("/api/v5/task.template.list")
        fun getTaskTemplate(@Query("prj_id") id: String): Call<SwitBaseResult<Task>>

        @GET("/v5/project.noti.list")
        fun getUnreadList(@Query("ws_id") ws_id: String, @Query("prj_id") prj_id: String): Call<SwitBaseResult<UnreadList>>

        @GET("/api/v5/task.info")
        fun getV5TaskInfo(@Query("log_id") id: String): Call<SwitBaseResult<Task>>

        // to_seq is the column's target position, sent as a string.
        @FormUrlEncoded
        @PUT("/v1/ws/{wsDomain}/prj/{prj_id}/column/move")
        fun moveColumn(@Path("wsDomain") domain: String, @Path("prj_id") id: String, @Field("col_id") colID: String, @Field("to_seq") toSeq: String): Call<SwitBaseResult<TaskMoveColumnBody>>

        // Places the field right after previous_prj_custom_field_id rather than at a numeric
        // index.
        @FormUrlEncoded
        @POST("/v5/project.customfield.move")
        fun moveCustomField(@Field("ws_id") ws_id: String,
                            @Field("prj_id") prj_id: String,
                            @Field("prj_custom_field_id") prj_custom_field_id: String,
                            @Field("previous_prj_custom_field_id") previous_prj_custom_field_id: String): Call<SwitBaseResult<*>>

        @POST("/v3/task.move")
        fun moveTask(@Body moveTask: MoveTask): Call<SwitBaseResult<TaskMoveResult>>

        @DELETE("/v1/ws/{wsDomain}/prj/{prj_id}/backlog/tag")
        fun removeTag(@Path("wsDomain") domain: String, @Path("prj_id") id: String, @Query("log_id") taskID: String, @Query("tag_id") tagID: String): Call<SwitBaseResult<TaskTag>>

        // Both the parameters and the returned Call are nullable. Null fields are left out of the
        // form.
        @FormUrlEncoded
        @POST("/api/v5/bookmark.delete")
        fun removeV5Bookmark(@Field("ws_id") wsID: String?,
                             @Field("ref_id") id: String?,
                             @Field("ref_type") type: String?): Call<SwitBaseResult<*>>?

        @FormUrlEncoded
        @POST("/v5/subtask.convert.task")
        fun requestConvertToNewTask(@Field("ws_id") ws_id: String?,
                                    @Field("prj_id") prj_id: String?,
                                    @Field("log_id") log_id: String?,
                                    @Field("target_prj_id") target_prj_id: String?,
                                    @Field("target_col_id") target_col_id: String?): Call<SwitBaseResult<JsonObject>>

        // Makes log_id a subtask under target_log_id, which may be in target_prj_id;
        // requestConvertToNewTask does the reverse, using a target column.
        @FormUrlEncoded
        @POST("/v5/subtask.convert.subtask")
        fun requestMakeSubtask(@Field("ws_id") ws_id: String?,
                               @Field("prj_id") prj_id: String?,
                               @Field("log_id") log_id: String?,
                               @Field("target_prj_id") target_prj_id: String?,
                               @Field("target_log_id") target_log_id: String?): Call<SwitBaseResult<JsonObject>>

        @POST("/v5/subtask.move")
        fun requestMoveSubtask(@Body data: RequestMoveSubtask): Call<SwitBaseResult<TaskMoveResult>>

        @POST("/api/v5/task.project.move")
        fun requestMoveTask(@Body data: RequestMoveTask): Call<SwitBaseResult<TaskMoveResult>>

        @GET("/v1/ws/{wsDomain}/prj/mytask/mytaskSort")
        fun requestMyTaskSort(@Path("wsDomain") domain: String): Call<SwitBaseResult<MyTaskSort>>

        @GET("/v5/subtask.higher.info")
        fun requestSubtaskHierarchy(@Query("ws_id") ws_id: String?,
                                    @Query("prj_id") prj_id: String?,
                                    @Query("log_id") log_id: String?
        ): Call<SwitBaseResult<SubtaskHierarchyResponse>>

        @GET("/v5/subtask.list")
        fun requestSubtasks(@Query("ws_id") ws_id: String?,
                            @Query("prj_id") prj_id: String?,
                            @Query("log_id") log_id: String?
        ): Call<SwitBaseResult<SubtaskResponse>>

        // Lists candidate parent tasks for moving a subtask; sort sets their order.
        @GET("/v5/subtask.list.move")
        fun requestTasksForSubtask(@Query("ws_id") ws_id: String,
                                   @Query("prj_id") prj_id: String,
                                   @Query("log_id") log_id: String,
                                   @Query("sort") sort: String): Call<SwitBaseResult<MakeSubtaskResponse>>

        // This path has no leading slash, so Retrofit resolves it against the base URL's path,
        // whereas the other endpoints start at the host root.
        @POST("api/v5/task.tag.upsert")
        fun setMultiTags(@Body body: SendTagBody): Call<SwitBaseResult<*>>

        @FormUrlEncoded
        @POST("/api/v5/bookmark.create")
        fun setV5Bookmark(@Field("ws_id") wsID: String?, @Field("ref_id") id: String?, @Field("ref_type") type: String?): Call<SwitBaseResult<*>>

        @FormUrlEncoded
        @POST("/api/v5/task.share")
        fun shareToChannel(@Field("ch_id") ch_id: String, @Field("log_id") log_id: String, @Field("body_type") body_type: String): Call<SwitBaseResult<*>>

        @POST("/api/v5/task.contents.share")
        fun shareToDirectChannel(@Body request: ShareTaskToDirect): Call<SwitBaseResult<*>>

        @POST("/api/v5/message.attachment.createShare")
        fun shareToMultiChannel(@Body body: TaskSharedMultiChannel): Call<SwitBaseResult<*>>
    }
}
