/*
 * Declares a Retrofit service for two form-encoded confirmation calls. Each posts a key, a code, a
 * password, a name, a marketing opt-in flag, a timezone and a language, and returns an access
 * token wrapped in SwitBaseResult. The repo hands its interface class to BaseRepo through
 * ApiClass. The interface extends CompanyRepo.ApiService, so that type's endpoints are inherited
 * here.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class PremiumSignUpRepo : BaseRepo<PremiumSignUpRepo.ApiService>() {
    override fun ApiClass(): Class<ApiService> = ApiService::class.java

    interface ApiService : CompanyRepo.ApiService {
        @FormUrlEncoded
        @POST("/company/user/invite/confirm")
        fun registerInvitedPremium(
                @Field("key") companyKey: String,
                @Field("code") code: String,
                @Field("user_passwd") userPassword: String,
                @Field("user_name") userName: String,
                @Field("is_optin_mkt") isOptinMkt: Boolean,
                @Field("timezone") timezone: String = "",
                @Field("language") language: String = ""
        ): Call<SwitBaseResult<AccessToken>>

        /**
         * Takes the same fields as the invite confirmation but posts to the register confirmation
         * path, and timezone and language again default to empty strings.
         */
        @FormUrlEncoded
        @POST("/company/user/register/confirm")
        fun registerMemberPremium(
                @Field("key") companyKey: String,
                @Field("code") code: String,
                @Field("user_passwd") userPassword: String,
                @Field("user_name") userName: String,
                @Field("is_optin_mkt") isOptinMkt: Boolean,
                @Field("timezone") timezone: String = "",
                @Field("language") language: String = ""
        ): Call<SwitBaseResult<AccessToken>>
    }
}
