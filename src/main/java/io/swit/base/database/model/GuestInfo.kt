package io.swit.base.database.model

import android.os.Parcelable
import json.FieldKey
import kotlinx.parcelize.Parcelize

/**
 * expireDate stays a raw string; it defaults to empty but may be null.
 */
@Parcelize
data class GuestInfo(
    @FieldKey("current_guest_cnt")
    var currentGuestCount: Int = 0,

    @FieldKey("expire_date")
    var expireDate: String? = "",

    @FieldKey("guest_limit")
    var guestLimit: Int = 0,

    @FieldKey("guest_on_off")
    var guestOnOff: Boolean = false

) : Parcelable
