/*
 * Retrofit GET on /meetus_link that takes organization, receiver and caller user ids as query
 * parameters and returns the unparsed response body.
 */
package app.utils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import io.swit.base.abstracts.ActionHandler

interface MeetusApi : ActionHandler {

    @GET("/meetus_link")
    fun requestMeetusLink(
        @Query("organization_id") orgId: String,
        @Query("receiver_user_id") receiverUserId: String,
        @Query("caller_user_id") callerUserId: String
    ): Call<ResponseBody>
}
