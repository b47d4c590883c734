/*
 * Parcelable model that pairs one approval id with its referrer ids, with Gson mapping the
 * snake_case JSON keys onto both fields.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Parcelize
data class CCApproval(
    @SerializedName("approval_id")
    var approvalId: String = "",
    @SerializedName("referrer_ids")
    var referrerIds: List<String> = ArrayList()
) : Parcelable
