/*
 * Holds one approval attached to an item. Gson fills it from JSON, and the Parcelable
 * implementation lets it be passed between Android components.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor. Gson uses that constructor,
 * so any key missing from the JSON keeps its default here, and date stays null without
 * "requested".
 */
@Parcelize
data class AttachedApproval(

    @field:SerializedName("title")
    val title: String = "",

    @field:SerializedName("requested")
    val date: Date? = null,

    @field:SerializedName("swit_link")
    var refData: RefData = RefData(),

    @field:SerializedName("user_id")
    val userID: String = "",

    @field:SerializedName("user_name")
    val userName: String = "",

    @field:SerializedName("email")
    val userEmail: String = "",

    ) : Parcelable
