/*
 * Gson model for a response whose "token" field holds an AccessToken.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class AccessTokenResult (@SerializedName("token") var token: AccessToken)
