/*
 * Wraps the Retrofit endpoints for linking tasks to one another: adding, listing and deleting
 * links, and listing the tasks a link can target together with the board columns they are shown
 * in. Each public method runs the matching ApiService call through BaseRepo's request helpers and
 * reports through a caller-supplied callback instead of returning a value.
 * requestSelectableRelatedTasks is the only suspend method, and it merges three responses into one
 * SelectableRelatedTaskWithColumns.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class RelatedTaskRepo : BaseRepo<RelatedTaskRepo.ApiService>() {

    /**
     * Retrofit builds the implementation from these annotations; ApiClass hands this interface to
     * BaseRepo, and the methods below reach it as apiService.
     */
    interface ApiService : ActionHandler {
        @FormUrlEncoded
        @POST(value = "/v5/task.link.add")
        fun addLinkTask(
            @Field("ws_id") wsId: String,
            @Field("prj_id") prjId: String,
            @Field("log_ida") taskId: String,
            @Field("log_idb") targetLinks: String = "",
        ): Call<SwitBaseResult<SelectableRelatedTask>>

        @GET(value = "/v5/task.link")
        fun getLinkTask(
            @Query("log_id") taskId: String,
            @Query("ws_id") wsId: String,
            @Query("prj_id") prjId: String
        ): Call<SwitBaseResult<RelatedTaskResponse>>

        @FormUrlEncoded
        @POST(value = "/v5/task.link.delete")
        fun removeLinkTask(
            @Field("ws_id") wsId: String,
            @Field("prj_id") prjId: String,
            @Field("lnk_id") linkId: String
        ): Call<SwitBaseResult<RelatedTask>>

        @GET(value = "/v1/task/column")
        fun requestBuckets(
            @Query("ws_id") wsId: String,
            @Query("prj_id") id: String,
        ): Call<SwitBaseResult<TaskBuckets>>


        @GET(value = "/v5/task.links")
        fun requestSelectableRelatedTasks(
            @Query("ws_id") wsId: String,
            @Query("prj_id") prjId: String,
            @Query("log_id") logId: String,
        ): Call<SwitBaseResult<SelectableRelatedTasksResponse>>

        /**
         * wsIDs and prjIDs default to null, which Retrofit leaves out of the query, and a List is
         * sent as one repeated parameter per element. The limit default of 99999 asks for every
         * status in a single page.
         */
        @GET(value = "/v5/task.status.list")
        fun requestStatusesOfProject(
            @Query("ws_ids") wsIDs: List<String>? = null,
            @Query("prj_ids") prjIDs: List<String>? = null,
            @Query("offset") offset: Int = 1,
            @Query("limit") limit: Int = 99999
        ): Call<SwitBaseResult<TaskStatusesResponse>>

    }

    suspend fun requestSelectableRelatedTasks(
        wsID: String,
        prjID: String,
        taskID: String,
        callback: ((ResultState<SelectableRelatedTaskWithColumns>) -> Unit)
    ) {
        // The "mytask" project skips the status and column requests, and its result gets a single
        // bucket named "mytask". The server's error message is replaced with an empty string, and
        // if the body carries no data the callback is not invoked.
        if (prjID == "mytask") {
            requestAsync(
                block = { apiService.requestSelectableRelatedTasks(wsID, prjID, taskID) },
                onErrorCode = { errCode, errMsg ->
                    callback.invoke(ResultState.OnRemoteError(errCode, ""))
                },
                success = { res ->
                    res.body()?.data?.let { data ->
                        callback.invoke(
                            ResultState.onSuccess(
                                SelectableRelatedTaskWithColumns(
                                    listOf(TaskBuckets("mytask", "")),
                                    data.data
                                )
                            )
                        )
                    }
                }
            )
        } else {
            // All three requests are created before any of them is awaited.
            val selectableRelatedTasksReq =
                request { apiService.requestSelectableRelatedTasks(wsID, prjID, taskID) }
            val statusesReq = request { apiService.requestStatusesOfProject(prjIDs = listOf(prjID)) }
            val columnsReq = request { apiService.requestBuckets(wsID, prjID) }
            val selectableRelatedTasksRes = selectableRelatedTasksReq.await()
            val statusesRes = statusesReq.await()
            val columnsRes = columnsReq.await()
            // A failure or a missing body in any of the three responses produces the same
            // OnRemoteError code 601 with an empty message, so the caller cannot tell which
            // request failed.
            if (selectableRelatedTasksRes.isSuccessful && statusesRes.isSuccessful && columnsRes.isSuccessful) {
                //扩展第一列为模版
                val data1 = selectableRelatedTasksRes.body()?.data
                val data2 = statusesRes.body()?.data
                val data3 = columnsRes.body()?.datas
                if (data1 == null || data2 == null || data3 == null) {
                    callback.invoke(ResultState.OnRemoteError(601, ""))
                } else {
                    // Bucket order is a "template" entry first, then a "B" entry named after the
                    // first status whose attribute is NOT_STARTED (left out if there is none),
                    // then the server columns. For example, a NOT_STARTED status named "To do" and
                    // columns c1, c2 give [template, B/To do, c1, c2].
                    val taskBuckets = ArrayList<TaskBuckets>()
                    taskBuckets.add(TaskBuckets("template", ""))
                    data2.statuses.find { taskStatus -> taskStatus.statusAttribute == "NOT_STARTED" }?.let {
                        taskBuckets.add(
                            TaskBuckets(
                                "B",
                                it.statusName
                            )
                        )
                    }
                    taskBuckets.addAll(data3)
                    val res = SelectableRelatedTaskWithColumns(taskBuckets, data1.data)
                    callback.invoke(ResultState.onSuccess(res))
                }
            } else {
                callback.invoke(ResultState.OnRemoteError(601, ""))
            }
        }
    }


    /**
     * Tells BaseRepo which Retrofit interface to create.
     */
    override fun ApiClass() = ApiService::class.java

    fun addRelatedTask(
        wsID: String,
        prjID: String,
        taskID: String,
        checkIDs: String,
        callBack: ((ResultState<String>) -> Unit),
    ) {
        // Only a success handler is passed, so callBack hears nothing on failure, and on success
        // it receives the fixed string "success". checkIDs is sent in the log_idb form field.
        requestAsync(
            block = { apiService.addLinkTask(wsID, prjID, taskID, checkIDs) },
            success = {
                callBack.invoke(ResultState.onSuccess("success"))
            }
        )
    }

    /**
     * taskID is sent as log_id. wsId is passed by name, but every argument still sits in
     * getLinkTask's parameter order. The callback receives the inner data list only when both the
     * body and its data are non-null.
     */
    fun getRelatedListTask(taskID: String, wsId: String, prjID: String, callBack: ((List<RelatedTask>) -> Unit)) {
        requestAsync(
            block = {
                apiService.getLinkTask(
                    taskID, wsId = wsId, prjID
                )
            },
            success = {
                it.body()?.data?.let { callback ->
                    callBack.invoke(callback.data)

                }
            })
    }

    /**
     * Like addRelatedTask, this reports only success, with the fixed string "success". The
     * RelatedTask body returned for the deleted link is not read.
     */
    fun removeRelatedTask(lnkID: String, wsID: String, prjID: String, callBack: ((ResultState<String>) -> Unit)) {
        requestAsync(
            block = { apiService.removeLinkTask(wsID, prjID, lnkID) },
            success = {
                callBack.invoke(ResultState.onSuccess("success"))

            })
    }

}
