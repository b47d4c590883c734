package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Guest settings parsed from JSON: the guest count and its limit, an on/off flag, and an expiry
 * kept as a raw string that may be null.
 */
@Parcelize
data class GuestInfo(
    @SerializedName("current_guest_cnt")
    var currentGuestCount: Int = 0,

    @SerializedName("expire_date")
    var expireDate: String? = "",

    @SerializedName("guest_limit")
    var guestLimit: Int = 0,

    @SerializedName("guest_on_off")
    var guestOnOff: Boolean = false

) : Parcelable
