/*
 * Wraps authentication, MFA, FCM-token and billing endpoints from one Retrofit interface and
 * exposes them as callback-based calls. Most wrappers pass the call to requestAsync and map either
 * its error code and message, or the response's data, onto a ResultState for the caller. Those
 * that read data skip the callback when the body or its data is null. checkTokenForSelectCompany
 * instead chains a token refresh and a billing lookup and reports one of three LoginTypes names.
 */
package io.swit.base.database.model

import app.binding.LoginTypes
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.ConnectionConst
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class TokenRepo : BaseRepo<TokenRepo.ApiService>() {
    override fun ApiClass(): Class<ApiService> = ApiService::class.java

    interface ApiService : ActionHandler {
        @FormUrlEncoded
        @POST("/v1/auth.user.createToken")
        fun tokenCreate(
            @Field("email") email: String,
            @Field("password") password: String,
        ): Call<SwitBaseResult<AccessToken>>

        @FormUrlEncoded
        @POST("/v1/auth.user.createTokenWithGoogle")
        fun tokenCreateWithGoogle(
            @Field("id_token") idToken: String,
        ): Call<SwitBaseResult<AccessToken>>

        @GET("/v1/auth.user.mfaInfo")
        fun requestMfa(@Query("mfa_token_key") tokenKey: String): Call<SwitBaseResult<AuthLogin>>

        @FormUrlEncoded
        @POST("/v5/auth.user.createMfaToken")
        fun requestTokenKey(
            @Field("target_user_id") userID: String,
            @Field("password") password: String,
        ): Call<SwitBaseResult<AuthLogin>>

        @FormUrlEncoded
        @POST("/v1/auth.user.refreshToken")
        fun refreshToken(
            @Field("refresh_token") token: String,
        ): Call<SwitBaseResult<AccessToken>>

        @POST("/v1/auth.user.registerMfa")
        fun registerMfa(
            @Body registerMfa: RegisterMfa,
        ): Call<SwitBaseResult<AuthLogin>>

        @FormUrlEncoded
        @POST("/v1/auth.user.deleteFcmToken")
        fun deleteFcmToken(
            @Field("device_token") token: String,
        ): Call<SwitBaseResult<Any>>

        /**
         * device_os defaults to ANDROID, so callers that pass only the token send that value.
         */
        @FormUrlEncoded
        @POST("/v5/auth.user.createFcmToken")
        fun createFcmToken(
            @Field("device_token") token: String,
            @Field("device_os") os: String = "ANDROID",
        ): Call<SwitBaseResult<Any>>

        @FormUrlEncoded
        @POST("/v1/user.password.resetByEmail")
        fun resetPassword(
            @Field("email") email: String,
        ): Call<SwitBaseResult<Any>>

        @POST("/v5/auth.user.invalidateMfa")
        fun requestMfaInvalidate(
            @Body requestMfaInvalidate: RequestMfaInvalidate,
        ): Call<SwitBaseResult<AuthLogin>>

        @POST("/v5/auth.user.loginToken")
        fun requestLoginToken(): Call<SwitBaseResult<LoginToken>>

        /**
         * include_subscription defaults to false. checkTokenForSelectCompany passes true because
         * it reads subscription.status from the result.
         */
        @GET("/v5/billing.customer.info")
        fun requestBillingInfo(
            @Query("customer_id") customerId: String,
            @Query("include_subscription") includeSubscription: Boolean = false,
        ): Call<SwitBaseResult<BillingCustomerResponse>>
    }

    /**
     * Refreshes the company's token, then fetches billing info using the new access token, and
     * reports the outcome through callback. It sends typeName(3) when the subscription status is
     * future, paused or cancelled, and typeName(1) for any other status. It sends typeName(2) when
     * either call fails with a token-invalid code. Other failures, and a billing response without
     * data, return without calling callback.
     */
    suspend fun checkTokenForSelectCompany(
        data: Company,
        callback: suspend (String) -> Unit,
    ) {
        // A non-zero "code" in the error body takes precedence over the HTTP status code
        val error: suspend (ResponseBody?, Int) -> Unit = { err, code ->
            try {
                // An unreadable or non-JSON error body falls back to the HTTP status code.
                val errCode = err?.let {
                    // A body of {"code":0}, or one that is not JSON, yields null here, so a 401
                    // response is checked as 401. A body of {"code":5} is checked as 5 whatever
                    // the HTTP status.
                    runCatching { JSONObject(it.string()).optInt("code", 0) }.getOrNull()
                        ?.takeIf { c -> c != 0 }
                } ?: code

                // Codes outside TOKEN_INVALID end the flow with no callback at all.
                if (errCode in ConnectionConst.SOCKET.ERROR.CODE.TOKEN_INVALID) {
                    callback(LoginTypes.typeName(2))
                }
            } catch (e: Exception) {
                // This also catches exceptions thrown by callback itself, so they do not propagate
                // out of checkTokenForSelectCompany.
                e.printStackTrace()
            }
        }

        val resultToken = request {
            // The refresh request carries the refresh token in its form body rather than through
            // the service's own token.
            apiServiceWithoutToken(data.cmpID)
                .refreshToken(data.token.refreshToken)
        }.await()

        if (!resultToken.isSuccessful) {
            error(resultToken.errorBody(), resultToken.code())
            return
        }

        // If the refresh succeeded but returned no data, the billing call below falls back to the
        // refresh token as its credential.
        val tokenData = resultToken.body()?.data
        val resultBillingInfo = request {
            apiService(
                tokenData?.accessToken ?: data.token.refreshToken,
                cmpId = data.cmpID,
            ).requestBillingInfo(data.cmpID, true)
        }.await()

        if (!resultBillingInfo.isSuccessful) {
            error(resultBillingInfo.errorBody(), resultBillingInfo.code())
            return
        }

        // A successful billing response with null data returns silently.
        val billingInfoData = resultBillingInfo.body()?.data ?: return
        // Subscription is not active
        if (billingInfoData.subscription.status in arrayOf(
                "future",
                "paused",
                "cancelled"
            )
        ) {
            callback(LoginTypes.typeName(3))
            return
        }

        callback(LoginTypes.typeName(1))
    }

    fun requestLoginToken(callback: (ResultState<String>) -> Unit) {
        // A null message becomes an empty string, so the error ResultState always carries a
        // string.
        requestAsync({ apiService.requestLoginToken() }, onErrorCode = { code, message ->
            callback(ResultState.onError(code, message ?: ""))
        }) { response ->
            response.body()?.data?.let { data ->
                callback(ResultState.onSuccess(data.loginToken))
            }
        }
    }

    fun requestTokenKey(userID: String, password: String, callback: (ResultState<AuthLogin>) -> Unit) {
        requestAsync({ apiService.requestTokenKey(userID, password) }, onErrorCode = { code, message ->
            callback(ResultState.onError(code, message ?: ""))
        }) { response ->
            response.body()?.data?.let { data ->
                callback(ResultState.onSuccess(data))
            }
        }
    }

    fun requestMfa(tokenKey: String, callback: (ResultState<AuthLogin>) -> Unit) {
        // requestMfa, registerMfa and findPassword go through publicApiService rather than
        // apiService.
        requestAsync({ publicApiService.requestMfa(tokenKey) }, onErrorCode = { code, message ->
            callback(ResultState.onError(code, message ?: ""))
        }) { response ->
            response.body()?.data?.let { data ->
                callback(ResultState.onSuccess(data))
            }
        }
    }

    fun requestMfaInvalidate(userID: String, autoLogout: Boolean, callback: (ResultState<AuthLogin>) -> Unit) {
        requestAsync({ apiService.requestMfaInvalidate(RequestMfaInvalidate(userID, autoLogout)) }, onErrorCode = { code, message ->
            callback(ResultState.onError(code, message ?: ""))
        }) { response ->
            response.body()?.data?.let { data ->
                callback(ResultState.onSuccess(data))
            }
        }
    }

    /**
     * The error code is named errorCode because code already names the MFA code parameter.
     */
    fun registerMfa(code: String, tokenKey: String, callback: (ResultState<AuthLogin>) -> Unit) {
        requestAsync({ publicApiService.registerMfa(RegisterMfa(code, tokenKey)) }, onErrorCode = { errorCode, message ->
            callback(ResultState.onError(errorCode, message ?: ""))
        }) { response ->
            response.body()?.data?.let { data ->
                callback(ResultState.onSuccess(data))
            }
        }
    }

    fun findPassword(email: String, callback: (ResultState<String>) -> Unit) {
        requestAsync({ publicApiService.resetPassword(email) }, onErrorCode = { code, message ->
            callback(ResultState.onError(code, message ?: ""))
        }) {
            // Success is reported with an empty string; the response body is not read.
            callback(ResultState.onSuccess(""))
        }
    }

    /**
     * Uses a service built from the given cmpID and accessToken only when both are non-empty;
     * otherwise it falls back to publicApiService. Both default to empty, so by default the public
     * service is used.
     */
    fun deleteFcmToken(
        token: String,
        cmpID: String = "",
        accessToken: String = "",
        callback: suspend (ResultState<Any>) -> Unit,
    ) {
        // No onErrorCode handler is passed, so only a success reaches callback from this method.
        requestAsync({
            when {
                cmpID.isNotEmpty() && accessToken.isNotEmpty() -> {
                    apiService(
                        refreshToken = accessToken,
                        cmpId = cmpID,
                    ).deleteFcmToken(token)
                }
                else -> publicApiService.deleteFcmToken(token)
            }
        }) {
            callback(ResultState.onSuccess(Any()))
        }
    }

}
