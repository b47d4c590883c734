package io.swit.base.database.model

import android.os.Parcelable
import json.FieldKey
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * JSON keys differ from property names: "requested" fills date and "swit_link" fills refData.
 * Every field has a default, so a missing key leaves it empty.
 */
@Parcelize
data class AttachedApproval(

    @field:FieldKey("title")
    val title: String = "",

    @field:FieldKey("requested")
    val date: Date? = null,

    @field:FieldKey("swit_link")
    var refData: RefData = RefData(),

    @field:FieldKey("user_id")
    val userID: String = "",

    @field:FieldKey("user_name")
    val userName: String = "",

    @field:FieldKey("email")
    val userEmail: String = "",

    ) : Parcelable
