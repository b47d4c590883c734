/*
 * Sends feedback requests over Retrofit: it creates a feedback entry, attaches an uploaded asset
 * to it, deletes it, and posts a form submission to an outside endpoint. ApiService declares the
 * HTTP calls. The repo methods wrap them either in a suspending request that is awaited or in
 * requestAsync with success and error callbacks. The fb_id returned by sendFeedback is the
 * identifier that uploadFeedbackFile and deleteFeedback send back as fb_id.
 */
package io.swit.base.database.model

import com.google.gson.JsonObject
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.Const
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import progress.ProgressListener
import progress.ProgressPool
import progress.ProgressTag
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

class FeedbackRepo : BaseRepo<FeedbackRepo.ApiService>() {

    interface ApiService : ActionHandler {

        /**
         * Multipart body with the file part and fb_id as a separate part; the progress listener
         * travels as the X-UProgress header, not in the body.
         */
        @Multipart
        @POST("/v3/support/feedback/assets")
        fun uploadFeedbackAsset(
                @Part file: MultipartBody.Part? = null,
                @Header("X-UProgress") listener: ProgressListener? = null,
                @Part("fb_id") fbId: RequestBody? = null
        ): Call<SwitBaseResult<Any>>

        /**
         * Form-encoded, so the id is sent in the body as the fb_id field.
         */
        @FormUrlEncoded
        @POST("/v3/support/feedback.delete")
        fun deleteFeedback(
                @Field("fb_id") feedbackId: String
        ): Call<SwitBaseResult<Any>>

        /**
         * The JSON response's data object is expected to hold fb_id, which sendFeedback reads.
         */
        @POST("/v3/support/feedback")
        fun sendFeedback( @Body sendFeedback: SendFeedback
        ): Call<SwitBaseResult<JsonObject>>

        /**
         * An absolute URL, so Retrofit ignores the client's base URL for this call.
         */
        @POST("https://api.hsforms.com/submissions/v3/integration/submit/PORTAL_ID/FORM_GUID")
        fun sendHubSpot(
                @Body item: Hubspot
        ): Call<SwitBaseResult<Any>>
    }


    /**
     * Suspends until the upload call finishes; id is turned into a plain-text body so it goes out
     * as the fb_id part.
     */
    suspend fun uploadFeedbackFile(
            fBody: MultipartBody.Part,
            id: String,
            listener: ProgressListener? = null
    ) =
            request {
                // Tag carrying the listener so the upload progress can be reported
                val tagProgressApi = ProgressTag()
                tagProgressApi.setListener(listener)
                // Failures are not handled by the base repo; callers of uploadFeedbackFile see
                // them from await(). The pool hands the header's listener to the upload body.
                progressApiService(
                        isFile = false,
                        pool = ProgressPool()
                )
                        .uploadFeedbackAsset(
                                file = fBody,
                                listener = listener,
                                fbId = id.toRequestBody(Const.COMMON.MEDIA_TYPE.TEXT_MEDIA_TYPE)
                        )
            }
                    .await()

    /**
     * Hands the base repo the ApiService interface behind apiService.
     */
    override fun ApiClass(): Class<ApiService> = ApiService::class.java

    /**
     * Only a success callback is passed, so callBack runs after a completed delete and carries no
     * result.
     */
    fun deleteFeedback(
            feedbackId: String,
            callBack: () -> Unit
    ) {
        requestAsync(
                block = {
                    apiService.deleteFeedback(feedbackId)
                },
                success = {
                    callBack()
                }
        )
    }

    fun sendFeedback(
            rate: Int,
            code: String,
            msg: String,
            callBack: (ResultState<String>) -> Unit
    ) {
        // The success path reads data.fb_id through !!, so a null body or null data throws rather
        // than reaching callBack. Error codes pass through with a null message turned into "", for
        // example 400 with no message becomes onError(400, "").
        requestAsync(
                block = {
                    apiService.sendFeedback(SendFeedback(rate, code, msg))
                },
                success = {
                    val data =it.body()!!.data!!
                    val fb_id= data.get("fb_id").asString
                    callBack(ResultState.onSuccess(fb_id))
                },
                onErrorCode = { i: Int, s: String? ->
                    callBack(ResultState.onError(i, s ?: ""))
                }
        )
    }

    fun sendHubSpot (
            item: Hubspot,
            callBack: (ResultState<Unit>) -> Unit
    ) {
        // Reports Unit on success; errors map to ResultState the same way as in sendFeedback.
        requestAsync(
                block = {
                    apiService.sendHubSpot(item)
                },
                success = {
                    callBack(ResultState.onSuccess(Unit))
                },
                onErrorCode = { i: Int, s: String? ->
                    callBack(ResultState.onError(i, s ?: ""))
                }
        )
    }
}
