/*
 * Wraps the JSON "login_history" array as a list of LoginHistory entries.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class LoginHistories(
        @SerializedName("login_history") var histories: ArrayList<LoginHistory>)
