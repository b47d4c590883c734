/*
 * Declares Retrofit endpoints that send or resend verification email, extending the deeplink API
 * interface. ApiClass hands that interface class to BaseRepo.
 */
package io.swit.base.database.model
import retrofit2.http.PATCH
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import io.swit.base.abstracts.BaseRepo

class VerifyRepo: BaseRepo<VerifyRepo.ApiService>() {

    override fun ApiClass(): Class<ApiService> {
        return ApiService::class.java
    }

    interface ApiService: DeeplinkRepo.ApiService {

        @FormUrlEncoded
        @POST("/v3/company/user/register/mail/resend")
        fun resendCmpEmail(@Field("key") key: String): Call<SwitBaseResult<Any>>

        @FormUrlEncoded
        @PATCH("/v1/user/auth/resend")
        fun resendEmail(@Field("key") key: String): Call<SwitBaseResult<Any>>

        /**
         * Posts user_email and secret as form fields and, unlike the two resend calls, returns a
         * typed AuthKey inside SwitBaseResult.
         */
        @FormUrlEncoded
        @PATCH("/v3/company/user/register/mail")
        fun sendCmpEmail(@Field("user_email") email: String,
                         @Field("secret") secret: String): Call<SwitBaseResult<AuthKey>>
    }
}
