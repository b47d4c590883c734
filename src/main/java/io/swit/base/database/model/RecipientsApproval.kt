package io.swit.base.database.model

import M3.b_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so an instance can be built with no arguments; referrerTeam starts
 * empty, not null.
 */
@Parcelize
data class RecipientsApproval(
    @field:b_2(value = "approval_id")
    var approvalId: String = "",

    @field:b_2(value = "referrer_teams")
    var referrerTeam: List<String> = mutableListOf(),

    ) : Parcelable
