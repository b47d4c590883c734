/*
 * Holds the login response that Gson fills from JSON by the serialized field names. It carries the
 * user and multi-factor token keys, whether multi-factor authentication is enabled and active for
 * the user, its secret and image URL, and password-change status.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class AuthLogin(
        @field:SerializedName ( "user_token_key" )
        var userTokenKey: String,

        @field:SerializedName ( "mfa_token_key" )
        var mfaTokenKey: String,

        @field:SerializedName ( "mfa_enable" )
        var mfaStatus: String,

        @field:SerializedName ( "is_mfa_active_user" )
        var isMfaActiveUser: Boolean,

        @field:SerializedName ( "mfa_user_secret" )
        var secretCode: String,

        @field:SerializedName ( "mfa_user_secret_image_url" )
        var qrUrl: String,

        @field:SerializedName ( "days_after_password_change" )
        var daysAfterPasswordChange: Int,

        @field:SerializedName ( "is_password_challenge_skipped" )
        var isSkipped: Boolean
)
