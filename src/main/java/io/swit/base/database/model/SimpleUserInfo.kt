/*
 * Holds a user's email, email ID, status and education flag; Gson reads them from snake_case keys,
 * and Parcelize lets the object pass between Android components.
 */
package io.swit.base.database.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleUserInfo(
    @SerializedName("email")
    var email: String = "",
    @SerializedName("email_id")
    var emailID: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("is_edu")
    var isEdu: Boolean = false,
) : Parcelable
