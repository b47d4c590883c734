package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import io.swit.base.abstracts.ActionHandler
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// Retrofit service of TaskRepo: request methods for multi-direct-channel sharing,
// custom field toggling, due time, task templates and assignees.
class TaskRepo : BaseRepo<TaskRepo.ApiService>() {

    interface ApiService : ActionHandler {

        /**
         * Paths differ in prefix: some start with "/api/v5", others with "/v5". Retrofit resolves
         * a leading slash against the host root, dropping any path on the base URL.
         */
        @POST("/v5/contents.attachment.createShare")
        fun shareToMultiDirectChannel(@Body body: TaskSharedMultiDirectChannel): Call<SwitBaseResult<*>>

        @POST("/api/v5/task.period.update")
        fun updateDueTime(@Body updateDueTime: UpdateDueTime): Call<SwitBaseResult<*>>

        @POST("/api/v5/assignee.create")
        fun updateUserInTask(@Body updateUserInTask: UpdateUserInTask): Call<SwitBaseResult<*>>

        @FormUrlEncoded
        @POST("/api/v5/assignee.delete.all")
        fun updateUserInTaskForFree(@Field("log_id") taskID: String, @Field("target_user_id") userID: String): Call<SwitBaseResult<*>>

        /**
         * Only this call declares a typed result; the others use a star projection, leaving the
         * payload unread.
         */
        @POST("/v5/project.customfield.toggleEnabled")
        fun toggleEnabledCustomField(@Body toggleEnabledCustomField: ToggleEnabledCustomField): Call<SwitBaseResult<CustomFieldToggleContent>>

        @POST("/api/v5/recurring.task.update")
        fun updateTemplate(@Body params: UpdateTaskTemplateRequest): Call<SwitBaseResult<UpdateTaskTemplateResponse>>

    }

}
