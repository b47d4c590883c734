/*
 * Carries an approval id and its referrer team ids, mapped to and from JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipientsApproval(
    @field:SerializedName(value = "approval_id")
    var approvalId: String = "",

    @field:SerializedName(value = "referrer_teams")
    var referrerTeam: List<String> = mutableListOf(),

    ) : Parcelable
